/*
 * Binds the include_buy_together layout, whose only exposed view is its LinearLayout root. bind
 * looks up no children: it reuses the root as both rootView and btProdWrap. The inflate overloads
 * inflate the layout detached, add it to the parent when asked, and pass the result to bind.
 * Exceptions are routed to HandleExceptionUtils.handleException, and null is returned in their
 * place.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * The binding class of layout include_buy_together.xml.
 */
public final class IncludeBuyTogetherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btProdWrap;

    /**
     * Both arguments are the same object, because btProdWrap is the layout's root view.
     */
    private IncludeBuyTogetherBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btProdWrap) {
        this.rootView = rootView;
        this.btProdWrap = btProdWrap;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("getRoot", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeBuyTogetherBinding inflate(LayoutInflater inflater) {
        try {
            // Detached inflation: with no parent, the root carries no parent layout params until
            // the caller adds it somewhere.
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeBuyTogetherBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false, so the inflater returns the layout root itself, which bind
            // casts directly.
            View root = inflater.inflate(R.layout.include_buy_together, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("inflate", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static IncludeBuyTogetherBinding bind(@NonNull View rootView) {
        try {
        // Without any child lookup, a null root would otherwise pass the casts and produce a
        // binding with null fields. This check makes that case fail instead, and the catch then
        // yields null.
        if (rootView == null) {
          throw new NullPointerException("rootView");
        }

        // The root is the wrapper view itself, so this is a cast rather than a lookup. It requires
        // the root to be a LinearLayout.
        LinearLayout btProdWrap = (LinearLayout) rootView;

        return new IncludeBuyTogetherBinding((LinearLayout) rootView, btProdWrap);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("bind", exception, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
