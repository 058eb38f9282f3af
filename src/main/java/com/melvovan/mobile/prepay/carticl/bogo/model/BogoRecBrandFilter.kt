/*
 * One brand filter option with its code, name, count and selection flag.
 */
package com.melvovan.mobile.prepay.carticl.bogo.model

data class BogoRecBrandFilter(
    val code: String?,
    val name: String?,
    val count: Int?,
    val isSelected: Boolean?,
)
