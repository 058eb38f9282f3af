/*
 * Connects the views of the item_new_home_shop_by_health_topic layout to typed fields for callers
 * such as list item holders. The inflate overloads inflate the layout and pass the root to bind,
 * and bind can also be called directly on an already inflated view. bind requires iv_bkg,
 * iv_icon_category and tv_title to exist under a CardView root before it builds the immutable
 * binding. Any exception in a public method is passed to HandleExceptionUtils with that method's
 * name and "Product", and the method then returns null.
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

public final class ItemNewHomeShopByHealthTopicBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivBkg;

    @NonNull
    public final ImageView ivIconCategory;

    @NonNull
    public final TextView tvTitle;

    private ItemNewHomeShopByHealthTopicBinding(@NonNull CardView rootView, @NonNull ImageView ivBkg,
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
    public static ItemNewHomeShopByHealthTopicBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("inflate", ex, "Product");
            return null;
        }
    }

    /**
     * attachToRoot is always false here, and the view is attached by an explicit addView when
     * requested, so bind receives the inflated layout root and not the parent. A null parent
     * combined with attachToParent true throws inside this try, which reports the exception and
     * returns null.
     */
    @NonNull
    public static ItemNewHomeShopByHealthTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.item_new_home_shop_by_health_topic, parent, false);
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
    public static ItemNewHomeShopByHealthTopicBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each lookup writes id before searching beneath rootView, so when a child is absent
            // the break leaves id at that child's ID. If all three are found, the block returns
            // and the code after it never runs.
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

                return new ItemNewHomeShopByHealthTopicBinding((CardView) rootView, ivBkg, ivIconCategory, tvTitle);
            }
            // The numeric ID is resolved to its resource name for the message. The exception
            // thrown next is caught by this method's own catch, reported as "bind", and turned
            // into a null return.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception ex) {
            HandleExceptionUtils.handleException("bind", ex, "Product");
            return null;
        }
    }
}
