/*
 * Renders a horizontally scrolling row of round category tiles for a product list page header,
 * built from two observed view states: the visual filter categories and the sort and filter items
 * currently applied. ItemView reads both states and draws nothing unless categories are present.
 * It then derives a map of selected category ids through calculateSelectedCategoryMap, which asks
 * getAllSpecialsSelectedStatus whether the id-0 entry counts as selected, and styles each tile by
 * whether its id is in that map. A tap works out the selection after the click with
 * checkIsSelectedAfterClick and sends an AutoShipCarouselItemClick action to the handler, so this
 * class never changes filter state itself.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.model.PlpVisualFilterViewData
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import timber.log.Timber

class AutoShipAndSaveCarouselHeader(
    private val plpVisualFilterViewData: State<ViewState<PlpVisualFilterViewData>>,
    private val plpViewData: State<ViewState<PlpViewData>>
) : PlpHeaderItem {
    /**
     * Created when the header object is built, not inside composition, so the scroll offset lasts
     * as long as this instance; building a new header starts the row back at the beginning.
     */
    private val lazyListScrollState = LazyListState()
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Any state other than Success, such as loading or error, gives null here, so the whole
        // header, including the trailing spacer, is skipped.
        val visualFilterCategories: List<VisualFilterCategory>? =
            (plpVisualFilterViewData.value as? ViewState.Success)?.payload?.autoShipAndSaveCategories
        if (visualFilterCategories.isNullOrEmpty()) {
            return
        }
        val selectedSortFilterItems: List<SelectedSortFilterItem>? =
            (plpViewData.value as? ViewState.Success)?.payload?.selectedSortFilterItems

        // Keyed on both lists, so the map is rebuilt only when either list changes by equality and
        // is reused on other recompositions.
        val selectedItemMap = remember(selectedSortFilterItems,visualFilterCategories) {
            calculateSelectedCategoryMap(selectedSortFilterItems, visualFilterCategories)
        }
        Timber.d("selectedItemsData:$selectedSortFilterItems")

        // Tallest item height seen so far, so the row does not shrink while scrolling
        var maxHeight by remember { mutableIntStateOf(0) }

        val context = LocalContext.current
        LazyRow(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .sizeIn(minHeight = maxHeight.toDp())
                .tag("autoShipList"),
            state = lazyListScrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Only entries whose filterQuery is "cids" are flagged as single-multi choice; every
            // other query value passes false in the click action.
            itemsIndexed(visualFilterCategories) { _, item ->
                val isSingleMultiChoice = item.filterQuery == "cids"
                // Selection is tested by key alone; the query string stored as the map value is
                // not read in this method.
                val isSelected = selectedItemMap.containsKey(item.categoryId)
                Column(
                    modifier = Modifier
                        .onSizeChanged {
                        // The height only grows, because maxOf keeps the largest value seen. For
                        // item heights of 180, 200 and 160 px, it becomes 180, then 200, and stays
                        // 200. The inequality check skips a state write when the height already
                        // matches.
                        if(maxHeight != it.height){
                            maxHeight = maxOf(maxHeight, it.height)
                        }
                    }.clickable {
                        // Uses the map captured in this composition, so the flag is the inverse of
                        // the tile's selection as currently shown.
                        val isSelectAfterClick = checkIsSelectedAfterClick(selectedItemMap, item)
                        handler.handle(
                            Action.AutoShipCarouselItemClick(
                                item,
                                isSelectAfterClick,
                                isSingleMultiChoice
                            )
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    MelvovanDesignTheme {
                        val backgroundColor = if (isSelected) {
                            MelvovanTheme.colors.bgBrandPrimary
                        } else {
                            MelvovanTheme.colors.bgNeutralPrimary
                        }
                        val borderColor = MelvovanTheme.colors.borderSuccess
                        // The only difference between the two chains is the 2dp success-colored
                        // border on selected tiles. Shadow, border and background come before
                        // clip, so clip applies only to what is drawn after it.
                        val iconModifier =  if (isSelected) {
                            Modifier
                                .melvovanShadow(shape = CircleShape)
                                .border(BorderStroke(2.dp, borderColor), CircleShape)
                                .background(backgroundColor, CircleShape)
                                .width(96.dp)
                                .height(96.dp)
                                .clip(CircleShape)
                        } else {
                            Modifier
                                .melvovanShadow(shape = CircleShape)
                                .background(backgroundColor, CircleShape)
                                .width(96.dp)
                                .height(96.dp)
                                .clip(CircleShape)
                        }
                        Box(
                            modifier = iconModifier,
                            contentAlignment = Alignment.Center,
                        ) {
                            // Both requests load the same iconUrl; CoilBgColorRemoveTransformation
                            // is added only when dark mode is off.
                            val postModifier = if (Config.isDarkMode().value) {
                                ImageRequest.Builder(context)
                                    .data(item.iconUrl)
                                    .build()
                            } else {
                                ImageRequest.Builder(context)
                                    .data(item.iconUrl)
                                    .transformations(CoilBgColorRemoveTransformation())
                                    .build()
                            }
                            AsyncImage(model = postModifier,
                                contentDescription = "Visual Filter image",
                                modifier = Modifier
                                    .padding(2.dp)
                                    .width(48.dp)
                                    .height(48.dp)
                            )
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // The 96dp width matches the circle above, so a long name wraps to at most
                        // two lines and is ellipsized after that. A null name shows as empty text.
                        ICLText(
                            modifier = Modifier.width(96.dp),
                            text = item.categoryDisplayName ?: "",
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = TextStyle(
                                color = if (isSelected) {
                                    MelvovanTheme.colors.textSuccess
                                } else {
                                    MelvovanTheme.colors.textPrimary
                                }, fontSize = 14.sp,
                                fontWeight = if (isSelected) {
                                    FontWeight.Bold
                                } else {
                                    FontWeight.Normal
                                },
                                lineHeight = 20.sp
                            )
                        )
                    }
                }
            }
        }
        // Adds 16dp below the row on top of the row's own 16dp vertical padding.
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Maps selected ids to their filter query names. If the first carousel entry has id 0 and
     * getAllSpecialsSelectedStatus returns true, the result is only {0: "cids"}. Otherwise each
     * selected Category or Specialty item is added under its id parsed to Int, and other item
     * types are ignored. For example, Category "12" plus Specialty "7" gives {12: "cids", 7:
     * "specialtyFilters"}. Ids that do not parse all land on one null key.
     */
    private fun calculateSelectedCategoryMap(
        selectedItemsData: List<SelectedSortFilterItem>?,
        visualFiltersData: List<VisualFilterCategory>?
    ): Map<Int?, String> {
        val selectedCategoryMap = mutableMapOf<Int?, String>()
        // Category id 0 is the "all" entry; it is selected when no visual filter is selected
        if(visualFiltersData?.firstOrNull()?.categoryId == 0  && getAllSpecialsSelectedStatus(selectedItemsData, visualFiltersData)){
            selectedCategoryMap[0] = "cids"
            return selectedCategoryMap
        }
        selectedItemsData?.forEach {
            when (it) {
                is SelectedSortFilterItem.Category -> selectedCategoryMap[it.id?.toIntOrNull()] = "cids"
                is SelectedSortFilterItem.Specialty -> selectedCategoryMap[it.id?.toIntOrNull()] = "specialtyFilters"
                else -> Unit
            }
        }
        return selectedCategoryMap
    }


    /**
     * Returns true when the selection is null or empty. It also returns true when no selected
     * item's id string equals the id, as a string, of a carousel category whose filterQuery is
     * "cids" or "specialtyFilters". It returns false on the first such match.
     */
    private fun getAllSpecialsSelectedStatus(
        selectedItemsData: List<SelectedSortFilterItem>?,
        visualFilters: List<VisualFilterCategory>?
    ): Boolean {
        if (!selectedItemsData.isNullOrEmpty()){
            val filterData = visualFilters?.filter { it.filterQuery == "cids" || it.filterQuery == "specialtyFilters"}
            selectedItemsData.forEach { item ->
                val isCategoryMatching = filterData?.any { it.categoryId.toString() == item.id } ?: false
                if (isCategoryMatching) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The result is the inverse of the tile's current presence in the map, so tapping a selected
     * tile reports false and tapping an unselected one reports true. For id 0, that means the
     * "all" tile reports false exactly when calculateSelectedCategoryMap chose it.
     */
    private fun checkIsSelectedAfterClick(currentMap: Map<Int?, String>, selectedCategory: VisualFilterCategory): Boolean {
        if (selectedCategory.categoryId == 0) {
            return !currentMap.containsKey(0)
        }
        return !currentMap.containsKey(selectedCategory.categoryId)
    }

    /**
     * Taken from the HeaderOrder enum position, so reordering that enum changes this header's id.
     */
    override val id: Int get() = HeaderOrder.AutoShipCarousel.ordinal

}
