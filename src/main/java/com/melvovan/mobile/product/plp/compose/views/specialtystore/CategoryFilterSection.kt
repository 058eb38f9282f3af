/*
 * Renders a horizontal row of circular category and specialty filter cards inside a themed, padded
 * section and keeps their selected state in step with the product list's sort/filter selections.
 * CategoryFilterSection resolves margins and background, then hands off to CategoryFilterContent,
 * which owns a snapshot map from category ID to filter query. Whenever the selected items or the
 * categories change, a LaunchedEffect rebuilds that map. A tap first changes the map through
 * addSelectedCategoryToList and then sends an action to the handler. An ID of 0 is treated as the
 * "All Specials" entry, which is never kept together with any other selection.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.model.VisualFilterCategory
import kotlin.math.max

/**
 * Draws nothing when the section has no carousel categories. Otherwise it picks the dark or light
 * component theme by ICLTokens.isDarkMode, falls back to Color.Unspecified when no background
 * colour resolves, and treats missing margins as 0 dp.
 */
@Composable
fun CategoryFilterSection(
    section: Section,
    handler: ProductListActionHandler,
    categoryFilterState: LazyListState,
    selectedItemsData: List<SelectedSortFilterItem>?,
) {
    val categories = section.categoriesCarousels
    if (categories.isNullOrEmpty()) return
    val sectionTheme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light
    val backgroundColor = sectionTheme?.sectionBgColor?.toColor() ?: Color.Unspecified

    // Padding comes before background in the chain, so the top and bottom margins stay outside the
    // coloured area.
    Box(
        modifier = Modifier
            .padding(
                top = (section.styles?.marginTop ?: 0).dp,
                bottom = (section.styles?.marginBottom ?: 0).dp
            )
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        CategoryFilterContent(
            selectedItemsData = selectedItemsData,
            categories = categories,
            handler = handler,
            state = categoryFilterState
        )
    }
}

/**
 * Keys of selectedCategoryIDs are category IDs and values are their filterQuery ("cids" or
 * "specialtyFilters"), so single-choice clearing can find category entries by value.
 * maxCategoryHeight holds the tallest card height seen so far, in pixels.
 */
@Composable
private fun CategoryFilterContent(
    selectedItemsData: List<SelectedSortFilterItem>?,
    categories: List<VisualFilterCategory>,
    handler: ProductListActionHandler,
    state: LazyListState
) {
    val selectedCategoryIDs: SnapshotStateMap<Int?, String> = remember { mutableStateMapOf() }
    var maxCategoryHeight by remember { mutableIntStateOf(0) }

    // 当Sort Filter列表数据变化时，重新初始化ProductList选中的visual filter状态
    LaunchedEffect(selectedItemsData, categories) {
        handleVisualFiltersStatusWithSortFilterModel(selectedItemsData, categories, selectedCategoryIDs)
    }

    LazyRow(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .sizeIn(minHeight = maxCategoryHeight.toDp())
            .tag("categoryList"),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)

    ) {
        items(categories.size) { index ->
            val category = categories[index]
            // Only "cids" entries are single choice. Specialty entries can be selected together
            // with others.
            val isSingleChoice = category.filterQuery == "cids"
            // Reading the snapshot map here makes each card recompose when its entry is added or
            // removed.
            val isSelected = selectedCategoryIDs.containsKey(category.categoryId)
            CategoryFilterItemCard(
                category,
                isSelected,
                onHeightChanged = {
                    maxCategoryHeight = max(maxCategoryHeight, it)
                }, onClick = {
                    val needReload = addSelectedCategoryToList(selectedCategoryIDs, isSingleChoice, category)
                    handler.handle(
                        Action.AutoShipCarouselItemClick(
                            category = category,
                            isSelected = needReload,
                            isSingleChoice = isSingleChoice,
                        )
                    )
                }
            )
        }
    }
}

/**
 * Reports its measured pixel height each time its size changes and shows selection through a bold
 * title in textSuccess colour. The title has a fixed 96 dp width matching the icon circle, wraps
 * to at most two lines with an ellipsis, and shows an empty string when there is no display name.
 */
