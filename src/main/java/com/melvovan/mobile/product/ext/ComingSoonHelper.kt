/*
 * Decides whether a product counts as coming soon for two different product models, narrows a
 * discount label list based on that flag, and styles a TextView with coming-soon text in green.
 * getLabelList takes the flag as a parameter instead of computing it, so the caller picks which
 * isComingSoon check applies.
 */
package com.melvovan.mobile.product.ext

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.R

fun ProductDetailBeanV3.isComingSoon(): Boolean {
    return try {
        // All four conditions must hold; a null isNew, isDiscontinued or customerVisible makes the
        // result false, because each is compared with an explicit true or false.
        isNew == true && this.isOutOfStockStatus() && isDiscontinued == false && customerVisible == false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isComingSoon", e, "Product")
        false
    }
}

fun ProductModelInterface.isComingSoon(): Boolean {
    return try {
        // Unlike the ProductDetailBeanV3 version, visibility is not checked here; a null
        // isDiscontinued or isOutOfStock yields false.
        isNew && isDiscontinued == false && isOutOfStock == true
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isComingSoon", e, "Product")
        false
    }
}

fun List<DiscountLabelJsonModel>.getLabelList(isComingSoon: Boolean): List<DiscountLabelJsonModel>? {
    return try {
        if (isComingSoon) {
            // When coming soon, only the first label of type 1024 is kept, as a one-element list,
            // or null if the list has no such label; otherwise the receiver is returned as is.
            firstOrNull { it.discountLabelType == 1024 }?.let {
                arrayListOf<DiscountLabelJsonModel>().apply {
                    this.add(it)
                }
            }
        } else {
            this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLabelList", e, "Product")
        null
    }
}

fun TextView.setComingSoonTextStyle() {
    try {
        text = context.getString(R.string.ids_cata_stock_status_lbl_coming_soon)
        setTextColor(ContextCompat.getColor(context, R.color.zep_green_text))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setComingSoonTextStyle", e, "Product")
    }
}

fun TextView.setComingOnTextStyle(backInStockDate: String) {
    try {
        // The back-in-stock date is substituted into the localized template.
        text = CMSUtils.parameterReplace(
            context.getString(R.string.ids_cata_flag_lbl_coming_soon_w_date),
            backInStockDate
        )
        setTextColor(ContextCompat.getColor(context, R.color.zep_green_text))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setComingOnTextStyle", e, "Product")
    }
}
