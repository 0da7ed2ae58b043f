/*
 * Wraps the splash screen view tree and exposes its ConstraintLayout root and the Lottie animation
 * view with id snow. The inflate overloads build the tree and pass the root to bind. bind resolves
 * the one child and wraps both views, or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.syneza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * A LottieAnimationView, so callers can start, stop or change the animation through this field
     * after binding.
     */
    @NonNull
    public final LottieAnimationView snowAnimation;

    public SplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView snow) {
        this.root = rootView;
        this.snowAnimation = snow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching layout params without
        // attaching it; attachment happens only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // snow is the only required child; a null lookup jumps to the error path with id still
            // set to it.
            id = R.id.snow;
            LottieAnimationView snow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (snow == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new SplashBinding((ConstraintLayout) rootView, snow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
