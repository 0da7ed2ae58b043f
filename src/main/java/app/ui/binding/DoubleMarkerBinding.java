package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import kgyfkythat.vrjnqucdkj_2;
import kgyfkythat.yjsnmddfnr_2;
import n0.ibzphkbtmt_2;
import n0.khjnvckbwi_2;

/**
 * Holds the two icon and text pairs of the view_double_marker layout; secondIcon and secondText
 * map to the ids icon2 and text2.
 */
public final class DoubleMarkerBinding implements khjnvckbwi_2 {
  @vrjnqucdkj_2
  public final LinearLayout rootView;

  @vrjnqucdkj_2
  public final ImageView icon;

  @vrjnqucdkj_2
  public final ImageView secondIcon;

  @vrjnqucdkj_2
  public final CustomTextView text;

  @vrjnqucdkj_2
  public final CustomTextView secondText;

  /**
   * Parameters icon2 and text2 fill secondIcon and secondText, so argument order must stay icon,
   * icon2, text, text2.
   */
  public DoubleMarkerBinding(@vrjnqucdkj_2 LinearLayout rootView, @vrjnqucdkj_2 ImageView icon,
      @vrjnqucdkj_2 ImageView icon2, @vrjnqucdkj_2 CustomTextView text,
      @vrjnqucdkj_2 CustomTextView text2) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondIcon = icon2;
    this.text = text;
    this.secondText = text2;
  }

  @Override
  @vrjnqucdkj_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @vrjnqucdkj_2
  public static DoubleMarkerBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @vrjnqucdkj_2
  public static DoubleMarkerBinding inflate(@vrjnqucdkj_2 LayoutInflater inflater,
      @yjsnmddfnr_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.view_double_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @vrjnqucdkj_2
  public static DoubleMarkerBinding bind(@vrjnqucdkj_2 View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.icon;
      ImageView icon = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.icon2;
      ImageView secondIcon = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      CustomTextView text = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.ViewIds.text2;
      CustomTextView secondText = ibzphkbtmt_2.qfzjddwuyn(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root cast is unchecked and throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DoubleMarkerBinding((LinearLayout) rootView, icon, secondIcon, text, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
