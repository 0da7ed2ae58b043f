/*
 * Gives typed access to the fragment_order_driver_no_select layout: a ConstraintLayout root with
 * two TextView buttons, a title and a description. The root is exposed twice, as root and as
 * rootWrapper. bind looks up btn_auto, btn_back, text_desc and text_title in that order. It builds
 * the binding only when all four exist, and otherwise throws a NullPointerException naming the
 * first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;

public final class OrderDriverNoSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnAuto;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout rootWrapper;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * rootView and rootWrapper receive the same object when built through bind.
   */
  public OrderDriverNoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAuto,
      @NonNull TextView btnBack, @NonNull ConstraintLayout rootWrapper,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.root = rootView;
    this.btnAuto = btnAuto;
    this.btnBack = btnBack;
    this.rootWrapper = rootWrapper;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrderDriverNoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDriverNoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.fragment_order_driver_no_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDriverNoSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view for the
    // message below.
    missingId: {
      id = R.id.btn_auto;
      TextView btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // rootWrapper is the root itself, cast rather than looked up, so no id is checked for it and
      // it can never trigger the missing-view error. A root that is not a ConstraintLayout throws
      // ClassCastException here, before text_desc and text_title are checked.
      ConstraintLayout rootWrapper = (ConstraintLayout) rootView;

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new OrderDriverNoSelectBinding((ConstraintLayout) rootView, btnAuto, btnBack,
          rootWrapper, textDesc, textTitle);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
