/*
 * Binds a row layout with a RelativeLayout root to typed references for two text views, four image
 * views and a divider view. The inflate overloads load the layout and pass the root to bind, which
 * finds the seven children in a fixed order and throws, naming the first id that has no view. The
 * root is exposed twice, as rootView and as root, both holding the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemPointBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addressLong;

  @NonNull
  public final TextView addressShort;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView replace;

  /**
   * Same object as rootView; bind obtains it by casting the root rather than by a lookup, so this
   * field can never cause a missing-view error.
   */
  @NonNull
  public final RelativeLayout root;

  public LayoutItemPointBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressLong,
      @NonNull TextView addressShort, @NonNull ImageView delete, @NonNull View divider,
      @NonNull ImageView icon, @NonNull ImageView icon2, @NonNull ImageView replace,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.addressLong = addressLong;
    this.addressShort = addressShort;
    this.delete = delete;
    this.divider = divider;
    this.icon = icon;
    this.icon2 = icon2;
    this.replace = replace;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the view handed to bind is the inflated row, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if address_long and address_short exist but delete does not, the break leaves id at
    // R.id.delete and the message names delete.
    missingId: {
      id = R.id.address_long;
      TextView addressLong = ViewBindings.findChildViewById(rootView, id);
      if (addressLong == null) {
        break missingId;
      }

      id = R.id.address_short;
      TextView addressShort = ViewBindings.findChildViewById(rootView, id);
      if (addressShort == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.replace;
      ImageView replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      // The root's own id is not searched because findChildViewById only examines the root's
      // descendants; the cast throws ClassCastException unless the root is a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new LayoutItemPointBinding((RelativeLayout) rootView, addressLong, addressShort,
          delete, divider, icon, icon2, replace, root);
    }
    // Only a break reaches here, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
