/*
 * Binds the views of the night mode settings layout to typed public fields, so callers work with
 * them without their own id lookups. The inflate overloads build the view tree and hand its root
 * to bind, which searches for each required child by id in a fixed order. A binding is built only
 * once every search succeeds. The first missing id ends the searches and is reported by resource
 * name in a NullPointerException. The root view is also exposed as the root field, and bind casts
 * it to RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.widgets.SettingsNightNavigationBar;

/**
 * Every field is final and set once by the constructor; when built by bind, rootView and root are
 * the same object.
 */
public final class SettingsNightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The dividers are typed as plain View, so the binding offers only View methods on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView iconDisable;

  @NonNull
  public final AppCompatImageView iconEnable;

  @NonNull
  public final AppCompatImageView iconSystem;

  @NonNull
  public final RelativeLayout nightModeWrapper;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomTextView textDisable;

  @NonNull
  public final CustomTextView textEnable;

  @NonNull
  public final CustomTextView textSystem;

  @NonNull
  public final SettingsNightNavigationBar toolbar;

  public SettingsNightBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull AppCompatImageView iconDisable,
      @NonNull AppCompatImageView iconEnable, @NonNull AppCompatImageView iconSystem,
      @NonNull RelativeLayout nightModeWrapper, @NonNull RelativeLayout root,
      @NonNull CustomTextView textDisable, @NonNull CustomTextView textEnable,
      @NonNull CustomTextView textSystem, @NonNull SettingsNightNavigationBar toolbar) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.iconDisable = iconDisable;
    this.iconEnable = iconEnable;
    this.iconSystem = iconSystem;
    this.nightModeWrapper = nightModeWrapper;
    this.root = root;
    this.textDisable = textDisable;
    this.textEnable = textEnable;
    this.textSystem = textSystem;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment,
    // if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_settings_night, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsNightBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Searches run top to bottom and the first miss leaves the block, so if icon_enable and
    // text_system are both absent, only icon_enable is named in the message.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon_disable;
      AppCompatImageView iconDisable = ViewBindings.findChildViewById(rootView, id);
      if (iconDisable == null) {
        break missingId;
      }

      id = R.id.icon_enable;
      AppCompatImageView iconEnable = ViewBindings.findChildViewById(rootView, id);
      if (iconEnable == null) {
        break missingId;
      }

      id = R.id.icon_system;
      AppCompatImageView iconSystem = ViewBindings.findChildViewById(rootView, id);
      if (iconSystem == null) {
        break missingId;
      }

      id = R.id.night_mode_wrapper;
      RelativeLayout nightModeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nightModeWrapper == null) {
        break missingId;
      }

      // root is not searched for; it is the root view itself, so it cannot be missing, and a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.text_disable;
      CustomTextView textDisable = ViewBindings.findChildViewById(rootView, id);
      if (textDisable == null) {
        break missingId;
      }

      id = R.id.text_enable;
      CustomTextView textEnable = ViewBindings.findChildViewById(rootView, id);
      if (textEnable == null) {
        break missingId;
      }

      id = R.id.text_system;
      CustomTextView textSystem = ViewBindings.findChildViewById(rootView, id);
      if (textSystem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SettingsNightNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every search returned a view, so every field passed here is non-null.
      return new SettingsNightBinding((RelativeLayout) rootView, divider1, divider2, iconDisable,
          iconEnable, iconSystem, nightModeWrapper, root, textDisable, textEnable, textSystem,
          toolbar);
    }
    // Runs only after a break, when id still holds the id whose search failed, and turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
