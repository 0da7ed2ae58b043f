/*
 * A Runnable that brings a LifecycleCallback up to the state recorded in the zzd fragment by
 * calling its stage methods in order.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleDispatcher implements Runnable {
    public final zzd helper;
    public final LifecycleCallback callback;
    public final String key;

    public LifecycleDispatcher(zzd fragment, LifecycleCallback callback, String key) {
        this.helper = fragment;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void run() {
        // Replays every lifecycle stage the fragment has already reached on the callback
        if (zzd.drkbbjxjkt(this.helper) > 0) {
            // Passes the sub-bundle stored under key from the fragment's bundle, or null when that
            // bundle is absent.
            this.callback.nhdortzefg(zzd.tthmnequln(this.helper) != null ? zzd.tthmnequln(this.helper).getBundle(this.key) : null);
        }
        // The checks are cumulative: a state of 3 calls nhdortzefg, ktvtxjqbtt, then drkbbjxjkt,
        // and a state of 5 calls all five.
        if (zzd.drkbbjxjkt(this.helper) >= 2) {
            this.callback.ktvtxjqbtt();
        }
        if (zzd.drkbbjxjkt(this.helper) >= 3) {
            this.callback.drkbbjxjkt();
        }
        if (zzd.drkbbjxjkt(this.helper) >= 4) {
            this.callback.lsvcqaryex();
        }
        if (zzd.drkbbjxjkt(this.helper) >= 5) {
            this.callback.kgyfkythat();
        }
    }
}
