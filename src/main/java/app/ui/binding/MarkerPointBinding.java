/*
 * Gives typed access to the view_marker_point layout, whose whole tree is a single ImageView. bind
 * does no child lookups; it only checks for null and casts the root, and both inflate overloads
 * end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;

public final class MarkerPointBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public MarkerPointBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it by hand.
    View root = inflater.inflate(R.layout.view_marker_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPointBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this explicit check is what stops a binding
    // from holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    return new MarkerPointBinding((ImageView) rootView);
  }
}
