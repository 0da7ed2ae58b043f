/*
 * Binds the views of the navigation bar layout to typed public fields, so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind, which searches for each child by id in a fixed order. A binding is built only once
 * every search succeeds. The first id that finds no view ends the searches and is reported by
 * resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.ReadyTaxiButton;

/**
 * Each field is final and is set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView menuNav;

  @NonNull
  public final ReadyTaxiButton menuReady;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final RelativeLayout rootFocus;

  @NonNull
  public final EditText searchNav;

  @NonNull
  public final CustomTextView titleNav;

  public NavigationBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuNav,
      @NonNull ReadyTaxiButton menuReady, @NonNull ImageView menuSearch,
      @NonNull RelativeLayout rootFocus, @NonNull EditText searchNav,
      @NonNull CustomTextView titleNav) {
    this.rootView = rootView;
    this.menuNav = menuNav;
    this.menuReady = menuReady;
    this.menuSearch = menuSearch;
    this.rootFocus = rootFocus;
    this.searchNav = searchNav;
    this.titleNav = titleNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and the inflater has no parent from which to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the inflater can build layout
    // params for the root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // For example, if menu_nav is found but menu_ready is not, the block is left at menu_ready, id
    // still holds that id, and the later ids are never searched.
    missingId: {
      id = R.id.menu_nav;
      ImageView menuNav = ViewBindings.findChildViewById(rootView, id);
      if (menuNav == null) {
        break missingId;
      }

      id = R.id.menu_ready;
      ReadyTaxiButton menuReady = ViewBindings.findChildViewById(rootView, id);
      if (menuReady == null) {
        break missingId;
      }

      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.root_focus;
      RelativeLayout rootFocus = ViewBindings.findChildViewById(rootView, id);
      if (rootFocus == null) {
        break missingId;
      }

      id = R.id.search_nav;
      EditText searchNav = ViewBindings.findChildViewById(rootView, id);
      if (searchNav == null) {
        break missingId;
      }

      id = R.id.title_nav;
      CustomTextView titleNav = ViewBindings.findChildViewById(rootView, id);
      if (titleNav == null) {
        break missingId;
      }

      // Reached only after every search returned a view; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new NavigationBarBinding((LinearLayout) rootView, menuNav, menuReady, menuSearch,
          rootFocus, searchNav, titleNav);
    }
    // Runs only after a break, turning the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
