/*
 * Builder that holds only an interval and produces a zzb from it.
 */
package app.location;

import com.google.android.gms.location.zza;
import com.google.android.gms.location.zzb;

import androidx.annotation.Keep;
import com.google.android.gms.common.internal.Preconditions;

@Keep
public final class LocationRequestBuilder {
    /**
     * Long.MIN_VALUE marks an unset interval. Since negatives are rejected, it can never be a
     * value the caller set, so build can tell when the setter was skipped.
     */
    public long intervalMillis = Long.MIN_VALUE;

    public final zzb build() {
        Preconditions.checkState(this.intervalMillis != Long.MIN_VALUE, "Must set intervalMillis.");
        return new zza().zza(this.intervalMillis).zzb();
    }

    public final LocationRequestBuilder setIntervalMillis(long millis) {
        // Zero is accepted; only values below zero throw.
        Preconditions.checkArgument(millis >= 0L, "intervalMillis can't be negative.");
        this.intervalMillis = millis;
        return this;
    }
}
