/*
 * Wraps a close-button view tree and exposes its FrameLayout root, the ImageView with id img as
 * closeIcon, and the inner FrameLayout with id wrapper. The inflate overloads build the tree and
 * then call bind. bind looks up both children in a fixed order and builds the holder only when
 * both are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CloseButtonBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final FrameLayout wrapper;

    public CloseButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
            @NonNull FrameLayout wrapper) {
        this.root = rootView;
        this.closeIcon = img;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloseButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root itself; when
        // attachToParent is true, the root is then added to the parent by hand.
        View root = inflater.inflate(R.layout.view_close_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloseButtonBinding bind(@NonNull View rootView) {
        // id holds the view that is looked up last, so a missing one can be reported by name
        int id;
        missingId: {
            // img is checked first, so if both children are missing, the message names img, not
            // wrapper.
            id = R.id.img;
            ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.wrapper;
            // wrapper is a separate child FrameLayout, not the root; it becomes its own field,
            // apart from root.
            FrameLayout wrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (wrapper == null) {
                break missingId;
            }

            // Reaching this line means every lookup succeeded. The root is cast to FrameLayout,
            // which throws ClassCastException if the layout root is of another type.
            return new CloseButtonBinding((FrameLayout) rootView, img, wrapper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
