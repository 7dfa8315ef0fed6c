package user.garagesales;

/**
 * Holds the app's C2D_MESSAGE permission name as a compile-time constant.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "appcreations.com.garagesales.permission.C2D_MESSAGE";
    }
}
