/*
 * Binds the settings-button layout to typed fields. inflate turns the layout into a view tree,
 * bind looks up the one required child and pairs it with the root, and getRoot hands the root back
 * to the host. A missing child stops construction with an exception that names the absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syneza.R;
import com.syneza.ui.widgets.SettingsTaxiButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout File - fragment_impossible.xml
 */
public final class ImpossibleFragmentBinding implements ViewBinding {

  /**
   * Never null once constructed, because bind throws rather than build a binding when the lookup
   * fails.
   */
  @NonNull
  public final SettingsTaxiButton btnSettings;

  @NonNull
  public final FrameLayout root;

  public ImpossibleFragmentBinding(@NonNull FrameLayout root,
      @NonNull SettingsTaxiButton btnSettings) {
    this.root = root;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImpossibleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpossibleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets LayoutInflater build layout params from the parent,
    // while attaching is left to the flag below. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_impossible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpossibleFragmentBinding bind(@NonNull View rootView) {
    // Remembers which view was looked up last so the error can name it.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below with id still set, and
    // a complete lookup returns from inside it.
    missingId: {
      id = R.id.btn_settings;
      SettingsTaxiButton btnSettings = ViewBindings.findChildViewById(rootView, R.id.btn_settings);
      if (btnSettings == null) {
        break missingId;
      }

      return new ImpossibleFragmentBinding((FrameLayout) rootView, btnSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
