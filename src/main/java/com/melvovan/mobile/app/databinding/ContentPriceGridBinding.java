/*
 * Binds the content_price_grid layout, a ConstraintLayout root with three AppCompatTextView
 * children whose ids are discount_price, list_price and listPriceInline. inflate produces the view
 * tree and passes it to bind. bind casts the root, then resolves each child in turn, and builds
 * the binding only if all three are found. Any failure, whether a wrong type, a missing id or a
 * null parent during attachment, is handed to HandleExceptionUtils.handleException with the method
 * name and package name. If that call returns, the method returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ContentPriceGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView; bind casts the root and stores it under both names.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final AppCompatTextView discountPrice;

    @NonNull
    public final AppCompatTextView listPrice;

    @NonNull
    public final AppCompatTextView listPriceInline;

    /**
     * Returns the ConstraintLayout given to bind, the same view held in constraintRoot.
     */
    @NonNull
    public ConstraintLayout getRoot() {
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

    private ContentPriceGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintRoot, @NonNull AppCompatTextView discountPrice,
            @NonNull AppCompatTextView listPrice, @NonNull AppCompatTextView listPriceInline) {
                this.rootView = rootView;
                this.constraintRoot = constraintRoot;
                this.discountPrice = discountPrice;
                this.listPrice = listPrice;
                this.listPriceInline = listPriceInline;
    }
    /**
     * Delegates with a null parent and no attachment.
     */
    @NonNull
    public static ContentPriceGridBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ContentPriceGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater never attaches, so root is the layout's own top view; attaching, if
            // asked for, is done by addView just below. A true attachToParent with a null parent
            // throws in addView and is caught.
            View root = inflater.inflate(R.layout.content_price_grid, parent,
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
    public static ContentPriceGridBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
                // with ClassCastException even when all the children exist.
                ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
                // Ids are checked in the order discount_price, list_price, listPriceInline; the
                // first absent one is the id left for the error message.
                id = R.id.discount_price;
                AppCompatTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountPrice == null) {
                    break missingId;
                }

                id = R.id.list_price;
                AppCompatTextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                // The id is written in camelCase as R.id.listPriceInline, unlike the snake_case
                // ids above, so the layout must declare exactly that name.
                id = R.id.listPriceInline;
                AppCompatTextView listPriceInline = ViewBindings.findChildViewById(rootView, id);
                if (listPriceInline == null) {
                    break missingId;
                }

                // The root is cast again here; the result is the same object as constraintRoot.
                return new ContentPriceGridBinding((ConstraintLayout) rootView, constraintRoot,
                discountPrice, listPrice, listPriceInline);
            }
            // Builds the message from the full resource name of the id that broke out of the
            // block. The NullPointerException thrown next is caught by the handler below.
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
