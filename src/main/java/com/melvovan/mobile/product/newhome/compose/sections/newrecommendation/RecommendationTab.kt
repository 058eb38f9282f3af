/*
 * Shows a horizontal row of recommendation category pills driven by the view model's
 * recommendationsData LiveData, or a pill skeleton while that data is null or loading.
 * getSelectedTabIndex finds the selected category's position, and assembleTabData turns the
 * categories into label and selected pairs for the row. A pill click sends tracking events, asks
 * the view model to change the item, and stores the index so the row scrolls to it. The new
 * selection then comes back through the LiveData, so the highlighted pill follows the view model's
 * state, not the click itself.
 */
package com.melvovan.mobile.product.newhome.compose.sections.newrecommendation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray600
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.product.compose.product.pillsSkeleton
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationCategoryModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationCategoryState
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationType
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewModel
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker

@Composable
fun RecommendationTab(viewModel: CombineRecommendationViewModel) {
    // A null value means the LiveData has not emitted yet, so the skeleton is shown until the
    // first state arrives as well as during loading.
    val state: CombineRecommendationViewState? by viewModel.recommendationsData.observeAsState()
    if (state == null || state?.status == STATUS.LOADING) {
        pillsSkeleton()
    } else {
        var scrollToIndex by remember { mutableStateOf(0) }
        val listState = rememberLazyListState()
        val selectedTabIndex = getSelectedTabIndex(
            state?.selectedCategoryId,
            state?.categories
        )
        // This is reassigned on every recomposition, so the last state emitted by the view model
        // overrides an index set by a click; coerceAtLeast turns -1 into 0.
        scrollToIndex = selectedTabIndex.coerceAtLeast(0)
        // The index is -1 only when categories are null or empty, so no row is drawn, but the
        // LaunchedEffect below still runs.
        if (selectedTabIndex != -1) {
            // For example, with three categories and a selected index of 1, the pills get selected
            // flags false, true, false.
            val tabData = assembleTabData(selectedTabIndex, state?.categories)
            LazyRow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                state = listState
            ) {
                // The position in tabData matches the position in state.categories, so the same
                // index works for the type lookup and for changeItem.
                itemsIndexed(tabData) { index, categoryInfo ->
                    OutlinedButton(
                        onClick = {
                            val categoryType =
                                viewModel.recommendationsData.value?.categories?.get(index)?.type
                            val isRecommendation =
                                categoryType == CombineRecommendationType.RECOMMENDATION

                            ABEventTracker.trackCombineRecPillClickNR(
                                if (isRecommendation) {
                                    "RECOMMENDATION"
                                } else {
                                    "SELECTED_FOR_YOU"
                                }
                            )

                            if (!isRecommendation) {
                                // This second event fires only for pills that are not of type
                                // RECOMMENDATION, after the general pill-click event.
                                ABEventTracker.trackCombineRecommendationPill()
                            }
                            viewModel.changeItem(index)
                            scrollToIndex = index
                        },
                        modifier = Modifier
                            .height(40.dp)
                            .padding(end = 16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(
                            1.dp,
                            if (categoryInfo.selected) primaryGreen else gray600
                        )
                    ) {
                        ICLText(
                            text = categoryInfo.label,
                            color = primaryBlack,
                            fontSize = 15.sp,
                            fontWeight = if (categoryInfo.selected) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
        // Keying on scrollToIndex restarts the animated scroll only when the index actually
        // changes, not on every recomposition.
        LaunchedEffect(key1 = scrollToIndex) {
            listState.animateScrollToItem(scrollToIndex)
        }
    }
}

/**
 * Makes one entry per category, keeping the list order, and marks only the entry whose position
 * equals selectedIndex; a null label becomes "".
 */
private fun assembleTabData(
    selectedIndex: Int,
    catListModel: List<CombineRecommendationCategoryModel.CombineRecommendationCategory>?
): List<CombineRecommendationCategoryState> {
    val categoryStateList = ArrayList<CombineRecommendationCategoryState>()
    catListModel.orEmpty().forEachIndexed { index, category ->
        categoryStateList.add(
            CombineRecommendationCategoryState(
                label = category.label ?: "",
                selectedIndex == index
            )
        )
    }
    return categoryStateList
}

// Returns -1 when there are no categories, and falls back to the first tab when no id matches.
private fun getSelectedTabIndex(
    selectedCategoryId: Long?,
    categories: List<CombineRecommendationCategoryModel.CombineRecommendationCategory>?
): Int {
    return if (categories.isNullOrEmpty()) {
        -1
    } else {
        // For example, with ids [5, 7, 9], a selected id of 7 gives 1, while an id of 3 or null
        // gives -1 and then 0 below.
        var index = categories.indexOfFirst { it.id == selectedCategoryId }
        if (index < 0) {
            index = 0
        }
        index
    }
}
