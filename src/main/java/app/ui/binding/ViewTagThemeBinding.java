/*
 * Binds the view_tag_theme layout, whose root is a single TextView that serves as both root and
 * tagText.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syneza.R;

public final class ViewTagThemeBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tagText;

  public ViewTagThemeBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.root = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ViewTagThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.view_tag_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagThemeBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here. Its message is the
    // parameter name rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tag text.
    TextView tagText = (TextView) rootView;

    // Both arguments are the same object, so text changed through tagText or through getRoot
    // affects one view.
    return new ViewTagThemeBinding((TextView) rootView, tagText);
  }
}
