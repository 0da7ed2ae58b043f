package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.DriverCallTaxiButton;
import com.syneza.ui.widgets.DriverMessageTaxiButton;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * A view binding class for the layout file {@code fragment_order_driver_waiting.xml}.
 */
public final class OrderDriverWaitingBinding2 implements khjnvckbwi_2 {
  /**
   * Root of the inflated layout, returned by getRoot(); rootWrapper refers to this same object.
   */
  @vrjnqucdkj_2
  public final RelativeLayout rootView;

  @vrjnqucdkj_2
  public final CustomTextView addressFrom;

  @vrjnqucdkj_2
  public final CustomTextView addressPoint1;

  @vrjnqucdkj_2
  public final CustomTextView addressPoint2;

  @vrjnqucdkj_2
  public final CustomTextView addressWhere;

  @vrjnqucdkj_2
  public final DriverCallTaxiButton btnOrderCall;

  @vrjnqucdkj_2
  public final TextView btnOrderCancel;

  @vrjnqucdkj_2
  public final DriverMessageTaxiButton btnOrderMsg;

  @vrjnqucdkj_2
  public final RelativeLayout carBar;

  @vrjnqucdkj_2
  public final CustomTextView carColor;

  @vrjnqucdkj_2
  public final View carColorBadge;

  @vrjnqucdkj_2
  public final CustomTextView carDistance;

  @vrjnqucdkj_2
  public final CustomTextView carModel;

  @vrjnqucdkj_2
  public final CustomTextView carNumber;

  @vrjnqucdkj_2
  public final AppCompatTextView carVaccinated;

  @vrjnqucdkj_2
  public final TextView counterMsg;

  @vrjnqucdkj_2
  public final ImageView decreaseBtn;

  @vrjnqucdkj_2
  public final View dividerPoint1;

  @vrjnqucdkj_2
  public final View dividerPoint2;

  @vrjnqucdkj_2
  public final ImageView driverPic;

  @vrjnqucdkj_2
  public final ImageView expandState;

  @vrjnqucdkj_2
  public final AppCompatTextView fareText;

  @vrjnqucdkj_2
  public final View guide;

  @vrjnqucdkj_2
  public final ImageView increaseBtn;

  @vrjnqucdkj_2
  public final AppCompatImageView paymentArrow;

  @vrjnqucdkj_2
  public final ImageView paymentIcon;

  @vrjnqucdkj_2
  public final CustomTextView paymentText;

  @vrjnqucdkj_2
  public final CustomTextView paymentValue;

  @vrjnqucdkj_2
  public final TextView quantity;

  @vrjnqucdkj_2
  public final RelativeLayout rootWrapper;

  @vrjnqucdkj_2
  public final LinearLayout stateBar;

  @vrjnqucdkj_2
  public final CustomTextView stateTitle;

  @vrjnqucdkj_2
  public final LinearLayout tipsWrapper;

  @vrjnqucdkj_2
  public final LinearLayout vPaymentClick;

  @vrjnqucdkj_2
  public final LinearLayout wrapperPoint1;

  @vrjnqucdkj_2
  public final LinearLayout wrapperPoint2;

