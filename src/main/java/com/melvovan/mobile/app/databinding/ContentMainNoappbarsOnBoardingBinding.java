/*
 * Binds the content_main_noappbars_on_boarding layout: a LinearLayout root holding a FrameLayout
 * with id content_main and a TextView with id tv_skip. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id and creates the binding only when both lookups
 * succeed. A missing child becomes a NullPointerException naming the resource, and that exception,
 * like any other, goes to HandleExceptionUtils.handleException. If that call returns, the method
 * returns null.
 */
package com.melvovan.mobile.app.databinding;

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
import com.melvovan.mobile.app.R;

public final class ContentMainNoappbarsOnBoardingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child of the root found by the id content_main, not the root itself as in the
     * no-onboarding binding.
     */
    @NonNull
    public final FrameLayout contentMain;

    @NonNull
    public final TextView tvSkip;

    /**
     * Returns the LinearLayout passed to bind; the two child fields live inside it.
     */
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "getRoot",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    private ContentMainNoappbarsOnBoardingBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentMain, @NonNull TextView tvSkip) {
                this.rootView = rootView;
                this.contentMain = contentMain;
                this.tvSkip = tvSkip;
    }
    /**
     * Convenience form with no parent and no attachment, so the root gets no parent-derived layout
     * params.
     */
    @NonNull
    public static ContentMainNoappbarsOnBoardingBinding inflate(@NonNull
            LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static
            ContentMainNoappbarsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Attachment is never left to the inflater; it is done by addView afterwards so that
            // bind always receives the layout root. If attachToParent is true and parent is null,
            // addView fails and the catch handles it.
            View root = inflater.inflate(R.layout.content_main_noappbars_on_boarding, parent,
                                     false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentMainNoappbarsOnBoardingBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The labeled block lets a failed lookup break out to the error path while id still
            // holds the id that was not found. Returning inside the block skips that path.
            missingId: {
                id = R.id.content_main;
                // findChildViewById searches the root's children and their subtrees. The result is
                // cast to FrameLayout on assignment, so a view of another type with this id throws
                // ClassCastException.
                FrameLayout contentMain = ViewBindings.findChildViewById(rootView, id);
                if (contentMain == null) {
                    break missingId;
                }

                // Lookups run in a fixed order, so if both views are absent the error names
                // content_main, the first id checked.
                id = R.id.tv_skip;
                TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
                if (tvSkip == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout only after both children are found, so a
                // missing child is reported before a wrong root type.
                return new ContentMainNoappbarsOnBoardingBinding((LinearLayout) rootView,
                contentMain, tvSkip);
            }
            // getResourceName turns the numeric id into its full resource name for the message.
            // For example, a missing tv_skip yields "Missing required view with ID: " followed by
            // that name. The thrown exception is caught just below like any other.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "bind",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }
}
