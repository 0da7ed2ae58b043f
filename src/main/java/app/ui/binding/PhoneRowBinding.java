/*
 * Holds typed references to the views of one phone row layout, so callers can use them without
 * repeated lookups. Both inflate overloads build the row from its layout resource, optionally
 * attach it to a parent, and pass it to bind. bind finds the four required children and builds the
 * binding, or throws with the name of the first one it could not find. The root is also exposed as
 * wrapper, so both fields refer to the same RelativeLayout.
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

public final class PhoneRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final CustomTextView typePhone;

  @NonNull
  public final CustomTextView valuePhone;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public PhoneRowBinding(@NonNull RelativeLayout rootView, @NonNull View dividerPhone,
      @NonNull ImageView iconPhone, @NonNull CustomTextView typePhone,
      @NonNull CustomTextView valuePhone, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.dividerPhone = dividerPhone;
    this.iconPhone = iconPhone;
    this.typePhone = typePhone;
    this.valuePhone = valuePhone;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here: a given parent only supplies layout params, and the addView
    // below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_phone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.type_phone;
      CustomTextView typePhone = ViewBindings.findChildViewById(rootView, id);
      if (typePhone == null) {
        break missingId;
      }

      id = R.id.value_phone;
      CustomTextView valuePhone = ViewBindings.findChildViewById(rootView, id);
      if (valuePhone == null) {
        break missingId;
      }

      // Reuses the root as wrapper; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before any binding exists.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new PhoneRowBinding((RelativeLayout) rootView, dividerPhone, iconPhone, typePhone,
          valuePhone, wrapper);
    }
    // id still holds the last id tried: if type_phone is absent after the divider and icon were
    // found, the message names type_phone's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
