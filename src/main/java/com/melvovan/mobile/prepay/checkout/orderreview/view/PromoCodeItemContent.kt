/*
 * Renders one promo code row of a lazy list. The item lambda casts items[index] to
 * CouponCodeDiscount, turns its nullable fields into plain values and passes them to
 * PromoCodeDetail. Compose's changed bit masks decide whether the row runs or is skipped.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount

class PromoCodeItemContent(private val items: List<Any?>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // If the caller left the itemScope bits (0x6) clear, the composer is asked: 0x4 marks it
        // changed and 0x2 marks it the same.
        if (changed and 0x6 == 0) {
            dirty =
                changed or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        // The index uses bits 0x30 in the same way: 0x20 marks it changed and 0x10 marks it the
        // same.
        if (changed and 0x30 == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when dirty masked with 0x93 equals 0x92 and shouldExecute
        // agrees, with dirty and 0x1 as its second argument. For example, dirty 0x12 masks to
        // 0x12, so the row runs.
        if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Every item must be a CouponCodeDiscount, or this cast throws.
            val element = items[index] as CouponCodeDiscount
            // A null code or message becomes an empty string.
            val couponCode = element.couponCode ?: ""
            val message = element.discountMessage ?: ""
            // A null validApplied counts as not valid.
            val isValid = element.validApplied == true
            // The applied-products message is used only for a non-null, non-zero count; a count of
            // 0 or null sends an empty string.
            val applicationMsg = if (element.appliedToProductsCount != null && element.appliedToProductsCount != 0) {
                element.appliedToProductsCountMessage
            } else {
                null
            }
            composer.startReplaceGroup(946207035)
            PromoCodeDetail(
                couponCode,
                message,
                isValid,
                applicationMsg ?: "",
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the row keeps its previous output.
            composer.skipToGroupEnd()
        }
    }
}
