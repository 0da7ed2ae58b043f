/*
 * Groups the address API's integer codes and intent extra keys into nested constant interfaces.
 */
package address.api;

import androidx.annotation.NonNull;

public interface AddressConstants {
    interface ApiErrorCodes {
        public static final int ERROR_CODE = 555;
    }

    interface IntentExtras {
        @NonNull
        public static final String EXTRA_ERROR_CODE = "com.google.android.gms.identity.intents.EXTRA_ERROR_CODE";

        @NonNull
        public static final String EXTRA_ADDRESS = "com.google.android.gms.identity.intents.EXTRA_ADDRESS";

    }

    interface ResponseCodes {
        public static final int SUCCESS_CODE = 1;
    }

    /**
     * Result codes.
     */
    interface StatusCodes {
        /**
         * The legacy and current constants share values: LEGACY_RESULT_OK and RESULT_OK are both
         * 1, and both canceled codes are 0, so comparing against either of a pair gives the same
         * outcome.
         */
        @Deprecated
        public static final int LEGACY_RESULT_OK = 1;

        public static final int RESULT_OK = 1;

        @Deprecated
        public static final int LEGACY_RESULT_CANCELED = 0;

        public static final int RESULT_CANCELED = 0;
    }
}
