/*
 * Wraps the credit card item layout: a LinearLayout root holding a CustomFlowLayout, a
 * CustomImageViewWithProgressBar and six TextViews, each exposed as a final field. The inflate
 * overloads create the view tree and hand its root to bind, which looks up the eight children by
 * id in a fixed order. bind builds the binding through the private constructor only when all eight
 * are present. Any Exception in these steps is passed to HandleExceptionUtils.handleException with
 * the method name and package string, and the method returns null, so a null result is the only
 * signal of failure.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomFlowLayout;
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar;

public final class CreditCardItemLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final CustomFlowLayout actionBtn;

    public final CustomImageViewWithProgressBar creditCardImg;

    public final TextView deleteBtn;

    public final TextView desc;

    public final TextView modifyBtn;

    public final TextView modifyBtn1;

    public final TextView name;

    public final TextView nickname;

    /**
     * Only bind calls this, after every lookup returned a view, so all eight fields are non-null
     * in a built binding.
     */
    private CreditCardItemLayoutBinding(LinearLayout rootView, CustomFlowLayout actionBtn,
            CustomImageViewWithProgressBar creditCardImg, TextView deleteBtn, TextView desc, TextView modifyBtn,
            TextView modifyBtn1, TextView name, TextView nickname) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.creditCardImg = creditCardImg;
        this.deleteBtn = deleteBtn;
        this.desc = desc;
        this.modifyBtn = modifyBtn;
        this.modifyBtn1 = modifyBtn1;
        this.name = name;
        this.nickname = nickname;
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

    public static CreditCardItemLayoutBinding inflate(LayoutInflater inflater) {
        try {
            // Delegates with no parent and no attachment, so the returned root is detached.
            return CreditCardItemLayoutBinding.inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static CreditCardItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        try {
            // Inflated with attachToRoot false so the returned view is the layout root that bind
            // expects. Attachment is then done by addView, which needs a non-null parent.
            View root = inflater.inflate(R.layout.credit_card_item_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return CreditCardItemLayoutBinding.bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Lookups run in field order and stop at the first miss. For example, a root with action_btn,
     * credit_card_img and delete_btn but no desc leaves the block with id equal to R.id.desc, and
     * the later views are never searched.
     */
    public static CreditCardItemLayoutBinding bind(View rootView) {
        try {
            // On a missing view, leaves the block with id set to that view's id.
            int id;
            missingId:
            {
                id = R.id.action_btn;
                // The generic result is cast to the field's type on assignment. A view of another
                // class at this id therefore throws ClassCastException, which the catch turns into
                // null.
                CustomFlowLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
                if (actionBtn == null) {
                    break missingId;
                }

                id = R.id.credit_card_img;
                CustomImageViewWithProgressBar creditCardImg = ViewBindings.findChildViewById(rootView, id);
                if (creditCardImg == null) {
                    break missingId;
                }

                id = R.id.delete_btn;
                TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
                if (deleteBtn == null) {
                    break missingId;
                }

                id = R.id.desc;
                TextView desc = ViewBindings.findChildViewById(rootView, id);
                if (desc == null) {
                    break missingId;
                }

                id = R.id.modify_btn;
                TextView modifyBtn = ViewBindings.findChildViewById(rootView, id);
                if (modifyBtn == null) {
                    break missingId;
                }

                id = R.id.modify_btn1;
                TextView modifyBtn1 = ViewBindings.findChildViewById(rootView, id);
                if (modifyBtn1 == null) {
                    break missingId;
                }

                id = R.id.name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name == null) {
                    break missingId;
                }

                id = R.id.nickname;
                TextView nickname = ViewBindings.findChildViewById(rootView, id);
                if (nickname == null) {
                    break missingId;
                }

                return new CreditCardItemLayoutBinding((LinearLayout) rootView, actionBtn, creditCardImg,
                        deleteBtn, desc, modifyBtn, modifyBtn1, name, nickname);
            }
            // Reached only through break. The resource name of the failed id goes into the
            // message, and the exception thrown here is caught just below and reaches callers as
            // null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
