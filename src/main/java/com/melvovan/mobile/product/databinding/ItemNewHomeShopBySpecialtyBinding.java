/*
 * Connects the views of the item_new_home_shop_by_specialty layout to typed fields. A caller
 * inflates through inflate, which passes the new root to bind, or hands an existing view straight
 * to bind. bind looks up three required children in a fixed order and stops at the first one
 * missing; the root must also be a CardView. Every public method catches its own exceptions,
 * forwards them to HandleExceptionUtils with the method name and "Product", and returns null
 * instead of throwing.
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

public final class ItemNewHomeShopBySpecialtyBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBkg;

    @NonNull
    public final ImageView ivIconCategory;

    @NonNull
    public final TextView tvTitle;

    private ItemNewHomeShopBySpecialtyBinding(@NonNull CardView rootView, @NonNull ImageView ivBkg,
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
    public static ItemNewHomeShopBySpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Product");
            return null;
        }
    }

    /**
     * Inflation never attaches the view directly. When attachToParent is true, addView attaches it
     * afterward, and bind is given the inflated root. Passing a null parent with attachToParent
     * true makes addView throw, so the method reports the exception and returns null.
     */
    @NonNull
    public static ItemNewHomeShopBySpecialtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_new_home_shop_by_specialty, parent, false);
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
    public static ItemNewHomeShopBySpecialtyBinding bind(@NonNull View rootView) {
        try {
            int id;
            // The order of the lookups decides which ID is reported. If both iv_bkg and tv_title
            // are missing, id still holds iv_bkg at the break, because tv_title is never reached.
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

                // The cast throws ClassCastException if rootView is not a CardView, and that path
                // also ends in the catch below, which returns null.
                return new ItemNewHomeShopBySpecialtyBinding((CardView) rootView, ivBkg, ivIconCategory, tvTitle);
            }
            // getResourceName gives the readable name of the ID left by the break, and the
            // NullPointerException carrying it is caught, reported as "bind", and replaced by
            // null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bind", ex, "Product");
            return null;
        }
    }
}
