/*
 * Binds the twelve child views of the view_payment_row layout to typed fields around a
 * RelativeLayout root. inflate creates the tree, optionally adds it to a parent, and delegates to
 * bind; bind looks each child up by ID in a fixed order and either builds the binding with all of
 * them or throws a NullPointerException naming the first ID it could not resolve. Nothing is
 * looked up again after construction, so the fields stay bound to the same view objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class PaymentRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView cityContract;

  @NonNull
  public final CustomTextView contractEnable;

  @NonNull
  public final CustomTextView contractEnableDays;

  @NonNull
  public final CustomTextView contractEnableTime;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contractSpace;

  @NonNull
  public final AppCompatImageView contractWarning;

  @NonNull
  public final AppCompatImageView infoContract;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final ProgressBar progressCard;

  @NonNull
  public final CustomTextView title;

  /**
   * Found by findChildViewById, which searches below the root, so this ConstraintLayout is a
   * descendant and never rootView itself.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  /**
   * Arguments are stored without checks, in the same order bind resolves them; a caller building
   * one by hand must pass real views, since every field is declared non-null.
   */
  public PaymentRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView cityContract, @NonNull CustomTextView contractEnable,
      @NonNull CustomTextView contractEnableDays, @NonNull CustomTextView contractEnableTime,
      @NonNull View contractSpace, @NonNull AppCompatImageView contractWarning,
      @NonNull AppCompatImageView infoContract, @NonNull ImageView pic,
      @NonNull CustomTextView price, @NonNull ProgressBar progressCard,
      @NonNull CustomTextView title, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.cityContract = cityContract;
    this.contractEnable = contractEnable;
    this.contractEnableDays = contractEnableDays;
    this.contractEnableTime = contractEnableTime;
    this.contractSpace = contractSpace;
    this.contractWarning = contractWarning;
    this.infoContract = infoContract;
    this.pic = pic;
    this.price = price;
    this.progressCard = progressCard;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the row joins parent through addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup and breaks on null, so the shared error
    // path always reports the first failure in this order: if contract_enable_days and title are
    // both missing, the message names contract_enable_days.
    missingId: {
      id = R.id.city_contract;
      CustomTextView cityContract = ViewBindings.findChildViewById(rootView, id);
      if (cityContract == null) {
        break missingId;
      }

      id = R.id.contract_enable;
      CustomTextView contractEnable = ViewBindings.findChildViewById(rootView, id);
      if (contractEnable == null) {
        break missingId;
      }

      id = R.id.contract_enable_days;
      CustomTextView contractEnableDays = ViewBindings.findChildViewById(rootView, id);
      if (contractEnableDays == null) {
        break missingId;
      }

      id = R.id.contract_enable_time;
      CustomTextView contractEnableTime = ViewBindings.findChildViewById(rootView, id);
      if (contractEnableTime == null) {
        break missingId;
      }

      id = R.id.contract_space;
      View contractSpace = ViewBindings.findChildViewById(rootView, id);
      if (contractSpace == null) {
        break missingId;
      }

      id = R.id.contract_warning;
      AppCompatImageView contractWarning = ViewBindings.findChildViewById(rootView, id);
      if (contractWarning == null) {
        break missingId;
      }

      id = R.id.info_contract;
      AppCompatImageView infoContract = ViewBindings.findChildViewById(rootView, id);
      if (infoContract == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_card;
      ProgressBar progressCard = ViewBindings.findChildViewById(rootView, id);
      if (progressCard == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper;
      ConstraintLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; changing the layout's root type makes this throw
      // ClassCastException after all twelve lookups succeed.
      return new PaymentRowBinding((RelativeLayout) rootView, cityContract, contractEnable,
          contractEnableDays, contractEnableTime, contractSpace, contractWarning, infoContract, pic,
          price, progressCard, title, wrapper);
    }
    // getResourceName renders the numeric ID as its full resource name so the message identifies
    // the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
