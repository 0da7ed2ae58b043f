/*
 * Binds the chosen-address layout to eight final fields: the RelativeLayout root, two ImageViews,
 * three CustomTextViews, one LinearLayout and the root again as wrapper. Both inflate overloads
 * load R.layout.view_chosen_address and pass the result to bind, which also serves callers that
 * already hold an inflated tree. bind checks six child ids in a fixed order and stops at the first
 * absent one. A layout missing several views therefore reports only the earliest of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ViewChosenAddressBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Looked up by R.id.add_chosen_address, whose name does not match this field's. To trace it to
     * the layout, search bind for the field rather than guessing the id.
     */
    @NonNull
    public final ImageView addChosenAddressView;

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final CustomTextView addressValue;

    @NonNull
    public final CustomTextView addressValueLabel;

    /**
     * Bound from R.id.address_value_label_2; the trailing 2 in the field comes from that id.
     */
    @NonNull
    public final CustomTextView addressValueLabel2;

    @NonNull
    public final LinearLayout dataContainer;

    @NonNull
    public final RelativeLayout wrapper;

    public ViewChosenAddressBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView addChosenAddressView, @NonNull ImageView addressIcon,
            @NonNull CustomTextView addressValue, @NonNull CustomTextView addressValueLabel,
            @NonNull CustomTextView addressValueLabel2, @NonNull LinearLayout dataContainer,
            @NonNull RelativeLayout wrapper) {
        this.rootView = rootView;
        this.addChosenAddressView = addChosenAddressView;
        this.addressIcon = addressIcon;
        this.addressValue = addressValue;
        this.addressValueLabel = addressValueLabel;
        this.addressValueLabel2 = addressValueLabel2;
        this.dataContainer = dataContainer;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChosenAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChosenAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chosen_address, parent, false);
        // Attaching by hand after inflating keeps the return value as the layout root. Passing
        // true to inflate would return parent instead, which bind cannot use.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChosenAddressBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookup order is fixed, from add_chosen_address first to data_container last, and the
            // first null decides which id the exception names.
            id = R.id.add_chosen_address;
            ImageView addChosenAddressView = ViewBindings.findChildViewById(rootView, id);
            if (addChosenAddressView == null) {
                break missingId;
            }

            id = R.id.address_icon;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.address_value;
            CustomTextView addressValue = ViewBindings.findChildViewById(rootView, id);
            if (addressValue == null) {
                break missingId;
            }

            id = R.id.address_value_label;
            CustomTextView addressValueLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressValueLabel == null) {
                break missingId;
            }

            id = R.id.address_value_label_2;
            CustomTextView addressValueLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (addressValueLabel2 == null) {
                break missingId;
            }

            id = R.id.data_container;
            LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
            if (dataContainer == null) {
                break missingId;
            }

            RelativeLayout wrapper = (RelativeLayout) rootView;

            return new ViewChosenAddressBinding((RelativeLayout) rootView, addChosenAddressView,
                    addressIcon, addressValue, addressValueLabel, addressValueLabel2, dataContainer,
                    wrapper);
        }
        // Reached only through a break, so id is always the id of a view that came back null. For
        // example, a missing address_value_label gives a message ending in id/address_value_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
