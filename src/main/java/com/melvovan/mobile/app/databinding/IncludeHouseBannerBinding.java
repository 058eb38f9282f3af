/*
 * Binds the include_house_banner layout, a ConstraintLayout root with one required ImageView,
 * iv_banner. The inflate overloads inflate the layout detached, add it to the parent if requested,
 * and then call bind, which finds the banner view or throws. Any exception is handed to
 * HandleExceptionUtils.handleException, and null is returned instead of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout include_house_banner.xml.
 */
public final class IncludeHouseBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Only bind calls this, after the banner view has been found.
     */
    private IncludeHouseBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeHouseBannerBinding inflate(LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attachment, leaving placement to the caller.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeHouseBannerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Not attaching here keeps the returned view the layout root that bind expects. With
            // attachToParent true and a null parent, addView below throws, and the result is null.
            View root = inflater.inflate(R.layout.include_house_banner, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeHouseBannerBinding bind(@NonNull View rootView) {
        try {
        int id = R.id.iv_banner;
          // The generic lookup is cast to ImageView at this assignment, so a view with this ID of
          // an unrelated type throws ClassCastException and is handled below.
          ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
          if (ivBanner == null) {
              String missingId = rootView.getResources().getResourceName(id);
              // Names the missing ID in the message. The throw is caught by the enclosing catch,
              // so the caller receives null.
              throw new NullPointerException("Missing required view with ID: ".concat(missingId));
          }

          // The root must be a ConstraintLayout, or this cast fails inside the try.
          return new IncludeHouseBannerBinding((ConstraintLayout) rootView, ivBanner);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
