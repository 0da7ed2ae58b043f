/*
 * Binds the fragment_bottom_delivery layout to a constraint-layout root and eleven typed children:
 * a flow container, cancel and order text buttons, a click-off view, two dividers, a courier
 * switch with its title and description, an editable tag field and a top line. Each inflate
 * overload returns bind's result. bind resolves the children in a fixed order and throws on the
 * first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syneza.R;
import com.syneza.ui.views.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlowLayout additionalContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final View clickOff;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final SwitchCompat switchCourier;

  @NonNull
  public final AppCompatEditText tag;

  @NonNull
  public final TextView textCourierDesc;

  @NonNull
  public final TextView textCourierTitle;

  @NonNull
  public final View topLine;

  /**
   * Stores each reference unchanged with no lookup or check, so a direct caller must supply views
   * that are already non-null.
   */
  public FragmentBottomDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout additionalContainer, @NonNull TextView btnCancel,
      @NonNull TextView btnOrder, @NonNull View clickOff, @NonNull View divider1,
      @NonNull View divider2, @NonNull SwitchCompat switchCourier, @NonNull AppCompatEditText tag,
      @NonNull TextView textCourierDesc, @NonNull TextView textCourierTitle,
      @NonNull View topLine) {
    this.root = rootView;
    this.additionalContainer = additionalContainer;
    this.btnCancel = btnCancel;
    this.btnOrder = btnOrder;
    this.clickOff = clickOff;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.switchCourier = switchCourier;
    this.tag = tag;
    this.textCourierDesc = textCourierDesc;
    this.textCourierTitle = textCourierTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBottomDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up its layout params but returns the layout
    // root itself rather than parent. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id naming the lookup that failed. If only divider_2 is
    // absent, the first five lookups succeed, id becomes R.id.divider_2, and the exception names
    // that resource.
    missingId: {
      id = R.id.additional_container;
      FlowLayout additionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalContainer == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.click_off;
      View clickOff = ViewBindings.findChildViewById(rootView, id);
      if (clickOff == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.switch_courier;
      // The result type is inferred from the assignment, so a view of another type under this id
      // fails here with ClassCastException rather than the missing-view error.
      SwitchCompat switchCourier = ViewBindings.findChildViewById(rootView, id);
      if (switchCourier == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatEditText tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text_courier_desc;
      TextView textCourierDesc = ViewBindings.findChildViewById(rootView, id);
      if (textCourierDesc == null) {
        break missingId;
      }

      id = R.id.text_courier_title;
      TextView textCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCourierTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eleven children were found; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new FragmentBottomDeliveryBinding((ConstraintLayout) rootView, additionalContainer,
          btnCancel, btnOrder, clickOff, divider1, divider2, switchCourier, tag, textCourierDesc,
          textCourierTitle, topLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
