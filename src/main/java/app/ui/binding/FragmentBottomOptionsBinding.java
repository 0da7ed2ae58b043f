/*
 * Holds typed references to the fragment_bottom_options layout: a LinearLayout root with a
 * FlowLayout container, a comment text, a close image and a seats container found under it.
 * inflate builds R.layout.fragment_bottom_options and hands the tree to bind. bind resolves four
 * ids in order and throws on the first one absent. The root is exposed only as rootView; no second
 * field aliases it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.FlowLayout;

public final class FragmentBottomOptionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FlowLayout additionalContainer;

    @NonNull
    public final CustomTextView btnCommentClick;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout seatsContainer;

    public FragmentBottomOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout additionalContainer,
            @NonNull CustomTextView btnCommentClick, @NonNull ImageView close,
            @NonNull LinearLayout seatsContainer) {
        this.rootView = rootView;
        this.additionalContainer = additionalContainer;
        this.btnCommentClick = btnCommentClick;
        this.close = close;
        this.seatsContainer = seatsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a view with no parent, for a caller that places the root itself later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this step; attaching is left to addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_bottom_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomOptionsBinding bind(@NonNull View rootView) {
        // Leaving the block means a required view was not found; id holds the missing one.
        int id;
        // additional_container is checked first and seats_container last. If btn_comment_click is
        // absent, close and seats_container are not looked up at all, and the exception names
        // btn_comment_click.
        missingId: {
            id = R.id.additional_container;
            FlowLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
            if (additionalContainer == null) {
                break missingId;
            }

            id = R.id.btn_comment_click;
            CustomTextView btnCommentClick = ViewBindings.findChildViewById(rootView, id);
            if (btnCommentClick == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.seats_container;
            LinearLayout seatsContainer = ViewBindings.findChildViewById(rootView, id);
            if (seatsContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four lookups. A root of
            // another type throws ClassCastException instead of the missing-view exception.
            return new FragmentBottomOptionsBinding((LinearLayout) rootView, additionalContainer,
                    btnCommentClick, close, seatsContainer);
        }
        // For a missing close view, the message reads "Missing required view with ID:
        // <package>:id/close".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
