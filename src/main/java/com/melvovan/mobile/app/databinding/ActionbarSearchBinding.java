/*
 * Wraps the actionbar_search layout: a RelativeLayout root, also exposed as topMenu, that holds
 * barcode scanner and voice search ImageViews. The inflate overloads create the root and pass it
 * to bind, which checks for both buttons before building the binding. On any exception, a method
 * calls HandleExceptionUtils.handleException with its name and package and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ActionbarSearchBinding implements ViewBinding {
    /**
     * Not null on any binding that exists, because bind constructs an instance only after finding
     * this view.
     */
    public final ImageView barcodeScannerBtn;
    private final RelativeLayout rootView;
    public final RelativeLayout topMenu;
    public final ImageView voiceSearchBtn;

    private ActionbarSearchBinding(RelativeLayout rootView, ImageView barcodeScannerBtn, RelativeLayout topMenu, ImageView voiceSearchBtn) {
        this.rootView = rootView;
        this.barcodeScannerBtn = barcodeScannerBtn;
        this.topMenu = topMenu;
        this.voiceSearchBtn = voiceSearchBtn;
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

    public static ActionbarSearchBinding inflate(LayoutInflater inflater) {
        try {
            // Creates the view unattached, with no parent.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Attach is false, so the return value is the layout's own root. addView attaches it
            // only when the caller asks.
            View root = inflater.inflate(R.layout.actionbar_search, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchBinding bind(View rootView) {
        try {
            // Starts with the barcode button. If that button is absent, the voice button is never
            // searched and the message names R.id.barcode_scanner_btn.
            int missingId = R.id.barcode_scanner_btn;
            ImageView barcodeScannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.barcode_scanner_btn);
            if (barcodeScannerBtn != null) {
                // The root cast sits between the two lookups. A root that is not a RelativeLayout
                // throws here, and bind returns null through the catch.
                RelativeLayout topMenu = (RelativeLayout) rootView;
                missingId = R.id.voice_search_btn;
                ImageView voiceSearchBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voice_search_btn);
                if (voiceSearchBtn != null) {
                    return new ActionbarSearchBinding((RelativeLayout) rootView, barcodeScannerBtn, topMenu, voiceSearchBtn);
                }
            }
            // This NullPointerException goes to the catch below, not to the caller.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