  /**
   * Stores the given views as they are and checks nothing, so bind() is the only path here that
   * guarantees every field was found in the layout.
   */
  public OrderDriverWaitingBinding2(@vrjnqucdkj_2 RelativeLayout rootView,
      @vrjnqucdkj_2 CustomTextView addressFrom, @vrjnqucdkj_2 CustomTextView addressPoint1,
      @vrjnqucdkj_2 CustomTextView addressPoint2, @vrjnqucdkj_2 CustomTextView addressWhere,
      @vrjnqucdkj_2 DriverCallTaxiButton btnOrderCall, @vrjnqucdkj_2 TextView btnOrderCancel,
      @vrjnqucdkj_2 DriverMessageTaxiButton btnOrderMsg, @vrjnqucdkj_2 RelativeLayout carBar,
      @vrjnqucdkj_2 CustomTextView carColor, @vrjnqucdkj_2 View carColorBadge,
      @vrjnqucdkj_2 CustomTextView carDistance, @vrjnqucdkj_2 CustomTextView carModel,
      @vrjnqucdkj_2 CustomTextView carNumber, @vrjnqucdkj_2 AppCompatTextView carVaccinated,
      @vrjnqucdkj_2 TextView counterMsg, @vrjnqucdkj_2 ImageView decreaseBtn,
      @vrjnqucdkj_2 View dividerPoint1, @vrjnqucdkj_2 View dividerPoint2, @vrjnqucdkj_2 ImageView driverPic,
      @vrjnqucdkj_2 ImageView expandState, @vrjnqucdkj_2 AppCompatTextView fareText, @vrjnqucdkj_2 View guide,
      @vrjnqucdkj_2 ImageView increaseBtn, @vrjnqucdkj_2 AppCompatImageView paymentArrow,
      @vrjnqucdkj_2 ImageView paymentIcon, @vrjnqucdkj_2 CustomTextView paymentText,
      @vrjnqucdkj_2 CustomTextView paymentValue, @vrjnqucdkj_2 TextView quantity,
      @vrjnqucdkj_2 RelativeLayout rootWrapper, @vrjnqucdkj_2 LinearLayout stateBar,
      @vrjnqucdkj_2 CustomTextView stateTitle, @vrjnqucdkj_2 LinearLayout tipsWrapper,
      @vrjnqucdkj_2 LinearLayout vPaymentClick, @vrjnqucdkj_2 LinearLayout wrapperPoint1,
      @vrjnqucdkj_2 LinearLayout wrapperPoint2) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressPoint1 = addressPoint1;
    this.addressPoint2 = addressPoint2;
    this.addressWhere = addressWhere;
    this.btnOrderCall = btnOrderCall;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderMsg = btnOrderMsg;
    this.carBar = carBar;
    this.carColor = carColor;
    this.carColorBadge = carColorBadge;
    this.carDistance = carDistance;
    this.carModel = carModel;
    this.carNumber = carNumber;
    this.carVaccinated = carVaccinated;
    this.counterMsg = counterMsg;
    this.decreaseBtn = decreaseBtn;
    this.dividerPoint1 = dividerPoint1;
    this.dividerPoint2 = dividerPoint2;
    this.driverPic = driverPic;
    this.expandState = expandState;
    this.fareText = fareText;
    this.guide = guide;
    this.increaseBtn = increaseBtn;
    this.paymentArrow = paymentArrow;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.paymentValue = paymentValue;
    this.quantity = quantity;
    this.rootWrapper = rootWrapper;
    this.stateBar = stateBar;
    this.stateTitle = stateTitle;
    this.tipsWrapper = tipsWrapper;
    this.vPaymentClick = vPaymentClick;
    this.wrapperPoint1 = wrapperPoint1;
    this.wrapperPoint2 = wrapperPoint2;
  }

  @Override
  @vrjnqucdkj_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static OrderDriverWaitingBinding2 inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so any layout parameters on the root come from
    // the XML alone and not from a container.
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static OrderDriverWaitingBinding2 inflate(@vrjnqucdkj_2 LayoutInflater inflater,
      @yjsnmddfnr_2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. When attachToParent is true, it is added to the parent
    // afterwards. Passing a parent here still lets its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.fragment_order_driver_waiting, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after the optional addView, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @vrjnqucdkj_2
  public static OrderDriverWaitingBinding2 bind(@vrjnqucdkj_2 View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is left early on the first missing view. The code after it then reports
    // that id and throws, and the views after it in the order are never checked. Only the first
    // absent id is named, even when several are missing.
    missingId: {
      id = R.id.address_from;
      // A null result is treated as "view not present". Every lookup searches from the root, so
      // ids must be unique within this layout for the right view to be returned.
      CustomTextView addressFrom = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.address_point_1;
      CustomTextView addressPoint1 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (addressPoint1 == null) {
        break missingId;
      }

      id = R.id.address_point_2;
      CustomTextView addressPoint2 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (addressPoint2 == null) {
        break missingId;
      }

      id = R.id.address_where;
      CustomTextView addressWhere = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (addressWhere == null) {
        break missingId;
      }

      id = R.id.btn_order_call;
      DriverCallTaxiButton btnOrderCall = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (btnOrderCall == null) {
        break missingId;
      }

      id = R.id.btn_order_cancel;
      TextView btnOrderCancel = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (btnOrderCancel == null) {
        break missingId;
      }

      id = R.id.btn_order_msg;
      DriverMessageTaxiButton btnOrderMsg = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (btnOrderMsg == null) {
        break missingId;
      }

      id = R.id.car_bar;
      RelativeLayout carBar = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carBar == null) {
        break missingId;
      }

      id = R.id.car_color;
      CustomTextView carColor = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_color_badge;
      View carColorBadge = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carColorBadge == null) {
        break missingId;
      }

      id = R.id.car_distance;
      CustomTextView carDistance = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carDistance == null) {
        break missingId;
      }

      id = R.id.car_model;
      CustomTextView carModel = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_number;
      CustomTextView carNumber = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_vaccinated;
      AppCompatTextView carVaccinated = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (carVaccinated == null) {
        break missingId;
      }

      id = R.id.counter_msg;
      TextView counterMsg = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (counterMsg == null) {
        break missingId;
      }

      id = R.id.decrease_btn;
      ImageView decreaseBtn = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.divider_point_1;
      View dividerPoint1 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (dividerPoint1 == null) {
        break missingId;
      }

      id = R.id.divider_point_2;
      View dividerPoint2 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (dividerPoint2 == null) {
        break missingId;
      }

      id = R.id.driver_pic;
      ImageView driverPic = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (driverPic == null) {
        break missingId;
      }

      id = R.id.expand_state;
      ImageView expandState = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (expandState == null) {
        break missingId;
      }

      id = R.id.fare_text;
      AppCompatTextView fareText = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.increase_btn;
      ImageView increaseBtn = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.payment_arrow;
      AppCompatImageView paymentArrow = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_text;
      CustomTextView paymentText = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.payment_value;
      CustomTextView paymentValue = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // rootWrapper has no lookup of its own: it is the root itself. If the root is not a
      // RelativeLayout, this cast throws ClassCastException, and only after every earlier lookup
      // has succeeded. The cast sits between the quantity and state_bar lookups, so it does not
      // change which id gets reported.
      RelativeLayout rootWrapper = (RelativeLayout) rootView;

      id = R.id.state_bar;
      LinearLayout stateBar = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_title;
      CustomTextView stateTitle = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.tipsWrapper;
      LinearLayout tipsWrapper = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (tipsWrapper == null) {
        break missingId;
      }

      id = R.id.vPaymentClick;
      LinearLayout vPaymentClick = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (vPaymentClick == null) {
        break missingId;
      }

      id = R.id.wrapper_point_1;
      LinearLayout wrapperPoint1 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (wrapperPoint1 == null) {
        break missingId;
      }

      id = R.id.wrapper_point_2;
      LinearLayout wrapperPoint2 = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (wrapperPoint2 == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rootWrapper end up as the same
      // RelativeLayout. Argument order must match the constructor's parameter order exactly,
      // because many of the parameters share a type and a swap would still compile.
      return new OrderDriverWaitingBinding2((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressWhere, btnOrderCall, btnOrderCancel, btnOrderMsg, carBar, carColor,
          carColorBadge, carDistance, carModel, carNumber, carVaccinated, counterMsg, decreaseBtn,
          dividerPoint1, dividerPoint2, driverPic, expandState, fareText, guide, increaseBtn,
          paymentArrow, paymentIcon, paymentText, paymentValue, quantity, rootWrapper, stateBar,
          stateTitle, tipsWrapper, vPaymentClick, wrapperPoint1, wrapperPoint2);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if no name exists for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message gives the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
