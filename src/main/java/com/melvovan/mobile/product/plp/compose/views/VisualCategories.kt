/*
 * Renders the category header of a product list page and a popup that lists every category.
 * VisualCategories reads the current view state and, only on success, draws a title row, a
 * carousel of top-category chips or a separator. The dots button in the title row sends a
 * ShowSubcategoryPopup action through the handler. SubcategoryPopup reads the same kind of state
 * and passes the named all-categories list to SubCategoryPopupContent, which draws a scrim, a
 * title bar, a close button and AllCategoriesLayout's wrapping pills. Closing and picking both go
 * back through the handler as actions.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.product.R

/**
 * Header item whose output is decided from viewState each time it composes. showChips gates both
 * the top-category carousel and the popup button, so with it false only the title and the
 * separator can appear.
 */
class VisualCategories(
    private val viewState: State<ViewState<PlpViewData>?>,
    private val showChips: Boolean,
) : PlpHeaderItem {

    /**
     * The id is this entry's position in HeaderOrder. If reading it throws, the error goes to
     * HandleExceptionUtils with the "getId" tag and 0 is returned instead.
     */
    override val id: Int get() = try {
        HeaderOrder.VisualCategories.ordinal
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getId", e, "Product")
        0
    }

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // A null state or any state other than Success makes the item draw nothing: no title, no
        // chips and no separator.
        val data = (viewState.value as? ViewState.Success)?.payload ?: return
        val hasTitle = data.title.isNotNullOrBlank()
        // Categories whose displayName is null or blank are dropped here, so the emptiness checks
        // below count only named entries. For example, three top categories with one blank name
        // give two chips. A missing aggregate or list becomes an empty list.
        val topCategories = data.aggregateProductList?.topCategories?.filter { itm -> itm.displayName.isNotNullOrBlank() } ?: emptyList()
        val allCategories = data.aggregateProductList?.allCategories?.filter { itm -> itm.displayName.isNotNullOrBlank() } ?: emptyList()

        if (hasTitle) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp)
                    .heightIn(min = 56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                data.title?.let {
                    ICLText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 16.dp, end = 8.dp)
                            .id("title"),
                        text = it,
                        style = ICLTokens.typography.title.h3,
                        color = ICLTokens.colors.common.textPrimary,
                    )
                }
                // The dots button appears only when chips are enabled and allCategories still has
                // a named entry. Because it sits inside the title row, a page without a title
                // offers no way to open the popup from this header.
                if (showChips && allCategories.isNotEmpty()) {
                    IconButton(
                        modifier = Modifier
                            .size(48.dp)
                            .padding(8.dp)
                            .tag("showSubcategories"),
                        onClick = { handler.handle(Action.ShowSubcategoryPopup()) },
                        colors = IconButtonDefaults.iconButtonColors(containerColor = ICLTokens.colors.common.bgGray),
                    ) {
                        ICLImage(
                            modifier = Modifier.size(26.dp),
                            painter = painterResource(R.drawable.ic_common_dots),
                        )
                    }
                }
            }
        }

        if (showChips) {
            if (topCategories.isNotEmpty()) {
                // The top padding drops to 0 when the title row above already gives 56dp of
                // minimum height; without a title the carousel gets 16dp on top. Each chip tap
                // sends ClickVisualCategory with that chip's url.
                VisualCategoryChips(
                    modifier = Modifier.padding(top = if (hasTitle) 0.dp else 16.dp, bottom = 16.dp).id("visualCategoryCarousel"),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    chips = topCategories,
                    chipName = { it.displayName ?: "" },
                    onItemClickAction = { handler.handle(Action.ClickVisualCategory(it.url)) }
                )
            }
        }

        // The separator is drawn only when a title is shown with no chip row below it; the chip
        // row appears only when chips are enabled and at least one top category exists.
        if (hasTitle && (topCategories.isEmpty() || !showChips)) {
            PLPSeparator()
        }
    }
}


/**
 * Draws nothing when the state is not Success or when aggregateProductList is null. Otherwise it
 * shows the popup built from the named all-categories entries.
 */
@Composable
fun SubcategoryPopup(
    modifier: Modifier = Modifier,
    viewState: State<ViewState<PlpViewData>>,
    handler: ProductListActionHandler?,
) {
    val plpViewData = (viewState.value as? ViewState.Success<PlpViewData>)?.payload ?: return
    plpViewData.aggregateProductList?.also { aggregate ->
        val topCategories = aggregate.topCategories
            ?.filter { it.displayName.isNotNullOrBlank() }
            .orEmpty()
        // The same blank-name filter as the header is used here, so the popup lists the entries
        // that made the header's dots button visible. An empty list still draws the popup frame,
        // but without the close button.
        val allCategories: List<AllCategory> =
            aggregate.allCategories
                ?.filter { it.displayName.isNotNullOrBlank() }
                .orEmpty()

        // Closing sends ShowSubcategoryPopup(false) through the handler. When handler is null,
        // closing and picking do nothing beyond calling onClose.
        SubCategoryPopupContent(plpViewData, allCategories, handler, onClose = {
            handler?.handle(Action.ShowSubcategoryPopup(false))
        })
    }
}

