/*
 * Wraps the dialog_order_cancel layout, whose root must be a FrameLayout, and gives typed access
 * to two TextView buttons, a CustomTextView and a title TextView. The views come either from
 * inflate, which creates the tree and forwards its root to bind, or from bind called directly on
 * an existing tree. bind checks btn_no, btn_yes, text and title in that order and builds the
 * binding only when all are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class DialogOrderCancelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final CustomTextView text;

    @NonNull
    public final TextView title;

    public DialogOrderCancelBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNo,
            @NonNull TextView btnYes, @NonNull CustomTextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is appended to parent's children, so parent must be
     * non-null in that case. With false, parent only supplies the layout params.
     */
    @NonNull
    public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_order_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderCancelBinding bind(@NonNull View rootView) {
        int id;
        // The first absent id ends the block, and its value, still held in id, becomes the
        // exception message. A layout lacking both btn_yes and title therefore reports btn_yes.
        missingId: {
            id = R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to FrameLayout throws a ClassCastException when bind is given a root of
            // another type, even if every child was found.
            return new DialogOrderCancelBinding((FrameLayout) rootView, btnNo, btnYes, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
