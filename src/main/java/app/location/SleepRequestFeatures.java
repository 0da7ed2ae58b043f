package app.location;

import com.google.android.gms.common.Feature;

/** The service feature that sleep segment requests need. */
public final class SleepRequestFeatures {
    /**
     * The name and version 1 identify the feature the service must support.
     */
    public static final Feature[] FEATURES = {new Feature("name_sleep_segment_request", 1L)};
}
