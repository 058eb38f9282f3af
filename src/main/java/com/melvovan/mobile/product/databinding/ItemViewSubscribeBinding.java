/*
 * Binds the item_view_subscribe layout: a ConstraintLayout root, also exposed as
 * itemSubscribeContainer, plus a radio button and a title text found by the ids radio_button_view
 * and title_view. inflate creates the tree and delegates to bind. bind casts the root first and
 * then checks both children before building the instance. getRoot, inflate and bind report
 * exceptions under the "Product" tag and return null, so no Exception reaches the caller and null
 * marks every failure.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemViewSubscribeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field refers to the root view itself, not to a child, so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout itemSubscribeContainer;

    @NonNull
    public final AppCompatRadioButton radioButtonView;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemViewSubscribeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout itemSubscribeContainer,
        @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.itemSubscribeContainer = itemSubscribeContainer;
        this.radioButtonView = radioButtonView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewSubscribeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing the parent without attaching gives the root its layout params. Attaching,
            // when requested, happens through the addView below.
            View root = inflater.inflate(R.layout.item_view_subscribe, parent, false);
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
    public static ItemViewSubscribeBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // The cast comes before any lookup. A root of another type fails with
                // ClassCastException before either id is checked, while id is still unassigned,
                // and the handler returns null.
                ConstraintLayout itemSubscribeContainer = (ConstraintLayout) rootView;

                // If the radio button is absent, id stays R.id.radio_button_view and the title
                // lookup is skipped.
                id = R.id.radio_button_view;
                AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
                if (radioButtonView == null) {
                    break missingId;
                }

                id = R.id.title_view;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView == null) {
                    break missingId;
                }

                return new ItemViewSubscribeBinding((ConstraintLayout) rootView, itemSubscribeContainer, radioButtonView,
                        titleView);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // Returning null here also means inflate returns null without reporting the failure a
            // second time.
            return null;
        }
    }
}
