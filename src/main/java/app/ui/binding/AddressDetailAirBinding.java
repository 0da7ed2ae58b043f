/*
 * Wraps one inflated address-detail row so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from
 * layout_item_address_detail_air and hands it to bind. bind finds each required child by id and
 * only then runs the constructor; it can also be called directly on a view that already exists.
 * All fields are final and set once, and wrapper is the same RelativeLayout object as rootView
 * rather than a separate child.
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

public final class AddressDetailAirBinding implements ViewBinding {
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

  public AddressDetailAirBinding(@NonNull RelativeLayout rootView,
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
  public static AddressDetailAirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_address_detail_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailAirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was
      // absent. For example, if address_icon is missing, id still holds R.id.address_icon when the
      // exception is built.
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

      // No lookup here: the root view itself serves as wrapper, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new AddressDetailAirBinding((RelativeLayout) rootView, addressDesc, addressIcon,
          addressValue, divider, wrapper);
    }
    // getResourceName turns the stored int id into its resource name, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
