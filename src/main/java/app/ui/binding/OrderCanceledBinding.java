/*
 * Binds the order-canceled layout: a RelativeLayout root with a cancel button and two custom text
 * views. It follows the same path as the other bindings here. inflate produces the view tree, then
 * bind looks up btn_cancel, line_1 and line_2 in that order and fails on the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.CancelOrderTaxiButton;

public final class OrderCanceledBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CancelOrderTaxiButton btnCancel;

  @NonNull
  public final CustomTextView line1;

  @NonNull
  public final CustomTextView line2;

  public OrderCanceledBinding(@NonNull RelativeLayout rootView,
      @NonNull CancelOrderTaxiButton btnCancel, @NonNull CustomTextView line1,
      @NonNull CustomTextView line2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_canceled, parent, false);
    // When attaching, addView runs after inflation rather than inside the inflater, so bind runs
    // only once the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCanceledBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // break missingId skips the return and falls through to the error with id still set to the
    // lookup that gave null. For example, a layout lacking only line_2 passes the first two
    // checks, and line_2 is the id reported.
    missingId: {
      id = R.id.btn_cancel;
      CancelOrderTaxiButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.line_1;
      CustomTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      CustomTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      return new OrderCanceledBinding((RelativeLayout) rootView, btnCancel, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
