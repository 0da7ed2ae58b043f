/*
 * Holds typed references to the fare dialog layout's views: a linear root, a data container, a
 * choose-taxi button, a title, a description and an icon, plus paired in and out text views for
 * min, ride, stay, subtitle and up values. inflate creates the layout and passes its root to bind.
 * bind resolves every child id in a fixed order and then either builds the binding with all
 * fifteen child views or throws an exception naming the first id that was not found. Callers then
 * read the public final fields directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.ChooseTaxiButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor; the binding makes no null checks of its
 * own and relies on bind to pass only views that were found.
 */
public final class FareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final ChooseTaxiButton fareBtn;

  @NonNull
  public final CustomTextView fareDesc;

  @NonNull
  public final AppCompatImageView fareIcon;

  @NonNull
  public final CustomTextView fareMinIn;

  @NonNull
  public final CustomTextView fareMinOut;

  @NonNull
  public final CustomTextView fareRideIn;

  @NonNull
  public final CustomTextView fareRideOut;

  @NonNull
  public final CustomTextView fareStayIn;

  @NonNull
  public final CustomTextView fareStayOut;

  @NonNull
  public final CustomTextView fareSubtitleIn;

  @NonNull
  public final CustomTextView fareSubtitleOut;

  @NonNull
  public final CustomTextView fareTitle;

  @NonNull
  public final CustomTextView fareUpIn;

  @NonNull
  public final CustomTextView fareUpOut;

  /**
   * Arguments follow the field order, and bind passes views in the alphabetical order of their
   * ids, so swapping two CustomTextView arguments would still compile but would fill the wrong
   * fields.
   */
  public FareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout data,
      @NonNull ChooseTaxiButton fareBtn, @NonNull CustomTextView fareDesc,
      @NonNull AppCompatImageView fareIcon, @NonNull CustomTextView fareMinIn,
      @NonNull CustomTextView fareMinOut, @NonNull CustomTextView fareRideIn,
      @NonNull CustomTextView fareRideOut, @NonNull CustomTextView fareStayIn,
      @NonNull CustomTextView fareStayOut, @NonNull CustomTextView fareSubtitleIn,
      @NonNull CustomTextView fareSubtitleOut, @NonNull CustomTextView fareTitle,
      @NonNull CustomTextView fareUpIn, @NonNull CustomTextView fareUpOut) {
    this.rootView = rootView;
    this.data = data;
    this.fareBtn = fareBtn;
    this.fareDesc = fareDesc;
    this.fareIcon = fareIcon;
    this.fareMinIn = fareMinIn;
    this.fareMinOut = fareMinOut;
    this.fareRideIn = fareRideIn;
    this.fareRideOut = fareRideOut;
    this.fareStayIn = fareStayIn;
    this.fareStayOut = fareStayOut;
    this.fareSubtitleIn = fareSubtitleIn;
    this.fareSubtitleOut = fareSubtitleOut;
    this.fareTitle = fareTitle;
    this.fareUpIn = fareUpIn;
    this.fareUpOut = fareUpOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere; the caller must place the view returned by getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root; when
    // attachToParent is true the view is added to parent afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_fare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareDialogBinding bind(@NonNull View rootView) {
    // id holds the view that was being looked up when a lookup fails
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block: if fare_stay_in is absent, the first eight lookups succeed, the ninth breaks with id
    // equal to R.id.fare_stay_in, and the ids after it are not checked.
    missingId: {
      id = R.id.data;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id, which is what triggers the break.
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.fare_btn;
      ChooseTaxiButton fareBtn = ViewBindings.findChildViewById(rootView, id);
      if (fareBtn == null) {
        break missingId;
      }

      id = R.id.fare_desc;
      CustomTextView fareDesc = ViewBindings.findChildViewById(rootView, id);
      if (fareDesc == null) {
        break missingId;
      }

      id = R.id.fare_icon;
      AppCompatImageView fareIcon = ViewBindings.findChildViewById(rootView, id);
      if (fareIcon == null) {
        break missingId;
      }

      id = R.id.fare_min_in;
      CustomTextView fareMinIn = ViewBindings.findChildViewById(rootView, id);
      if (fareMinIn == null) {
        break missingId;
      }

      id = R.id.fare_min_out;
      CustomTextView fareMinOut = ViewBindings.findChildViewById(rootView, id);
      if (fareMinOut == null) {
        break missingId;
      }

      id = R.id.fare_ride_in;
      CustomTextView fareRideIn = ViewBindings.findChildViewById(rootView, id);
      if (fareRideIn == null) {
        break missingId;
      }

      id = R.id.fare_ride_out;
      CustomTextView fareRideOut = ViewBindings.findChildViewById(rootView, id);
      if (fareRideOut == null) {
        break missingId;
      }

      id = R.id.fare_stay_in;
      CustomTextView fareStayIn = ViewBindings.findChildViewById(rootView, id);
      if (fareStayIn == null) {
        break missingId;
      }

      id = R.id.fare_stay_out;
      CustomTextView fareStayOut = ViewBindings.findChildViewById(rootView, id);
      if (fareStayOut == null) {
        break missingId;
      }

      id = R.id.fare_subtitle_in;
      CustomTextView fareSubtitleIn = ViewBindings.findChildViewById(rootView, id);
      if (fareSubtitleIn == null) {
        break missingId;
      }

      id = R.id.fare_subtitle_out;
      CustomTextView fareSubtitleOut = ViewBindings.findChildViewById(rootView, id);
      if (fareSubtitleOut == null) {
        break missingId;
      }

      id = R.id.fare_title;
      CustomTextView fareTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareTitle == null) {
        break missingId;
      }

      id = R.id.fare_up_in;
      CustomTextView fareUpIn = ViewBindings.findChildViewById(rootView, id);
      if (fareUpIn == null) {
        break missingId;
      }

      id = R.id.fare_up_out;
      CustomTextView fareUpOut = ViewBindings.findChildViewById(rootView, id);
      if (fareUpOut == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned views; the cast requires the
      // root passed to bind to be a LinearLayout.
      return new FareDialogBinding((LinearLayout) rootView, data, fareBtn, fareDesc, fareIcon,
          fareMinIn, fareMinOut, fareRideIn, fareRideOut, fareStayIn, fareStayOut, fareSubtitleIn,
          fareSubtitleOut, fareTitle, fareUpIn, fareUpOut);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message, and it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
