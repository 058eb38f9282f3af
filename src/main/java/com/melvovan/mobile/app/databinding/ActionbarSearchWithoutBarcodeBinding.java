/*
 * Binds actionbar_search_without_barcode: a RelativeLayout root, reused as topMenu, containing
 * close-search and voice search ImageViews. inflate builds the view and hands it to bind, which
 * requires both buttons. Each method turns an exception into a call to
 * HandleExceptionUtils.handleException, tagged with its name and package, and then returns null.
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

public final class ActionbarSearchWithoutBarcodeBinding implements ViewBinding {
    /**
     * Set only by bind, and only after its lookup returned a view that is not null.
     */
    public final ImageView btnCloseSearch;
    private final RelativeLayout rootView;
    public final RelativeLayout topMenu;
    public final ImageView voiceSearchBtn;

    private ActionbarSearchWithoutBarcodeBinding(RelativeLayout rootView, ImageView btnCloseSearch, RelativeLayout topMenu, ImageView voiceSearchBtn) {
        this.rootView = rootView;
        this.btnCloseSearch = btnCloseSearch;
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

    public static ActionbarSearchWithoutBarcodeBinding inflate(LayoutInflater inflater) {
        try {
            // Uses no parent, so nothing is attached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchWithoutBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater gets false, so root is the layout itself. It is added to parent only
            // when attachToParent is true, and a null parent in that case leads to a null return.
            View root = inflater.inflate(R.layout.actionbar_search_without_barcode, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchWithoutBarcodeBinding bind(View rootView) {
        try {
            // The close button is looked up first, then the voice button. If the close button is
            // present and the voice button is absent, missingId is R.id.voice_search_btn when the
            // message is built.
            int missingId = R.id.btnCloseSearch;
            ImageView btnCloseSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnCloseSearch);
            if (btnCloseSearch != null) {
                // The root doubles as topMenu. A root of another type throws here, and the catch
                // returns null.
                RelativeLayout topMenu = (RelativeLayout) rootView;
                missingId = R.id.voice_search_btn;
                ImageView voiceSearchBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voice_search_btn);
                if (voiceSearchBtn != null) {
                    return new ActionbarSearchWithoutBarcodeBinding((RelativeLayout) rootView, btnCloseSearch, topMenu, voiceSearchBtn);
                }
            }
            // Runs only after a failed lookup and is caught below, so bind reports the problem and
            // returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
