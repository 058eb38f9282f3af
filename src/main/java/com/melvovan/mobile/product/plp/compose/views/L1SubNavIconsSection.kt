package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.tracking.PlpTracker

class L1SubNavIconsSection(
    private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {
    @Composable
    override fun ItemView(
        handler: ProductListActionHandler,
    ) {
        // Renders nothing until the view state is a Success with a payload, so loading and error
        // states leave this header slot empty.
        val payload = (viewState.value as? ViewState.Success)
            ?.payload ?: return
        val aggregateProductList = payload
            .aggregateProductList
        if (aggregateProductList != null) {
            // Categories without a display name are dropped; a null list becomes empty rather than
            // skipping the section.
            val categories = aggregateProductList.topCategories?.filter {
                it.displayName.isNotNullOrBlank()
            } ?: emptyList()
            TagScope("l1SubNavIcons") {
                L1SubNavIconsSection(
                    categories = categories,
                    currentCategoryId = (aggregateProductList.categoryId
                        ?: 0)
                        .toString(),
                    onCategoryClick = {
                        handler.handle(
                            Action.ClickVisualCategory(
                                url = it.url,
                            ),
                        )
                        PlpTracker
                            .trackExperimentEvent(
                                event = "plp_click_sub_nav_icon",
                            )
                    }
                )
            }
        }
    }

    /**
     * The position in the header list comes from the enum ordinal, so reordering HeaderOrder
     * reorders the headers.
     */
    override val id: Int
        get() = HeaderOrder.L1SubNavIcons.ordinal
}
