/*
 * Gives typed access to the views of the dialog_contract_info layout: a confirm text button, the
 * title, a RelativeLayout body, a HeightWrappingViewPager and its CirclePageIndicator. inflate
 * builds the view tree and hands it to bind, which resolves each child by ID and fails fast with
 * the name of the first missing one. The root FrameLayout is exposed twice, as rootView and as
 * viewRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.HeightWrappingViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public final class ContractInfoDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView btnYes;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final HeightWrappingViewPager pager;

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final FrameLayout viewRoot;

  public ContractInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView btnYes, @NonNull RelativeLayout dialogRoot,
      @NonNull HeightWrappingViewPager pager, @NonNull CirclePageIndicator pagerIndicator,
      @NonNull CustomTextView title, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.dialogRoot = dialogRoot;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.title = title;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters. The
    // addView call below does the actual attach.
    View root = inflater.inflate(R.layout.dialog_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractInfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.btn_yes;
      CustomTextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      RelativeLayout dialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.pager;
      HeightWrappingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      CirclePageIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // viewRoot is taken from the root itself rather than looked up among its children, so
      // viewRoot and rootView refer to the same FrameLayout. A root of another type fails this
      // cast with ClassCastException rather than with the missing-ID error.
      FrameLayout viewRoot = (FrameLayout) rootView;

      return new ContractInfoDialogBinding((FrameLayout) rootView, btnYes, dialogRoot, pager,
          pagerIndicator, title, viewRoot);
    }
    // Only reached through a break, when id holds the ID that was not found. For example, it is
    // pager if btn_yes and dialog_root were found first. getResourceName turns that ID into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
