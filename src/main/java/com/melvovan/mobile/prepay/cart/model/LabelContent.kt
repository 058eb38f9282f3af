/*
 * Parcelable label/content pair plus a tax-on-delivery flag; @Parcelize generates its parceling
 * code.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelContent(val label: String?, val content: String?,
                        val isTaxCollectedOnDelivery: Boolean) : Parcelable
