/*
 * Wraps the order history layout so callers reach its empty-state text, orders list, swipe-refresh
 * container and toolbar through typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and either builds the binding or
 * throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.OrderInfoNavigationBar;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final OrderInfoNavigationBar toolbar;

  public ActivityOrderHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView emptyText, @NonNull RecyclerView ordersList,
      @NonNull SwipeRefreshLayout swipe, @NonNull OrderInfoNavigationBar toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.ordersList = ordersList;
    this.swipe = swipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the root afterwards means bind always gets the inflated
    // layout's top view rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by the resource name of its id.
    int id;
    // Each lookup first overwrites id, so after a break id holds the view that failed: if
    // empty_text is found but orders_list is not, the exception names orders_list, and swipe and
    // toolbar are never searched.
    missingId: {
      id = R.id.empty_text;
      CustomTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OrderInfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOrderHistoryBinding((RelativeLayout) rootView, emptyText, ordersList,
          swipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