@Composable
private fun CategoryFilterItemCard(
    category: VisualFilterCategory,
    isSelected: Boolean,
    onHeightChanged: (Int) -> Unit,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .onSizeChanged {
                onHeightChanged(it.height)
            }
            .clickable(onClick = onClick)
            .tag("selectCategory"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MelvovanDesignTheme {
            val titleColor =
                if (isSelected) MelvovanTheme.colors.textSuccess else MelvovanTheme.colors.textPrimary
            val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            CategoryFilterIcon(category.iconUrl, isSelected)
            Spacer(Modifier.height(8.dp))
            ICLText(
                text = category.categoryDisplayName ?: "",
                modifier = Modifier.width(96.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    color = titleColor,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = fontWeight,
                )
            )
        }
    }
}

/**
 * Shows a 48 dp image centred in a 96 dp circle. When selected, the circle gets a 2 dp success
 * border and a brand background; otherwise it gets a neutral background. Clipping to CircleShape
 * keeps the image inside the circle.
 */
@Composable
private fun CategoryFilterIcon(url: String?, isSelected: Boolean) {
    val imageSize = 48.dp
    val boxSize = 96.dp
    val context = LocalContext.current
    val successBorderColor = MelvovanTheme.colors.borderSuccess
    val bgBrandPrimaryColor = MelvovanTheme.colors.bgBrandPrimary
    val bgNeutralPrimaryColor = MelvovanTheme.colors.bgNeutralPrimary
    val boxModifier = if (isSelected) {
        Modifier
            .border(
                BorderStroke(2.dp, successBorderColor),
                shape = CircleShape
            )
            .background(
                bgBrandPrimaryColor,
                shape = CircleShape
            )
            .size(boxSize)
            .clip(shape = CircleShape)
    } else {
        Modifier
            .background(
                bgNeutralPrimaryColor,
                shape = CircleShape
            )
            .size(boxSize)
            .clip(shape = CircleShape)
    }
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        // Read as state from Config, so the icon switches image treatment when the mode changes.
        val isDarkMode by Config.isDarkMode()

        if (isDarkMode) {
            // SrcIn tinting paints every non-transparent pixel of the image in textSuccess, which
            // keeps only its shape.
            AsyncImage(
                model = url,
                contentDescription = "Visual Filter image",
                modifier = Modifier
                    .padding(2.dp)
                    .size(imageSize),
                colorFilter = ColorFilter.tint(
                    MelvovanTheme.colors.textSuccess,
                    BlendMode.SrcIn
                )
            )
        } else {
            // In light mode the image goes through a Coil ImageRequest with
            // CoilBgColorRemoveTransformation applied instead of a tint.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(url)
                    .transformations(
                        CoilBgColorRemoveTransformation()
                    )
                    .build(),
                contentDescription = "Visual Filter image",
                modifier = Modifier
                    .padding(2.dp)
                    .size(imageSize)
            )
        }
    }
}

/**
 * 处理已选中的Category数据
 * 优先级：
 * 1. 如果VisualFilterCategory的第一个对象ID为0（All Specials该选项），则需要判断是否不包含选中的Specialty和Category以确定是否选中
 * 2. 使用selectedItemsData中的数据填充selectedCategoryIDs
 */
