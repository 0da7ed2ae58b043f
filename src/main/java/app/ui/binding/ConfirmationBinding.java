/*
 * Holds typed references to the views of the fragment_confirmation layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads inflate that layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child in a
 * fixed order and hands them all to the constructor. The first missing view stops the sequence and
 * becomes a NullPointerException naming that id. The root must be a RelativeLayout, because bind
 * casts it and also stores it a second time as snackRoot.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.RepeatTaxiButton;
import com.syneza.ui.widgets.VoiceTaxiButton;

public final class ConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and snackRoot holds the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final CustomTextView bannedTime;

  @NonNull
  public final LinearLayout bannedWrapper;

  @NonNull
  public final LinearLayout code;

  @NonNull
  public final AppCompatEditText code1;

  @NonNull
  public final CustomTextView line1;

  @NonNull
  public final CustomTextView line2;

  @NonNull
  public final RelativeLayout normalWrapper;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RepeatTaxiButton repeat;

  @NonNull
  public final CustomTextView sentPhone;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so it is the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout snackRoot;

  @NonNull
  public final VoiceTaxiButton voice;

  /**
   * Only stores the views it is given; bind is the usual way to build one, and it passes no null
   * because each lookup is checked first.
   */
  public ConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull View back,
      @NonNull CustomTextView bannedTime, @NonNull LinearLayout bannedWrapper,
      @NonNull LinearLayout code, @NonNull AppCompatEditText code1, @NonNull CustomTextView line1,
      @NonNull CustomTextView line2, @NonNull RelativeLayout normalWrapper,
      @NonNull ProgressBar progress, @NonNull RepeatTaxiButton repeat,
      @NonNull CustomTextView sentPhone, @NonNull RelativeLayout snackRoot,
      @NonNull VoiceTaxiButton voice) {
    this.rootView = rootView;
    this.back = back;
    this.bannedTime = bannedTime;
    this.bannedWrapper = bannedWrapper;
    this.code = code;
    this.code1 = code1;
    this.line1 = line1;
    this.line2 = line2;
    this.normalWrapper = normalWrapper;
    this.progress = progress;
    this.repeat = repeat;
    this.sentPhone = sentPhone;
    this.snackRoot = snackRoot;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so the parent only
    // supplies the root's layout parameters and bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error at the end; a full pass returns from inside. For example, if
    // banned_time is absent, id still holds R.id.banned_time when the block is left, and the
    // lookups after it never run.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banned_time;
      CustomTextView bannedTime = ViewBindings.findChildViewById(rootView, id);
      if (bannedTime == null) {
        break missingId;
      }

      id = R.id.banned_wrapper;
      LinearLayout bannedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bannedWrapper == null) {
        break missingId;
      }

      id = R.id.code;
      LinearLayout code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_1;
      AppCompatEditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.line_1;
      CustomTextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      CustomTextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.normal_wrapper;
      RelativeLayout normalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (normalWrapper == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.repeat;
      RepeatTaxiButton repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.sent_phone;
      CustomTextView sentPhone = ViewBindings.findChildViewById(rootView, id);
      if (sentPhone == null) {
        break missingId;
      }

      // Taken from the root instead of looked up; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout, before the voice lookup runs.
      RelativeLayout snackRoot = (RelativeLayout) rootView;

      id = R.id.voice;
      VoiceTaxiButton voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      return new ConfirmationBinding((RelativeLayout) rootView, back, bannedTime, bannedWrapper,
          code, code1, line1, line2, normalWrapper, progress, repeat, sentPhone, snackRoot, voice);
    }
    // Turns the id held when the block was left into its resource name, so the exception names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
