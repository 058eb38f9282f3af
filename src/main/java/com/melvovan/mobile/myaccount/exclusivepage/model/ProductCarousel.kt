/*
 * Holds one product carousel's colors, title, tooltip text and products as nullable fields that
 * all default to null.
 */
package com.melvovan.mobile.myaccount.exclusivepage.model

data class ProductCarousel(val endColor : String? = null, val fromColor : String? = null, val products : List<ExclusiveProduct>? = null, val title : String? = null, val hasTooltip : Boolean? = null, val tooltipContent : String? = null, val tooltipContents : List<String>? = null, val name : String? = null)
