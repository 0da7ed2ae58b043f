/*
 * Step with state code 2 that builds the fragment's view and places it into a frame layout. When
 * performed, it clears the layout, then asks the fragment from the holder to create a view from
 * the stored inflater, container and saved state.
 */
package app.wrapper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class InflateStep implements Step {
    public final ViewGroup container;
    public final LayoutInflater inflater;
    public final FrameLayout layout;
    public final FragmentHolder fragment;
    public final Bundle savedState;

    @Override
    public final void perform(com.google.android.gms.dynamic.LifecycleDelegate lifecycle) {
        // Clearing first keeps exactly one fragment view in the layout, so running the step again
        // replaces the old view instead of stacking a second one.
        this.layout.removeAllViews();
        this.layout.addView(FragmentHolder.getFragment(this.fragment).createView(this.inflater, this.container, this.savedState));
    }

    public InflateStep(FragmentHolder fragmentHolder, FrameLayout frameLayout, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragment = fragmentHolder;
        this.layout = frameLayout;
        this.inflater = layoutInflater;
        this.container = viewGroup;
        this.savedState = bundle;
    }

    @Override
    public final int getStateCode() {
        return 2;
    }
}
