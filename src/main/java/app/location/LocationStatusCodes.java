/*
 * Deprecated integer status codes: 0 for success, 1 for a general error, and three numbered codes
 * starting at 1000.
 */
package app.location;

@Deprecated
public final class LocationStatusCodes {

    public static final int ERROR = 1;

    public static final int SUCCESS = 0;

    public static final int ERROR_CODE_1000 = 1000;

    public static final int ERROR_CODE_1001 = 1001;

    public static final int ERROR_CODE_1002 = 1002;
}
