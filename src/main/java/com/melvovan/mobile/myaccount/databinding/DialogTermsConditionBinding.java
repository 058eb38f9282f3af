/*
 * Wraps an inflated dialog_terms_condition layout and exposes its two text views and its
 * ApplicationIdHeaderWebView as final fields. Both inflate methods end in bind, and bind can also
 * be called on an existing view; it resolves each child by id and only then runs the private
 * constructor. Every method catches any exception, passes it to
 * HandleExceptionUtils.handleException with the method's name, and returns null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.basicservice.webview.ApplicationIdHeaderWebView;
import com.melvovan.mobile.myaccount.R;

/**
 * Binding class for layout [/dialog_terms_condition].
 */
public final class DialogTermsConditionBinding implements ViewBinding {
    /**
     * Set once by the constructor; getRoot and getRoot_2 both return this same object.
     */
    private final LinearLayoutCompat rootView;

    public final TextView tvAcceptTerms;

    public final TextView tvDecline;

    public final ApplicationIdHeaderWebView webview;


    /**
     * getRoot, Overridden from ViewBinding
     *
     * @return {@link View}
     */
    @NonNull
    @Override
    public View getRoot() {
        try {
            // Delegates so that both accessors return the same root, typed here as a plain View.
            return getRoot_2();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    private DialogTermsConditionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvAcceptTerms, @NonNull TextView tvDecline,
            @NonNull ApplicationIdHeaderWebView webview) {
        this.rootView = rootView;
        this.tvAcceptTerms = tvAcceptTerms;
        this.tvDecline = tvDecline;
        this.webview = webview;
    }

    @NonNull
    public LinearLayoutCompat getRoot_2() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e);
            return null;
        }
    }

    @NonNull
    public static DialogTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attaching, so the view tree comes back detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static DialogTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing parent with attachToRoot false lets the inflater build layout parameters
            // from it without attaching; attaching happens separately below.
            View root = inflater.inflate(R.layout.dialog_terms_condition, parent, false);
            if (attachToParent) {
                // With attachToParent true and a null parent this throws, and the catch returns
                // null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e);
            return null;
        }
    }

    @NonNull
    public static DialogTermsConditionBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id still set.
            int id;
            missingId:
            {
                id = R.id.tv_accept_terms;
                // Lookups run in a fixed order, and the first null one decides which id is
                // reported; if both tv_accept_terms and webview are missing, only tv_accept_terms
                // is named.
                TextView tvAcceptTerms = ViewBindings.findChildViewById(rootView, id);
                if (tvAcceptTerms == null) {
                    break missingId;
                }

                id = R.id.tv_decline;
                TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
                if (tvDecline == null) {
                    break missingId;
                }

                id = R.id.webview;
                ApplicationIdHeaderWebView webview = ViewBindings.findChildViewById(rootView, id);
                if (webview == null) {
                    break missingId;
                }

                // Reached only when all three views were found; a root that is not a
                // LinearLayoutCompat makes the cast throw, and null is returned.
                return new DialogTermsConditionBinding((LinearLayoutCompat) rootView, tvAcceptTerms,
                        tvDecline, webview);
            }
            // getResourceName returns the package:type/entry name, so a missing tv_decline ends
            // the message with id/tv_decline; the same catch then handles this exception.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e);
            return null;
        }
    }
}
