/*
 * Holds three int constants with the distinct values 0, 1 and 2.
 */
package app.maps2;

public final class Modes
{
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
}
