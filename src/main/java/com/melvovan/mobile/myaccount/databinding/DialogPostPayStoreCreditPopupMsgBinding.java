/*
 * Wraps R.layout.dialog_post_pay_store_credit_popup_msg, whose root must be a LinearLayout
 * containing three TextViews and a WebView found by id. inflate creates the tree and hands its
 * root to bind, which collects the four required views and stores them through the private
 * constructor. On any exception a method logs it via HandleExceptionUtils.handleException with the
 * "MyAccount" tag and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class DialogPostPayStoreCreditPopupMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvNeverShowAgain;

    @NonNull
    public final WebView webMessage;

    private DialogPostPayStoreCreditPopupMsgBinding(@NonNull LinearLayout rootView,
            @NonNull TextView title, @NonNull TextView tvDismiss, @NonNull TextView tvNeverShowAgain,
            @NonNull WebView webMessage) {
        this.rootView = rootView;
        this.title = title;
        this.tvDismiss = tvDismiss;
        this.tvNeverShowAgain = tvNeverShowAgain;
        this.webMessage = webMessage;
    }

    /**
     * Returns the LinearLayout given to bind, the same object the inflate methods produced.
     */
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
     * No parent and no attach, so the result is a detached view tree with no parent-derived layout
     * params.
     */
    @NonNull
    public static DialogPostPayStoreCreditPopupMsgBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "MyAccount");
            return null;
        }
    }

    @NonNull
    public static DialogPostPayStoreCreditPopupMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is not forwarded: inflating with false returns the layout root
            // itself, and the parent, if any, only shapes its layout params.
            View root = inflater.inflate(R.layout.dialog_post_pay_store_credit_popup_msg, parent, false);
            // Needs a non-null parent when true; otherwise addView throws and inflate returns null
            // via the catch.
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
    public static DialogPostPayStoreCreditPopupMsgBinding bind(@NonNull View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            missingId: {
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title == null) {
                    break missingId;
                }

                id = R.id.tv_dismiss;
                TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
                if (tvDismiss == null) {
                    break missingId;
                }

                id = R.id.tv_never_show_again;
                TextView tvNeverShowAgain = ViewBindings.findChildViewById(rootView, id);
                if (tvNeverShowAgain == null) {
                    break missingId;
                }

                // Last lookup, under the camelCase id webMessage. A view of another class under
                // this id fails the cast on assignment, which also ends in a null return.
                id = R.id.webMessage;
                WebView webMessage = ViewBindings.findChildViewById(rootView, id);
                if (webMessage == null) {
                    break missingId;
                }

                // Runs only after all four lookups succeed; the root must be a LinearLayout or the
                // cast throws into the catch.
                return new DialogPostPayStoreCreditPopupMsgBinding((LinearLayout) rootView, title,
                        tvDismiss, tvNeverShowAgain, webMessage);
            }
            // id holds whichever lookup failed first. For example, if tv_dismiss is absent, the
            // message names that id by its full resource name. The throw is caught by this method
            // itself, so the caller receives null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "MyAccount");
            return null;
        }
    }
}
