package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.R

private val FILTER_OPTION_ID_ITEST = "62962"
private val FILTER_OPTION_ID_QUALITY = "62961"

@Composable
fun PillsView(modifier: Modifier, selections: List<FilterItem>, onRemoveClick: (FilterOption, FilterGroup) -> Unit) {
    // With no selections nothing is emitted, so no row is drawn and no scroll state is remembered.
    if (selections.isNotEmpty()) {
        val listState: LazyListState = rememberLazyListState()
        LazyRow(
            modifier = modifier.tag("pillList"),
            horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
            state = listState
        ) {
            // Each pill reads its item from selections by index, and every pill gets the same
            // 20.dp end padding.
            itemsIndexed(selections) { index, _ ->
                pillsViewItem(
                    item = selections[index],
                    endPadding = 20.dp,
                    onRemoveClick = onRemoveClick
                )
            }
        }
    }
}

/** Pill for a selected filter option, shown with a close icon */
@Composable
fun SelectionPill(
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResource: Int? = null,
    title: String? = null,
    onClick: () -> Unit = {}
) {
    // Always drawn as selected with the close icon, and clicks go to onClick rather than a toggle
    // callback.
    CommonPill(
        iconId = iconId,
        iconRes = iconResource,
        iconClose = R.drawable.ic_pills_close,
        title = title,
        isSelected = true,
        onClick = onClick
    )
}

/** Pill for a suggested filter option */
@Composable
fun SuggestedPill(
    @DrawableRes iconId: Int? = null,
    @DrawableRes iconResource: Int? = null,
    title: String? = null,
    isSelected: Boolean = false,
    onItemChanged: (Boolean) -> Unit = {}
) {
    // No close icon here; the selected state comes from the caller and taps report through
    // onItemChanged.
    CommonPill(
        iconId = iconId,
        iconRes = iconResource,
        title = title,
        isSelected = isSelected,
        onItemChanged = onItemChanged
    )
}

/**
 * Pill whose label is fixed: "4", a full star, then the "up" text. Selection changes only the text
 * colour and weight.
 */
@Composable
fun RatingPill(
    selected: Boolean = false,
    onItemChanged: (Boolean) -> Unit = {}
) {
    BasicPill(selected = selected, onItemChanged = onItemChanged) {
        // The same style is applied to both text parts so they stay matched when toggled.
        val textColor = if (selected) colorResource(R.color.BoxColorTextStrongSuccess) else colorResource(R.color.ColorTextPrimary)
        val textStyle = TextStyle(textColor, fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        Row(verticalAlignment = Alignment.CenterVertically) {
            ICLText("4", style = textStyle)
            Image(
                painterResource(ICLTokens.stars.full),
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(16.dp)
            )
            ICLText(stringResource(R.string.ids_lbl_text_up), style = textStyle)
        }
    }
}
