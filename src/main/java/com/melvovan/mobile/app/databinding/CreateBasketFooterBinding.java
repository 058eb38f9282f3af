/*
 * Wraps the basket footer layout, a LinearLayout root with one CustomTextView, and exposes that
 * view as a final field. The inflate overloads create the layout and pass its root to bind, which
 * finds the child by id before building the binding through the private constructor. Any Exception
 * along the way goes to HandleExceptionUtils.handleException, and the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class CreateBasketFooterBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CustomTextView addToCardBtn;

    private CreateBasketFooterBinding(LinearLayout rootView, CustomTextView addToCardBtn) {
        this.rootView = rootView;
        this.addToCardBtn = addToCardBtn;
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

    public static CreateBasketFooterBinding inflate(LayoutInflater inflater) {
        try {
            return CreateBasketFooterBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CreateBasketFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Inflated unattached so that bind receives the layout root itself. Attachment, when
            // asked for, happens through addView and needs a non-null parent.
            View root = inflater.inflate(R.layout.create_basket_footer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return CreateBasketFooterBinding.bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Returns null instead of a binding when the root lacks addToCard_btn, is not a LinearLayout,
     * or holds a view of another class at that id; each case ends in the catch.
     */
    public static CreateBasketFooterBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.addToCard_btn;
                CustomTextView addToCardBtn = ViewBindings.findChildViewById(rootView, id);
                if (addToCardBtn == null) {
                    break missingId;
                }

                return new CreateBasketFooterBinding((LinearLayout) rootView, addToCardBtn);
            }
            // Only reached after break, so id names the lookup that failed. The message is built
            // and thrown, but the handler just below catches it.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
