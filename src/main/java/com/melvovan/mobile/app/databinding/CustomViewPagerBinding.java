/*
 * Binds the custom_view_pager layout, whose root is itself a CustomViewPager and which has no
 * child views to look up. bind casts the given view and stores the same object as both rootView
 * and viewpager. The inflate overloads create the layout and call bind, and every method reports
 * exceptions to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomViewPager;

public final class CustomViewPagerBinding implements ViewBinding {
    @NonNull
    private final CustomViewPager rootView;

    /**
     * The same object as rootView, because bind passes one cast view for both constructor
     * arguments.
     */
    @NonNull
    public final CustomViewPager viewpager;

    private CustomViewPagerBinding(@NonNull CustomViewPager rootView,
                                   @NonNull CustomViewPager viewpager) {
        this.rootView = rootView;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CustomViewPager getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Delegates with a null parent and false, so the returned pager has no parent.
     */
    @NonNull
    public static CustomViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static CustomViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is not asked to attach, so it returns the pager itself; addView below
            // does the attaching when asked to, and fails with a null parent.
            View root = inflater.inflate(R.layout.custom_view_pager, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static CustomViewPagerBinding bind(@NonNull View rootView) {
        try {
            // A null cast would succeed in Java, so this check is what stops a binding with null
            // fields; the exception is caught and null is returned.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // A root of any other type throws ClassCastException here, which is caught and ends in
            // a null return.
            CustomViewPager viewpager = (CustomViewPager) rootView;

            return new CustomViewPagerBinding((CustomViewPager) rootView, viewpager);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
