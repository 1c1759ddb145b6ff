package norlerex.deko_v1_0_1_test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import stubs.StandInDevice;

/** Starts stand-in devices on free loopback ports, on a fixed clock, for one test. */
final class StandIns {

    /** The devices' clock: 21 June 2026, 06:00 standard time, so that timer windows do not depend on the time of day. */
    static final Clock CLOCK = Clock.fixed(LocalDateTime.of(2026, 6, 21, 6, 0).toInstant(StandInDevice.ZONE), StandInDevice.ZONE);

    private final List<StandInDevice> started = new ArrayList<>();

    /** A device in Munich. */
    StandInDevice start(String kind) throws Exception {
        return start(kind, 48.137154, 11.575382);
    }

    StandInDevice start(String kind, Double latitude, Double longitude) throws Exception {
        StandInDevice device = new StandInDevice(0, kind, CLOCK, latitude, longitude);
        started.add(device);
        return device;
    }

    static String address(StandInDevice device) {
        return "127.0.0.1:" + device.port();
    }

    /** Asks a device directly, as the app would. */
    static String ask(StandInDevice device, String request) throws Exception {
        try (InputStream in = new URL("http://" + address(device) + request).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    void stopAll() {
        for (StandInDevice device : started) {
            device.stop();
        }
    }
}
