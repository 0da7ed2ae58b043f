/*
 * Wraps the inflated layout_item_address_detail tree so callers reach its child views through
 * typed final fields instead of repeated lookups. Both inflate overloads create the tree and pass
 * it to bind, which resolves every required child or fails naming the missing one; bind can also
 * be called directly on a tree inflated elsewhere.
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

public final class AddressDetailBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addressDesc;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final CustomTextView addressValue;

  @NonNull
  public final View divider;

  /**
   * Same RelativeLayout object as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public AddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addressDesc, @NonNull ImageView addressIcon,
      @NonNull CustomTextView addressValue, @NonNull View divider,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.addressDesc = addressDesc;
    this.addressIcon = addressIcon;
    this.addressValue = addressValue;
    this.divider = divider;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so parent only supplies layout parameters; attaching is
   * done by addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up under rootView in a fixed order and the first absent one stops the
   * search: with address_desc found but address_icon absent, id still holds R.id.address_icon when
   * the block exits. rootView must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static AddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_desc;
      CustomTextView addressDesc = ViewBindings.findChildViewById(rootView, id);
      if (addressDesc == null) {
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

      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new AddressDetailBinding((RelativeLayout) rootView, addressDesc, addressIcon,
          addressValue, divider, wrapper);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
