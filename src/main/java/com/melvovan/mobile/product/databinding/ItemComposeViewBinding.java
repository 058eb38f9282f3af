/*
 * Wraps the item_compose_view layout, whose root is itself a ComposeView, so composeView and
 * getRoot() return the same object. Unlike the ID-lookup bindings, bind searches no children: it
 * only checks for null and casts the root.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * A view binding utility class providing some useful methods for XML ViewBinding
 */
public final class ItemComposeViewBinding implements ViewBinding {
    private final ComposeView rootView;

    public final ComposeView composeView;

    private ItemComposeViewBinding(ComposeView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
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

    public static ItemComposeViewBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static ItemComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_compose_view, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    /**
     * This method has no try/catch. A null view throws a NullPointerException with the message
     * "rootView", and a view that is not a ComposeView throws a ClassCastException; both reach the
     * caller directly. When bind is reached through inflate, inflate's catch reports the exception
     * and returns null instead.
     */
    public static ItemComposeViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ComposeView composeView = (ComposeView) rootView;

        return new ItemComposeViewBinding((ComposeView) rootView, composeView);
    }
}
