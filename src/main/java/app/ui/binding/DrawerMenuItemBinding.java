/*
 * Wraps one inflated drawer menu item and exposes its root LinearLayout, icon ImageView and title
 * CustomTextView as final fields, so callers skip repeated lookups. Both inflate overloads end in
 * bind, which finds each required child by id and throws a NullPointerException naming the first
 * one absent. The wrapper field is the same object as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class DrawerMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final LinearLayout wrapper;

  public DrawerMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull CustomTextView title, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. Attaching is done separately below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_drawer_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuItemBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // lets the code after the block name that view. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.menu_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.menu_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, R.id.menu_title);
      if (title == null) {
        break missingId;
      }

      // The root itself serves as wrapper with no lookup, and this cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new DrawerMenuItemBinding((LinearLayout) rootView, icon, title, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
