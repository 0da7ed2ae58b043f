/*
 * Inflates the bottom phones layout and exposes its PhonesView child, with the LinearLayout root
 * returned by getRoot. bind finds that one child by id and throws NullPointerException naming the
 * id when it is absent, so a returned binding never holds null.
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
import com.syneza.ui.widgets.PhonesView;

public final class BottomPhonesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PhonesView phones;

  public BottomPhonesBinding(@NonNull LinearLayout rootView, @NonNull PhonesView phones) {
    this.rootView = rootView;
    this.phones = phones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the root, not parent. attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bottom_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPhonesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phones;
      PhonesView phones = ViewBindings.findChildViewById(rootView, id);
      if (phones == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new BottomPhonesBinding((LinearLayout) rootView, phones);
    }
    // phones is the only lookup, so id here is always R.id.phones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
