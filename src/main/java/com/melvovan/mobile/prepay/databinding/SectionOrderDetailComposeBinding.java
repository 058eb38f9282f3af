/*
 * Wraps the section_order_detail_compose layout, whose root is a single ComposeView that hosts
 * Compose content for this checkout section. Unlike the other bindings, bind has no try/catch, so
 * a null or non-ComposeView root throws straight to the caller. The inflate overloads still catch
 * such failures and return null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

import java.util.Objects;

public final class SectionOrderDetailComposeBinding implements ViewBinding {
    public final ComposeView orderDetailCompose;
    private final ComposeView rootView;

    private SectionOrderDetailComposeBinding(ComposeView rootView, ComposeView orderDetailCompose) {
        this.rootView = rootView;
        this.orderDetailCompose = orderDetailCompose;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ComposeView getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    public static SectionOrderDetailComposeBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static SectionOrderDetailComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.section_order_detail_compose, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static SectionOrderDetailComposeBinding bind(View rootView) {
        // Fails fast with a NullPointerException whose message is "rootView", before the cast is
        // reached.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a ComposeView throws ClassCastException here, and bind does not catch
        // it.
        ComposeView composeView = (ComposeView) rootView;
        // The root is the only view, so the same ComposeView fills both rootView and
        // orderDetailCompose.
        return new SectionOrderDetailComposeBinding(composeView, composeView);
    }
}
