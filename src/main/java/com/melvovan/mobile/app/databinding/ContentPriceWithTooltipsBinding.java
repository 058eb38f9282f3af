/*
 * Binds the content_price_with_tooltips layout, a LinearLayout root with six required children.
 * Two are AutoSizeTextView price views (discount_price and list_price). Next come
 * in_cart_discount_layout, held as a plain View, the AppCompatTextView see_price_in_cart and the
 * AppCompatImageView see_price_in_cart_tips. The sixth is the ImageView
 * space_between_list_price_and_discount_price. inflate creates the view tree and passes it to
 * bind. bind checks the six ids in order and builds the binding only when all are found. Every
 * exception goes to HandleExceptionUtils.handleException, and null is returned if that call
 * returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.textview.AutoSizeTextView;

public final class ContentPriceWithTooltipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an AutoSizeTextView; bind's cast rejects other text view classes with this id.
     */
    @NonNull
    public final AutoSizeTextView discountPrice;

    /**
     * Held as a plain View, so the layout may use any view class under this id without failing the
     * cast in bind.
     */
    @NonNull
    public final View inCartDiscountLayout;

    @NonNull
    public final AutoSizeTextView listPrice;

    @NonNull
    public final AppCompatTextView seePriceInCart;

    /**
     * Must be an AppCompatImageView or a subclass for bind to accept it.
     */
    @NonNull
    public final AppCompatImageView seePriceInCartTips;

    /**
     * Typed as ImageView; a view of an unrelated class with this id makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final ImageView spaceBetweenListPriceAndDiscountPrice;

    /**
     * Returns the LinearLayout root given to bind; every child field sits inside it.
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

    private ContentPriceWithTooltipsBinding(@NonNull LinearLayout rootView,
            @NonNull AutoSizeTextView discountPrice, @NonNull View inCartDiscountLayout,
            @NonNull AutoSizeTextView listPrice, @NonNull AppCompatTextView seePriceInCart,
            @NonNull AppCompatImageView seePriceInCartTips,
            @NonNull ImageView spaceBetweenListPriceAndDiscountPrice) {
                this.rootView = rootView;
                this.discountPrice = discountPrice;
                this.inCartDiscountLayout = inCartDiscountLayout;
                this.listPrice = listPrice;
                this.seePriceInCart = seePriceInCart;
                this.seePriceInCartTips = seePriceInCartTips;
                this.spaceBetweenListPriceAndDiscountPrice
                        = spaceBetweenListPriceAndDiscountPrice;
    }
    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    @NonNull
    public static ContentPriceWithTooltipsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ContentPriceWithTooltipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // With attach fixed to false, the inflater returns the layout root itself for bind.
            // addView attaches it afterwards if asked, and a null parent there causes an exception
            // that the catch takes.
            View root = inflater.inflate(R.layout.content_price_with_tooltips, parent,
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
    public static ContentPriceWithTooltipsBinding bind(@NonNull View rootView) {
        try {
            int id;
            // A break leaves id on the lookup that failed. Example: with discount_price present
            // and in_cart_discount_layout absent, control leaves after the second check and the
            // message names in_cart_discount_layout.
            missingId: {
                id = R.id.discount_price;
                AutoSizeTextView discountPrice = ViewBindings.findChildViewById(rootView, id);
                if (discountPrice == null) {
                    break missingId;
                }

                id = R.id.in_cart_discount_layout;
                // Because the target type is View, this lookup can fail only when the id is
                // absent, never on the cast.
                View inCartDiscountLayout = ViewBindings.findChildViewById(rootView, id);
                if (inCartDiscountLayout == null) {
                    break missingId;
                }

                id = R.id.list_price;
                AutoSizeTextView listPrice = ViewBindings.findChildViewById(rootView, id);
                if (listPrice == null) {
                    break missingId;
                }

                id = R.id.see_price_in_cart;
                AppCompatTextView seePriceInCart = ViewBindings.findChildViewById(rootView, id);
                if (seePriceInCart == null) {
                    break missingId;
                }

                // The cast to AppCompatImageView happens on assignment; a plain ImageView with
                // this id throws ClassCastException.
                id = R.id.see_price_in_cart_tips;
                AppCompatImageView seePriceInCartTips
                     = ViewBindings.findChildViewById(rootView, id);
                if (seePriceInCartTips == null) {
                    break missingId;
                }

                // The sixth and final check; the return below is reached only when every lookup
                // has found its view.
                id = R.id.space_between_list_price_and_discount_price;
                ImageView spaceBetweenListPriceAndDiscountPrice
                    = ViewBindings.findChildViewById(rootView, id);
                if (spaceBetweenListPriceAndDiscountPrice == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout after all children pass, so a wrong root type
                // is reported only when nothing is missing.
                return new ContentPriceWithTooltipsBinding((LinearLayout) rootView, discountPrice,
                inCartDiscountLayout, listPrice, seePriceInCart, seePriceInCartTips,
                spaceBetweenListPriceAndDiscountPrice);
            }
            // Resolves the failing id to its full resource name for the message; the exception
            // thrown next is caught by the handler below.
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
