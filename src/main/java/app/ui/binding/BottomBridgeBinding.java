/*
 * Wraps the fragment_bottom_bridge layout in typed references to its order button, dash view and
 * description. Both inflate methods end in bind, which looks up each child by id and builds the
 * binding only when all three exist. Otherwise it throws, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.OrderBridgeTaxiButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class BottomBridgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderBridgeTaxiButton btnOrder;

  @NonNull
  public final View dash;

  @NonNull
  public final CustomTextView description;

  public BottomBridgeBinding(@NonNull LinearLayout rootView,
      @NonNull OrderBridgeTaxiButton btnOrder, @NonNull View dash,
      @NonNull CustomTextView description) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.dash = dash;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. Attaching happens
    // below, and when attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_bottom_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBridgeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    // Ids are checked in field order. If dash and description are both absent, the message names
    // dash.
    missingId: {
      id = R.id.btn_order;
      OrderBridgeTaxiButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new BottomBridgeBinding((LinearLayout) rootView, btnOrder, dash, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
