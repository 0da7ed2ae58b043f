/*
 * Holds typed references to the views of one tariff detail item: five text views whose names start
 * with in, five that start with out, and two LinearLayout containers with the ids out_wrapper and
 * out_wrapper2. inflate builds the item from its layout resource, optionally attaches it, and
 * passes it to bind. bind looks up all twelve children in a fixed order and either builds the
 * binding or throws with the name of the first missing id. Every one of these ids must exist under
 * the root, since none is treated as optional.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;

public final class TariffDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView inCaption;

  @NonNull
  public final CustomTextView inKm;

  @NonNull
  public final CustomTextView inMin;

  @NonNull
  public final CustomTextView inStay;

  @NonNull
  public final CustomTextView inUp;

  @NonNull
  public final CustomTextView outCaption;

  @NonNull
  public final CustomTextView outKm;

  @NonNull
  public final CustomTextView outMin;

  @NonNull
  public final CustomTextView outStay;

  @NonNull
  public final CustomTextView outUp;

  @NonNull
  public final LinearLayout outWrapper;

  /**
   * Found under the out_wrapper2 id and passed to the constructor as outWrapper2; it is a separate
   * view from outWrapper.
   */
  @NonNull
  public final LinearLayout outWrapperExtra;

  /**
   * Arguments are stored as given with no checks, so a caller other than bind must supply every
   * view itself; the last argument fills outWrapperExtra.
   */
  public TariffDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView inCaption,
      @NonNull CustomTextView inKm, @NonNull CustomTextView inMin, @NonNull CustomTextView inStay,
      @NonNull CustomTextView inUp, @NonNull CustomTextView outCaption,
      @NonNull CustomTextView outKm, @NonNull CustomTextView outMin,
      @NonNull CustomTextView outStay, @NonNull CustomTextView outUp,
      @NonNull LinearLayout outWrapper, @NonNull LinearLayout outWrapper2) {
    this.rootView = rootView;
    this.inCaption = inCaption;
    this.inKm = inKm;
    this.inMin = inMin;
    this.inStay = inStay;
    this.inUp = inUp;
    this.outCaption = outCaption;
    this.outKm = outKm;
    this.outMin = outMin;
    this.outStay = outStay;
    this.outUp = outUp;
    this.outWrapper = outWrapper;
    this.outWrapperExtra = outWrapper2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false: a given parent only supplies layout params, and the addView below
    // attaches the root when attachToParent is set, so it is added at most once.
    View root = inflater.inflate(R.layout.layout_item_tariff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TariffDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Lookups run in constructor order, from in_caption first to out_wrapper2 last, so when
    // several views are missing, the earliest one in this sequence is reported.
    missingId: {
      id = R.id.in_caption;
      CustomTextView inCaption = ViewBindings.findChildViewById(rootView, id);
      if (inCaption == null) {
        break missingId;
      }

      id = R.id.in_km;
      CustomTextView inKm = ViewBindings.findChildViewById(rootView, id);
      if (inKm == null) {
        break missingId;
      }

      id = R.id.in_min;
      CustomTextView inMin = ViewBindings.findChildViewById(rootView, id);
      if (inMin == null) {
        break missingId;
      }

      id = R.id.in_stay;
      CustomTextView inStay = ViewBindings.findChildViewById(rootView, id);
      if (inStay == null) {
        break missingId;
      }

      id = R.id.in_up;
      CustomTextView inUp = ViewBindings.findChildViewById(rootView, id);
      if (inUp == null) {
        break missingId;
      }

      id = R.id.out_caption;
      CustomTextView outCaption = ViewBindings.findChildViewById(rootView, id);
      if (outCaption == null) {
        break missingId;
      }

      id = R.id.out_km;
      CustomTextView outKm = ViewBindings.findChildViewById(rootView, id);
      if (outKm == null) {
        break missingId;
      }

      id = R.id.out_min;
      CustomTextView outMin = ViewBindings.findChildViewById(rootView, id);
      if (outMin == null) {
        break missingId;
      }

      id = R.id.out_stay;
      CustomTextView outStay = ViewBindings.findChildViewById(rootView, id);
      if (outStay == null) {
        break missingId;
      }

      id = R.id.out_up;
      CustomTextView outUp = ViewBindings.findChildViewById(rootView, id);
      if (outUp == null) {
        break missingId;
      }

      id = R.id.out_wrapper;
      LinearLayout outWrapper = ViewBindings.findChildViewById(rootView, id);
      if (outWrapper == null) {
        break missingId;
      }

      id = R.id.out_wrapper2;
      LinearLayout outWrapperExtra = ViewBindings.findChildViewById(rootView, id);
      if (outWrapperExtra == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new TariffDetailBinding((LinearLayout) rootView, inCaption, inKm, inMin, inStay, inUp,
          outCaption, outKm, outMin, outStay, outUp, outWrapper, outWrapperExtra);
    }
    // For example, if only out_km is missing, the first six lookups pass, id is set to out_km, and
    // the break lands here, so getResourceName gives that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
