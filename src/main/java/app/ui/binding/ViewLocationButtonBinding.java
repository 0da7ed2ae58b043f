/*
 * Holds typed references to the view_location_button layout: a FrameLayout root with a
 * CheckableImageView img and a FrameLayout wrapper found under it. inflate builds the layout,
 * optionally attaches it, and passes it to bind, which checks img and then wrapper and throws
 * naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CheckableImageView;

public final class ViewLocationButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CheckableImageView img;

    /**
     * Looked up by R.id.wrapper under the root rather than taken from the root itself, so it is a
     * separate view from rootView.
     */
    @NonNull
    public final FrameLayout wrapper;

    public ViewLocationButtonBinding(@NonNull FrameLayout rootView,
            @NonNull CheckableImageView img, @NonNull FrameLayout wrapper) {
        this.rootView = rootView;
        this.img = img;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_location_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLocationButtonBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        missingId: {
            id = R.id.img;
            CheckableImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.wrapper;
            FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed; any other root type
            // throws ClassCastException here.
            return new ViewLocationButtonBinding((FrameLayout) rootView, img, wrapper);
        }
        // If img is missing, wrapper is never checked, and the message ends with
        // "<package>:id/img".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
