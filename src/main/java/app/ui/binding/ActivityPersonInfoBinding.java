/*
 * Wraps the views of the person-info layout so callers reach each one through a typed field
 * instead of repeated lookups. The static inflate methods build the view tree from the layout
 * resource, may attach it to a parent, and then hand the root to bind. bind finds each required
 * child by id, checks that it is present and passes them all to the constructor. A binding only
 * holds references set once at construction, so it stays tied to the single view tree it was bound
 * to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.PersonInfoNavigationBar;
import com.syneza.ui.widgets.SaveTaxiButton;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SaveTaxiButton btnSave;

  @NonNull
  public final CustomTextView emailHint;

  @NonNull
  public final CustomTextView nameHint;

  @NonNull
  public final AppCompatEditText personEmail;

  @NonNull
  public final RelativeLayout personEmailWrapper;

  @NonNull
  public final AppCompatEditText personName;

  @NonNull
  public final RelativeLayout personNameWrapper;

  @NonNull
  public final CustomTextView personPhone;

  @NonNull
  public final RelativeLayout personPhoneWrapper;

  /**
   * Same object as rootView, because bind casts the given root view for both fields; it is not
   * looked up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final PersonInfoNavigationBar toolbar;

  public ActivityPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SaveTaxiButton btnSave, @NonNull CustomTextView emailHint,
      @NonNull CustomTextView nameHint, @NonNull AppCompatEditText personEmail,
      @NonNull RelativeLayout personEmailWrapper, @NonNull AppCompatEditText personName,
      @NonNull RelativeLayout personNameWrapper, @NonNull CustomTextView personPhone,
      @NonNull RelativeLayout personPhoneWrapper, @NonNull RelativeLayout root,
      @NonNull ScrollView scroll, @NonNull PersonInfoNavigationBar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.emailHint = emailHint;
    this.nameHint = nameHint;
    this.personEmail = personEmail;
    this.personEmailWrapper = personEmailWrapper;
    this.personName = personName;
    this.personNameWrapper = personNameWrapper;
    this.personPhone = personPhone;
    this.personPhoneWrapper = personPhoneWrapper;
    this.root = root;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent. It also returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns a binding only when all of them are
   * found; otherwise it throws.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Children are searched below rootView, not on rootView itself. The order of these lookups
      // decides which id the error names: with both email_hint and scroll absent, only email_hint
      // is reported.
      id = R.id.btn_save;
      SaveTaxiButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.email_hint;
      CustomTextView emailHint = ViewBindings.findChildViewById(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.name_hint;
      CustomTextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.person_email;
      AppCompatEditText personEmail = ViewBindings.findChildViewById(rootView, id);
      if (personEmail == null) {
        break missingId;
      }

      id = R.id.person_email_wrapper;
      RelativeLayout personEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (personEmailWrapper == null) {
        break missingId;
      }

      id = R.id.person_name;
      AppCompatEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_name_wrapper;
      RelativeLayout personNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (personNameWrapper == null) {
        break missingId;
      }

      id = R.id.person_phone;
      CustomTextView personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.person_phone_wrapper;
      RelativeLayout personPhoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (personPhoneWrapper == null) {
        break missingId;
      }

      // This cast needs rootView to be a RelativeLayout; any other type throws ClassCastException
      // here, before scroll and toolbar are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PersonInfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((RelativeLayout) rootView, btnSave, emailHint, nameHint,
          personEmail, personEmailWrapper, personName, personNameWrapper, personPhone,
          personPhoneWrapper, root, scroll, toolbar);
    }
    // Reached only through a break, so id holds the first absent view. getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
