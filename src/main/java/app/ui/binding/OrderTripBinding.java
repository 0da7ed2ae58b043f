/*
 * Gives typed, ready-made references to the views of the fragment_order_trip layout, so callers
 * avoid repeated id lookups and casts. Callers either use an inflate method, which builds the
 * layout and hands its root to bind, or call bind directly on a root they already inflated. bind
 * looks up each required child by id in a fixed order and throws on the first one that is absent,
 * so any instance it returns has every field filled. All fields are final and set once in the
 * constructor, and getRoot returns the outer RelativeLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic screen code reach the layout root through getRoot without
 * knowing this class's fields.
 */
public final class OrderTripBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout, so it is the same object as
   * rootWrapper.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addressFrom;

  @NonNull
  public final CustomTextView addressPoint1;

  @NonNull
  public final CustomTextView addressPoint2;

  @NonNull
  public final CustomTextView addressWhere;

  /**
   * The lookup in bind assigns the found view to this custom type, so a view of another class
   * under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final DriverCallTaxiButton btnOrderCall;

  @NonNull
  public final DriverMessageTaxiButton btnOrderMsg;

  @NonNull
  public final RelativeLayout carBar;

  @NonNull
  public final CustomTextView carColor;

  @NonNull
  public final View carColorBadge;

  @NonNull
  public final CustomTextView carModel;

  @NonNull
  public final CustomTextView carNumber;

  @NonNull
  public final AppCompatTextView carVaccinated;

  @NonNull
  public final TextView counterMsg;

  @NonNull
  public final ImageView decreaseBtn;

  @NonNull
  public final View dividerPoint1;

  @NonNull
  public final View dividerPoint2;

  @NonNull
  public final ImageView driverPic;

  @NonNull
  public final ImageView expandState;

  @NonNull
  public final AppCompatTextView fareText;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView increaseBtn;

  @NonNull
  public final AppCompatImageView paymentArrow;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final CustomTextView paymentText;

  @NonNull
  public final CustomTextView paymentValue;

  @NonNull
  public final TextView quantity;

  /**
   * This is not a child lookup: bind assigns the root itself here, so it and rootView point to one
   * object.
   */
  @NonNull
  public final RelativeLayout rootWrapper;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final CustomTextView stateTitle;

  @NonNull
  public final LinearLayout tipsWrapper;

  @NonNull
  public final LinearLayout vPaymentClick;

  @NonNull
  public final LinearLayout wrapperPoint1;

  @NonNull
  public final LinearLayout wrapperPoint2;

  public OrderTripBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView addressFrom,
      @NonNull CustomTextView addressPoint1, @NonNull CustomTextView addressPoint2,
      @NonNull CustomTextView addressWhere, @NonNull DriverCallTaxiButton btnOrderCall,
      @NonNull DriverMessageTaxiButton btnOrderMsg, @NonNull RelativeLayout carBar,
      @NonNull CustomTextView carColor, @NonNull View carColorBadge,
      @NonNull CustomTextView carModel, @NonNull CustomTextView carNumber,
      @NonNull AppCompatTextView carVaccinated, @NonNull TextView counterMsg,
      @NonNull ImageView decreaseBtn, @NonNull View dividerPoint1, @NonNull View dividerPoint2,
      @NonNull ImageView driverPic, @NonNull ImageView expandState,
      @NonNull AppCompatTextView fareText, @NonNull View guide, @NonNull ImageView increaseBtn,
      @NonNull AppCompatImageView paymentArrow, @NonNull ImageView paymentIcon,
      @NonNull CustomTextView paymentText, @NonNull CustomTextView paymentValue,
      @NonNull TextView quantity, @NonNull RelativeLayout rootWrapper,
      @NonNull LinearLayout stateBar, @NonNull CustomTextView stateTitle,
      @NonNull LinearLayout tipsWrapper, @NonNull LinearLayout vPaymentClick,
      @NonNull LinearLayout wrapperPoint1, @NonNull LinearLayout wrapperPoint2) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressPoint1 = addressPoint1;
    this.addressPoint2 = addressPoint2;
    this.addressWhere = addressWhere;
    this.btnOrderCall = btnOrderCall;
    this.btnOrderMsg = btnOrderMsg;
    this.carBar = carBar;
    this.carColor = carColor;
    this.carColorBadge = carColorBadge;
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

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params, so the root's
   * layout_ attributes from XML take effect only once the view is added to a parent later.
   */
  @NonNull
  public static OrderTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, a non-null parent is still used to build the root's layout
   * params.
   */
  @NonNull
  public static OrderTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself; with true it would
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_trip, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, because it is cast twice below; that cast
   * only runs after the earlier lookups have all succeeded.
   */
  @NonNull
  public static OrderTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return, so control reaches the error lines below
    // only when a lookup failed. For example, if address_point_2 is absent, id still holds
    // R.id.address_point_2 when the break runs, and the message names that view.
    missingId: {
      id = R.id.address_from;
      // findChildViewById searches the views below rootView, so a view counts as present only if
      // it sits inside this root.
      CustomTextView addressFrom = ViewBindings.findChildViewById(rootView, id);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.address_point_1;
      CustomTextView addressPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (addressPoint1 == null) {
        break missingId;
      }

      id = R.id.address_point_2;
      CustomTextView addressPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (addressPoint2 == null) {
        break missingId;
      }

      id = R.id.address_where;
      CustomTextView addressWhere = ViewBindings.findChildViewById(rootView, id);
      if (addressWhere == null) {
        break missingId;
      }

      id = R.id.btn_order_call;
      DriverCallTaxiButton btnOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCall == null) {
        break missingId;
      }

      id = R.id.btn_order_msg;
      DriverMessageTaxiButton btnOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderMsg == null) {
        break missingId;
      }

      id = R.id.car_bar;
      RelativeLayout carBar = ViewBindings.findChildViewById(rootView, id);
      if (carBar == null) {
        break missingId;
      }

      id = R.id.car_color;
      CustomTextView carColor = ViewBindings.findChildViewById(rootView, id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.car_color_badge;
      View carColorBadge = ViewBindings.findChildViewById(rootView, id);
      if (carColorBadge == null) {
        break missingId;
      }

      id = R.id.car_model;
      CustomTextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_number;
      CustomTextView carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_vaccinated;
      AppCompatTextView carVaccinated = ViewBindings.findChildViewById(rootView, id);
      if (carVaccinated == null) {
        break missingId;
      }

      id = R.id.counter_msg;
      TextView counterMsg = ViewBindings.findChildViewById(rootView, id);
      if (counterMsg == null) {
        break missingId;
      }

      id = R.id.decrease_btn;
      ImageView decreaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (decreaseBtn == null) {
        break missingId;
      }

      id = R.id.divider_point_1;
      View dividerPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPoint1 == null) {
        break missingId;
      }

      id = R.id.divider_point_2;
      View dividerPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPoint2 == null) {
        break missingId;
      }

      id = R.id.driver_pic;
      ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
      if (driverPic == null) {
        break missingId;
      }

      id = R.id.expand_state;
      ImageView expandState = ViewBindings.findChildViewById(rootView, id);
      if (expandState == null) {
        break missingId;
      }

      id = R.id.fare_text;
      AppCompatTextView fareText = ViewBindings.findChildViewById(rootView, id);
      if (fareText == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.increase_btn;
      ImageView increaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (increaseBtn == null) {
        break missingId;
      }

      id = R.id.payment_arrow;
      AppCompatImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.payment_icon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_text;
      CustomTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.payment_value;
      CustomTextView paymentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root, and id is left unchanged; a root that is
      // not a RelativeLayout throws ClassCastException here rather than reaching the error
      // message.
      RelativeLayout rootWrapper = (RelativeLayout) rootView;

      id = R.id.state_bar;
      LinearLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.state_title;
      CustomTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.tipsWrapper;
      LinearLayout tipsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tipsWrapper == null) {
        break missingId;
      }

      id = R.id.vPaymentClick;
      LinearLayout vPaymentClick = ViewBindings.findChildViewById(rootView, id);
      if (vPaymentClick == null) {
        break missingId;
      }

      id = R.id.wrapper_point_1;
      LinearLayout wrapperPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (wrapperPoint1 == null) {
        break missingId;
      }

      id = R.id.wrapper_point_2;
      LinearLayout wrapperPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (wrapperPoint2 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, for example addressPoint1 and addressPoint2, so swapping them would still
      // compile and bind the wrong views.
      return new OrderTripBinding((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressWhere, btnOrderCall, btnOrderMsg, carBar, carColor, carColorBadge,
          carModel, carNumber, carVaccinated, counterMsg, decreaseBtn, dividerPoint1, dividerPoint2,
          driverPic, expandState, fareText, guide, increaseBtn, paymentArrow, paymentIcon,
          paymentText, paymentValue, quantity, rootWrapper, stateBar, stateTitle, tipsWrapper,
          vPaymentClick, wrapperPoint1, wrapperPoint2);
    }
    // getResourceName turns the integer id into its full resource name, so the message reads as an
    // id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, so a caller has to catch that type to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
