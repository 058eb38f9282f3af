/*
 * Binds the content_price_linear layout, a LinearLayout root with two AutoSizeTextView children
 * whose ids are discount_price and list_price. inflate creates the tree and hands it to bind. bind
 * finds both children by id and builds the binding only when both are present and of that type.
 * Any exception, including the one raised for a missing view, goes to
 * HandleExceptionUtils.handleException with the method name and package name, and the method
 * returns null if that call returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;

public final class ContentPriceLinearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an AutoSizeTextView or a subclass. The cast on assignment in bind rejects a plain
     * TextView with the same id.
     */
    @NonNull
    public final AutoSizeTextView discountPrice;

    @NonNull
    public final AutoSizeTextView listPrice;

    /**
     * Returns the LinearLayout handed to bind.
     */
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "getRoot",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    private ContentPriceLinearBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSizeTextView discountPrice, @NonNull AutoSizeTextView listPrice) {
                this.rootView = rootView;
                this.discountPrice = discountPrice;
                this.listPrice = listPrice;
    }
    /**
     * Delegates with a null parent and no attachment, so the root keeps no parent layout params.
     */
    @NonNull
    public static ContentPriceLinearBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentPriceLinearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // Passing false keeps the returned view as the layout root for bind; attachment, when
            // requested, is done by addView, and a null parent there throws and is caught.
            View root = inflater.inflate(R.layout.content_price_linear, parent,
                                     false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "inflate",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }

    @NonNull
    public static ContentPriceLinearBinding bind(@NonNull View rootView) {
        try {
            int id;
            // A failed lookup breaks out of this block with id still set to the missing id; a
            // complete match returns from inside and never reaches the error code.
            missingId: {
                id = R.id.discount_price;
                // The ids discount_price and list_price are resolved only among this root's
                // descendants, so their use in other layouts does not interfere.
                AutoSizeTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountPrice == null) {
                    break missingId;
                }

                // Checked second, so when both views are absent the message names discount_price.
                id = R.id.list_price;
                AutoSizeTextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout after both lookups succeed; a root of another
                // type throws ClassCastException at this point.
                return new ContentPriceLinearBinding((LinearLayout) rootView, discountPrice,
                listPrice);
            }
            // The numeric id becomes its full resource name, for example "Missing required view
            // with ID: " plus the name for list_price. The exception is then caught below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception exception) {
            HandleExceptionUtils.handleException(
                    "bind",
                    exception,
                    "com.melvovan.mobile.app.databinding"
            );
        }
        return null;
    }
}
