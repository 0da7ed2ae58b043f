/*
 * Wraps a tag layout whose entire tree is a single CustomTextView. The inflate overloads build
 * that view and call bind, which reuses the root as tagText instead of searching for a child. Both
 * fields therefore refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class TagFrozenFutureBinding implements ViewBinding {
    @NonNull
    public final CustomTextView root;

    @NonNull
    public final CustomTextView tagText;

    public TagFrozenFutureBinding(@NonNull CustomTextView rootView,
            @NonNull CustomTextView tagText) {
        this.root = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return root;
    }

    @NonNull
    public static TagFrozenFutureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagFrozenFutureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_tag_frozen_future, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagFrozenFutureBinding bind(@NonNull View rootView) {
        // Guards the root directly, since bind has no child lookups whose failure could produce a
        // missing-id error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so it is cast instead of looked up; a root of another
        // type throws ClassCastException.
        CustomTextView tagText = (CustomTextView) rootView;

        // The same instance fills both constructor slots, so a change made through root also shows
        // through tagText.
        return new TagFrozenFutureBinding(tagText, tagText);
    }
}
