/*
 * Shows a draggable bottom sheet for picking a quantity from the string rows in
 * QuantityMenuDrawerModel. The title slot has a fixed heading and a close icon. The content slot
 * has an optional subtitle and a list at most six 48dp rows tall, with the model's selected row
 * highlighted and scrolled into view. Tapping a row parses its text to an Int, passes it to
 * onItemSelected, then runs the hide action built from the sheet's drag state. The title and
 * content slots share that state and that hide action.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.rememberExecuteHide
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.PaginationLazyColumn
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.QuantityMenuDrawerModel
import com.melvovan.mobile.prepay.compose.common.CartText
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme

@Composable
fun QuantityMenuDrawer(
    model: QuantityMenuDrawerModel,
    onItemSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val bottomSheetState = rememberBottomSheetDraggableState()
    // hideExecuted is built from the same drag state the sheet receives, with onDismiss as its
    // onHide. The close icon and every row tap call it, so all ways out of the sheet go through
    // one hide path.
    val hideExecuted = bottomSheetState.rememberExecuteHide(
        onHide = { onDismiss() },
    )
    // The model fields are read into locals once, so both slot lambdas work from the same items,
    // selection and subtitle.
    val items: List<String> = model.items
    val selectedIndex: Int = model.selectedIndex
    val subTitle: String? = model.subTitle

    DraggableBottomSheet(
        dragState = bottomSheetState,
        onDismiss = { onDismiss() },
        titleContent = {
            val spacing = MelvovanTheme.measures
            val bottomPadding = when {
                // A subtitle that is not blank is drawn directly under this row, so the title
                // keeps only a small gap below it. Without one, the larger spacingSm gap separates
                // the title from the list.
                !subTitle.isNullOrBlank() -> spacing.spacing3xs
                else -> spacing.spacingSm
            }

            Row(
                modifier = Modifier
                    .consumeTouchEvents()
                    .fillMaxWidth()
                    .background(
                        color = ICLTokens.colors.colorBgWhite,
                        shape = topRoundedCorners16
                    )
                    .padding(
                        start = spacing.spacingLg,
                        top = spacing.spacingSm,
                        end = spacing.spacingLg - spacing.spacingXs,
                        bottom = bottomPadding
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacing.spacing3xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the heading all the width the icon leaves, so a long title
                // wraps to two lines and ellipsizes instead of pushing the close icon off the row.
                AnnotatedHtmlText(
                    text = stringResource(R.string.ids_requires_item_quantity),
                    modifier = Modifier
                        .weight(1f)
                        .melvovanId("titleView"),
                    style = MelvovanTheme.typography.titleH4,
                    color = MelvovanTheme.colors.textPrimary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The modifier order is size, clip, clickable, then padding. The whole spacing3xl
                // square is tappable and its ripple is clipped to rounded corners, while the glyph
                // is inset by spacingXs.
                Image(
                    painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(spacing.spacing3xl)
                        .clip(roundedCorners4)
                        .singleClickable { hideExecuted() }
                        .padding(spacing.spacingXs)
                        .melvovanId("iv_close"),
                    colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary),
                )
            }
        },
        content = {
            CartComposeTheme {
                // This state is shared by the effect below and the list, so the effect's scroll
                // moves the visible column.
                val listState = rememberLazyListState()
                // The effect runs again only when selectedIndex changes. The range check skips a
                // negative index or an empty list. The offset is in pixels: a 600px viewport gives
                // -300, which puts the selected row's top near the middle.
                LaunchedEffect(selectedIndex) {
                    if (selectedIndex >= 0 && selectedIndex < items.size) {
                        // keep the selected row centred in the viewport
                        listState.scrollToItem(selectedIndex, -listState.layoutInfo.viewportSize.height / 2)
                    }
                }
                // isNullOrEmpty is used here, so only a null or empty subtitle is skipped.
                if(!subTitle.isNullOrEmpty()){
                    val spacing = MelvovanTheme.measures
                    AnnotatedHtmlText(
                        text = subTitle,
                        modifier = Modifier
                            .background(ICLTokens.colors.colorBgWhite)
                            .padding(horizontal = 20.dp)
                            .padding(bottom = spacing.spacingXs)
                            .melvovanId("subTitleView"),
                        style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // The height is capped at 48dp times 6, which is 288dp. Shorter lists take only
                // the height their rows need.
                PaginationLazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 48.dp * 6), // at most 6 rows of 48dp
                    contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingXs),
                    state = listState,
                ) {
                    // Each key is the row's index, not its text, so duplicate quantity strings do
                    // not clash as keys. Every row shares one content type.
                    items(
                        count = items.size,
                        key = { it },
                        contentType = { "chip" }) { index ->
                        val item = items[index]
                        // Selection is matched by position only, so at most one row gets the
                        // highlight colour and bold style.
                        val selected: Boolean = (selectedIndex == index)
                        val backgroundColor = when (selected) {
                            true -> ICLTokens.colors.selectionColorBgHoverDropdownOptionSelected
                            else -> ICLTokens.colors.colorBgWhite
                        }
                        // clip and background come before the 48dp height, so the rounded
                        // highlight fills the whole row. clickable comes before the horizontal
                        // padding, so the full width is tappable. wrapContentHeight centres the
                        // single text line vertically.
                        CartText(
                            text = item,
                            modifier = Modifier
                                .clip(
                                    shape = roundedCorners8
                                )
                                .background(
                                    shape = roundedCorners8,
                                    color = backgroundColor
                                )
                                .fillMaxWidth()
                                .height(48.dp)
                                .clickable {
                                    // The value sent is the row's text parsed as an Int. A row
                                    // like "5" gives 5, while text that does not parse, such as
                                    // "10+", falls back to 1.
                                    val value = when (val value = items.getOrNull(index)?.toIntOrNull()) {
                                        null -> 1
                                        else -> value
                                    }
                                    // The caller receives the value before the sheet starts
                                    // hiding.
                                    onItemSelected.invoke(value)
                                    hideExecuted()
                                }
                                .padding(horizontal = 16.dp)
                                .wrapContentHeight()
                                .id("PickerItem"),
                            style = if(selected) ICLTokens.typography.bodyDefaultB else ICLTokens.typography.bodyDefault,
                            color = ICLTokens.colors.colorTextPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    )
}
