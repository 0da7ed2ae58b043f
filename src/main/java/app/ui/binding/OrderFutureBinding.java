/*
 * Binds the activity_order_future layout, a LinearLayout holding a RecyclerView of orders and a
 * FutureInfoNavigationBar toolbar. Either inflate overload, or a direct call to bind, finds the
 * two children by ID. It throws a NullPointerException naming the first child that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.FutureInfoNavigationBar;

public final class OrderFutureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView ordersList;

    @NonNull
    public final FutureInfoNavigationBar toolbar;

    public OrderFutureBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ordersList, @NonNull FutureInfoNavigationBar toolbar) {
        this.rootView = rootView;
        this.ordersList = ordersList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OrderFutureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderFutureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, so a null parent with attachToParent set to
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_order_future, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderFutureBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. If orders_list is missing it stays R.id.orders_list, and
        // if only toolbar is missing it is R.id.toolbar when the exception is built.
        int id;
        id = R.id.orders_list;
        RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
        if (ordersList != null) {
            id = R.id.toolbar;
            FutureInfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
                return new OrderFutureBinding((LinearLayout) rootView, ordersList, toolbar);
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
