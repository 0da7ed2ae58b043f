/*
 * Binds one tariff-group row: a root LinearLayout with a click LinearLayout, an arrow ImageView
 * and a name CustomTextView. Both inflate overloads end in bind. bind resolves click, group_arrow
 * and group_name by id in that order. It builds the binding only when all three exist; otherwise
 * it throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TariffGroupItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final ImageView groupArrow;

  @NonNull
  public final CustomTextView groupName;

  public TariffGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout click, @NonNull ImageView groupArrow,
      @NonNull CustomTextView groupName) {
    this.rootView = rootView;
    this.click = click;
    this.groupArrow = groupArrow;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The root then gets no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the row is added afterwards with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_tariff_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that after a break it still names the missing view.
      // For example, with group_arrow absent, the message reports the resource name for
      // R.id.group_arrow.
      id = R.id.click;
      LinearLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.group_arrow;
      ImageView groupArrow = ViewBindings.findChildViewById(rootView, id);
      if (groupArrow == null) {
        break missingId;
      }

      id = R.id.group_name;
      CustomTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // click comes from an id lookup and is kept apart from the root, which is cast to
      // LinearLayout here and throws ClassCastException if the layout's root has another type.
      return new TariffGroupItemBinding((LinearLayout) rootView, click, groupArrow, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
