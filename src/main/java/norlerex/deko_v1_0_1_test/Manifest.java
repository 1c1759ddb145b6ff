/*
 * Declares one constant holding a permission name under the app's package.
 */
package norlerex.deko_v1_0_1_test;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "norlerex.deko_v1_0_1_test.permission.C2D_MESSAGE";
    }
}
