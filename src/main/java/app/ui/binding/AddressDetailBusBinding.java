/*
 * Builds a typed holder for one address row layout: inflate creates the view tree and hands it to
 * bind, which finds each child by id and passes the views to the constructor. The one-argument
 * inflate delegates with no parent and no attachment. bind stops at the first missing child and
 * throws, so a holder exists only when every required view is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class AddressDetailBusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTextView addressDesc;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final CustomTextView addressValue;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout wrapper;

  /**
   * Stores the views as given; bind passes the same RelativeLayout as both rootView and wrapper.
   */
  public AddressDetailBusBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressDesc, @NonNull ImageView addressIcon,
      @NonNull CustomTextView addressValue, @NonNull View divider,
      @NonNull RelativeLayout wrapper) {
    this.root = rootView;
    this.addressDesc = addressDesc;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.divider = divider;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressDetailBusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while
    // attachment stays with the caller; parent must be non-null when attachToParent is true,
    // because it is dereferenced below.
    View root = inflater.inflate(R.layout.layout_item_address_detail_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailBusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.address_desc;
      CustomTextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
        // Leaves the labeled block with id still holding this view's id, skipping every later
        // lookup and the return.
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_value;
      CustomTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The wrapper is the root view itself.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      // root and wrapper both receive rootView, so they are the same object; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AddressDetailBusBinding((RelativeLayout) rootView, addressDesc, addressIcon,
          addressValue, divider, wrapper);
    }
    // Reached only through a break; for example, if address_icon is absent, id is
    // R.id.address_icon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
