/*
 * Binds the fare layout, whose FrameLayout root holds a dismiss view, a ViewPager and a
 * LinearLayout of indicators. inflate produces the tree from the layout resource and delegates to
 * bind. bind resolves all three views by id before building the holder, so a binding it returns
 * has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syneza.R;

public final class FragmentFareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View btnDismiss;

  @NonNull
  public final ViewPager farePager;

  @NonNull
  public final LinearLayout indicators;

  public FragmentFareBinding(@NonNull FrameLayout rootView, @NonNull View btnDismiss,
      @NonNull ViewPager farePager, @NonNull LinearLayout indicators) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.farePager = farePager;
    this.indicators = indicators;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params. When attachToParent is true, the
    // root is attached through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFareBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error message. If btn_dismiss is present and fare_pager is
    // absent, id is left at fare_pager and that name is reported.
    missingId: {
      id = R.id.btn_dismiss;
      View btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.fare_pager;
      ViewPager farePager = ViewBindings.findChildViewById(rootView, id);
      if (farePager == null) {
        break missingId;
      }

      id = R.id.indicators;
      LinearLayout indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentFareBinding((FrameLayout) rootView, btnDismiss, farePager, indicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
