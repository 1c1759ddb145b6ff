/*
 * STAND-IN, not the real device: a plain replacement for one "Canna" lamp or one plant pot
 * ("Pflanztopf"), which are network devices that are not on this machine. It answers the app's
 * HTTP requests on 127.0.0.1 (see DEVICE-PROTOCOL.md in the shared notes) from its own state:
 * levels, remembered levels, timers, sunrise and sunset timers, location, summer flag and clock.
 *
 *   java stubs/StandInDevice.java <port> <lamp|pot> [<latitude> <longitude>] [<yyyy-MM-ddTHH:mm>]
 *
 * Its clock is Central European standard time (UTC+1); the summer flag adds an hour to the
 * sunrise and sunset that it reports. The tests and the start run it in-process on a free port.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInDevice {

    public static final ZoneOffset ZONE = ZoneOffset.ofHours(1);
    private static final Pattern TIMER_ON = Pattern.compile("timer(\\d)on=(.*)timerONtimer\\d?off=(.*)timer\\d?OFF");
    private static final Pattern SUN_TIMER_ON = Pattern.compile("timers[au]on=(.*)timerON(.*)");

    private final boolean pot;
    private final Clock clock;
    private final HttpServer server;

    // Index 0 is the upper level (the lamp's only one), index 1 the pot's lower level.
    private final int[] level = new int[2];
    private final int[] remembered = new int[2];
    private final boolean[] timerOn = new boolean[4];
    private final String[] timerFrom = new String[4];
    private final String[] timerTo = new String[4];
    // Index 0 is the sunrise timer, on from its time until sunrise + offset; index 1 the sunset
    // timer, on from sunset + offset until its time.
    private final boolean[] sunTimerOn = new boolean[2];
    private final String[] sunTimerTime = new String[2];
    private final int[] sunTimerOffset = new int[2];
    private Double latitude, longitude;
    private boolean summer;

    public StandInDevice(int port, String kind, Clock clock, Double latitude, Double longitude) throws IOException {
        this.pot = kind.equals("pot");
        this.clock = clock;
        this.latitude = latitude;
        this.longitude = longitude;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Double latitude = args.length >= 4 ? Double.valueOf(args[2]) : null;
        Double longitude = args.length >= 4 ? Double.valueOf(args[3]) : null;
        Clock clock = Clock.system(ZONE);
        if (args.length % 2 == 1) {
            LocalDateTime start = LocalDateTime.parse(args[args.length - 1]);
            clock = Clock.offset(clock, Duration.between(LocalDateTime.now(clock), start));
        }
        StandInDevice device = new StandInDevice(Integer.parseInt(args[0]), args[1], clock, latitude, longitude);
        System.out.println("stand-in " + args[1] + " on 127.0.0.1:" + device.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        synchronized (this) {
            reply = answer(exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery());
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String answer(String path, String query) {
        String value = query == null ? "" : query.substring(query.indexOf('=') + 1);
        switch (path) {
            case "/ipmobile":
                return status();
            case "/seekbar":
                return pot ? String.format("%02d, %02d", level[0], level[1]) : String.format("%02d", level[0]);
            case "/sunrise": {
                int[] sun = sun();
                return sun == null ? "Standort unbekannt" : hhmm(sun[0]) + ", " + hhmm(sun[1]);
            }
            case "/onoff":
                if (value.equals("ON")) {
                    boolean none = remembered[0] == 0 && remembered[1] == 0;
                    level[0] = none ? 99 : remembered[0];
                    level[1] = pot ? (none ? 99 : remembered[1]) : 0;
                } else {
                    remembered[0] = level[0];
                    remembered[1] = level[1];
                    level[0] = level[1] = 0;
                }
                return onOff(level[0] > 0 || level[1] > 0);
            case "/dimmer1":
                return String.format("%02d", level[0] = clamp(value));
            case "/dimmer2":
                return String.format("%02d", level[1] = clamp(value));
            case "/changeoben":
                return String.format("%02d", remembered[0] = clamp(value));
            case "/changeunten":
                return String.format("%02d", remembered[1] = clamp(value));
            case "/timersaon":
            case "/timersuon": {
                int t = path.charAt(7) == 'a' ? 0 : 1;
                Matcher m = SUN_TIMER_ON.matcher(query);
                sunTimerOn[t] = m.matches();
                if (sunTimerOn[t]) {
                    sunTimerTime[t] = m.group(1);
                    sunTimerOffset[t] = offset(m.group(2));
                }
                return onOff(sunTimerOn[t]);
            }
            case "/timersaoff":
            case "/timersuoff":
                return onOff(sunTimerOn[path.charAt(7) == 'a' ? 0 : 1] = false);
            case "/sommer":
                summer = value.equals("1");
                return onOff(summer);
            case "/location":
                return location(value);
            default:
                break;
        }
        Matcher timer = TIMER_ON.matcher(query == null ? "" : query);
        if (path.matches("/timer[1-4]on") && timer.matches()) {
            int n = Integer.parseInt(timer.group(1)) - 1;
            timerOn[n] = true;
            timerFrom[n] = timer.group(2);
            timerTo[n] = timer.group(3);
            return onOff(true);
        }
        if (path.matches("/timer[1-4]stop")) {
            return onOff(timerOn[path.charAt(6) - '1'] = false);
        }
        return "Unbekannt: " + path;
    }

    /** Light, timers 1-4, sunrise and sunset timer: "1" where on now, else "0", joined by ';'. */
    private String status() {
        int now = LocalTime.now(clock).toSecondOfDay() / 60;
        int[] sun = sun();
        StringBuilder reply = new StringBuilder(level[0] > 0 || level[1] > 0 ? "1" : "0");
        for (int n = 0; n < 4; n++) {
            reply.append(';').append(timerOn[n] && within(now, minutes(timerFrom[n]), minutes(timerTo[n])) ? 1 : 0);
        }
        reply.append(';').append(sunTimerOn[0] && sun != null
                && within(now, minutes(sunTimerTime[0]), sun[0] + sunTimerOffset[0]) ? 1 : 0);
        reply.append(';').append(sunTimerOn[1] && sun != null
                && within(now, sun[1] + sunTimerOffset[1], minutes(sunTimerTime[1])) ? 1 : 0);
        return reply.toString();
    }

    /** Whether minute now lies in [from, to), a window that may pass midnight; -1 marks a missing time. */
    private static boolean within(int now, int from, int to) {
        if (from < 0 || to < 0 || from == to) {
            return false;
        }
        return from < to ? now >= from && now < to : now >= from || now < to;
    }

    /**
     * Sunrise and sunset in minutes of the local day, for the stored location and today's date (the
     * NOAA sunrise equation, with the sun's centre 0.833 degrees below the horizon), or null while
     * no location is known or the sun neither rises nor sets today.
     */
    private int[] sun() {
        if (latitude == null) {
            return null;
        }
        double g = 2 * Math.PI / 365 * (LocalDateTime.now(clock).getDayOfYear() - 1);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double declination = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double phi = Math.toRadians(latitude);
        double cosHourAngle = Math.cos(Math.toRadians(90.833)) / (Math.cos(phi) * Math.cos(declination))
                - Math.tan(phi) * Math.tan(declination);
        if (Math.abs(cosHourAngle) > 1) {
            return null;
        }
        double hourAngle = Math.toDegrees(Math.acos(cosHourAngle));
        int shift = ZONE.getTotalSeconds() / 60 + (summer ? 60 : 0);
        double noon = 720 - 4 * longitude - equationOfTime + shift;
        return new int[]{(int) Math.round(noon - 4 * hourAngle), (int) Math.round(noon + 4 * hourAngle)};
    }

    /** The app sends each coordinate cut to 9 characters with no separator: the longest valid split wins. */
    private String location(String value) {
        for (int cut = Math.min(9, value.length() - 1); cut > 0; cut--) {
            try {
                double lat = Double.parseDouble(value.substring(0, cut));
                double lon = Double.parseDouble(value.substring(cut));
                if (Math.abs(lat) <= 90 && Math.abs(lon) <= 180) {
                    latitude = lat;
                    longitude = lon;
                    return "OK " + lat + " " + lon;
                }
            } catch (NumberFormatException e) {
                // not a split between two numbers: try a shorter latitude
            }
        }
        return "Fehler: " + value;
    }

    private static String onOff(boolean on) {
        return on ? "AN" : "AUS";
    }

    private static int clamp(String value) {
        return Math.max(0, Math.min(99, Integer.parseInt(value.trim())));
    }

    /** "HH:MM" as minutes of the day, or -1 for a missing or unreadable time. */
    private static int minutes(String time) {
        try {
            return Integer.parseInt(time.substring(0, time.indexOf(':'))) * 60 + Integer.parseInt(time.substring(time.indexOf(':') + 1));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** An offset in minutes, signed; an empty one counts as 0. */
    private static int offset(String minutes) {
        return minutes.trim().isEmpty() ? 0 : Integer.parseInt(minutes.trim());
    }

    private static String hhmm(int minutes) {
        int m = Math.floorMod(minutes, 24 * 60);
        return String.format("%02d:%02d", m / 60, m % 60);
    }
}
