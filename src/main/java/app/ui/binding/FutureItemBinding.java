/*
 * Gives typed access to the views of the R.layout.layout_item_future item layout. inflate creates
 * the view tree and passes its top view to bind, which finds twenty required children by id in a
 * fixed order and hands them to the constructor along with the top view. Unlike the add-card
 * binding, root is a separate LinearLayout child found by id, not the top view itself. The top
 * view is cast to RelativeLayout only when the binding is constructed, after every lookup has
 * succeeded; a missing child makes bind throw instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.FlowLayout;
import com.syneza.ui.widgets.CancelPreTaxiButton;

/**
 * All fields are final and assigned once in the constructor; rootView is the top-level
 * RelativeLayout and is a different view from root.
 */
public final class FutureItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addressFrom;

  @NonNull
  public final CustomTextView addressPoint1;

  @NonNull
  public final CustomTextView addressPoint2;

  @NonNull
  public final CustomTextView addressTo;

  @NonNull
  public final CancelPreTaxiButton btnCancel;

  @NonNull
  public final ImageView fareIcon;

  @NonNull
  public final CustomTextView fareName;

  @NonNull
  public final RelativeLayout fareWrapper;

  @NonNull
  public final FlowLayout options;

  @NonNull
  public final View optionsLine;

  @NonNull
  public final CustomTextView paymentName;

  @NonNull
  public final ImageView paymentPic;

  @NonNull
  public final CustomTextView paymentValue;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView snapshot;

  @NonNull
  public final CustomTextView time;

  @NonNull
  public final CustomTextView timeFrom;

  @NonNull
  public final CustomTextView timeTo;

  @NonNull
  public final LinearLayout wrapperPoint1;

  @NonNull
  public final LinearLayout wrapperPoint2;

  /**
   * Stores the references exactly as given and performs no lookup, so the views only belong
   * together when the caller, normally bind, guarantees it.
   */
  public FutureItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView addressFrom,
      @NonNull CustomTextView addressPoint1, @NonNull CustomTextView addressPoint2,
      @NonNull CustomTextView addressTo, @NonNull CancelPreTaxiButton btnCancel,
      @NonNull ImageView fareIcon, @NonNull CustomTextView fareName,
      @NonNull RelativeLayout fareWrapper, @NonNull FlowLayout options, @NonNull View optionsLine,
      @NonNull CustomTextView paymentName, @NonNull ImageView paymentPic,
      @NonNull CustomTextView paymentValue, @NonNull LinearLayout root, @NonNull ImageView snapshot,
      @NonNull CustomTextView time, @NonNull CustomTextView timeFrom,
      @NonNull CustomTextView timeTo, @NonNull LinearLayout wrapperPoint1,
      @NonNull LinearLayout wrapperPoint2) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressPoint1 = addressPoint1;
    this.addressPoint2 = addressPoint2;
    this.addressTo = addressTo;
    this.btnCancel = btnCancel;
    this.fareIcon = fareIcon;
    this.fareName = fareName;
    this.fareWrapper = fareWrapper;
    this.options = options;
    this.optionsLine = optionsLine;
    this.paymentName = paymentName;
    this.paymentPic = paymentPic;
    this.paymentValue = paymentValue;
    this.root = root;
    this.snapshot = snapshot;
    this.time = time;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
    this.wrapperPoint1 = wrapperPoint1;
    this.wrapperPoint2 = wrapperPoint2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A break leaves this block, skips the return and reaches the throw below, so only a complete
    // set of lookups produces a binding.
    missingId: {
      id = R.id.address_from;
      CustomTextView addressFrom = ViewBindings.findChildViewById(rootView, R.id.address_from);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.address_point_1;
      CustomTextView addressPoint1 = ViewBindings.findChildViewById(rootView, R.id.address_point_1);
      if (addressPoint1 == null) {
        break missingId;
      }

      id = R.id.address_point_2;
      CustomTextView addressPoint2 = ViewBindings.findChildViewById(rootView, R.id.address_point_2);
      if (addressPoint2 == null) {
        break missingId;
      }

      id = R.id.address_to;
      CustomTextView addressTo = ViewBindings.findChildViewById(rootView, R.id.address_to);
      if (addressTo == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      CancelPreTaxiButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.fare_icon;
      ImageView fareIcon = ViewBindings.findChildViewById(rootView, R.id.fare_icon);
      if (fareIcon == null) {
        break missingId;
      }

      id = R.id.fare_name;
      CustomTextView fareName = ViewBindings.findChildViewById(rootView, R.id.fare_name);
      if (fareName == null) {
        break missingId;
      }

      id = R.id.fare_wrapper;
      RelativeLayout fareWrapper = ViewBindings.findChildViewById(rootView, R.id.fare_wrapper);
      if (fareWrapper == null) {
        break missingId;
      }

      id = R.id.options;
      FlowLayout options = ViewBindings.findChildViewById(rootView, R.id.options);
      if (options == null) {
        break missingId;
      }

      id = R.id.options_line;
      View optionsLine = ViewBindings.findChildViewById(rootView, R.id.options_line);
      if (optionsLine == null) {
        break missingId;
      }

      id = R.id.payment_name;
      CustomTextView paymentName = ViewBindings.findChildViewById(rootView, R.id.payment_name);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.payment_pic;
      ImageView paymentPic = ViewBindings.findChildViewById(rootView, R.id.payment_pic);
      if (paymentPic == null) {
        break missingId;
      }

      id = R.id.payment_value;
      CustomTextView paymentValue = ViewBindings.findChildViewById(rootView, R.id.payment_value);
      if (paymentValue == null) {
        break missingId;
      }

      // Here root is an ordinary looked-up child, so its absence is reported like any other
      // missing view rather than being taken from the top view.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ImageView snapshot = ViewBindings.findChildViewById(rootView, R.id.snapshot);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_from;
      CustomTextView timeFrom = ViewBindings.findChildViewById(rootView, R.id.time_from);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.time_to;
      CustomTextView timeTo = ViewBindings.findChildViewById(rootView, R.id.time_to);
      if (timeTo == null) {
        break missingId;
      }

      id = R.id.wrapper_point_1;
      LinearLayout wrapperPoint1 = ViewBindings.findChildViewById(rootView, R.id.wrapper_point_1);
      if (wrapperPoint1 == null) {
        break missingId;
      }

      id = R.id.wrapper_point_2;
      LinearLayout wrapperPoint2 = ViewBindings.findChildViewById(rootView, R.id.wrapper_point_2);
      if (wrapperPoint2 == null) {
        break missingId;
      }

      // The top view is cast only here, after all twenty lookups, so a top view that is not a
      // RelativeLayout throws ClassCastException even when every child was found.
      return new FutureItemBinding((RelativeLayout) rootView, addressFrom, addressPoint1,
          addressPoint2, addressTo, btnCancel, fareIcon, fareName, fareWrapper, options, optionsLine,
          paymentName, paymentPic, paymentValue, root, snapshot, time, timeFrom, timeTo,
          wrapperPoint1, wrapperPoint2);
    }
    // getResourceName turns the saved numeric id into its package:type/name form, so the message
    // names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
