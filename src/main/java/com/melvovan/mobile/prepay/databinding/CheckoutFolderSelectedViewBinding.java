/*
 * Binds the checkout_folder_selected_view layout: a LinearLayout root with three required
 * children, ivSecurity, tvCount and tvName. inflate builds the tree and hands it to bind, which
 * checks each child in that order and builds the instance only if all three exist. On any
 * exception, each public method reports the method name and the tag "Checkout" through
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class CheckoutFolderSelectedViewBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a layout with a different top element leads to a
     * null result.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView ivSecurity;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final AppCompatTextView tvName;

    private CheckoutFolderSelectedViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSecurity, @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivSecurity = ivSecurity;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutFolderSelectedViewBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    @NonNull
    public static CheckoutFolderSelectedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false returns the layout's own root and keeps attaching
            // under the flag's control. A true attachToParent with a null parent throws at
            // addView, and the method returns null.
            View root = inflater.inflate(R.layout.checkout_folder_selected_view, parent, false);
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
    public static CheckoutFolderSelectedViewBinding bind(@NonNull View rootView) {
        int id;
        try {
            // Tracking id before each lookup lets the error path name the first missing view; for
            // example, if ivSecurity is found and tvCount is not, tvName is never searched and the
            // message names tvCount.
            id = R.id.ivSecurity;
            AppCompatImageView ivSecurity = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSecurity != null) {
                id = R.id.tvCount;
                AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvCount != null) {
                    id = R.id.tvName;
                    AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvName != null) {
                        return new CheckoutFolderSelectedViewBinding((LinearLayout) rootView, ivSecurity, tvCount, tvName);
                    }
                }
            }
            // Reached only after a failed lookup; the full resource name goes into the exception,
            // which the catch reports before returning null.
            String resName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
