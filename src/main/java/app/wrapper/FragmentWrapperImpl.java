/*
 * Serves the FragmentWrapper binder interface by forwarding each call to one androidx Fragment.
 * Most methods pass arguments and results through unchanged. Resources, the view and the activity
 * go out through ObjectWrappers.wrap, and views coming in for the context-menu calls are unwrapped
 * and checked first. Parent and target fragments are wrapped with the static wrap, so each related
 * fragment becomes its own binder-served wrapper.
 */
package app.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@com.google.android.gms.common.annotation.KeepForSdk
public final class FragmentWrapperImpl extends FragmentWrapper.Stub {
    /**
     * Public and non-final, so every forwarded call uses whichever fragment is assigned at the
     * moment of the call; it must be non-null before any method runs.
     */
    public Fragment fragment;

    @Override
    @NonNull
    public final ObjectWrapper getWrappedResources() {
        return ObjectWrappers.wrap(this.fragment.getResources());
    }

    @Override
    public final void registerContextMenu(@NonNull ObjectWrapper objectWrapper) {
        // Unwrapping must yield a View: any other type fails the cast with ClassCastException, and
        // null is rejected by checkNotNull before the fragment is touched.
        View view = (View) ObjectWrappers.unwrap(objectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        return ObjectWrappers.wrap(this.fragment.getView());
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        return ObjectWrappers.wrap(this.fragment.getActivity());
    }

    @Override
    public final void unregisterContextMenu(@NonNull ObjectWrapper objectWrapper) {
        View view = (View) ObjectWrappers.unwrap(objectWrapper);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }

    public FragmentWrapperImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Null in, null out: getParentFragment and getTargetFragment rely on this, so a fragment with
     * no parent or target yields null instead of a wrapper around null.
     */
    @com.google.android.gms.common.annotation.KeepForSdk
    @Nullable
    public static FragmentWrapperImpl wrap(@Nullable Fragment fragment) {
        if (fragment != null) {
            return new FragmentWrapperImpl(fragment);
        }
        return null;
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    @Nullable
    public final FragmentWrapper getParentFragment() {
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    @Nullable
    public final FragmentWrapper getTargetFragment() {
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }
}
