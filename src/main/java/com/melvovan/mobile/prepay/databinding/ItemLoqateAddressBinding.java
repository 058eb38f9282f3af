/*
 * Binds a layout whose LinearLayout root holds an address TextView and an arrow ImageView to typed
 * references. The inflate overloads build the tree and call bind, which needs both children by id.
 * Any failure is handed to HandleExceptionUtils.handleException tagged "Checkout" and null comes
 * back.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemLoqateAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView addressText;

    public final ImageView arrow;

    private ItemLoqateAddressBinding(LinearLayout rootView, TextView addressText,
            ImageView arrow) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.arrow = arrow;
    }

    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Checkout");
        }
        return null;
    }

    /**
     * Inflates with a null parent and no attachment, so the result is null whenever inflation or
     * binding fails.
     */
    public static ItemLoqateAddressBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemLoqateAddressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        try {
            // Inflated unattached so bind receives the layout root, not the parent. With
            // attachToParent true the parent must be non-null, or addView throws and null is
            // returned.
            View root = inflater.inflate(R.layout.item_loqate_address, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Checkout");
        }
        return null;
    }

    public static ItemLoqateAddressBinding bind(View rootView) {
        try {
            int id;
            // addressText is looked up first, then arrow; a break leaves id at the missing one, so
            // when only the arrow is absent the message names R.id.arrow.
            missingId:
            {
                id = R.id.address_text;
                TextView addressText = ViewBindings.findChildViewById(rootView, id);
                if (addressText == null) {
                    break missingId;
                }

                id = R.id.arrow;
                ImageView arrow = ViewBindings.findChildViewById(rootView, id);
                if (arrow == null) {
                    break missingId;
                }

                // The cast runs after both lookups; a root that is not a LinearLayout throws here
                // and the catch returns null.
                return new ItemLoqateAddressBinding((LinearLayout) rootView, addressText, arrow);
            }

            // Missing identifier.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bind", ex, "Checkout");
        }
        return null;
    }
}
