/*
 * Maps the selector_item layout onto a holder whose RelativeLayout root is exposed twice, as the
 * root and as the selector row, next to two required children. inflate builds the tree and passes
 * the root to bind, which checks the children by id before constructing the binding. Any exception
 * on either path is handed to HandleExceptionUtils.handleException and becomes a null result.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SelectorItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RadioButton radioBtn;
    /**
     * Refers to the same RelativeLayout object as rootView, since bind fills both from the root.
     */
    @NonNull
    public final RelativeLayout selectorItem;
    @NonNull
    public final TextView selectorItemTitle;

    private SelectorItemBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton radioBtn,
            @NonNull RelativeLayout selectorItem, @NonNull TextView selectorItemTitle) {
        this.rootView = rootView;
        this.radioBtn = radioBtn;
        this.selectorItem = selectorItem;
        this.selectorItemTitle = selectorItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    @NonNull
    public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The parent only supplies layout params to the inflater, and addView does the attaching, so
     * bind receives the layout root rather than the parent. Passing attachToParent as true
     * requires a non-null parent.
     */
    @NonNull
    public static SelectorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.selector_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Checks radio_btn first and selector_item_title second, and whichever lookup fails leaves its
     * id in id. If radio_btn is present and selector_item_title is absent, the message names
     * selector_item_title.
     */
    @NonNull
    public static SelectorItemBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id kept for the error message.
            int id;
            missingId: {
                id = R.id.radio_btn;
                RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
                if (radioBtn == null) {
                    break missingId;
                }

                // The row is the root itself, so it needs no child lookup; a root that is not a
                // RelativeLayout makes this cast throw, and that also ends in null.
                RelativeLayout selectorItem = (RelativeLayout) rootView;

                id = R.id.selector_item_title;
                TextView selectorItemTitle = ViewBindings.findChildViewById(rootView, id);
                if (selectorItemTitle == null) {
                    break missingId;
                }

                return new SelectorItemBinding((RelativeLayout) rootView, radioBtn, selectorItem,
                        selectorItemTitle);
            }
            // Reached only after a break. The full resource name of the failed id goes into the
            // message, and the catch below turns the thrown exception into null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
