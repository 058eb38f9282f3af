/*
 * Draws the description header of a product list from the shared view state. When isBogo is set it
 * hands drawing to a BogoDescriptionHeader that reads the same state. Otherwise it shows the
 * payload description as bold, centred green text, or draws nothing when there is no usable
 * description.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

class DescriptionHeader(
    private val viewState: State<ViewState<PlpViewData>>,
    val isBogo: Boolean = false
) : PlpHeaderItem {

    /**
     * Created once per instance, even when isBogo is false, and it reads the same State, so both
     * headers always see the same data.
     */
    private val bogoDescriptionHeader = BogoDescriptionHeader(viewState)

    /**
     * The ordinal of HeaderOrder.Description, so the id changes if that enum's entries are
     * reordered.
     */
    override val id: Int
        get() = HeaderOrder.Description.ordinal

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Only a Success state yields a payload. Any other ViewState leaves description null, so
        // the plain branch draws nothing.
        val screenViewData = (viewState.value as? ViewState.Success<PlpViewData>)?.payload
        val description = screenViewData?.description

        // isBogo takes priority: the other header is drawn even when the description is missing or
        // the state is not Success.
        if (isBogo) {
            bogoDescriptionHeader.ItemView(handler)
        } else if (description != null && description.isNotNullOrBlank()) {
            ICLText(
                text = description,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = primaryGreen,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }
}
