/*
 * Binds a button layout with a RelativeLayout root, a ProgressBar and a CustomTextView. inflate
 * builds the tree from the layout resource and bind looks up the two children by id. The wrapper
 * field is not a separate child; bind fills it from the root.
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

public final class ViewTaxiButtonRelativeRedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  public ViewTaxiButtonRelativeRedBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progress, @NonNull CustomTextView text,
      @NonNull RelativeLayout wrapper) {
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
  public static ViewTaxiButtonRelativeRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxiButtonRelativeRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens through addView and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_relative_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxiButtonRelativeRedBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are searched, so a failed bind names either progress or text.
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

      // The root layout itself serves as the wrapper
      RelativeLayout wrapper = (RelativeLayout) rootView;

      // wrapper and rootView are the same object, so padding, background or visibility set through
      // either field shows on the root.
      return new ViewTaxiButtonRelativeRedBinding((RelativeLayout) rootView, progress, text,
          wrapper);
    }
    // Reached only through a break. getResourceName turns the stored id into the readable name
    // used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
