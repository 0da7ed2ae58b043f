/*
 * Binds the fragment_support_themes layout to final fields, so callers get the ConstraintLayout
 * root, a FlowLayout of themes and a title text view. Both inflate overloads create the tree and
 * pass it to bind, which requires both children and throws naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.FlowLayout;

public final class SupportThemesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout themesLayout;

  @NonNull
  public final TextView titleView;

  public SupportThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout themesLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.themesLayout = themesLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params; attachToParent
    // set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_support_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportThemesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // flThemes is checked before tvTitle, so if both are absent the exception message names
    // flThemes.
    missingId: {
      id = R.id.flThemes;
      FlowLayout themesLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SupportThemesBinding((ConstraintLayout) rootView, themesLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
