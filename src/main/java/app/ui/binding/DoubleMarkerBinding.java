/*
 * Wraps the view_double_marker layout, which pairs two icons with two text views. The inflate
 * methods inflate the layout and delegate to bind. bind looks up icon, icon2, text and text2 in
 * that order and builds the binding only if all four are present. The first missing id aborts with
 * a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DoubleMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Filled from the view with id icon2.
   */
  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final CustomTextView text;

  /**
   * Filled from the view with id text2.
   */
  @NonNull
  public final CustomTextView secondText;

  public DoubleMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull CustomTextView text,
      @NonNull CustomTextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    // Parameters icon2 and text2 map to secondIcon and secondText. Swapping arguments at a call
    // site would quietly cross the pairs, because both pairs share a type.
    this.secondIcon = icon2;
    this.text = text;
    this.secondText = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_double_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleMarkerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup result is typed by the variable it is assigned to. A view of another class
      // under this id throws ClassCastException rather than returning null.
      id = R.id.icon2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, since the cast is unchecked until runtime.
      return new DoubleMarkerBinding((LinearLayout) rootView, icon, secondIcon, text, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
