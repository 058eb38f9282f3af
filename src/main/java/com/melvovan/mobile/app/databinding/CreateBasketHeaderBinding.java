/*
 * Wraps the basket header layout, whose LinearLayout root is the only view kept, so getRoot is the
 * binding's whole interface. bind needs no child lookups: it only checks the root for null and
 * casts it. Every method routes an Exception to HandleExceptionUtils.handleException and returns
 * null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class CreateBasketHeaderBinding implements ViewBinding {

    private final LinearLayout rootView;

    private CreateBasketHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CreateBasketHeaderBinding inflate(LayoutInflater inflater) {
        try {
            return CreateBasketHeaderBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CreateBasketHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Inflated unattached so bind gets the layout root. With attachToParent true, a null
            // parent fails at addView and the method returns null.
            View root = inflater.inflate(R.layout.create_basket_header, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return CreateBasketHeaderBinding.bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CreateBasketHeaderBinding bind(View rootView) {
        try {
            // Without child lookups nothing else would reject a null root, because casting null
            // succeeds, so it is checked here. The thrown exception and a ClassCastException from
            // a root that is not a LinearLayout both end in the catch.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new CreateBasketHeaderBinding((LinearLayout) rootView);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
