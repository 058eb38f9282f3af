package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

/**
 * Sticky header of the best-seller deals page, used there instead of the sort and filter header:
 * the page title on the list background, with a divider under it once the list has scrolled and
 * the header is stuck. Draws nothing until the state is Success with a non-blank title.
 */
class StickyHeader(
    private val viewState: State<ViewState<PlpViewData>>,
    private val isSticky: State<Boolean>,
) : PlpHeaderItem {

    override val id: Int
        get() = HeaderOrder.StickyHeader.ordinal

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        val title = (viewState.value as? ViewState.Success)?.payload?.title
        if (title != null && title.isNotNullOrBlank()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(iclColors.primaryContainer)
            ) {
                ICLText(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 12.dp)
                        .id("iCLPlpStickyTitle"),
                    style = TextStyle(
                        color = iclColors.primaryBlack, fontSize = 20.sp, fontWeight = FontWeight.Bold
                    )
                )
                if (isSticky.value) {
                    PLPDivider()
                }
            }
        }
    }
}
