/*
 * Wraps an inflated address-title row so callers reach its root LinearLayout and the
 * CustomTextView with id address_title through typed fields. Either inflate overload creates the
 * view tree and hands it to bind, which looks up that one child and builds the holder. If the
 * child is absent, bind throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressTitleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CustomTextView addressTitle;

    public AddressTitleItemBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView addressTitle) {
        this.root = rootView;
        this.addressTitle = addressTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddressTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that fit it, but attachment
        // is left to the step below. That way the returned view is always the layout's own root,
        // not the parent.
        View root = inflater.inflate(R.layout.layout_item_address_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressTitleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, if the view is missing, the error path below
            // can still name the id it failed on.
            id = R.id.address_title;
            CustomTextView addressTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (addressTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here rather than NullPointerException.
            return new AddressTitleItemBinding((LinearLayout) rootView, addressTitle);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
