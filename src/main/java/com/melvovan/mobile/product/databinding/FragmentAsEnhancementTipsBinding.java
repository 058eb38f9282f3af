/*
 * Wraps the fragment_as_enhancement_tips layout, whose ConstraintLayout root is also exposed as
 * bottomSheetContainer and holds one required ComposeView. inflate passes the tree to bind and
 * catches any exception, reporting it through HandleExceptionUtils under "Product" and returning
 * null. bind itself has no catch, so its direct callers receive the ClassCastException or
 * missing-view NullPointerException.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentAsEnhancementTipsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The same object as the root; bind takes it from rootView without a lookup.
     */
    public final ConstraintLayout bottomSheetContainer;

    public final ComposeView cvAsEducation;

    private FragmentAsEnhancementTipsBinding(ConstraintLayout rootView,
                                             ConstraintLayout bottomSheetContainer, ComposeView cvAsEducation) {
        this.rootView = rootView;
        this.bottomSheetContainer = bottomSheetContainer;
        this.cvAsEducation = cvAsEducation;
    }

    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    public static FragmentAsEnhancementTipsBinding inflate(LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given container
            // LayoutParams.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentAsEnhancementTipsBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        try {
            // The parent only supplies LayoutParams; with attachToParent true and a null parent,
            // addView throws and null is returned.
            View root = inflater.inflate(R.layout.fragment_as_enhancement_tips, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    public static FragmentAsEnhancementTipsBinding bind(View rootView) {
        // The cast runs before any lookup, so a root of the wrong type fails here, before
        // cvAsEducation is searched for.
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.cvAsEducation;
            ComposeView cvAsEducation = ViewBindings.findChildViewById(rootView, id);
            if (cvAsEducation == null) {
                break missingId;
            }

            return new FragmentAsEnhancementTipsBinding((ConstraintLayout) rootView, bottomSheetContainer,
                    cvAsEducation);
        }
        // Reached only after the break, where id is R.id.cvAsEducation, the only lookup in this
        // method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
