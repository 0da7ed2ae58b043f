/*
 * Wraps the fragment_bottom_user layout, which has a LinearLayout root, and exposes its clear
 * button, two text buttons and phone field as typed final fields. Control always ends in bind. The
 * inflate overloads reach it after inflating the layout, and a caller can also call it directly on
 * a root it already has. bind returns a fully populated instance or throws, so a caller never
 * holds one with a missing child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.InsertableEditText;

public final class BottomUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final TextView btnContactSelect;

  @NonNull
  public final TextView btnContacts;

  @NonNull
  public final InsertableEditText phone;

  public BottomUserBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClear,
      @NonNull TextView btnContactSelect, @NonNull TextView btnContacts,
      @NonNull InsertableEditText phone) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnContactSelect = btnContactSelect;
    this.btnContacts = btnContacts;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params until
    // the manual addView below.
    View root = inflater.inflate(R.layout.fragment_bottom_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order sets which id is blamed. If both btn_contacts and phone are absent, the block exits at
    // btn_contacts, and phone is never looked up.
    missingId: {
      id = R.id.btn_clear;
      AppCompatImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_contact_select;
      TextView btnContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSelect == null) {
        break missingId;
      }

      id = R.id.btn_contacts;
      TextView btnContacts = ViewBindings.findChildViewById(rootView, id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.phone;
      InsertableEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // A root of any other class fails this cast with ClassCastException rather than the
      // missing-view exception.
      return new BottomUserBinding((LinearLayout) rootView, btnClear, btnContactSelect,
          btnContacts, phone);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
