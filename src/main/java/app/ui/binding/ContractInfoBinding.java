/*
 * Binds one inflated layout to typed fields: two editable text inputs, four text views, two
 * RelativeLayout wrappers, a send button and a navigation bar. inflate creates the layout
 * unattached, optionally adds it to a parent, and calls bind. bind resolves ten children by id in
 * a fixed order, stops at the first missing one, and throws NullPointerException carrying that
 * child's resource name. The root appears twice: as rootView for getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.ContractInfoNavigationBar;
import com.syneza.ui.widgets.SendContractTaxiButton;

public final class ContractInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SendContractTaxiButton btnSend;

  @NonNull
  public final RelativeLayout contractNameWrapper;

  @NonNull
  public final RelativeLayout contractPhoneWrapper;

  @NonNull
  public final CustomTextView corporatePhone;

  @NonNull
  public final CustomTextView corporatePhoneTitle;

  @NonNull
  public final CustomTextView nameHint;

  @NonNull
  public final AppCompatEditText personName;

  @NonNull
  public final AppCompatEditText personPhone;

  @NonNull
  public final CustomTextView phoneHint;

  /**
   * Same object as rootView, obtained by casting the root rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ContractInfoNavigationBar toolbar;

  /**
   * Stores the references as given. The argument order must match this parameter list, since
   * several parameters share a type and a swap would compile unnoticed.
   */
  public ContractInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SendContractTaxiButton btnSend, @NonNull RelativeLayout contractNameWrapper,
      @NonNull RelativeLayout contractPhoneWrapper, @NonNull CustomTextView corporatePhone,
      @NonNull CustomTextView corporatePhoneTitle, @NonNull CustomTextView nameHint,
      @NonNull AppCompatEditText personName, @NonNull AppCompatEditText personPhone,
      @NonNull CustomTextView phoneHint, @NonNull RelativeLayout rootLayout,
      @NonNull ContractInfoNavigationBar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.contractNameWrapper = contractNameWrapper;
    this.contractPhoneWrapper = contractPhoneWrapper;
    this.corporatePhone = corporatePhone;
    this.corporatePhoneTitle = corporatePhoneTitle;
    this.nameHint = nameHint;
    this.personName = personName;
    this.personPhone = personPhone;
    this.phoneHint = phoneHint;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btn_send;
      // Order matters for the error reported. With person_name and toolbar both absent, the
      // message names person_name, because the block exits at the first failure.
      SendContractTaxiButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.contract_name_wrapper;
      RelativeLayout contractNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contractNameWrapper == null) {
        break missingId;
      }

      id = R.id.contract_phone_wrapper;
      RelativeLayout contractPhoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contractPhoneWrapper == null) {
        break missingId;
      }

      id = R.id.corporate_phone;
      CustomTextView corporatePhone = ViewBindings.findChildViewById(rootView, id);
      if (corporatePhone == null) {
        break missingId;
      }

      id = R.id.corporate_phone_title;
      CustomTextView corporatePhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (corporatePhoneTitle == null) {
        break missingId;
      }

      id = R.id.name_hint;
      CustomTextView nameHint = ViewBindings.findChildViewById(rootView, id);
      if (nameHint == null) {
        break missingId;
      }

      id = R.id.person_name;
      AppCompatEditText personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_phone;
      AppCompatEditText personPhone = ViewBindings.findChildViewById(rootView, id);
      if (personPhone == null) {
        break missingId;
      }

      id = R.id.phone_hint;
      CustomTextView phoneHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneHint == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id unchanged, so a missing toolbar is still
      // reported under its own id. A root that is not a RelativeLayout throws ClassCastException
      // here, before toolbar is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      ContractInfoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rootLayout both receive the root, and the arguments follow the constructor's
      // parameter order.
      return new ContractInfoBinding((RelativeLayout) rootView, btnSend, contractNameWrapper,
          contractPhoneWrapper, corporatePhone, corporatePhoneTitle, nameHint, personName,
          personPhone, phoneHint, rootLayout, toolbar);
    }
    // id holds the last value assigned before the break, which is the id of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
