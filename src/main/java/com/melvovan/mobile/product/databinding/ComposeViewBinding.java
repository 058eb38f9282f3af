/*
 * Wraps the compose_view layout, whose root is a ComposeView that is also exposed as
 * composableContainer. inflate builds the view and passes it to bind, and bind can also be used on
 * an existing view. getRoot and both inflate methods report any Exception to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", then return
 * null. bind has no such handler.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ComposeViewBinding implements ViewBinding {
    @NonNull
    private final ComposeView rootView;

    /**
     * This is the same reference as rootView, because bind casts the root itself.
     */
    @NonNull
    public final ComposeView composableContainer;

    private ComposeViewBinding(@NonNull ComposeView rootView,
            @NonNull ComposeView composableContainer) {
        this.rootView = rootView;
        this.composableContainer = composableContainer;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // With attachToRoot false, parent only supplies layout parameters. Attachment happens
            // in the branch below, and a null parent there throws and leads to a null return.
            View root = inflater.inflate(R.layout.compose_view, parent, false);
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
    public static ComposeViewBinding bind(@NonNull View rootView) {
        // bind has no catch, so this NullPointerException, or a ClassCastException from the cast
        // below, reaches a caller that uses bind directly. When bind is reached through inflate,
        // inflate's catch reports the exception and returns null instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composableContainer = (ComposeView) rootView;

        return new ComposeViewBinding((ComposeView) rootView, composableContainer);
    }
}
