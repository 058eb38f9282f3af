/*
 * Binds the shared_list_header layout: a LinearLayout root holding one required CustomTextView
 * with id shared_list_name, exposed as a public field. inflate(inflater) delegates to the
 * three-argument inflate, which inflates, attaches if asked and then calls bind. bind looks the
 * child up and builds the binding. Any Exception in a public method is passed to
 * HandleExceptionUtils.handleException with the method name and package, and the method returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SharedListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Non-null whenever a binding exists, since bind builds none without it.
     */
    @NonNull
    public final CustomTextView sharedListName;

    private SharedListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView sharedListName) {
        this.rootView = rootView;
        this.sharedListName = sharedListName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SharedListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SharedListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflated detached; the addView below attaches it only when asked.
            View root = inflater.inflate(R.layout.shared_list_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SharedListHeaderBinding bind(@NonNull View rootView) {
        try {
            // On a missing child view, breaks out with its id left in "id".
            int id;
            // The labelled block lets a failed lookup jump past the return to the error path, with
            // id still naming the view that was missing.
            missingId: {
                id = R.id.shared_list_name;
                CustomTextView sharedListName = ViewBindings.findChildViewById(rootView, id);
                if (sharedListName == null) {
                    break missingId;
                }

                return new SharedListHeaderBinding((LinearLayout) rootView, sharedListName);
            }
            // getResourceName turns the numeric id into its package:type/entry form for the
            // message. The NullPointerException thrown next is caught below, so callers see null
            // rather than the exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e,
                    "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
