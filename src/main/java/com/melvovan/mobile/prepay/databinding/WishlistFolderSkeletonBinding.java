/*
 * Wraps the wishlist_folder_skeleton layout, whose LinearLayout root is the only view kept: bind
 * looks up no children and just checks and casts the root. inflate builds the view tree,
 * optionally attaches it, and binds it. Every public method reports any exception to
 * HandleExceptionUtils.handleException under its own name and the tag "Checkout", and returns
 * null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class WishlistFolderSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WishlistFolderSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    /**
     * Attaches the root only when attachToParent is true, which needs a non-null parent; otherwise
     * the caught exception makes this return null.
     */
    @NonNull
    public static WishlistFolderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // false makes inflate return the layout root itself, which bind then wraps.
            View root = inflater.inflate(R.layout.wishlist_folder_skeleton, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static WishlistFolderSkeletonBinding bind(@NonNull View rootView) {
        try {
            // Casting null succeeds in Java, so without this check a null root would be wrapped;
            // here it throws, the exception is caught below, and null is returned.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // Throws ClassCastException, which is reported and turned into null, if the layout
            // root is not a LinearLayout.
            return new WishlistFolderSkeletonBinding((LinearLayout) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
