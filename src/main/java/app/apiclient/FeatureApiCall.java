package app.apiclient;

import androidx.annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.pyxggrwgoy_2;

/**
 * A call that can check, before running, whether a service channel supports it and which features
 * it needs there.
 */
public abstract class FeatureApiCall extends ApiCall {
    /**
     * Creates a new API call.
     * @param apiId identifier for this API call.
     */
    public FeatureApiCall(int apiId) {
        super(apiId);
    }

    /**
     * Returns whether this call applies to the given service channel.
     *
     * @param serviceChannel the service channel to check.
     */
    public abstract boolean isApplicable(pyxggrwgoy_2<?> serviceChannel);

    /**
     * Returns the features this call requires on the given service channel, or null.
     *
     * @param serviceChannel the service channel to check.
     */
    @Nullable
    public abstract Feature[] getRequiredFeatures(pyxggrwgoy_2<?> serviceChannel);
}
