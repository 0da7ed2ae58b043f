/*
 * Holds typed references to the views of the view_double_marker_plus layout, a linear root with
 * two parallel sets of icon, plus button, text and text wrapper. Either inflate overload inflates
 * the layout and hands its root to bind. bind looks up each child by id, stops at the first one
 * not found and throws, and otherwise passes all of them to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.PlusButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoubleMarkerPlusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final PlusButton plus;

  @NonNull
  public final PlusButton secondPlus;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView secondText;

  @NonNull
  public final RelativeLayout secondTextWrapper;

  @NonNull
  public final RelativeLayout textWrapper;

  /**
   * The constructor only stores references; icon2, plus2, text2 and text2wrapper fill the fields
   * prefixed second, so the second set of views is matched by position, not by name.
   */
  public DoubleMarkerPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull PlusButton plus, @NonNull PlusButton plus2,
      @NonNull CustomTextView text, @NonNull CustomTextView text2,
      @NonNull RelativeLayout text2wrapper, @NonNull RelativeLayout textWrapper) {
    this.root = rootView;
    this.icon = icon;
    this.secondIcon = icon2;
    this.plus = plus;
    this.secondPlus = plus2;
    this.text = text;
    this.secondText = text2;
    this.secondTextWrapper = text2wrapper;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DoubleMarkerPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleMarkerPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from parent yet
    // return the layout's own root, which bind needs. Attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_double_marker_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleMarkerPlusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit: any break jumps past the return to the error path with
    // id still holding the failed lookup. If icon and icon2 are found but plus is not, id is
    // R.id.plus and the exception names that resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.plus;
      PlusButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plus2;
      PlusButton secondPlus = ViewBindings.findChildViewById(rootView, id);
      if (secondPlus == null) {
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

      id = R.id.text2wrapper;
      RelativeLayout secondTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secondTextWrapper == null) {
        break missingId;
      }

      id = R.id.text_wrapper;
      RelativeLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DoubleMarkerPlusBinding((LinearLayout) rootView, icon, secondIcon, plus,
          secondPlus, text, secondText, secondTextWrapper, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
