/*
 * Binds the fragment_promo layout to final fields for a RelativeLayout root and twenty-three child
 * views: buttons, icons, progress bars, text views, an edit text and the wrapper layouts around
 * them. Both inflate overloads create the view tree from that layout, attach it to a parent if
 * asked, and then call bind. bind looks up each child by id in a fixed order and stops at the
 * first one it cannot find, so a successful binding holds every view. The constructor stores
 * whatever it is given, so only bind guarantees that the fields match the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.ApplyTaxiButton;

public final class PromoBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ApplyTaxiButton applyButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final AppCompatImageView deleteExtButton;

  @NonNull
  public final ImageView chosenIcon;

  @NonNull
  public final ImageView clearEtIcon;

  @NonNull
  public final RelativeLayout codeWrapper;

  @NonNull
  public final RelativeLayout etWrapper;

  @NonNull
  public final ProgressBar progressDelete;

  @NonNull
  public final ProgressBar progressDeleteExt;

  @NonNull
  public final TextView promoCountExt;

  @NonNull
  public final RelativeLayout promoData;

  @NonNull
  public final RelativeLayout promoDataExt;

  @NonNull
  public final CustomTextView promoDate;

  @NonNull
  public final TextView promoDateExt;

  @NonNull
  public final CustomTextView promoError;

  @NonNull
  public final AppCompatEditText promoEt;

  @NonNull
  public final AppCompatImageView promoIcon;

  @NonNull
  public final AppCompatImageView promoIconExt;

  @NonNull
  public final CustomTextView promoValue;

  @NonNull
  public final TextView promoValueExt;

  @NonNull
  public final FrameLayout promoWrapper;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final FrameLayout rightExtFrame;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the cast root view for
   * both fields.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * Assigns the views with no checks; views passed here directly are not validated against
   * fragment_promo the way bind validates them.
   */
  public PromoBinding2(@NonNull RelativeLayout rootView, @NonNull ApplyTaxiButton applyButton,
      @NonNull AppCompatImageView deleteButton, @NonNull AppCompatImageView deleteExtButton,
      @NonNull ImageView chosenIcon, @NonNull ImageView clearEtIcon,
      @NonNull RelativeLayout codeWrapper, @NonNull RelativeLayout etWrapper,
      @NonNull ProgressBar progressDelete, @NonNull ProgressBar progressDeleteExt,
      @NonNull TextView promoCountExt, @NonNull RelativeLayout promoData,
      @NonNull RelativeLayout promoDataExt, @NonNull CustomTextView promoDate,
      @NonNull TextView promoDateExt, @NonNull CustomTextView promoError,
      @NonNull AppCompatEditText promoEt, @NonNull AppCompatImageView promoIcon,
      @NonNull AppCompatImageView promoIconExt, @NonNull CustomTextView promoValue,
      @NonNull TextView promoValueExt, @NonNull FrameLayout promoWrapper,
      @NonNull FrameLayout rightFrame, @NonNull FrameLayout rightExtFrame,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.deleteButton = deleteButton;
    this.deleteExtButton = deleteExtButton;
    this.chosenIcon = chosenIcon;
    this.clearEtIcon = clearEtIcon;
    this.codeWrapper = codeWrapper;
    this.etWrapper = etWrapper;
    this.progressDelete = progressDelete;
    this.progressDeleteExt = progressDeleteExt;
    this.promoCountExt = promoCountExt;
    this.promoData = promoData;
    this.promoDataExt = promoDataExt;
    this.promoDate = promoDate;
    this.promoDateExt = promoDateExt;
    this.promoError = promoError;
    this.promoEt = promoEt;
    this.promoIcon = promoIcon;
    this.promoIconExt = promoIconExt;
    this.promoValue = promoValue;
    this.promoValueExt = promoValueExt;
    this.promoWrapper = promoWrapper;
    this.rightFrame = rightFrame;
    this.rightExtFrame = rightExtFrame;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, so the root's layout_ attributes in the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params; the attach
    // follows and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBinding2 bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Every lookup writes its id before searching, and a null result breaks out to the throw
    // below. For example, if btn_delete and promo_et were both absent, the break at btn_delete
    // fires first, the message names btn_delete, and promo_et is never searched.
    missingId: {
      // Lookups run in alphabetical id order, from btn_apply to right_ext, and that order decides
      // which id a failure reports.
      id = R.id.btn_apply;
      ApplyTaxiButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_delete_ext;
      AppCompatImageView deleteExtButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteExtButton == null) {
        break missingId;
      }

      id = R.id.chosen_icon;
      ImageView chosenIcon = ViewBindings.findChildViewById(rootView, id);
      if (chosenIcon == null) {
        break missingId;
      }

      // The id clear_et binds to the field clearEtIcon.
      id = R.id.clear_et;
      ImageView clearEtIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearEtIcon == null) {
        break missingId;
      }

      id = R.id.code_wrapper;
      RelativeLayout codeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (codeWrapper == null) {
        break missingId;
      }

      id = R.id.et_wrapper;
      RelativeLayout etWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etWrapper == null) {
        break missingId;
      }

      id = R.id.progress_delete;
      ProgressBar progressDelete = ViewBindings.findChildViewById(rootView, id);
      if (progressDelete == null) {
        break missingId;
      }

      id = R.id.progress_delete_ext;
      ProgressBar progressDeleteExt = ViewBindings.findChildViewById(rootView, id);
      if (progressDeleteExt == null) {
        break missingId;
      }

      // promo_count_ext is the only _ext id in this binding without a matching plain id.
      id = R.id.promo_count_ext;
      TextView promoCountExt = ViewBindings.findChildViewById(rootView, id);
      if (promoCountExt == null) {
        break missingId;
      }

      id = R.id.promo_data;
      RelativeLayout promoData = ViewBindings.findChildViewById(rootView, id);
      if (promoData == null) {
        break missingId;
      }

      id = R.id.promo_data_ext;
      RelativeLayout promoDataExt = ViewBindings.findChildViewById(rootView, id);
      if (promoDataExt == null) {
        break missingId;
      }

      id = R.id.promo_date;
      CustomTextView promoDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDate == null) {
        break missingId;
      }

      id = R.id.promo_date_ext;
      TextView promoDateExt = ViewBindings.findChildViewById(rootView, id);
      if (promoDateExt == null) {
        break missingId;
      }

      id = R.id.promo_error;
      CustomTextView promoError = ViewBindings.findChildViewById(rootView, id);
      if (promoError == null) {
        break missingId;
      }

      id = R.id.promo_et;
      AppCompatEditText promoEt = ViewBindings.findChildViewById(rootView, id);
      if (promoEt == null) {
        break missingId;
      }

      id = R.id.promo_icon;
      AppCompatImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.promo_icon_ext;
      AppCompatImageView promoIconExt = ViewBindings.findChildViewById(rootView, id);
      if (promoIconExt == null) {
        break missingId;
      }

      id = R.id.promo_value;
      CustomTextView promoValue = ViewBindings.findChildViewById(rootView, id);
      if (promoValue == null) {
        break missingId;
      }

      id = R.id.promo_value_ext;
      TextView promoValueExt = ViewBindings.findChildViewById(rootView, id);
      if (promoValueExt == null) {
        break missingId;
      }

      id = R.id.promo_wrapper;
      FrameLayout promoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (promoWrapper == null) {
        break missingId;
      }

      // The ids right and right_ext bind to rightFrame and rightExtFrame.
      id = R.id.right;
      FrameLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.right_ext;
      FrameLayout rightExtFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightExtFrame == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself; a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new PromoBinding2((RelativeLayout) rootView, applyButton, deleteButton, deleteExtButton,
          chosenIcon, clearEtIcon, codeWrapper, etWrapper, progressDelete, progressDeleteExt,
          promoCountExt, promoData, promoDataExt, promoDate, promoDateExt, promoError, promoEt,
          promoIcon, promoIconExt, promoValue, promoValueExt, promoWrapper, rightFrame,
          rightExtFrame, rootContainer);
    }
    // This line is reached only through a break. getResourceName turns the stored id into a
    // package:type/entry name and throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps its @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
