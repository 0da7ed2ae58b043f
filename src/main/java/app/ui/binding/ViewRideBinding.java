/*
 * Binds the view_ride tree: sixteen child views found by id, plus the root LinearLayout held in
 * two fields. The inflate overloads create the tree and pass it to bind, which resolves each child
 * in a fixed order and throws at the first missing id, naming it. The constructor only stores
 * references, so all checking happens in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class ViewRideBinding implements ViewBinding {
  /**
   * The view returned by getRoot; every other field was found beneath it, except root, which is
   * this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnManual;

  @NonNull
  public final RelativeLayout btnNext;

  /**
   * btnOption, btnPayment and btnTime are text views, each paired with a separate container field
   * (btnOptionClick, btnPaymentClick, btnTimeClick); bind looks up each text view just before its
   * container.
   */
  @NonNull
  public final CustomTextView btnOption;

  @NonNull
  public final RelativeLayout btnOptionClick;

  @NonNull
  public final CustomTextView btnPayment;

  @NonNull
  public final LinearLayout btnPaymentClick;

  @NonNull
  public final CustomTextView btnTime;

  @NonNull
  public final LinearLayout btnTimeClick;

  @NonNull
  public final LinearLayout children;

  @NonNull
  public final CustomTextView childrenValue;

  @NonNull
  public final LinearLayout comment;

  @NonNull
  public final CustomTextView commentValue;

  @NonNull
  public final LinearLayout option;

  @NonNull
  public final CustomTextView optionValue;

  @NonNull
  public final ProgressBar progressBtn;

  /**
   * Same LinearLayout object as rootView: bind casts the root once for this field and again for
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView textBtn;

  /**
   * Assigns the references only; there is no lookup or null check here, so views passed in
   * directly skip the checks bind performs.
   */
  public ViewRideBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnManual,
      @NonNull RelativeLayout btnNext, @NonNull CustomTextView btnOption,
      @NonNull RelativeLayout btnOptionClick, @NonNull CustomTextView btnPayment,
      @NonNull LinearLayout btnPaymentClick, @NonNull CustomTextView btnTime,
      @NonNull LinearLayout btnTimeClick, @NonNull LinearLayout children,
      @NonNull CustomTextView childrenValue, @NonNull LinearLayout comment,
      @NonNull CustomTextView commentValue, @NonNull LinearLayout option,
      @NonNull CustomTextView optionValue, @NonNull ProgressBar progressBtn,
      @NonNull LinearLayout root, @NonNull CustomTextView textBtn) {
    this.rootView = rootView;
    this.btnManual = btnManual;
    this.btnNext = btnNext;
    this.btnOption = btnOption;
    this.btnOptionClick = btnOptionClick;
    this.btnPayment = btnPayment;
    this.btnPaymentClick = btnPaymentClick;
    this.btnTime = btnTime;
    this.btnTimeClick = btnTimeClick;
    this.children = children;
    this.childrenValue = childrenValue;
    this.comment = comment;
    this.commentValue = commentValue;
    this.option = option;
    this.optionValue = optionValue;
    this.progressBtn = progressBtn;
    this.root = root;
    this.textBtn = textBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the parent only shapes layout parameters; when
   * attachToParent is true the root is added with addView, which requires a non-null parent.
   */
  @NonNull
  public static ViewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block turns each failed lookup into a jump to the error path, with id still set to
   * the view being sought. For example, if every view through btn_time_click is found but children
   * is missing, the eighth check passes, the ninth sets id to R.id.children and breaks, and the
   * message names children; the views after it are never looked up.
   */
  @NonNull
  public static ViewRideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_manual;
      AppCompatImageView btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btn_next;
      RelativeLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_option;
      CustomTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_option_click;
      RelativeLayout btnOptionClick = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionClick == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      CustomTextView btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_payment_click;
      LinearLayout btnPaymentClick = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentClick == null) {
        break missingId;
      }

      id = R.id.btn_time;
      CustomTextView btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_time_click;
      LinearLayout btnTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeClick == null) {
        break missingId;
      }

      id = R.id.children;
      LinearLayout children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.children_value;
      CustomTextView childrenValue = ViewBindings.findChildViewById(rootView, id);
      if (childrenValue == null) {
        break missingId;
      }

      id = R.id.comment;
      LinearLayout comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_value;
      CustomTextView commentValue = ViewBindings.findChildViewById(rootView, id);
      if (commentValue == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.option_value;
      CustomTextView optionValue = ViewBindings.findChildViewById(rootView, id);
      if (optionValue == null) {
        break missingId;
      }

      id = R.id.progress_btn;
      ProgressBar progressBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBtn == null) {
        break missingId;
      }

      // This cast runs before text_btn is checked, so a rootView that is not a LinearLayout fails
      // with ClassCastException even when text_btn is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text_btn;
      CustomTextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so none of the views passed here is null.
      return new ViewRideBinding((LinearLayout) rootView, btnManual, btnNext, btnOption,
          btnOptionClick, btnPayment, btnPaymentClick, btnTime, btnTimeClick, children,
          childrenValue, comment, commentValue, option, optionValue, progressBtn, root, textBtn);
    }
    // id still holds the last id tried, which is the first one missing, and getResourceName gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
