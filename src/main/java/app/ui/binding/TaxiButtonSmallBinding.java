/*
 * Binds the small button layout that pairs a progress bar with a text label. inflate builds the
 * tree and passes its root to bind. bind requires the progress and text children and reuses the
 * root view itself as the wrapper. It throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TaxiButtonSmallBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  /**
   * When built by bind, this is the same RelativeLayout as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonSmallBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
      @NonNull CustomTextView text, @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.progress = progress;
    this.text = text;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiButtonSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root; attaching is then done by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_relative_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonSmallBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups can fail here; id names whichever one broke out, for example R.id.text when
    // the label is absent.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view doubles as the wrapper
      RelativeLayout wrapper2 = (RelativeLayout) rootView;

      return new TaxiButtonSmallBinding((RelativeLayout) rootView, progress, text, wrapper2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
