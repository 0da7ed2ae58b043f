/*
 * Gives typed access to the child views of one layout resource so callers can use them without
 * their own id lookups. Either inflate overload builds the view tree from the layout and hands its
 * root to bind; bind can also be called directly on a tree that was already inflated. bind looks
 * up each required child by id, stops with a NullPointerException naming the first id it cannot
 * find, and otherwise passes every view to the constructor. As a result, a binding that is
 * returned has all of its fields set, and getRoot returns the same RelativeLayout that rootWrapper
 * holds.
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
 * Instances are created through bind, which checks every view first; the fields are final, so a
 * binding never points at a different view after construction.
 */
public final class OrderDriverWaitingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same object as the rootWrapper argument too, so
   * the two fields always refer to one view.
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

  @NonNull
  public final DriverCallTaxiButton btnOrderCall;

  @NonNull
  public final TextView btnOrderCancel;

  @NonNull
  public final DriverMessageTaxiButton btnOrderMsg;

  @NonNull
  public final RelativeLayout carBar;

  @NonNull
  public final CustomTextView carColor;

  @NonNull
  public final View carColorBadge;

  @NonNull
  public final CustomTextView carDistance;

  @NonNull
  public final CustomTextView carModel;

  @NonNull
  public final CustomTextView carNumber;

  @NonNull
  public final AppCompatTextView carVaccinated;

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

  public OrderDriverWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressFrom, @NonNull CustomTextView addressPoint1,
      @NonNull CustomTextView addressPoint2, @NonNull CustomTextView addressWhere,
      @NonNull DriverCallTaxiButton btnOrderCall, @NonNull TextView btnOrderCancel,
      @NonNull DriverMessageTaxiButton btnOrderMsg, @NonNull RelativeLayout carBar,
      @NonNull CustomTextView carColor, @NonNull View carColorBadge,
      @NonNull CustomTextView carDistance, @NonNull CustomTextView carModel,
      @NonNull CustomTextView carNumber, @NonNull AppCompatTextView carVaccinated,
      @NonNull ImageView decreaseBtn, @NonNull View dividerPoint1, @NonNull View dividerPoint2,
      @NonNull ImageView driverPic, @NonNull ImageView expandState, @NonNull AppCompatTextView fareText,
      @NonNull ImageView increaseBtn, @NonNull AppCompatImageView paymentArrow,
      @NonNull ImageView paymentIcon, @NonNull CustomTextView paymentText,
      @NonNull CustomTextView paymentValue, @NonNull TextView quantity,
      @NonNull RelativeLayout rootWrapper, @NonNull LinearLayout stateBar,
      @NonNull CustomTextView stateTitle, @NonNull LinearLayout tipsWrapper,
      @NonNull LinearLayout vPaymentClick, @NonNull LinearLayout wrapperPoint1,
      @NonNull LinearLayout wrapperPoint2) {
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
    this.decreaseBtn = decreaseBtn;
    this.dividerPoint1 = dividerPoint1;
    this.dividerPoint2 = dividerPoint2;
    this.driverPic = driverPic;
    this.expandState = expandState;
    this.fareText = fareText;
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
   * The covariant RelativeLayout return type lets callers use the root's layout-specific API
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDriverWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from, and
    // the caller must add the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDriverWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing attachToRoot false lets the inflater create layout params for
    // the root from parent, leaves attachment to the attachToParent flag, and makes inflate return
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_order_driver_waiting_gw, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OrderDriverWaitingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next one; the first null leaves this labeled
    // block for the throw at the end, with id still holding the failing resource id. Lookups run
    // in a fixed order, so when several views are absent only the first is reported, for example
    // address_from before address_point_1.
    missingId: {
      id = R.id.address_from;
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

      id = R.id.btn_order_cancel;
      TextView btnOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderCancel == null) {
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

      id = R.id.car_distance;
      CustomTextView carDistance = ViewBindings.findChildViewById(rootView, id);
      if (carDistance == null) {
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

      // rootWrapper is the root view itself, taken by a cast rather than a child lookup, so it
      // needs no null check and leaves id unchanged; a root that is not a RelativeLayout fails
      // with a ClassCastException here instead of the missing-view error.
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

      // Reached only when every lookup succeeded; rootView is cast again for the first argument,
      // which is why rootView and rootWrapper end up as the same object.
      return new OrderDriverWaitingBinding((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressWhere, btnOrderCall, btnOrderCancel, btnOrderMsg, carBar, carColor,
          carColorBadge, carDistance, carModel, carNumber, carVaccinated, decreaseBtn,
          dividerPoint1, dividerPoint2, driverPic, expandState, fareText, increaseBtn, paymentArrow,
          paymentIcon, paymentText, paymentValue, quantity, rootWrapper, stateBar, stateTitle,
          tipsWrapper, vPaymentClick, wrapperPoint1, wrapperPoint2);
    }
    // getResourceName turns the numeric id into its full resource name with package and type, so a
    // missing state_bar is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
