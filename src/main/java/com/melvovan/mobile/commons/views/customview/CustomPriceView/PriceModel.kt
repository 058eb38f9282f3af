/*
 * Holds the strings and flags a price view renders; every field may be null, and both Boolean
 * flags default to false.
 */
package com.melvovan.mobile.commons.views.customview.CustomPriceView

data class PriceModel @JvmOverloads constructor(val discountPrice: String? = null,
                      val listPrice: String? = null,
                      val discountType: Int? = null,
                      val isInCartDiscount: Boolean? = false,
                      val isOOS: Boolean? = false,
                      val discountDisplayType: Int? = null)
