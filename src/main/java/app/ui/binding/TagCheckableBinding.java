/*
 * Wraps a layout whose root is the only bound view: a single text view exposed both as rootView
 * and as tagText, with no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TagCheckableBinding implements ViewBinding {
  @NonNull
  public final CustomTextView rootView;

  @NonNull
  public final CustomTextView tagText;

  public TagCheckableBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.view_tag_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCheckableBinding bind(@NonNull View rootView) {
    // This explicit null check is the only validation, since there are no child lookups to fail. A
    // null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a CustomTextView. On success, tagText
    // and rootView refer to the same object.
    CustomTextView tagText = (CustomTextView) rootView;

    return new TagCheckableBinding((CustomTextView) rootView, tagText);
  }
}
