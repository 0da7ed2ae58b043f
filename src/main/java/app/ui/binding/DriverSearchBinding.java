/*
 * Holds typed references to the views of the fragment_order_driver_search layout, so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id in a fixed order and hands them,
 * with the root, to the constructor. The first child that cannot be found stops bind with a
 * NullPointerException naming its id, so a binding exists only when all twenty-two lookups
 * succeed. getRoot returns the root those views were found under.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.DriverCallTaxiButton;
import com.syneza.ui.widgets.DriverMessageTaxiButton;

public final class DriverSearchBinding implements ViewBinding {
  /**
   * The top element of the layout; bind casts it to RelativeLayout, so a different root type makes
   * bind fail with ClassCastException instead of the missing-view message.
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
  public final LinearLayout btnOrderEnforce;

  @NonNull
  public final DriverMessageTaxiButton btnOrderMsg;

  @NonNull
  public final RelativeLayout carBar;

  @NonNull
  public final ProgressBar checkProgress;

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
  public final AppCompatImageView paymentArrow;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final CustomTextView paymentText;

  @NonNull
  public final CustomTextView paymentValue;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RelativeLayout rootWrapper;

  @NonNull
  public final LinearLayout stateBar;

  @NonNull
  public final LinearLayout vPaymentClick;

  @NonNull
  public final LinearLayout wrapperPoint1;

  @NonNull
  public final LinearLayout wrapperPoint2;

  /**
   * Stores each view exactly as given and checks none of them; only bind guarantees every argument
   * was found, so any other caller must supply non-null views itself.
   */
  public DriverSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressFrom, @NonNull CustomTextView addressPoint1,
      @NonNull CustomTextView addressPoint2, @NonNull CustomTextView addressWhere,
      @NonNull DriverCallTaxiButton btnOrderCall, @NonNull LinearLayout btnOrderEnforce,
      @NonNull DriverMessageTaxiButton btnOrderMsg, @NonNull RelativeLayout carBar,
      @NonNull ProgressBar checkProgress, @NonNull View dividerPoint1,
      @NonNull View dividerPoint2, @NonNull ImageView driverPic, @NonNull ImageView expandState,
      @NonNull AppCompatTextView fareText, @NonNull AppCompatImageView paymentArrow,
      @NonNull ImageView paymentIcon, @NonNull CustomTextView paymentText,
      @NonNull CustomTextView paymentValue, @NonNull RelativeLayout rootWrapper,
      @NonNull LinearLayout stateBar, @NonNull LinearLayout vPaymentClick,
      @NonNull LinearLayout wrapperPoint1, @NonNull LinearLayout wrapperPoint2) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressPoint1 = addressPoint1;
    this.addressPoint2 = addressPoint2;
    this.addressWhere = addressWhere;
    this.btnOrderCall = btnOrderCall;
    this.btnOrderEnforce = btnOrderEnforce;
    this.btnOrderMsg = btnOrderMsg;
    this.carBar = carBar;
    this.checkProgress = checkProgress;
    this.dividerPoint1 = dividerPoint1;
    this.dividerPoint2 = dividerPoint2;
    this.driverPic = driverPic;
    this.expandState = expandState;
    this.fareText = fareText;
    this.paymentArrow = paymentArrow;
    this.paymentIcon = paymentIcon;
    this.paymentText = paymentText;
    this.paymentValue = paymentValue;
    this.rootWrapper = rootWrapper;
    this.stateBar = stateBar;
    this.vPaymentClick = vPaymentClick;
    this.wrapperPoint1 = wrapperPoint1;
    this.wrapperPoint2 = wrapperPoint2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // attached nowhere; the caller must add getRoot() to a hierarchy before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies matching layout params
    // and inflate returns the layout root itself, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_order_driver_search, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      // The view is added after inflation, so it lands as the last child of parent.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DriverSearchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw with id still set to the id that failed. For example, if car_bar is absent, the first
    // seven lookups succeed, the eighth returns null, and the message names car_bar. Lookups after
    // the failing one are never tried, so only the first missing view is reported.
    missingId: {
      id = R.id.address_from;
      // The search runs among the children below rootView, so an id carried only by the root
      // itself is not found here.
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

      id = R.id.btn_order_enforce;
      LinearLayout btnOrderEnforce = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderEnforce == null) {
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

      id = R.id.check_progress;
      ProgressBar checkProgress = ViewBindings.findChildViewById(rootView, id);
      if (checkProgress == null) {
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

      // Not a lookup, so this step cannot fail; id keeps payment_value's id until state_bar's
      // lookup replaces it.
      RelativeLayout rootWrapper = (RelativeLayout) rootView;

      id = R.id.state_bar;
      LinearLayout stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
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

      // Reached only when every lookup returned a view; the cast repeats the earlier one, and the
      // root is passed twice, as rootView and as rootWrapper.
      return new DriverSearchBinding((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressWhere, btnOrderCall, btnOrderEnforce, btnOrderMsg, carBar,
          checkProgress, dividerPoint1, dividerPoint2, driverPic, expandState, fareText,
          paymentArrow, paymentIcon, paymentText, paymentValue, rootWrapper, stateBar,
          vPaymentClick, wrapperPoint1, wrapperPoint2);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing a bare number.
    String resourceName = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers that catch it around bind learn that
    // the layout and the binding no longer agree.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
