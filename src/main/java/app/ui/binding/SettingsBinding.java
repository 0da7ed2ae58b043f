/*
 * Binds the settings screen layout, exposing its toolbar, switch, rows and icons as typed fields.
 * inflate builds the tree and hands the root to bind. bind finds six required children by ID, then
 * the toolbar, and throws a NullPointerException naming the first ID it cannot find. The root
 * field is not looked up: bind sets it to the same object as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.widgets.SettingsNavigationBar;

public final class SettingsBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callServiceWrapper;

  @NonNull
  public final AppCompatImageView chevronNight;

  @NonNull
  public final AppCompatImageView iconNight;

  @NonNull
  public final TextView modeNight;

  @NonNull
  public final RelativeLayout nightModeWrapper;

  @NonNull
  public final SwitchCompat personPush;

  /**
   * When built by bind, this is the same object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SettingsNavigationBar toolbar;

  public SettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callServiceWrapper, @NonNull AppCompatImageView chevronNight,
      @NonNull AppCompatImageView iconNight, @NonNull TextView modeNight,
      @NonNull RelativeLayout nightModeWrapper, @NonNull SwitchCompat personPush,
      @NonNull RelativeLayout root, @NonNull SettingsNavigationBar toolbar) {
    this.rootView = rootView;
    this.callServiceWrapper = callServiceWrapper;
    this.chevronNight = chevronNight;
    this.iconNight = iconNight;
    this.modeNight = modeNight;
    this.nightModeWrapper = nightModeWrapper;
    this.personPush = personPush;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens after inflation through addView, so bind always receives the layout root;
    // a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the view that was not
    // found, for example R.id.person_push if the switch is absent.
    missingId: {
      id = R.id.call_service_wrapper;
      RelativeLayout callServiceWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (callServiceWrapper == null) {
        break missingId;
      }

      id = R.id.chevron_night;
      AppCompatImageView chevronNight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevronNight == null) {
        break missingId;
      }

      id = R.id.icon_night;
      AppCompatImageView iconNight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconNight == null) {
        break missingId;
      }

      id = R.id.mode_night;
      TextView modeNight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modeNight == null) {
        break missingId;
      }

      id = R.id.night_mode_wrapper;
      RelativeLayout nightModeWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nightModeWrapper == null) {
        break missingId;
      }

      id = R.id.person_push;
      SwitchCompat personPush = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (personPush == null) {
        break missingId;
      }

      // The root view doubles as the "root" child
      RelativeLayout root2 = (RelativeLayout) rootView;

      // The toolbar is checked last, after root2 is taken from rootView, so a missing toolbar is
      // reported only when all earlier views exist.
      id = R.id.toolbar;
      SettingsNavigationBar toolbar = (SettingsNavigationBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and root2 are the same reference; both casts require the outermost view to be a
      // RelativeLayout.
      return new SettingsBinding((RelativeLayout) rootView, callServiceWrapper, chevronNight,
          iconNight, modeNight, nightModeWrapper, personPush, root2, toolbar);
    }
    // getResourceName yields the package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
