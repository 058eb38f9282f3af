/*
 * Binds actionbar_search_without_barcode_blog, a RelativeLayout that serves as both root and
 * topMenu, to its close-search and voice search ImageViews. Both inflate paths finish in bind,
 * which looks for the two buttons in turn. If any method throws, the exception is handed to
 * HandleExceptionUtils.handleException along with the method name and package, and null comes back
 * instead of a binding.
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

public final class ActionbarSearchWithoutBarcodeBlogBinding implements ViewBinding {
    /**
     * Holds a view bind found under R.id.btnCloseSearch. A binding is never created while this is
     * null.
     */
    public final ImageView btnCloseSearch;
    private final RelativeLayout rootView;
    public final RelativeLayout topMenu;
    public final ImageView voiceSearchBtn;

    private ActionbarSearchWithoutBarcodeBlogBinding(RelativeLayout rootView, ImageView btnCloseSearch, RelativeLayout topMenu, ImageView voiceSearchBtn) {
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

    public static ActionbarSearchWithoutBarcodeBlogBinding inflate(LayoutInflater inflater) {
        try {
            // Delegates with a null parent and false, so the view is detached.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchWithoutBarcodeBlogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToParent is not given to the inflater, so root remains the layout's root view,
            // and addView attaches it separately. Calling with true and a null parent fails inside
            // the try, and the method returns null.
            View root = inflater.inflate(R.layout.actionbar_search_without_barcode_blog, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static ActionbarSearchWithoutBarcodeBlogBinding bind(View rootView) {
        try {
            // missingId starts at the close button and moves to the voice button only once the
            // close button is found. The exception message therefore names whichever lookup
            // failed.
            int missingId = R.id.btnCloseSearch;
            ImageView btnCloseSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnCloseSearch);
            if (btnCloseSearch != null) {
                // This cast of the root, also used as rootView, throws for any type other than
                // RelativeLayout. The catch turns that into a null result.
                RelativeLayout topMenu = (RelativeLayout) rootView;
                missingId = R.id.voice_search_btn;
                ImageView voiceSearchBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voice_search_btn);
                if (voiceSearchBtn != null) {
                    return new ActionbarSearchWithoutBarcodeBlogBinding((RelativeLayout) rootView, btnCloseSearch, topMenu, voiceSearchBtn);
                }
            }
            // The NullPointerException never leaves bind, because the catch below absorbs it and
            // returns null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
