/*
 * Optional text for a review popup: guidelines, rewards, charitable cause and tips, each
 * defaulting to null so any section may be absent.
 */
package com.melvovan.mobile.product.review.model

data class ReviewPopupContent(
	val guidelines: Guidelines? = null,
	val rewards: Rewards? = null,
	val charitableCause: CharitableCause? = null,
	val tips: String? = null
) {
	/**
	 * Content maps an Int key to each text entry.
	 */
	data class Guidelines(
		val title: String? = null,
		val content: Map<Int, String>? = null
	)

	data class Rewards(
		val title: String? = null,
		val content: Map<Int, String>? = null
	)

	data class CharitableCause(
		val header: String? = null,
		val subheader: String? = null
	)
}
