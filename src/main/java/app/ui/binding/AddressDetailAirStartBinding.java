/*
 * Binds the views of one layout resource to typed, final fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds four child views by resource ID and throws
 * an exception naming the first one it cannot find. The resulting holder keeps the RelativeLayout
 * root and those children, and getRoot hands the root back for placing in a hierarchy.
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

public final class AddressDetailAirStartBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout wrapper;

  public AddressDetailAirStartBinding(@NonNull RelativeLayout rootView,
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
  public static AddressDetailAirStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is not
    // attached, so the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailAirStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters that suit it,
    // and attaching happens below through addView. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_item_address_detail_air_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailAirStartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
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

      // The wrapper is the root view itself.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      // The casts throw ClassCastException if the layout's top view is not a RelativeLayout.
      return new AddressDetailAirStartBinding((RelativeLayout) rootView, addressDesc, addressIcon,
          addressValue, divider, wrapper);
    }
    // This is reached only by a break, so id is the first lookup that failed. For example, if
    // address_desc is found but address_icon is not, the message names address_icon and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
