package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductViewState
import kotlinx.coroutines.Job

// State-reading and state-setting helpers used by the product carousel and deals-for-you section views.
private fun readProductCarouselSectionState(state: State<ProductViewState>): ProductViewState = state.value

/**
 * Writing intValue avoids boxing the Int. Compose only recomposes readers when the new value
 * differs from the current one, so setting the same number twice does nothing.
 */
private fun setProductCarouselSectionViewInt(state: MutableIntState, value: Int) { state.intValue = value }

private fun setProductCarouselSectionViewString(state: MutableState<String>, value: String) { state.value = value }

/**
 * Replaces the whole list reference. Readers are notified only when the reference changes, so
 * mutating the current list in place would not recompose anything.
 */
internal fun setProductCarouselSectionViewCards(state: MutableState<List<ProductCardV5Data>>, value: List<ProductCardV5Data>) { state.value = value }

/**
 * Stores the handle only; the Job held before is not cancelled here. Passing null clears the slot
 * and leaves any running job untouched.
 */
private fun setProductCarouselSectionViewJob(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setProductCarouselSectionViewV2Int(state: MutableIntState, value: Int) { state.intValue = value }

private fun setProductCarouselSectionViewV2String(state: MutableState<String>, value: String) { state.value = value }

/**
 * Same rule as the V5 card setter: pass a new list for the change to be seen.
 */
internal fun setProductCarouselSectionViewV2Cards(state: MutableState<List<ProductCardDto>>, value: List<ProductCardDto>) { state.value = value }

private fun setProductCarouselSectionViewV2Job(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setDealsForYouSectionViewV2Int(state: MutableIntState, value: Int) { state.intValue = value }

private fun setDealsForYouSectionViewV2String(state: MutableState<String>, value: String) { state.value = value }

internal fun setDealsForYouSectionViewV2Cards(state: MutableState<List<ProductCardDto>>, value: List<ProductCardDto>) { state.value = value }

private fun setDealsForYouSectionViewV2Job(state: MutableState<Job?>, value: Job?) { state.value = value }

private fun setDealsForYouSectionViewInt(state: MutableIntState, value: Int) { state.intValue = value }

private fun setDealsForYouSectionViewString(state: MutableState<String>, value: String) { state.value = value }

/**
 * Same rule as the other card setters: a new list reference is needed for the change to show.
 */
internal fun setDealsForYouSectionViewCards(state: MutableState<List<ProductCardV5Data>>, value: List<ProductCardV5Data>) { state.value = value }

private fun setDealsForYouSectionViewJob(state: MutableState<Job?>, value: Job?) { state.value = value }
