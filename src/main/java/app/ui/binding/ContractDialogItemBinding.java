/*
 * Wraps the fragment_contract_dialog_item layout, whose root must be a LinearLayout, and exposes
 * its ImageView and two CustomTextViews as non-null fields. inflate builds the views from the
 * layout and hands the root to bind. bind finds pic, text and title in that order and constructs
 * the binding only when all three exist. The first missing one raises a NullPointerException
 * carrying its resource name.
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

public final class ContractDialogItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final CustomTextView text;

    @NonNull
    public final CustomTextView title;

    public ContractDialogItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic,
            @NonNull CustomTextView text, @NonNull CustomTextView title) {
        this.rootView = rootView;
        this.pic = pic;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only when attachToParent is true, so null is allowed otherwise. Inflating
     * with attach set to false keeps the returned view the layout root, which is what bind casts
     * to LinearLayout.
     */
    @NonNull
    public static ContractDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contract_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContractDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // If pic is missing, text and title are never looked up. id then still holds R.id.pic,
        // which the lines after the block turn into the exception message.
        missingId: {
            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.text;
            CustomTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException when bind receives a root of
            // another type, even if all three children were found.
            return new ContractDialogItemBinding((LinearLayout) rootView, pic, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
