/*
 * Binds R.layout.dialog_rma_tooltips, whose LinearLayout root must contain a LinearLayout and five
 * TextViews located by id, to public final fields. inflate produces the root and passes it to
 * bind. bind stops at the first missing view, or else builds the binding through the private
 * constructor. Every method catches any exception, reports it through
 * HandleExceptionUtils.handleException under the "MyAccount" tag, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogRmaTooltipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found under the root, distinct from the root itself, which is also a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout llExtraView;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvRequestedDate;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and supplies six views that were all found.
     */
    private DialogRmaTooltipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llExtraView, @NonNull TextView tvDismiss,
            @NonNull TextView tvMessage, @NonNull TextView tvOrderNumber,
            @NonNull TextView tvRequestedDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llExtraView = llExtraView;
        this.tvDismiss = tvDismiss;
        this.tvMessage = tvMessage;
        this.tvOrderNumber = tvOrderNumber;
        this.tvRequestedDate = tvRequestedDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "MyAccount");
            return null;
        }
    }

    /**
     * Inflates without a parent and without attaching, by delegating to the three-argument form.
     */
    @NonNull
    public static DialogRmaTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogRmaTooltipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Always inflates with false, so the returned view is the layout root; attachment, if
            // requested, follows below via addView.
            View root = inflater.inflate(R.layout.dialog_rma_tooltips, parent, false);
            // Requires parent when attachToParent is true; a null parent throws in addView and the
            // catch returns null.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogRmaTooltipsBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.ll_extra_view;
                // Six lookups run in a fixed order. The first null breaks out of the block with id
                // set to the view that was missing, skipping every later lookup.
                LinearLayout llExtraView = ViewBindings.findChildViewById(rootView, id);
                if (llExtraView == null) {
                    break missingId;
                }

                id = R.id.tv_dismiss;
                TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
                if (tvDismiss == null) {
                    break missingId;
                }

                id = R.id.tv_message;
                TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
                if (tvMessage == null) {
                    break missingId;
                }

                id = R.id.tv_order_number;
                TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvOrderNumber == null) {
                    break missingId;
                }

                id = R.id.tv_requested_date;
                TextView tvRequestedDate = ViewBindings.findChildViewById(rootView, id);
                if (tvRequestedDate == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                // Reached only if all six views exist. The cast needs a LinearLayout root; a
                // mismatch is caught and yields null.
                return new DialogRmaTooltipsBinding((LinearLayout) rootView, llExtraView, tvDismiss,
                        tvMessage, tvOrderNumber, tvRequestedDate, tvTitle);
            }
            // Builds the message from the failed id's package:type/entry name. For example, a
            // layout with no tv_order_number fails after three checks succeed, so that id is
            // named. The thrown exception never leaves bind: its own catch logs it and returns
            // null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
