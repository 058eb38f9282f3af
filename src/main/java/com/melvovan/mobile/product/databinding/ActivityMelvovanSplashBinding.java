/*
 * Inflates or wraps the activity_melvovan_splash layout as a binding that holds its
 * ConstraintLayout root, a logo image view and a mask view. The one-argument inflate calls the
 * three-argument one, which inflates the layout, attaches it if asked and passes the root to bind.
 * bind looks up each child by id in a fixed order and builds the instance only when every lookup
 * succeeds. Each public method catches any Exception, reports it to HandleExceptionUtils with its
 * own method name and the "Product" tag, and returns null instead of throwing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Holds the views of activity_melvovan_splash, found once by id so callers need no repeated lookups.
 */
public final class ActivityMelvovanSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivSplashLogo;

    @NonNull
    public final View maskView;

    /**
     * Private, so instances come only from bind, which has already checked that both children
     * exist.
     */
    private ActivityMelvovanSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivSplashLogo, @NonNull View maskView) {
        this.rootView = rootView;
        this.ivSplashLogo = ivSplashLogo;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityMelvovanSplashBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The inflater is always told not to attach, so parent only supplies layout parameters, and
     * attaching is done by addView below. A true flag with a null parent makes addView throw, and
     * the catch turns that into a null result.
     */
    @NonNull
    public static ActivityMelvovanSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_melvovan_splash, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ActivityMelvovanSplashBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The labeled block leaves early through break when a lookup returns null, and id then
            // holds the id of the first missing view. For example, if the logo is found but the
            // mask is not, id ends up as R.id.maskView.
            missingId: {
                id = R.id.iv_splash_logo;
                AppCompatImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
                if (ivSplashLogo == null) {
                    break missingId;
                }

                id = R.id.maskView;
                View maskView = ViewBindings.findChildViewById(rootView, id);
                if (maskView == null) {
                    break missingId;
                }

                return new ActivityMelvovanSplashBinding((ConstraintLayout) rootView, ivSplashLogo,
                        maskView);
            }
            // The NullPointerException built here is caught a few lines below, so callers get null
            // and a reported error instead of the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
