/*
 * Binds a menu item layout whose LinearLayout root also serves as its wrapper, with one title text
 * view as its only looked-up child. The inflate overloads build the view and pass it to bind,
 * which checks for the title and throws when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ViewInfoMenuItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView menuTitle;

  @NonNull
  public final LinearLayout wrapper;

  public ViewInfoMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView menuTitle, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.menuTitle = menuTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens separately so
    // bind gets the item root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_info_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoMenuItemBinding bind(@NonNull View rootView) {
    // A missing child view is reported by the resource name of its id.
    int id;
    missingId: {
      id = R.id.menu_title;
      // Only menu_title is searched for, so a failed bind always reports that id.
      CustomTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The root layout itself is the wrapper.
      LinearLayout wrapper = (LinearLayout) rootView;

      // rootView and wrapper refer to one object, so changes through either field affect the same
      // view; the cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewInfoMenuItemBinding((LinearLayout) rootView, menuTitle, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
