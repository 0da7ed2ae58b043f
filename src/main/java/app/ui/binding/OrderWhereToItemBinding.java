/*
 * Binds a list-item layout showing three destination address lines, a divider and an icon on a
 * relative-layout root. bind checks five children in order, address_to through icon_a, and throws
 * naming the first one absent. rootLayout is not looked up but taken from the root itself. Callers
 * get the item either detached or attached to a given parent through inflate, or by wrapping an
 * existing tree with bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - layout_item_order_where_to.xml
 */
public final class OrderWhereToItemBinding implements ViewBinding {

  @NonNull
  public final CustomTextView addressTo;

  @NonNull
  public final CustomTextView addressTo2;

  @NonNull
  public final CustomTextView addressTo3;

  /**
   * Typed as a plain View, so a view of any class under that ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconA;

  /**
   * The same object as root, because bind fills both from one cast of rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout root;

  public OrderWhereToItemBinding(@NonNull RelativeLayout root,
      @NonNull CustomTextView addressTo, @NonNull CustomTextView addressTo2,
      @NonNull CustomTextView addressTo3, @NonNull View divider, @NonNull ImageView iconA,
      @NonNull RelativeLayout rootLayout) {
    this.root = root;
    this.addressTo = addressTo;
    this.addressTo2 = addressTo2;
    this.addressTo3 = addressTo3;
    this.divider = divider;
    this.iconA = iconA;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderWhereToItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWhereToItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the item layout params from the
    // parent. Attaching is then decided by attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_order_where_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWhereToItemBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    missingId: {
      id = R.id.address_to;
      CustomTextView addressTo = ViewBindings.findChildViewById(rootView, R.id.address_to);
      if (addressTo == null) {
        break missingId;
      }

      id = R.id.address_to_2;
      CustomTextView addressTo2 = ViewBindings.findChildViewById(rootView, R.id.address_to_2);
      if (addressTo2 == null) {
        break missingId;
      }

      id = R.id.address_to_3;
      CustomTextView addressTo3 = ViewBindings.findChildViewById(rootView, R.id.address_to_3);
      if (addressTo3 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_a;
      ImageView iconA = ViewBindings.findChildViewById(rootView, R.id.icon_a);
      if (iconA == null) {
        break missingId;
      }

      // The root itself is reused rather than searched for, so this step adds no missing-view
      // case. A root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new OrderWhereToItemBinding((RelativeLayout) rootView, addressTo, addressTo2,
          addressTo3, divider, iconA, rootLayout);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
