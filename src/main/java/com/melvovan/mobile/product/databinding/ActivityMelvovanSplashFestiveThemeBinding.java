/*
 * Turns the activity_melvovan_splash_festive_theme layout into a binding that holds its
 * ConstraintLayout root and one image view. Both inflate overloads end in bind, which finds the
 * image view by id below the root and casts the root to ConstraintLayout. Any Exception in these
 * methods goes to HandleExceptionUtils with the method name and "Product", and the method returns
 * null.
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
 * Holds the one view of activity_melvovan_splash_festive_theme that callers use.
 */
public final class ActivityMelvovanSplashFestiveThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRoot;

    private ActivityMelvovanSplashFestiveThemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRoot) {
        this.rootView = rootView;
        this.ivRoot = ivRoot;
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
    public static ActivityMelvovanSplashFestiveThemeBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * The layout is inflated detached and is added to parent only when attachToParent is true.
     * With a null parent that addView throws, and the catch returns null.
     */
    @NonNull
    public static ActivityMelvovanSplashFestiveThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.activity_melvovan_splash_festive_theme, parent, false);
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
    public static ActivityMelvovanSplashFestiveThemeBinding bind(@NonNull View rootView) {
        try {
            int id;
            // There is only one required child, so breaking out here can only mean iv_root was not
            // found, and the message below then names that id.
            missingId: {
                id = R.id.iv_root;
                AppCompatImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
                if (ivRoot == null) {
                    break missingId;
                }

                // A root that is not a ConstraintLayout throws ClassCastException here, which the
                // same catch reports as a "bind" failure.
                return new ActivityMelvovanSplashFestiveThemeBinding((ConstraintLayout) rootView,
                        ivRoot);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
