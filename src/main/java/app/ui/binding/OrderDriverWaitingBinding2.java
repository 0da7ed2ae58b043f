/*
 * Holds typed references to the views of the fragment_order_driver_waiting layout, so callers can
 * reach its text, image, button and container views without doing their own lookups. Control runs
 * inflate, then bind, then the constructor: inflate builds the view tree, bind finds each required
 * child by resource id and casts the root, and the constructor only stores what bind found. Every
 * field is final and set once, so an instance reflects one inflated tree. If any required id is
 * absent under the root, bind throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file {@code fragment_order_driver_waiting.xml}.
 */
public final class OrderDriverWaitingBinding2 implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, so that view must be a RelativeLayout.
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
   * Same object as rootView: bind assigns it from the root view itself rather than from an id
   * lookup, so both fields point at one layout.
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

  public OrderDriverWaitingBinding2(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressFrom, @NonNull CustomTextView addressPoint1,
      @NonNull CustomTextView addressPoint2, @NonNull CustomTextView addressWhere,
      @NonNull DriverCallTaxiButton btnOrderCall, @NonNull TextView btnOrderCancel,
      @NonNull DriverMessageTaxiButton btnOrderMsg, @NonNull RelativeLayout carBar,
      @NonNull CustomTextView carColor, @NonNull View carColorBadge,
      @NonNull CustomTextView carDistance, @NonNull CustomTextView carModel,
      @NonNull CustomTextView carNumber, @NonNull AppCompatTextView carVaccinated,
      @NonNull TextView counterMsg, @NonNull ImageView decreaseBtn,
      @NonNull View dividerPoint1, @NonNull View dividerPoint2, @NonNull ImageView driverPic,
      @NonNull ImageView expandState, @NonNull AppCompatTextView fareText, @NonNull View guide,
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
   * Returns the layout root stored at construction, which is the view to hand to whatever displays
   * this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent, so the root gets no layout params from a
   * container and must be added somewhere by the caller to be shown.
   */
  @NonNull
  public static OrderDriverWaitingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static OrderDriverWaitingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it; attaching, if asked, is done separately below so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order_driver_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child under rootView by id in a fixed order and returns a filled
   * binding, or throws NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static OrderDriverWaitingBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out to the error code after the block, while
    // success returns from inside it, so code after the block runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup so that at a break it holds exactly the id that
      // failed; for example, if car_bar and guide were both absent, car_bar is reported because it
      // is searched first.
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
      // findChildViewById is generic, so the cast to the declared type happens on assignment; a
      // view with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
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

      // guide is looked up as a plain View, so any view class with this id passes the cast; only
      // its absence stops binding.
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

      // rootWrapper is not looked up: the root itself is cast, so it can never be missing and this
      // step never breaks out, throwing ClassCastException only if the root is not a
      // RelativeLayout.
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

      // Reached only when all 34 id lookups succeeded; arguments must follow the constructor's
      // parameter order exactly, and the root is passed twice, once as rootView and once as
      // rootWrapper.
      return new OrderDriverWaitingBinding2((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressWhere, btnOrderCall, btnOrderCancel, btnOrderMsg, carBar, carColor,
          carColorBadge, carDistance, carModel, carNumber, carVaccinated, counterMsg, decreaseBtn,
          dividerPoint1, dividerPoint2, driverPic, expandState, fareText, guide, increaseBtn,
          paymentArrow, paymentIcon, paymentText, paymentValue, quantity, rootWrapper, stateBar,
          stateTitle, tipsWrapper, vPaymentClick, wrapperPoint1, wrapperPoint2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so for a missing
    // wrapper_point_2 the message ends in id/wrapper_point_2 instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers need not declare it, and a layout lacking
    // a required id fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
