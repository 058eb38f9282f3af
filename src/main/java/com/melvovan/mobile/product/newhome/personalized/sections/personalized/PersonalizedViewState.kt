/*
 * Immutable UI state for the personalized section: every flag defaults to true, the card to null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.personalized

data class PersonalizedViewState(
    val isVisible: Boolean = true,
    val showSkeleton: Boolean = true,
    val isLoggedIn: Boolean = true,
    val personalizedCard: PALPersonalizedCardModel? = null,
)
