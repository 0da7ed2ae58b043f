/*
 * Immutable pair of an API key and a feature. The pair acts as a value: equals and hashCode both
 * use exactly these two fields through null-tolerant Objects helpers, so equal pairs always hash
 * alike.
 */
package app.apiclient;

import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Objects;

/**
 * An object capturing a pair of (API key, feature).
 */
public final class ApiFeatureKey {

    public final ApiKey<?> key;
    public final Feature feature;

    public ApiFeatureKey(ApiKey key, Feature feature, EmptyKeyMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static ApiKey getKey(ApiFeatureKey o) {
        return o.key;
    }

    public static Feature getFeature(ApiFeatureKey o) {
        return o.feature;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only another ApiFeatureKey can match; null or any other type gives false.
        if (obj != null && (obj instanceof ApiFeatureKey)) {
            ApiFeatureKey o = (ApiFeatureKey) obj;
            return Objects.equal(this.key, o.key)
                    && Objects.equal(this.feature, o.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields equals compares, so keys that are equal share a hash bucket.
        return Objects.hashCode(key, feature);
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this)
                .add("key", key).add("feature", feature).toString();
    }
}
