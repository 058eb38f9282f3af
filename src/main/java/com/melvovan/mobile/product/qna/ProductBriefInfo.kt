/*
 * Holds a small, parcelable summary of one product that also fills the GA4 product info provider's
 * fields through its overridden properties.
 */
package com.melvovan.mobile.product.qna

import android.os.Parcelable
import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.product.pdp.compose.OutOfStockState
import kotlinx.parcelize.Parcelize

/**
 * Only image and pid are required; all other fields default to null, and Parcelize builds the
 * Parcelable code from these constructor properties.
 */
@Parcelize
data class ProductBriefInfo(
    val image: String,
    override val pid: String,
    override val brandCode: String? = null,
    override val brandName: String? = null,
    override val category: String? = null,
    override val discountedPrice: String? = null,
    override val partNumber: String? = null,
    override val productName: String? = null,
    override val quantity: Long? = null,
    val urlName: String? = null,
    val outOfStockState: OutOfStockState? = null
) : GA4ProductInfoProvider, Parcelable
