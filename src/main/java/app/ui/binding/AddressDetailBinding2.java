/*
 * Binds the layout_item_address_detail_bus_start layout. Inflation produces a RelativeLayout root,
 * and bind resolves four named children (two CustomTextViews, an ImageView and a divider View)
 * into final fields. Both inflate overloads end in bind, so a layout lacking any required child
 * fails when the binding is created rather than later on field access. The wrapper field refers to
 * the root itself rather than to a child.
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

public final class AddressDetailBinding2 implements ViewBinding {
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
   * Not looked up by id; bind assigns the root view here, so wrapper and rootView are one object.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public AddressDetailBinding2(@NonNull RelativeLayout rootView,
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
  public static AddressDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // stays false so the root is added at most once, below. With attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_item_address_detail_bus_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailBinding2 bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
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

      return new AddressDetailBinding2((RelativeLayout) rootView, addressDesc, addressIcon,
          addressValue, divider, wrapper);
    }
    // For example, if address_icon is absent while address_desc was found, id still holds
    // R.id.address_icon here, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
