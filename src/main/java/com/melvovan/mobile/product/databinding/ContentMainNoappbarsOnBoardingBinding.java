/*
 * Binds the content_main_noappbars_on_boarding layout, a LinearLayout holding a FrameLayout with
 * the ID content_main and a TextView with the ID tv_skip. inflate creates the view tree and
 * forwards its root to bind. bind finds both children in turn and constructs the binding only when
 * both are present. Any exception in getRoot, inflate or bind goes to
 * HandleExceptionUtils.handleException with the method name and the tag "Product", and the method
 * then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ContentMainNoappbarsOnBoardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final TextView tvSkip;

    private ContentMainNoappbarsOnBoardingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentMain, @NonNull TextView tvSkip) {
        this.rootView = rootView;
        this.contentMain = contentMain;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ContentMainNoappbarsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Delegates with a null parent and no attaching, so the root receives no layout
            // parameters from a parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ContentMainNoappbarsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot false keeps the inflater from adding the view. Parent only contributes
            // layout parameters, and the explicit addView below attaches the view, throwing and
            // yielding null when parent is null.
            View root = inflater.inflate(R.layout.content_main_noappbars_on_boarding, parent, false);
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
    public static ContentMainNoappbarsOnBoardingBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Lookups run in field order, and the first missing view breaks out with id still
            // naming it. Example: if content_main is found but tv_skip is not, id is R.id.tv_skip
            // when the block exits, and that resource name is put into the exception message.
            missingId: {
                id = R.id.content_main;
                FrameLayout contentMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentMain == null) {
                    break missingId;
                }

                id = R.id.tv_skip;
                TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvSkip == null) {
                    break missingId;
                }

                // Reached only when both lookups succeed. The cast requires the layout root to be
                // a LinearLayout, or the catch returns null.
                return new ContentMainNoappbarsOnBoardingBinding((LinearLayout) rootView, contentMain, tvSkip);
            }
            String missingId = rootView.getResources().getResourceName(id);
            // The catch just below reports this exception, so a missing child always shows up to
            // callers as a null binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            return null;
        }
    }
}
