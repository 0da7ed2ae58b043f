/*
 * Binds a layout holding an icon, two plus buttons and two text rows, giving typed access to each
 * piece. inflate builds the tree from that layout and passes its root to bind. bind looks up seven
 * required children by ID in a fixed order and throws a NullPointerException naming the first one
 * missing; only when all are found does it call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.PlusButton;

/**
 * The outermost view here is a LinearLayout, so getRoot and the cast in bind use that type.
 */
public final class MarkerPlusBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PlusButton plus;

  @NonNull
  public final PlusButton plus2;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final RelativeLayout text2wrapper;

  @NonNull
  public final RelativeLayout textWrapper;

  public MarkerPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull PlusButton plus, @NonNull PlusButton plus2, @NonNull CustomTextView text,
      @NonNull CustomTextView text2, @NonNull RelativeLayout text2wrapper,
      @NonNull RelativeLayout textWrapper) {
    this.rootView = rootView;
    this.icon = icon;
    this.plus = plus;
    this.plus2 = plus2;
    this.text = text;
    this.text2 = text2;
    this.text2wrapper = text2wrapper;
    this.textWrapper = textWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so bind gets the layout root
    // itself. A null parent together with a true flag fails at addView.
    View root = inflater.inflate(R.layout.view_marker_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPlusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, which feeds the message below; for example, it
    // is R.id.plus2 when only the second button is missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.plus;
      PlusButton plus = (PlusButton) ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plus2;
      PlusButton plus2 = (PlusButton) ViewBindings.findChildViewById(rootView, id);
      if (plus2 == null) {
        break missingId;
      }

      id = R.id.text;
      CustomTextView text = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      CustomTextView text2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2wrapper;
      RelativeLayout text2wrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (text2wrapper == null) {
        break missingId;
      }

      id = R.id.text_wrapper;
      // If a view with this ID is present but is not a RelativeLayout, the cast throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout textWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views; the root must be a
      // LinearLayout for the cast to succeed.
      return new MarkerPlusBinding((LinearLayout) rootView, icon, plus, plus2, text, text2,
          text2wrapper, textWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
