/*
 * Binds view_taxi_button_autosize: a relative root with a progress bar and a custom text view.
 * bind looks up those two children by id and throws on the first missing one. wrapper is not
 * looked up but is the root itself.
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

public final class TaxiButtonAutosizeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonAutosizeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull CustomTextView text,
      @NonNull RelativeLayout wrapper) {
    this.root = rootView;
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
  public static TaxiButtonAutosizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonAutosizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the layout root is returned and attached by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_autosize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonAutosizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If progress is found but text is not, id holds R.id.text when the break reaches the error
    // path, and the message names that resource.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Taken from rootView itself, so via bind, wrapper and root are the same object. A root of
      // another type throws ClassCastException here.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonAutosizeBinding((RelativeLayout) rootView, progress, text, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
