/*
 * Binds the custom_text_view_spinner_with_error layout, which is inflated directly into a parent
 * supplied by the caller; that parent then becomes the binding's root. bind requires a
 * TextInputLayout with id text_input_layout and a CustomTextInputEditText with id
 * text_view_spinner, looked up in that order. Any Exception in these methods is passed to
 * HandleExceptionUtils.handleException, and null is returned.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextInputEditText;

public final class CustomTextViewSpinnerWithErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * Looked up separately from textInputLayout, so bind does not check how the two views are
     * nested.
     */
    @NonNull
    public final CustomTextInputEditText textViewSpinner;

    private CustomTextViewSpinnerWithErrorBinding(@NonNull View rootView,
            @NonNull TextInputLayout textInputLayout,
            @NonNull CustomTextInputEditText textViewSpinner) {
        this.rootView = rootView;
        this.textInputLayout = textInputLayout;
        this.textViewSpinner = textViewSpinner;
    }

    @Override
    @NonNull
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Only a parent-taking overload exists, because the inflated views are always added into an
     * existing ViewGroup.
     */
    @NonNull
    public static CustomTextViewSpinnerWithErrorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        try {
            // A null parent is rejected up front; the exception is caught below and the caller
            // receives null.
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            // The two-argument inflate with a non-null parent adds the layout's views into parent.
            // Its return value is not kept because bind then searches parent.
            inflater.inflate(R.layout.custom_text_view_spinner_with_error, parent);
            return bind(parent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Finds text_input_layout first and then text_view_spinner. If the first is missing, the
     * second is never looked up and the error names text_input_layout.
     */
    @NonNull
    public static CustomTextViewSpinnerWithErrorBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                id = R.id.text_input_layout;
                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                if (textInputLayout == null) {
                    break missingId;
                }

                id = R.id.text_view_spinner;
                CustomTextInputEditText textViewSpinner = ViewBindings.findChildViewById(rootView, id);
                if (textViewSpinner == null) {
                    break missingId;
                }

                // The root is stored uncast, so any View type that contains both ids is accepted.
                return new CustomTextViewSpinnerWithErrorBinding(rootView, textInputLayout,
                        textViewSpinner);
            }
            // Reached only through a break, with id still holding the id of the view that was not
            // found.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
