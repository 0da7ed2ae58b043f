/*
 * Holds typed references to the views of the address detail start layout, so callers can reach
 * them without repeated lookups. Callers either use an inflate method, which ends in bind, or call
 * bind on a view they already have. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent; otherwise it builds the holder. Every
 * field is final and set once in the constructor, so a binding stays tied to one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class AddressDetailStartBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CustomTextView addressDesc;

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final CustomTextView addressValue;

    @NonNull
    public final View divider;

    /**
     * Not a child view: bind passes the same RelativeLayout as both rootView and wrapper, so the
     * two fields hold one object.
     */
    @NonNull
    public final RelativeLayout wrapper;

    public AddressDetailStartBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextView addressDesc, @NonNull ImageView addressIcon,
            @NonNull CustomTextView addressValue, @NonNull View divider,
            @NonNull RelativeLayout wrapper) {
        this.rootView = rootView;
        this.addressDesc = addressDesc;
        this.addressIcon = addressIcon;
        this.addressValue = addressValue;
        this.divider = divider;
        this.wrapper = wrapper;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressDetailStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressDetailStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the call returns the layout's own root
        // rather than parent. parent is still passed so the root gets layout params built by it.
        View root = inflater.inflate(R.layout.layout_item_address_detail_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressDetailStartBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.address_desc;
            CustomTextView addressDesc = ViewBindings.findChildViewById(rootView, id);
            if (addressDesc == null) {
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

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or these casts throw ClassCastException. No lookup
            // is done here because wrapper is the root itself.
            RelativeLayout wrapper = (RelativeLayout) rootView;

            return new AddressDetailStartBinding((RelativeLayout) rootView, addressDesc, addressIcon,
                    addressValue, divider, wrapper);
        }
        // Example: if address_icon is absent, id still holds R.id.address_icon and the message
        // ends with its full resource name, of the form package:id/address_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
