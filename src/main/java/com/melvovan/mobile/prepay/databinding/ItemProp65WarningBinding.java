/*
 * Binds the item_prop65_warning layout, whose root is a ConstraintLayout, to two required text
 * children, pro65Message and product_name. The inflate overloads build the view tree and pass the
 * root to bind. bind resolves each child by id and constructs the binding only when both exist.
 * Every exception is passed to HandleExceptionUtils.handleException with the tag "Checkout", and
 * the method returns null, so a missing child shows up as a null binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemProp65WarningBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Found by the camel-case id pro65Message, unlike the underscore ids used for the other
     * children.
     */
    public final TextView pro65Message;
    public final TextView productName;
    @Override
    public ConstraintLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    private ItemProp65WarningBinding(ConstraintLayout rootView, TextView pro65Message, TextView productName) {
        this.rootView = rootView;
        this.pro65Message = pro65Message;
        this.productName = productName;
    }

    /**
     * Delegates with no parent and attachToParent false, so the result is never attached.
     */
    public static ItemProp65WarningBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemProp65WarningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false returns the layout root itself, which is what bind
            // expects. Attaching, if requested, happens on the next lines and needs a non-null
            // parent.
            View root = inflater.inflate(R.layout.item_prop65_warning, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemProp65WarningBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // Each break skips the return and reaches the error lines with id naming the first
            // child not found.
            missingId: {
                id = R.id.pro65Message;
                TextView pro65Message = ViewBindings.findChildViewById(rootView, id);
                if (pro65Message == null) {
                    break missingId;
                }

                id = R.id.product_name;
                TextView productName = ViewBindings.findChildViewById(rootView, id);
                if (productName == null) {
                    break missingId;
                }

                // Runs only when both children were found; the cast to ConstraintLayout can still
                // fail and lead to null.
                return new ItemProp65WarningBinding((ConstraintLayout) rootView, pro65Message,
                        productName);
            }
            // Example: if product_name is missing but pro65Message is present, id is
            // R.id.product_name, and the message ends in id/product_name.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown into this method's own catch, so the caller receives null rather than the
            // exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
