/*
 * Represents a profile badge and adapts it to IReviewsBadge: badgeName returns name, while the
 * three translated properties read name, title and description from the optional translation,
 * giving null when translation is null. Each getter catches any exception, passes it to
 * HandleExceptionUtils.handleException with its getter name and "Product", and then returns null.
 */
package com.melvovan.mobile.product.reviews.models.profile

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsBadge

data class Badge(
	val createdAt: String? = null,
	val id: String? = null,
	val name: String? = null,
	val priority: Int? = null,
	val translation: Translation? = null,
	val type: Int? = null
)  : IReviewsBadge {
	override val badgeName: String? get() {
		try {
			return name
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("getBadgeName", _constantPoolException ,"Product")
			return null
		}
	}

	/**
	 * The safe call means a missing translation yields null without reaching the catch block.
	 */
	override val badgeTranslatedName: String? get() {
		try {
			return translation?.name
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("getBadgeTranslatedName", _constantPoolException ,"Product")
			return null
		}
	}

	override val badgeTranslatedTitle: String? get() {
		try {
			return translation?.title
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("getBadgeTranslatedTitle", _constantPoolException ,"Product")
			return null
		}
	}

	override val badgeTranslatedDescription: String? get() {
		try {
			return translation?.description
		}catch(_constantPoolException: Exception) {
			HandleExceptionUtils.handleException("getBadgeTranslatedDescription", _constantPoolException ,"Product")
			return null
		}
	}
}
