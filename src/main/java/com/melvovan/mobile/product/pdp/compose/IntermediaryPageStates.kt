package com.melvovan.mobile.product.pdp.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The ids of the recommendation products whose add to cart is in progress, as the page's state
 * holds them.
 */
internal fun addingToCartSet(state: MutableState<Set<String>>): Set<String> = state.value

/**
 * Replaces the in-progress ids; the cards reading the state recompose with the new set.
 */
internal fun setAddingToCartSet(state: MutableState<Set<String>>, value: Set<String>) {
    state.value = value
}

/** The height, in px, that the recommendation cards share (the tallest measured so far). */
internal fun recommendationHeight(state: MutableIntState): Int = state.intValue

/** Stores the shared recommendation card height, in px. */
internal fun setRecommendationHeight(state: MutableIntState, value: Int) {
    state.intValue = value
}
