/*
 * Holds typed references to the views of the order list item layout, so callers can fill them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands it to bind, which locates each required child by ID and passes them all to the
 * constructor. bind can also wrap a tree inflated elsewhere. Binding stops at the first required
 * view that cannot be found and throws a NullPointerException naming its resource, so an instance
 * returned by bind has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

/**
 * Instances are immutable: all fields are final and set once by the constructor, normally through
 * bind.
 */
public final class ItemOrderBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addressFrom;

  @NonNull
  public final TextView addressFromComment;

  @NonNull
  public final CustomTextView addressTo;

  @NonNull
  public final ImageView fareIcon;

  @NonNull
  public final CustomTextView fareName;

  @NonNull
  public final RelativeLayout fareWrapper;

  @NonNull
  public final CustomTextView paymentName;

  @NonNull
  public final ImageView paymentPic;

  @NonNull
  public final CustomTextView paymentValue;

  /**
   * This is distinct from rootView: it is a LinearLayout found among the descendants by the root
   * ID, not the outermost view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView snapshot;

  @NonNull
  public final CustomTextView timeFrom;

  @NonNull
  public final CustomTextView timeTo;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView addressFrom,
      @NonNull TextView addressFromComment, @NonNull CustomTextView addressTo,
      @NonNull ImageView fareIcon, @NonNull CustomTextView fareName,
      @NonNull RelativeLayout fareWrapper, @NonNull CustomTextView paymentName,
      @NonNull ImageView paymentPic, @NonNull CustomTextView paymentValue,
      @NonNull LinearLayout root, @NonNull ImageView snapshot, @NonNull CustomTextView timeFrom,
      @NonNull CustomTextView timeTo) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressFromComment = addressFromComment;
    this.addressTo = addressTo;
    this.fareIcon = fareIcon;
    this.fareName = fareName;
    this.fareWrapper = fareWrapper;
    this.paymentName = paymentName;
    this.paymentPic = paymentPic;
    this.paymentValue = paymentValue;
    this.root = root;
    this.snapshot = snapshot;
    this.timeFrom = timeFrom;
    this.timeTo = timeTo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the outermost view of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must
    // supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params for the root.
    // Attaching separately means bind always receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_item_order, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // ID that failed. For example, if address_to is absent, id is R.id.address_to when the message
    // is built.
    missingId: {
      id = R.id.address_from;
      // findChildViewById searches only the children of rootView and their descendants. The cast
      // throws ClassCastException if a view with this ID has another type.
      CustomTextView addressFrom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.address_from_comment;
      TextView addressFromComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressFromComment == null) {
        break missingId;
      }

      id = R.id.address_to;
      CustomTextView addressTo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTo == null) {
        break missingId;
      }

      id = R.id.fare_icon;
      ImageView fareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fareIcon == null) {
        break missingId;
      }

      id = R.id.fare_name;
      CustomTextView fareName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (fareName == null) {
        break missingId;
      }

      id = R.id.fare_wrapper;
      RelativeLayout fareWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fareWrapper == null) {
        break missingId;
      }

      id = R.id.payment_name;
      CustomTextView paymentName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.payment_pic;
      ImageView paymentPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentPic == null) {
        break missingId;
      }

      id = R.id.payment_value;
      CustomTextView paymentValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentValue == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ImageView snapshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.time_from;
      CustomTextView timeFrom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeFrom == null) {
        break missingId;
      }

      id = R.id.time_to;
      CustomTextView timeTo = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTo == null) {
        break missingId;
      }

      // The cast expects the layout's outermost view to be a RelativeLayout.
      return new ItemOrderBinding((RelativeLayout) rootView, addressFrom, addressFromComment,
          addressTo, fareIcon, fareName, fareWrapper, paymentName, paymentPic, paymentValue, root,
          snapshot, timeFrom, timeTo);
    }
    // Converts the numeric ID to its resource name for the message; because the checks run in the
    // order above, only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
