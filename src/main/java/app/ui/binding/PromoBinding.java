/*
 * Binds the views of the promo screen layout to typed public fields, so callers get them without
 * their own id lookups. The inflate overloads build the view tree and pass its root to bind, which
 * searches for each required child by id in a fixed order. A binding is built only if every search
 * succeeds, so none of its fields is null. The first missing id ends the searches and is reported
 * by resource name in a NullPointerException. The root must be a RelativeLayout, because bind
 * casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syneza.R;
import com.syneza.ui.views.CustomTextView;
import com.syneza.ui.views.DisablingViewPager;
import com.syneza.ui.widgets.PromoNavigationBar;

/**
 * All fields are final and are set once by the constructor; rootView and mainRoot end up holding
 * the same object when built by bind.
 */
public final class PromoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnLoyalty;

  @NonNull
  public final RelativeLayout btnPromo;

  @NonNull
  public final RelativeLayout mainRoot;

  @NonNull
  public final DisablingViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The two selector fields are typed as plain View, so the binding offers only View methods on
   * them.
   */
  @NonNull
  public final View selectorLoyalty;

  @NonNull
  public final View selectorPromo;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final CustomTextView textLoyalty;

  @NonNull
  public final CustomTextView textPromo;

  @NonNull
  public final PromoNavigationBar toolbar;

  public PromoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnLoyalty,
      @NonNull RelativeLayout btnPromo, @NonNull RelativeLayout mainRoot,
      @NonNull DisablingViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull View selectorLoyalty, @NonNull View selectorPromo, @NonNull LinearLayout tabBar,
      @NonNull CustomTextView textLoyalty, @NonNull CustomTextView textPromo,
      @NonNull PromoNavigationBar toolbar) {
    this.rootView = rootView;
    this.btnLoyalty = btnLoyalty;
    this.btnPromo = btnPromo;
    this.mainRoot = mainRoot;
    this.pager = pager;
    this.progressBar = progressBar;
    this.selectorLoyalty = selectorLoyalty;
    this.selectorPromo = selectorPromo;
    this.tabBar = tabBar;
    this.textLoyalty = textLoyalty;
    this.textPromo = textPromo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build layout params for the
    // root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_promo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Searches run in the order written and the first miss leaves the block, so if both pager and
    // toolbar are absent the message names pager, not toolbar.
    missingId: {
      id = R.id.btn_loyalty;
      RelativeLayout btnLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyalty == null) {
        break missingId;
      }

      id = R.id.btn_promo;
      RelativeLayout btnPromo = ViewBindings.findChildViewById(rootView, id);
      if (btnPromo == null) {
        break missingId;
      }

      // mainRoot is not searched for; it is the root view itself, so it cannot be missing and is
      // the same object as rootView.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      id = R.id.pager;
      DisablingViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selector_loyalty;
      View selectorLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (selectorLoyalty == null) {
        break missingId;
      }

      id = R.id.selector_promo;
      View selectorPromo = ViewBindings.findChildViewById(rootView, id);
      if (selectorPromo == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.text_loyalty;
      CustomTextView textLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (textLoyalty == null) {
        break missingId;
      }

      id = R.id.text_promo;
      CustomTextView textPromo = ViewBindings.findChildViewById(rootView, id);
      if (textPromo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      PromoNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every search returned a view; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new PromoBinding((RelativeLayout) rootView, btnLoyalty, btnPromo, mainRoot, pager,
          progressBar, selectorLoyalty, selectorPromo, tabBar, textLoyalty, textPromo, toolbar);
    }
    // Runs only after a break, when id still holds the id whose search failed, and turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
