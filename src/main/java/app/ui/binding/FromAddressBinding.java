/*
 * Holds typed references to the views of the view_from_address layout, so callers reach them
 * without repeated id lookups. The inflate overloads build the layout and pass its root to bind.
 * bind finds sixteen children by id in a fixed order and hands them, with the root, to the
 * constructor. The first lookup that fails makes bind throw a NullPointerException naming that id,
 * so no binding is built with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class FromAddressBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have one at the top or bind throws
   * ClassCastException before it returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView addressFrom;

  @NonNull
  public final CustomTextView addressFromDetails;

  @NonNull
  public final FrameLayout addressFromDetailsWrapper;

  @NonNull
  public final ImageView addressFromImg;

  @NonNull
  public final LinearLayout addressFromWrapper;

  @NonNull
  public final CustomTextView addressWhere;

  @NonNull
  public final ImageView addressWhereImg;

  @NonNull
  public final LinearLayout addressWhereWrapper;

  @NonNull
  public final CustomTextView disable;

  @NonNull
  public final View divider;

  /**
   * Filled from the lookup of R.id.enable; the constructor receives it as enable and stores it
   * under this name.
   */
  @NonNull
  public final LinearLayout enableButton;

  /**
   * Filled from the lookup of R.id.processing and stored under a longer name than its constructor
   * parameter.
   */
  @NonNull
  public final CustomTextView processingText;

  /**
   * Holds the same object as rootView; bind passes the root for both rather than finding a child.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CustomTextView toLabel;

  @NonNull
  public final LinearLayout whereClick;

  @NonNull
  public final LinearLayout whereFromClick;

  @NonNull
  public final CustomTextView whereLabel;

  /**
   * Parameters enable, processing and root land in enableButton, processingText and rootContainer,
   * so renaming a field means matching it to the right argument by position, not by name.
   */
  public FromAddressBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView addressFrom,
      @NonNull CustomTextView addressFromDetails,
      @NonNull FrameLayout addressFromDetailsWrapper, @NonNull ImageView addressFromImg,
      @NonNull LinearLayout addressFromWrapper, @NonNull CustomTextView addressWhere,
      @NonNull ImageView addressWhereImg, @NonNull LinearLayout addressWhereWrapper,
      @NonNull CustomTextView disable, @NonNull View divider, @NonNull LinearLayout enable,
      @NonNull CustomTextView processing, @NonNull LinearLayout root,
      @NonNull CustomTextView toLabel, @NonNull LinearLayout whereClick,
      @NonNull LinearLayout whereFromClick, @NonNull CustomTextView whereLabel) {
    this.rootView = rootView;
    this.addressFrom = addressFrom;
    this.addressFromDetails = addressFromDetails;
    this.addressFromDetailsWrapper = addressFromDetailsWrapper;
    this.addressFromImg = addressFromImg;
    this.addressFromWrapper = addressFromWrapper;
    this.addressWhere = addressWhere;
    this.addressWhereImg = addressWhereImg;
    this.addressWhereWrapper = addressWhereWrapper;
    this.disable = disable;
    this.divider = divider;
    this.enableButton = enable;
    this.processingText = processing;
    this.rootContainer = root;
    this.toLabel = toLabel;
    this.whereClick = whereClick;
    this.whereFromClick = whereFromClick;
    this.whereLabel = whereLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and stays detached
    // until a caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.view_from_address, parent, false);
    // Attaching needs a non-null parent; true with a null parent fails in addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromAddressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failing
    // id. For example, if divider is absent, nine lookups succeed, the tenth fails, and the
    // message names divider. Views after the failure are never looked up, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.address_from;
      CustomTextView addressFrom = ViewBindings.findChildViewById(rootView, id);
      if (addressFrom == null) {
        break missingId;
      }

      id = R.id.address_from_details;
      CustomTextView addressFromDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressFromDetails == null) {
        break missingId;
      }

      id = R.id.address_from_details_wrapper;
      FrameLayout addressFromDetailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressFromDetailsWrapper == null) {
        break missingId;
      }

      id = R.id.address_from_img;
      ImageView addressFromImg = ViewBindings.findChildViewById(rootView, id);
      if (addressFromImg == null) {
        break missingId;
      }

      id = R.id.address_from_wrapper;
      LinearLayout addressFromWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressFromWrapper == null) {
        break missingId;
      }

      id = R.id.address_where;
      CustomTextView addressWhere = ViewBindings.findChildViewById(rootView, id);
      if (addressWhere == null) {
        break missingId;
      }

      id = R.id.address_where_img;
      ImageView addressWhereImg = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereImg == null) {
        break missingId;
      }

      id = R.id.address_where_wrapper;
      LinearLayout addressWhereWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addressWhereWrapper == null) {
        break missingId;
      }

      id = R.id.disable;
      CustomTextView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enable;
      LinearLayout enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R.id.processing;
      CustomTextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      // The root itself stands in as rootContainer, so this step has no lookup and cannot reach
      // the throw; id keeps processing's id here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.to_label;
      CustomTextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.where_click;
      LinearLayout whereClick = ViewBindings.findChildViewById(rootView, id);
      if (whereClick == null) {
        break missingId;
      }

      id = R.id.where_from_click;
      LinearLayout whereFromClick = ViewBindings.findChildViewById(rootView, id);
      if (whereFromClick == null) {
        break missingId;
      }

      id = R.id.where_label;
      CustomTextView whereLabel = ViewBindings.findChildViewById(rootView, id);
      if (whereLabel == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root fills both rootView and
      // rootContainer.
      return new FromAddressBinding((LinearLayout) rootView, addressFrom, addressFromDetails,
          addressFromDetailsWrapper, addressFromImg, addressFromWrapper, addressWhere, addressWhereImg,
          addressWhereWrapper, disable, divider, enable, processing, root, toLabel, whereClick,
          whereFromClick, whereLabel);
    }
    // The message uses the resource name of the last id tried, which is the first one not found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
