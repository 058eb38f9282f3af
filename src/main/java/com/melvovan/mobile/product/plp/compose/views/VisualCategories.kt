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

class VisualCategories(
    private val viewState: State<ViewState<PlpViewData>?>,
    private val showChips: Boolean,
) : PlpHeaderItem {

    /**
     * On failure the id falls back to 0, which can coincide with the first HeaderOrder entry's
     * ordinal.
     */
    override val id: Int get() = try {
        HeaderOrder.VisualCategories.ordinal
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getId", e, "Product")
        0
    }

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Any state other than Success, including a null value, renders nothing at all, so no
        // title, chips or separator appear while loading or on error.
        val data = (viewState.value as? ViewState.Success)?.payload ?: return
        val hasTitle = data.title.isNotNullOrBlank()
        // Entries with a null or blank displayName are dropped so no chip or popup entry shows an
        // empty label; a null list becomes empty.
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
                // hasTitle has already ruled out null, so this let always runs inside the row.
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
                // The popup button is offered only when the full category list has at least one
                // labelled entry, and only inside the title row, so without a title it never
                // appears.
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
                            image = ICLImageData.BitmapImageData.BitmapId(ResourcesR.drawable.ic_common_dots),
                        )
                    }
                }
            }
        }

        // Without a title row above, the carousel takes 16dp top padding itself; under a title the
        // row's 56dp minimum height already supplies the spacing.
        if (showChips) {
            if (topCategories.isNotEmpty()) {
                VisualCategoryChips(
                    modifier = Modifier.padding(top = if (hasTitle) 0.dp else 16.dp, bottom = 16.dp).id("visualCategoryCarousel"),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    items = topCategories,
                    label = { it.displayName ?: "" },
                    onClick = { handler.handle(Action.ClickVisualCategory(it.url)) }
                )
            }
        }

        // The separator is drawn only when a title is shown with no chip row below it; with chips
        // hidden, topCategories is never displayed, so its emptiness check here depends only on
        // the data.
        if (hasTitle && topCategories.isEmpty() && !showChips) {
            PLPSeparator()
        }
    }
}
