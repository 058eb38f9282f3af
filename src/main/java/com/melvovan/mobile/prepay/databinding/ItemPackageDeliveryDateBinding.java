/*
 * Binds the item_package_delivery_date layout, whose root is a LinearLayout, to its two required
 * text children. inflate builds the view tree and then hands the root to bind. bind finds each
 * child by id and builds the binding through the private constructor. Every failure, whether from
 * a cast, a missing child, or adding to a null parent, is passed to
 * HandleExceptionUtils.handleException with the tag "Checkout", and the method returns null.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

public final class ItemPackageDeliveryDateBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so a root of another type leads to a null binding
     * rather than an exception.
     */
    private final LinearLayout rootView;

    public final TextView deliveryDateText;
    public final TextView packageNameText;
    @Override
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Checkout");
            return null;
        }
    }

    private ItemPackageDeliveryDateBinding(LinearLayout rootView, TextView deliveryDateText, TextView packageNameText) {
        this.rootView = rootView;
        this.deliveryDateText = deliveryDateText;
        this.packageNameText = packageNameText;
    }

    /**
     * Uses no parent, so the root gets no parent layout params and is not attached.
     */
    public static ItemPackageDeliveryDateBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemPackageDeliveryDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // Inflating with attachToRoot false always returns the layout root itself; attaching
            // afterwards with addView keeps bind working on that root, not on the parent.
            View root = inflater.inflate(R.layout.item_package_delivery_date, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Checkout");
            return null;
        }
    }

    public static ItemPackageDeliveryDateBinding bind(View rootView) {
        try {
            // Each lookup records its id so a missing view can be reported by name.
            int id;
            // The labeled block lets any failed lookup jump straight to the error lines with id
            // naming the missing child.
            missingId: {
                id = R.id.delivery_date_text;
                TextView deliveryDateText = ViewBindings.findChildViewById(rootView, id);
                if (deliveryDateText == null) {
                    break missingId;
                }

                // Checked only after delivery_date_text was found, so if both are absent the
                // message names delivery_date_text.
                id = R.id.package_name_text;
                TextView packageNameText = ViewBindings.findChildViewById(rootView, id);
                if (packageNameText == null) {
                    break missingId;
                }

                // Both children exist here; only the root cast can still fail.
                return new ItemPackageDeliveryDateBinding((LinearLayout) rootView, deliveryDateText,
                        packageNameText);
            }
            // Turns the numeric id into its resource name, ending in id/package_name_text when
            // that child is the one missing, so the message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            // Thrown and caught inside bind, so the caller sees null, never this exception.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Checkout");
            return null;
        }
    }
}
