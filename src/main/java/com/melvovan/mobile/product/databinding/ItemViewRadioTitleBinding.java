/*
 * Binds the item_view_radio_title layout, a ConstraintLayout root with a radio button and a title
 * text. Both inflate overloads create the tree and call bind. bind looks up radioButtonView and
 * then titleView, and builds the instance only when both exist. getRoot, inflate and bind all
 * report exceptions to HandleExceptionUtils under the "Product" tag and return null, so a null
 * binding signals any failure.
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

public final class ItemViewRadioTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRadioButton radioButtonView;

    @NonNull
    public final AppCompatTextView titleView;

    private ItemViewRadioTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatRadioButton radioButtonView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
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
    public static ItemViewRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Without a parent, the root gets no container layout params and stays detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemViewRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Inflation never attaches the root by itself. The flag is applied with addView, so
            // the view passed to bind is the layout's own root.
            View root = inflater.inflate(R.layout.item_view_radio_title, parent, false);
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
    public static ItemViewRadioTitleBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // id follows each lookup. If the radio button is missing, the block is left at
                // once and titleView is never searched.
                id = R.id.radioButtonView;
                AppCompatRadioButton radioButtonView = ViewBindings.findChildViewById(rootView, id);
                if (radioButtonView == null) {
                    break missingId;
                }

                id = R.id.titleView;
                AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView == null) {
                    break missingId;
                }

                return new ItemViewRadioTitleBinding((ConstraintLayout) rootView, radioButtonView, titleView);
            }
            // This line is reached only through a break, so id holds the id of the first missing
            // child.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
            // The failure stops here with null, so inflate's own handler never sees it and reports
            // nothing further.
            return null;
        }
    }
}
