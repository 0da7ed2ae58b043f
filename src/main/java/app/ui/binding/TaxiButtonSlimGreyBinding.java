/*
 * Binds a slim button layout made of a progress bar and a text label over a relative-layout root.
 * bind requires both children, checking progress before text, and reuses the root as wrapper.
 * inflate builds the tree and passes it straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - view_taxi_button_slim_grey.xml
 */
public final class TaxiButtonSlimGreyBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  /**
   * The same object as root, because bind fills both from one cast.
   */
  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonSlimGreyBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progress,
      @NonNull CustomTextView text, @NonNull RelativeLayout wrapper) {
    this.root = root;
    this.progress = progress;
    this.text = text;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaxiButtonSlimGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonSlimGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params come from parent when one is
    // given.
    View root = inflater.inflate(R.layout.view_taxi_button_slim_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonSlimGreyBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    // If progress and text are both absent, the exception names progress, since its lookup runs
    // first.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      // Not searched for: the root view is reused, so wrapper can never be the view the throw
      // below names.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonSlimGreyBinding((RelativeLayout) rootView, progress, text, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
