/*
 * Immutable page history whose prevStack is the page underneath, or null at the bottom.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

data class CustomsInfoStack(
	val currentPage: CustomsInfoPage,
	val prevStack: CustomsInfoStack? = null,
)
