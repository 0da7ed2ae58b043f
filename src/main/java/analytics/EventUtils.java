package analytics;

/**
 * Event-name checks for the connector: 1-40 letters, digits or underscores, starting with a letter;
 * the reserved prefixes may not be filtered on.
 */
final class EventUtils {
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    static boolean isValidName(String name) {
        // One letter, then up to 39 letters, digits or underscores, so 1 to 40 characters in all;
        // null is rejected.
        return name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}");
    }

    static boolean isValidFilterName(String name) {
        return isValidName(name);
    }

    static boolean isAllowedFilterName(String name) {
        for (String prefix : RESERVED_PREFIXES) {
            // Case-sensitive: only these lower-case prefixes are refused.
            if (name.startsWith(prefix)) return false;
        }
        return true;
    }

    static String toInternalName(String name) {
        return name;
    }

    static String formatName(String name) {
        return name;
    }
}
