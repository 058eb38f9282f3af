/*
 * Shows the product list title as a bold header, taking it from an observed view state. Nothing is
 * drawn until that state is a success whose title is not blank.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class TitleHeaderItem(
    private val viewState: State<ViewState<PlpViewData>>
):PlpHeaderItem {
    /**
     * Takes its id from the position of the Title constant in HeaderOrder.
     */
    override val id: Int
        get() = HeaderOrder.Title.ordinal

    /**
     * Reading viewState.value here recomposes this view when the state changes.
     */
    @Composable
    override fun ItemView(handler: ProductListActionHandler) = with(viewState.value) {
        // Any state that is not ViewState.Success gives null here.
        val title = (this as? ViewState.Success)?.payload?.title

        // The null check also smart-casts title to String for ICLText.
        if (title != null && title.isNotNullOrBlank()) {
            // Applies 16dp on each side, 16dp above and 12dp below.
            ICLText(
                text = title, modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 12.dp).id("iCLPlpTitle"), style = TextStyle(
                    color = iclColors.primaryBlack, fontSize = 20.sp, fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
