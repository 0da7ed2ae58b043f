/*
 * Step with state code 1 that, when performed, gets the fragment from its holder and calls
 * onCreate on it with the stored bundle.
 */
package app.wrapper;

import android.os.Bundle;

public final class CreateStep implements Step {
    public final Bundle bundle;
    public final FragmentHolder fragment;

    @Override
    public final void perform(com.google.android.gms.dynamic.LifecycleDelegate lifecycle) {
        FragmentHolder.getFragment(this.fragment).onCreate(this.bundle);
    }

    @Override
    public final int getStateCode() {
        return 1;
    }

    public CreateStep(FragmentHolder fragmentHolder, Bundle bundle) {
        this.fragment = fragmentHolder;
        this.bundle = bundle;
    }
}
