/*
 * Binds a layout whose root is itself the only bound view: a CustomTextView exposed both as
 * rootView and as tagText. The inflate overloads load R.layout.view_tag_frozen and pass the root
 * to bind, which does no id lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ViewTagFrozenBinding implements ViewBinding {
    @NonNull
    public final CustomTextView rootView;

    @NonNull
    public final CustomTextView tagText;

    public ViewTagFrozenBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTagFrozenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTagFrozenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tag_frozen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTagFrozenBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a binding holding null fields would
        // be returned. Instead it fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a CustomTextView or this cast throws ClassCastException; tagText and
        // rootView end up as the same object.
        CustomTextView tagText = (CustomTextView) rootView;

        return new ViewTagFrozenBinding((CustomTextView) rootView, tagText);
    }
}