@Composable
private fun SubCategoryPopupContent(
    data: PlpViewData,
    list: List<AllCategory>,
    handler: ProductListActionHandler? = null,
    onClose: (() -> Unit)? = null
) {
    // Only the bottom corners use the md spacing radius. The top edge of the panel stays square
    // where it meets the title row.
    val borderRadius = ICLTokens.dimensions.spacing.md
    val roundedCornerShape = RoundedCornerShape(
        topEnd = 0.dp, topStart = 0.dp, bottomEnd = borderRadius, bottomStart = borderRadius
    )
    // Tapping the dimmed scrim dismisses the popup
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ICLTokenColors.Primitives.Transparent.blackTransparent60)
            .clickable(
                indication = null,
                interactionSource = null,
                onClick = { onClose?.invoke() }
            )
            .tag("popupScrim")
    ) {
        // The title row and the category panel are children of the scrim Column, so they are drawn
        // over the dimmed background in that order, top to bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.common.bgWhite)
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            data.title?.let {
                ICLText(
                    text = it,
                    style = ICLTokens.typography.title.h3,
                    color = ICLTokens.colors.common.textPrimary,
                    modifier = Modifier
                        .clickable(
                            enabled = false,
                            onClick = {}
                        )
                        .weight(1f)
                        .padding(start = 16.dp, end = 8.dp),
                )
            }
            // The close button is shown only when there are categories. With an empty list,
            // tapping the scrim is the only close path this composable provides.
            if (list.isNotEmpty()) {
                IconButton(
                    onClick = {
                        onClose?.invoke()
                    },
                    modifier = Modifier
                        .size(48.dp)
                        .padding(8.dp)
                        .tag("closePopup"),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = ICLTokens.colors.common.bgGray,
                    ),
                    content = {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "Close",
                            tint = ICLTokens.colors.common.textPrimary,
                        )
                    }
                )
            }
        }

        // The 160dp bottom padding is applied before the background. That keeps the white panel
        // from reaching the bottom and leaves at least that much tappable scrim below it.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 160.dp)
                .background(
                    color = ICLTokens.colors.common.bgWhite,
                    shape = roundedCornerShape
                )
        ) {
            // On a pick, the popup is closed first, then the category's url is sent as
            // ClickVisualCategory.
            AllCategoriesLayout(list, onClick = {
                onClose?.invoke()
                handler?.handle(Action.ClickVisualCategory(it.url))
            })
        }
    }
}


/**
 * Lays out one outlined pill per category, wrapping across rows in list order. It scrolls
 * vertically when the rows are taller than the space it is given.
 */
@Composable
fun AllCategoriesLayout(
    all: List<AllCategory>,
    onClick: (AllCategory) -> Unit = {}
) {
    val scrollState = rememberScrollState()
    val padding = ICLTokens.dimensions.spacing.md

    // verticalScroll comes before the padding modifiers, so the horizontal and bottom padding
    // scroll with the pills rather than staying fixed at the edges.
    FlowRow(
        Modifier
            .verticalScroll(scrollState)
            .padding(horizontal = padding)
            .padding(bottom = padding),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.xs),
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.sm),
    ) {
        // The clip to CircleShape comes before clickable, so the press ripple is confined to the
        // pill outline drawn by the 1dp border.
        all.forEach { category ->
            Box(
                modifier = Modifier
                    .border(
                        BorderStroke(1.dp, ICLTokens.colors.common.border),
                        CircleShape,
                    )
                    .clip(CircleShape)
                    .clickable(
                        onClick = {
                            onClick(category)
                        })
                    .tag("allCategoriesItem"),
                contentAlignment = Alignment.Center
            ) {
                // A null displayName shows as empty text. Long names are cut to a single line with
                // an ellipsis, so every pill keeps the same height.
                ICLText(
                    text = category.displayName ?: "",
                    modifier = Modifier.padding(
                        PaddingValues(
                            horizontal = ICLTokens.dimensions.spacing.lg,
                            vertical = ICLTokens.dimensions.spacing.xs
                        )
                    ),
                    color = ICLTokens.colors.common.textPrimary,
                    style = ICLTokens.typography.body.small,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
