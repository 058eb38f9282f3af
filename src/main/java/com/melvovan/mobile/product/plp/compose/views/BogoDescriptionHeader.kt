/*
 * Shows the BOGO title and description from the PLP data as a header item, with a "show more /
 * show less" toggle on the description. BogoDescriptionHeader renders only when the view state is
 * Success and carries bogoInfo. It passes its own expansion and layout state objects into
 * ExpandableText, which clamps the description to maxLines. ExpandableText writes each description
 * layout back into that state and reads it to decide whether to show the toggle.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

internal class BogoDescriptionHeader(
    private val viewState: State<ViewState<PlpViewData>>,
) : PlpHeaderItem {
    /**
     * Owned by this header object rather than remembered inside ExpandableText, so the expanded
     * flag lasts as long as the object, not the composition.
     */
    private val expanded = mutableStateOf(false)
    /**
     * Filled by the description's onTextLayout callback and read by ExpandableText to decide
     * whether the toggle is needed.
     */
    private var textLayoutResult = mutableStateOf<TextLayoutResult?>(null)

    /**
     * The position in HeaderOrder serves as this item's id; if reading it throws, the exception is
     * reported and 0 is returned.
     */
    override val id: Int
        get() = try {
            HeaderOrder.BOGODescription.ordinal
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Product")
            0
        }

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        (viewState.value as? ViewState.Success<PlpViewData>)?.payload?.bogoInfo?.let { bogoInfo ->
            ExpandableText(
                title = bogoInfo.title ?: "",
                description = bogoInfo.description ?: "",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                titleStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 26.sp,
                ),
                descriptionStyle = TextStyle(
                    color = colorResource(id = R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp,
                ),
                isExpanded = expanded,
                textLayoutResult = textLayoutResult,
            )
        }
    }
}

@Composable
fun ExpandableText(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
    showMoreText: String = stringResource(id = R.string.ids_as_show_more),
    showLessText: String = stringResource(id = R.string.ids_as_show_less),
    linkColor: Color = colorResource(id = R.color.ColorTextLink),
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    descriptionStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    spacing: Dp = 4.dp,
    isExpanded: MutableState<Boolean> = rememberSaveable("ExpandableText") { mutableStateOf(false) },
    textLayoutResult: MutableState<TextLayoutResult?> =
        remember { mutableStateOf(null) },
) {

    // False until the first layout arrives, so the toggle can appear only after the recomposition
    // that the layout write triggers. Example with maxLines 3 and a five-line description:
    // collapsed, hasVisualOverflow is true; expanded, nothing overflows, but lineCount 5 > 3 keeps
    // the toggle visible so the text can be collapsed again.
    val isClickable: Boolean =
        textLayoutResult.value?.let { it.hasVisualOverflow || it.lineCount > maxLines } ?: false

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (title.isNotNullOrBlank())
            ICLText(
                text = title,
                style = titleStyle
            )

        // The spacer and description are added only together, so a title alone gets no trailing
        // gap.
        if (description.isNotNullOrBlank()) {

            Spacer(modifier = Modifier.height(spacing))

            ICLText(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded.value) Int.MAX_VALUE else maxLines,
                onTextLayout = { textLayoutResult.value = it },
                style = descriptionStyle,
            )
        }

        if (isClickable) {

            Spacer(modifier = Modifier.height(4.dp))

            ICLText(
                text = if (isExpanded.value) showLessText else showMoreText,
                modifier = Modifier
                    .clickable { isExpanded.value = isExpanded.value.not() }
                    .tag("toggleDescription"),
                style = descriptionStyle.copy(color = linkColor)
            )
        }


    }

}
