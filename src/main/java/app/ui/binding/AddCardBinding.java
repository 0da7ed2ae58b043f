/*
 * Gives typed access to the views of the R.layout.activity_add_card layout. inflate builds the
 * view tree and hands its top view to bind, which looks up each required child by id and passes
 * them, together with the top view, to the constructor. The resulting object only holds final
 * references and is built once per view tree. bind needs the top view to be a RelativeLayout and
 * every listed id to be present; otherwise it throws instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.AddCardNavigationBar;
import com.syneza.ui.widgets.AddCardTaxiButton;

/**
 * Every field is final and set once in the constructor, so a binding always refers to one fixed
 * set of views.
 */
public final class AddCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AddCardTaxiButton btnAddCard;

  @NonNull
  public final RelativeLayout cardWrapper;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final CustomTextView codeHint;

  @NonNull
  public final AppCompatEditText date;

  @NonNull
  public final CustomTextView dateHint;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText pan;

  @NonNull
  public final CustomTextView panHint;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final AddCardNavigationBar toolbar;

  /**
   * Only stores references and does no lookup or checking, so a caller other than bind must make
   * sure the views belong to one layout; the div1 parameter ends up in divider.
   */
  public AddCardBinding(@NonNull RelativeLayout rootView, @NonNull AddCardTaxiButton btnAddCard,
      @NonNull RelativeLayout cardWrapper, @NonNull AppCompatEditText code,
      @NonNull CustomTextView codeHint, @NonNull AppCompatEditText date,
      @NonNull CustomTextView dateHint, @NonNull View div1, @NonNull AppCompatEditText pan,
      @NonNull CustomTextView panHint, @NonNull ImageView pic, @NonNull ProgressBar progress,
      @NonNull RelativeLayout root, @NonNull CustomTextView text,
      @NonNull AddCardNavigationBar toolbar) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cardWrapper = cardWrapper;
    this.code = code;
    this.codeHint = codeHint;
    this.date = date;
    this.dateHint = dateHint;
    this.divider = div1;
    this.pan = pan;
    this.panHint = panHint;
    this.pic = pic;
    this.progress = progress;
    this.root = root;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Leaving the labelled block with break skips the return and falls through to the throw, so
    // only a complete set of lookups reaches the constructor.
    missingId: {
      id = R.id.btn_add_card;
      AddCardTaxiButton btnAddCard = ViewBindings.findChildViewById(rootView, R.id.btn_add_card);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.card_wrapper;
      RelativeLayout cardWrapper = ViewBindings.findChildViewById(rootView, R.id.card_wrapper);
      if (cardWrapper == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatEditText code = ViewBindings.findChildViewById(rootView, R.id.code);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_hint;
      CustomTextView codeHint = ViewBindings.findChildViewById(rootView, R.id.code_hint);
      if (codeHint == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatEditText date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_hint;
      CustomTextView dateHint = ViewBindings.findChildViewById(rootView, R.id.date_hint);
      if (dateHint == null) {
        break missingId;
      }

      id = R.id.div_1;
      View divider = ViewBindings.findChildViewById(rootView, R.id.div_1);
      if (divider == null) {
        break missingId;
      }

      id = R.id.pan;
      AppCompatEditText pan = ViewBindings.findChildViewById(rootView, R.id.pan);
      if (pan == null) {
        break missingId;
      }

      id = R.id.pan_hint;
      CustomTextView panHint = ViewBindings.findChildViewById(rootView, R.id.pan_hint);
      if (panHint == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, R.id.pic);
      if (pic == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The top view itself serves as root instead of a looked-up child; the cast runs before the
      // text and toolbar lookups, so a top view that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AddCardNavigationBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new AddCardBinding((RelativeLayout) rootView, btnAddCard, cardWrapper, code, codeHint,
          date, dateHint, divider, pan, panHint, pic, progress, root, text, toolbar);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // names the view's resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
