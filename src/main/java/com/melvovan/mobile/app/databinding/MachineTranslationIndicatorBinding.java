/*
 * Binds the machine translation indicator layout, whose RelativeLayout root doubles as its
 * container and holds an IconicsImageView exclamation mark. The inflate methods create the root
 * and call bind, which finds the mark by ID and builds the binding. On any exception each method
 * reports it to HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.mikepenz.iconics.view.IconicsImageView;

public final class MachineTranslationIndicatorBinding implements ViewBinding {
    /**
     * Filled from the root view itself in bind, so it is the same object getRoot returns.
     */
    public final RelativeLayout machineTranslationContainer;
    public final IconicsImageView machineTranslationExclamationMark;
    private final RelativeLayout rootView;

    private MachineTranslationIndicatorBinding(RelativeLayout rootView, RelativeLayout machineTranslationContainer, IconicsImageView machineTranslationExclamationMark) {
        this.rootView = rootView;
        this.machineTranslationContainer = machineTranslationContainer;
        this.machineTranslationExclamationMark = machineTranslationExclamationMark;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MachineTranslationIndicatorBinding inflate(LayoutInflater inflater) {
        try {
            // Inflates with no parent and no attachment; the caller places the returned root.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MachineTranslationIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Attachment is left to the step below so the inflater returns the indicator root for
            // bind.
            View root = inflater.inflate(R.layout.machine_translation_indicator, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MachineTranslationIndicatorBinding bind(View rootView) {
        try {
            // Casting first means a root that is not a RelativeLayout fails before the exclamation
            // mark is searched for; the catch then returns null.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            int exclamationMarkId = R.id.machine_translation_exclamation_mark;
            IconicsImageView machineTranslationExclamationMark = (IconicsImageView) ViewBindings.findChildViewById(rootView, exclamationMarkId);
            if (machineTranslationExclamationMark == null) {
                // The exception is caught by this method and only its resource-naming message
                // reaches handleException.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(exclamationMarkId)));
            }
            // relativeLayout and the cast rootView are the same object, stored both as the root
            // and as the container field.
            return new MachineTranslationIndicatorBinding((RelativeLayout) rootView, relativeLayout, machineTranslationExclamationMark);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
