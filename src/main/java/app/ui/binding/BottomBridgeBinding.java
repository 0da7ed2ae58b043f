package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.OrderBridgeTaxiButton;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the views of the fragment_bottom_bridge layout, with the LinearLayout root exposed through
 * getRoot.
 */
public final class BottomBridgeBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final LinearLayout rootView;

  @vrjnqucdkj_2
  public final OrderBridgeTaxiButton btnOrder;

  @vrjnqucdkj_2
  public final View dash;

  @vrjnqucdkj_2
  public final CustomTextView description;

  public BottomBridgeBinding(@vrjnqucdkj_2 LinearLayout rootView,
      @vrjnqucdkj_2 OrderBridgeTaxiButton btnOrder, @vrjnqucdkj_2 View dash,
      @vrjnqucdkj_2 CustomTextView description) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.dash = dash;
    this.description = description;
  }

  @Override
  @vrjnqucdkj_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static BottomBridgeBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static BottomBridgeBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater,
      @yjsnmddfnr_2 ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps bind working on the inflated root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_bottom_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static BottomBridgeBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.btn_order;
      OrderBridgeTaxiButton btnOrder = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.ViewIds.dash;
      // dash is kept as a plain View, so any view type with this id is accepted.
      View dash = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      CustomTextView description = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-LinearLayout root throws ClassCastException.
      return new BottomBridgeBinding((LinearLayout) rootView, btnOrder, dash, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
