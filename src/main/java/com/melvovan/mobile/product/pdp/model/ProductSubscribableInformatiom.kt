/*
 * Extension helpers for the product detail screen. One decides whether the discount banner is
 * hidden. The other hides the add-to-cart discount message and the discount banner when pricing
 * says to see the price in the cart. Both report exceptions through the shared handler instead of
 * throwing.
 */
package com.melvovan.mobile.product.pdp.model

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.PriceUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.pdp.view.ProductDetailFragmentV3RKt

fun ProductDetailBeanV3.isDiscountBannerHidden() : Boolean{
    return try {
        // The banner shows only for the Trial, SuperSpecial or Promo discount types; any other
        // value hides it.
        !(discountType == DiscountType.Trial.value || discountType ==DiscountType.SuperSpecial.value || discountType == DiscountType.Promo.value)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("isDiscountBannerHidden", e)
        // If the check fails, the banner is treated as not hidden.
        false
    }
}

fun ProductDetailFragmentV3RKt.hideAsBannerForMVPProducts() {
    try {
        val viewData = productDetailViewModelLazy.productDetailKt.value
        // A missing view model value or null isInCartDiscount is passed on as false.
        if (PriceUtils.isShowAsSeePriceInCart(viewData?.data?.isInCartDiscount == true)) {
            productDetailBinding.sectionAddToCart.tvAsDiscountMessage.visibility = View.GONE
            productDetailBinding.llDiscountBanner.visibility = View.GONE
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException("hideAsBannerForMVPProducts", e)
    }
}
