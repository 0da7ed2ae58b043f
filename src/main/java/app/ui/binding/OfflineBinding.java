/*
 * Binds the activity_offline layout, a LinearLayout root with a call button, a retry button of its
 * own widget type, a call description, an offline description and a title. inflate produces the
 * tree and hands the root to bind. bind checks five child ids in a fixed order and constructs the
 * binding only when every one is present. Any missing view throws a NullPointerException whose
 * message carries the resource name of the first id that failed.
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
import com.syneza.ui.widgets.TryTaxiButton;

public final class OfflineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCall;

  @NonNull
  public final TryTaxiButton btnTry;

  @NonNull
  public final CustomTextView descCall;

  @NonNull
  public final CustomTextView offlineDesc;

  @NonNull
  public final CustomTextView title;

  /**
   * Stores the views as given; bind supplies them already checked for null.
   */
  public OfflineBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView btnCall,
      @NonNull TryTaxiButton btnTry, @NonNull CustomTextView descCall,
      @NonNull CustomTextView offlineDesc, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnTry = btnTry;
    this.descCall = descCall;
    this.offlineDesc = offlineDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; attaching happens on the next lines
    // so that bind still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view is reported by name below.
    int id;
    // The order of checks decides which id is reported: if both desc_call and title are missing,
    // the block exits at desc_call and title is never searched.
    missingId: {
      id = R.id.btn_call;
      CustomTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_try;
      TryTaxiButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.desc_call;
      CustomTextView descCall = ViewBindings.findChildViewById(rootView, id);
      if (descCall == null) {
        break missingId;
      }

      id = R.id.offline_desc;
      CustomTextView offlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (offlineDesc == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new OfflineBinding((LinearLayout) rootView, btnCall, btnTry, descCall, offlineDesc,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
