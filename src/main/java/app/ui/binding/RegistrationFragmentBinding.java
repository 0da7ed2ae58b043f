/*
 * Binds the phone-registration screen: a phone input with its hint, a rules text, a next button
 * and a top container, all under a relative-layout root. bind resolves the children in a fixed
 * order and throws on the first one missing. snackRoot is the root itself, cast rather than
 * searched for. Callers work with the views through the public fields once inflate or bind has
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.RegistrationTaxiButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - fragment_registration.xml
 */
public final class RegistrationFragmentBinding implements ViewBinding {

  /**
   * Looked up under the ID next, not an ID that matches the field name.
   */
  @NonNull
  public final RegistrationTaxiButton nextButton;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final AppCompatTextView phoneHint;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTextView rules;

  /**
   * The same object as root, taken from the same cast of rootView in bind.
   */
  @NonNull
  public final RelativeLayout snackRoot;

  @NonNull
  public final LinearLayout top;

  public RegistrationFragmentBinding(@NonNull RelativeLayout root,
      @NonNull RegistrationTaxiButton nextButton, @NonNull AppCompatEditText phone,
      @NonNull AppCompatTextView phoneHint, @NonNull CustomTextView rules,
      @NonNull RelativeLayout snackRoot, @NonNull LinearLayout top) {
    this.root = root;
    this.nextButton = nextButton;
    this.phone = phone;
    this.phoneHint = phoneHint;
    this.rules = rules;
    this.snackRoot = snackRoot;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so add getRoot() to a container before showing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFragmentBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    missingId: {
      id = R.id.next;
      RegistrationTaxiButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      AppCompatTextView phoneHint = ViewBindings.findChildViewById(rootView, R.id.phone_hint);
      if (phoneHint == null) {
        break missingId;
      }

      id = R.id.rules;
      CustomTextView rules = ViewBindings.findChildViewById(rootView, R.id.rules);
      if (rules == null) {
        break missingId;
      }

      // This cast sits between the rules and top lookups and cannot hit a missing view, so id
      // still names rules here. It throws ClassCastException only if the root is not a
      // RelativeLayout.
      RelativeLayout snackRoot = (RelativeLayout) rootView;

      // top is checked last, so if both phone and top are missing, the message names phone.
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, R.id.top);
      if (top == null) {
        break missingId;
      }

      return new RegistrationFragmentBinding((RelativeLayout) rootView, nextButton, phone,
          phoneHint, rules, snackRoot, top);
    }
    // If phone is missing, for example, id was set to R.id.phone before the null check broke out,
    // so the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
