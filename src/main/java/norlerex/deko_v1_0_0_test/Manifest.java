/*
 * Holds the name string of the app's C2D_MESSAGE permission as a constant.
 */
package norlerex.deko_v1_0_0_test;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="norlerex.deko_v1_0_0_test.permission.C2D_MESSAGE";
  }
}
