/*
 * Binds view_taxi_button_voice: bind resolves the text child by ID and reuses the RelativeLayout
 * root as wrapper, so rootView and wrapper are one object. inflate builds the tree and can add it
 * to a parent before binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TaxiButtonVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final RelativeLayout wrapper;

  public TaxiButtonVoiceBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView text,
      @NonNull RelativeLayout wrapper) {
    this.rootView = rootView;
    this.text = text;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiButtonVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiButtonVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; addView runs only for attachToParent
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_taxi_button_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiButtonVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Only text is looked up, so it is the only ID the exception message can name; a wrong root
    // type shows up instead as a ClassCastException at the cast.
    missingId: {
      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root layout itself serves as the wrapper.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new TaxiButtonVoiceBinding((RelativeLayout) rootView, text, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
