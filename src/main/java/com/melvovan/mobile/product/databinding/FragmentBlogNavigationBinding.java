/*
 * Wraps the fragment_blog_navigation layout, whose root is a single ComposeView exposed both as
 * the root and as cvBlogNavigation; bind does no child lookup. inflate passes the tree to bind and
 * catches any exception, reporting it through HandleExceptionUtils under "Product" and returning
 * null, while bind throws straight to its direct callers.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentBlogNavigationBinding implements ViewBinding {
    private final ComposeView rootView;

    public final ComposeView cvBlogNavigation;

    private FragmentBlogNavigationBinding(ComposeView rootView,
                                          ComposeView cvBlogNavigation) {
        this.rootView = rootView;
        this.cvBlogNavigation = cvBlogNavigation;
    }

    @Override
    public ComposeView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FragmentBlogNavigationBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogNavigationBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        try {
            // With attachToParent true and a null parent, addView throws and the catch returns
            // null.
            View root = inflater.inflate(R.layout.fragment_blog_navigation, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentBlogNavigationBinding bind(View rootView) {
        // With no lookup to fail, a null root is rejected here explicitly; the message names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up pointing at this one view; a root that is not a ComposeView throws
        // ClassCastException here.
        ComposeView cvBlogNavigation = (ComposeView) rootView;

        return new FragmentBlogNavigationBinding((ComposeView) rootView, cvBlogNavigation);
    }
}
