/*
 * Binds the layout_item_order_where_from layout: three CustomTextView address lines, a divider, an
 * icon and the RelativeLayout root. bind is reached from both inflate overloads; it looks up the
 * five children by ID and builds the binding only when every one exists. The root is stored twice,
 * as rootView and rootContainer.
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

public final class OrderWhereFromBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Found under the ID address_to. addressLine2 and addressLine3 come from address_to_2 and
     * address_to_3, and the constructor receives the three as addressTo, addressTo2 and
     * addressTo3.
     */
    @NonNull
    public final CustomTextView addressLine1;

    @NonNull
    public final CustomTextView addressLine2;

    @NonNull
    public final CustomTextView addressLine3;

    /**
     * Held as a plain View, so a view of any type under the ID divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconA;

    /**
     * The same object as rootView. bind fills both from the root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    /**
     * Assigns the arguments in order with no checks. The parameter names differ from the field
     * names they fill, so match arguments by position.
     */
    public OrderWhereFromBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView addressTo, @NonNull CustomTextView addressTo2, @NonNull CustomTextView addressTo3, @NonNull View divider, @NonNull ImageView iconA, @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.addressLine1 = addressTo;
        this.addressLine2 = addressTo2;
        this.addressLine3 = addressTo3;
        this.divider = divider;
        this.iconA = iconA;
        this.rootContainer = root;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderWhereFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderWhereFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_order_where_from, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderWhereFromBinding bind(@NonNull View rootView) {
        // id always holds the last ID searched, so after the first null result the exception names
        // that view. For example, it names R.id.icon_a when only the icon is absent.
        int id;
        id = R.id.address_to;
        CustomTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
        if (addressLine1 != null) {
            id = R.id.address_to_2;
            CustomTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (addressLine2 != null) {
                id = R.id.address_to_3;
                CustomTextView addressLine3 = ViewBindings.findChildViewById(rootView, id);
                if (addressLine3 != null) {
                    id = R.id.divider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.icon_a;
                        ImageView iconA = ViewBindings.findChildViewById(rootView, id);
                        if (iconA != null) {
                            // The cast runs only after all five children are found. A root that is
                            // not a RelativeLayout throws ClassCastException instead of the
                            // missing-view exception.
                            RelativeLayout rootContainer = (RelativeLayout) rootView;
                            return new OrderWhereFromBinding(rootContainer, addressLine1, addressLine2, addressLine3, divider, iconA, rootContainer);
                        }
                    }
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
