/*
 * Connects the views of the item_new_home_shop_by_category layout to typed fields, so callers do
 * not have to look them up again. A caller either calls inflate, which inflates the layout and
 * passes its root to bind, or calls bind on a view it already inflated. bind builds the binding
 * only when all three required children are found and the root is a CardView. Each public method
 * catches any exception, reports it to HandleExceptionUtils with its method name and "Product",
 * and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class ItemNewHomeShopByCategoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBkg;

    @NonNull
    public final ImageView ivIconCategory;

    @NonNull
    public final TextView tvTitle;

    private ItemNewHomeShopByCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivBkg,
            @NonNull ImageView ivIconCategory, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBkg = ivBkg;
        this.ivIconCategory = ivIconCategory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        try {
            return rootView;
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("getRoot", ex, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemNewHomeShopByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Product");
            return null;
        }
    }

    /**
     * The layout is always inflated with attachToRoot false and added by addView only when
     * attachToParent is true, so bind gets the layout's own root. If parent is null while
     * attachToParent is true, addView throws, and the call reports the exception and returns null.
     */
    @NonNull
    public static ItemNewHomeShopByCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_new_home_shop_by_category, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Product");
            return null;
        }
    }

    @NonNull
    public static ItemNewHomeShopByCategoryBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is set before each lookup, so a break leaves it holding the first missing ID. For
            // example, if iv_bkg is found but iv_icon_category is not, the error names
            // iv_icon_category.
            missingId: {
                id = R.id.iv_bkg;
                ImageView ivBkg = ViewBindings.findChildViewById(rootView, id);
                if (ivBkg == null) {
                    break missingId;
                }

                id = R.id.iv_icon_category;
                ImageView ivIconCategory = ViewBindings.findChildViewById(rootView, id);
                if (ivIconCategory == null) {
                    break missingId;
                }

                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                return new ItemNewHomeShopByCategoryBinding((CardView) rootView, ivBkg, ivIconCategory, tvTitle);
            }
            // This is reached only through a break. getResourceName turns the int ID into a
            // readable name for the message, and the catch below reports the exception as "bind"
            // and returns null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bind", ex, "Product");
            return null;
        }
    }
}
