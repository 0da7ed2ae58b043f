/*
 * Inflates or wraps a layout whose root is a RelativeLayout and exposes four required children as
 * typed final fields. The inflate overloads delegate to bind, which checks each child in order
 * and, at the first one it cannot find, throws an exception naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class ItemOrderMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView addressTo;
    @NonNull
    public final AppCompatTextView addressToSecond;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconA;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both, so the two
     * fields are interchangeable references to one view.
     */
    @NonNull
    public final RelativeLayout root;

    public ItemOrderMainBinding(@NonNull RelativeLayout rootView,
                                @NonNull AppCompatTextView addressTo,
                                @NonNull AppCompatTextView addressToSecond,
                                @NonNull View divider,
                                @NonNull ImageView iconA,
                                @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.addressTo = addressTo;
        this.addressToSecond = addressToSecond;
        this.divider = divider;
        this.iconA = iconA;
        this.root = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // As in the other inflate path, false keeps the returned view the inflated root rather
        // than parent. A true attachToParent requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.layout_item_order_main, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ItemOrderMainBinding bind(@NonNull View rootView) {
        int id;

        // Any missing child view leaves this block and reports its ID below.
        rootView1Missing: {
            // Order decides which id is reported. With address_to present and address_to_2 absent,
            // the exception names address_to_2, and divider and icon_a are never looked up.
            id = R.id.address_to;
            AppCompatTextView addressTo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addressTo == null) break rootView1Missing;

            id = R.id.address_to_2;
            AppCompatTextView addressToSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addressToSecond == null) break rootView1Missing;

            id = R.id.divider;
            // divider is taken as a plain View, so no cast can fail for it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break rootView1Missing;

            id = R.id.icon_a;
            ImageView iconA = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconA == null) break rootView1Missing;

            // A root of any type other than RelativeLayout throws ClassCastException here, only
            // after all four children were found.
            return new ItemOrderMainBinding((RelativeLayout) rootView, addressTo, addressToSecond, divider, iconA, (RelativeLayout) rootView);
        }

        // The id left from the failed lookup becomes its resource name in package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
