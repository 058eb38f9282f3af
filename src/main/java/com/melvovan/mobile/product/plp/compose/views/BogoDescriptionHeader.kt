package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData

internal class BogoDescriptionHeader(
    private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {
    /**
     * Expansion and text layout are held on the header object, outside composition, so they
     * survive recomposition for as long as this header instance lives.
     */
    private val expanded = mutableStateOf(false)
    private var textLayoutResult = mutableStateOf<TextLayoutResult?>(null)

    /**
     * Falls back to 0 after reporting the exception, so a failure never propagates out of the id
     * getter.
     */
    override val id: Int
        get() = try {
            HeaderOrder.BOGODescription.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            0
        }

    /**
     * Renders nothing unless the state is Success with non-null bogoInfo; missing title or
     * description show as empty text rather than hiding the header.
     */
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.bogoInfo?.let { bogoInfo ->
            ExpandableText(
                title = bogoInfo.title ?: "",
                text = bogoInfo.description ?: "",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                titleStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 26.sp,
                ),
                textStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp,
                ),
                expanded = expanded,
                textLayoutResult = textLayoutResult,
            )
        }
    }
}
