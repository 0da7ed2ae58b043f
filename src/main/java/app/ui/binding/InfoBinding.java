/*
 * Gives typed access to the activity_info layout: a LinearLayout root holding a LinearLayout with
 * id menu_item_wrapper and an InfoNavigationBar toolbar. The inflate overloads inflate the layout
 * and then call bind. bind checks menu_item_wrapper first and toolbar second, and throws a
 * NullPointerException naming the first one it does not find.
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
import com.syneza.ui.widgets.InfoNavigationBar;

public final class InfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout menuItemWrapper;

  @NonNull
  public final InfoNavigationBar toolbar;

  public InfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuItemWrapper,
      @NonNull InfoNavigationBar toolbar) {
    this.root = rootView;
    this.menuItemWrapper = menuItemWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately, and parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block, and the return inside it is reached only when
    // both views exist.
    missingId: {
      id = R.id.menu_item_wrapper;
      LinearLayout menuItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (menuItemWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      InfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new InfoBinding((LinearLayout) rootView, menuItemWrapper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