private fun handleVisualFiltersStatusWithSortFilterModel(
    selectedItemsData: List<SelectedSortFilterItem>?,
    visualFiltersData: List<VisualFilterCategory>?,
    selectedCategoryIDs: SnapshotStateMap<Int?, String>
) {
    try {
        // The map is cleared first, so entries from earlier selections never linger. If an
        // exception is caught later, the map is left only partly refilled.
        selectedCategoryIDs.clear()
        // All Specials is considered only when the first category has ID 0.
        val isAllSpecials = visualFiltersData?.firstOrNull()?.categoryId == 0
        if (isAllSpecials && getAllSpecialsSelectedStatus(
                selectedItemsData,
                visualFiltersData
            )
        ) {
            // All Specials is stored under key 0 as the only entry, and the per-item loop is
            // skipped.
            selectedCategoryIDs[0] = "cids"
            return
        }
        // IDs that do not parse as Int are skipped, and items that are neither Category nor
        // Specialty are ignored. For example, Category "12", Specialty "7" and Category "abc" give
        // {12: "cids", 7: "specialtyFilters"}.
        selectedItemsData?.forEach { item ->
            item.id?.toIntOrNull()?.let {
                if (item is SelectedSortFilterItem.Category) {
                    selectedCategoryIDs[it] = "cids"
                } else if (item is SelectedSortFilterItem.Specialty) {
                    selectedCategoryIDs[it] = "specialtyFilters"
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleVisualFiltersStatusWithSortFilterModel", e, "Product")
    }
}

/**
 * 判断All Specials该选项是否选中
 */
private fun getAllSpecialsSelectedStatus(
    selectedItemsData: List<SelectedSortFilterItem>?,
    visualFilters: List<VisualFilterCategory>?
): Boolean {
    try {
        // Starts as true, so an empty or null selection, or a null filter list, counts as All
        // Specials being selected.
        var isAllSpecialsSelected = true
        if (!selectedItemsData.isNullOrEmpty()) {
            val allSelectedItems = visualFilters?.filter {
                it.filterQuery == "cids" || it.filterQuery == "specialtyFilters"
            }
            for (selectedItem in selectedItemsData) {
                val id = selectedItem.id
                // Compares the string form of each visual filter's categoryId with the selected
                // item's id. Selected id "5" against a "cids" filter with categoryId 5 returns
                // false, while an id found only among filters with another query leaves the result
                // true.
                if (allSelectedItems != null && allSelectedItems.any { item ->
                        item.categoryId.toString() == id
                    }) {
                    isAllSpecialsSelected = false
                }
            }
        }
        return isAllSpecialsSelected
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getAllSpecialsSelectedStatus", e, "Product")
        // On an exception, All Specials is reported as not selected.
        return false
    }
}

/**
 * 添加选中的Category到列表中
 * @param selectedCategory 待添加的Category
 * @return 是否需要重新请求数据
 */
private fun addSelectedCategoryToList(
    selectedCategoryIDs: MutableMap<Int?, String>,
    isSingleChoice: Boolean,
    selectedCategory: VisualFilterCategory
): Boolean {
    try {
        // Tapping All Specials always clears every other selection and returns true. It ends up
        // stored only if it was not already selected, so a second tap leaves the map empty.
        if (selectedCategory.categoryId == 0) {
            //如果是All Specials选项，则单独处理
            val isSelected = selectedCategoryIDs.containsKey(0)
            selectedCategoryIDs.clear()
            if (!isSelected) {
                selectedCategoryIDs.put(0, selectedCategory.filterQuery.orEmpty())
            }
            return true
        } else {
            //从已选中的Category列表中移除All Specials选项
            selectedCategoryIDs.remove(0)
        }
        //切换当前选择Category的选中状态
        if (selectedCategoryIDs.containsKey(selectedCategory.categoryId)) { //取消选择
            selectedCategoryIDs.remove(selectedCategory.categoryId)
            // Returning false tells the caller that this tap deselected the card.
            return false
        } else {
            // Only entries whose value is "cids" are removed, so specialty selections survive. For
            // example, with {7: "specialtyFilters", 12: "cids"}, tapping "cids" category 15 gives
            // {7: "specialtyFilters", 15: "cids"}.
            if (isSingleChoice) {
                //如果是单选，清除之前选择的Category
                selectedCategoryIDs.entries.removeIf {
                    it.value == "cids"
                }
            }
            //添加选择选项
            selectedCategoryIDs.put(selectedCategory.categoryId, selectedCategory.filterQuery.orEmpty())
            return true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addSelectedCategoryToList", e, "Product")
        // On an exception, no reload is requested, and the map may already have been changed by
        // the steps before the failure.
        return false
    }
}
