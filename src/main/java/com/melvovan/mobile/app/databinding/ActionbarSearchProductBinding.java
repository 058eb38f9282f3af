/*
 * Wraps actionbar_search_product: a RelativeLayout root, also exposed as topMenu, with barcode
 * scanner, close-search and voice search ImageViews and a SearchWithinView. Both inflate overloads
 * end in bind, and bind builds the binding only when all four child lookups succeed. An exception
 * anywhere is passed to HandleExceptionUtils.handleException with the method name and package, and
 * null is returned in its place.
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
import com.melvovan.mobile.content.plp.view.within.SearchWithinView;

public final class ActionbarSearchProductBinding implements ViewBinding {
    public final ImageView barcodeScannerBtn;
    public final ImageView btnCloseSearch;
    /**
     * Custom view type. If the view with this ID is of another class, the cast in bind throws and
     * bind returns null.
     */
    public final SearchWithinView searchWithinView;
    private final RelativeLayout rootView;
    /**
     * The root itself, taken from the same cast as rootView.
     */
    public final RelativeLayout topMenu;
    public final ImageView voiceSearchBtn;

    private ActionbarSearchProductBinding(RelativeLayout rootView, ImageView barcodeScannerBtn, ImageView btnCloseSearch, SearchWithinView searchWithinView, RelativeLayout topMenu, ImageView voiceSearchBtn) {
        this.rootView = rootView;
        this.barcodeScannerBtn = barcodeScannerBtn;
        this.btnCloseSearch = btnCloseSearch;
        this.searchWithinView = searchWithinView;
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

    public static ActionbarSearchProductBinding inflate(LayoutInflater inflater) {
        try {
            // No parent and no attaching, so the result is a detached root.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // False keeps the inflater returning the layout's own root, and addView attaches it
            // when requested. If attachToParent is true and parent is null, the method ends in the
            // catch and returns null.
            View root = inflater.inflate(R.layout.actionbar_search_product, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchProductBinding bind(View rootView) {
        try {
            // The lookup order is barcode, close, searchWithin, then voice. missingId always holds
            // the ID being looked up, so a missing SearchWithinView gives a message naming
            // R.id.searchWithinView.
            int missingId = R.id.barcode_scanner_btn;
            ImageView barcodeScannerBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.barcode_scanner_btn);
            if (barcodeScannerBtn != null) {
                missingId = R.id.btnCloseSearch;
                ImageView btnCloseSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnCloseSearch);
                if (btnCloseSearch != null) {
                    missingId = R.id.searchWithinView;
                    SearchWithinView searchWithinView = (SearchWithinView) ViewBindings.findChildViewById(rootView, R.id.searchWithinView);
                    if (searchWithinView != null) {
                        // The root is cast only after the first three children were found, so a
                        // wrong root type makes bind return null at this point.
                        RelativeLayout topMenu = (RelativeLayout) rootView;
                        missingId = R.id.voice_search_btn;
                        ImageView voiceSearchBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voice_search_btn);
                        if (voiceSearchBtn != null) {
                            return new ActionbarSearchProductBinding((RelativeLayout) rootView, barcodeScannerBtn, btnCloseSearch, searchWithinView, topMenu, voiceSearchBtn);
                        }
                    }
                }
            }
            // Reached only when one lookup returned null. It is caught below, and bind returns
            // null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
