/*
 * Shows a modal bottom sheet that lets the user pick one string from a list, opened and closed
 * through a shared MutableState<Boolean> flag. QuantitySelectorDrawer lays out a title row with a
 * close icon, an optional description and a scrollable LazyColumn of PickerItem rows inside a
 * ConstraintLayout. Setting the flag to true shows the sheet. Dismissing the sheet, tapping close
 * or picking a row sets the flag back to false, which removes the sheet from composition. A pick
 * first clears the flag and then passes the item text and its index to the optional onClick
 * callback.
 */
package com.melvovan.mobile.product.pdp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R

@Composable
fun QuantitySelectorDrawer(
    modifier: Modifier = Modifier,
    title: String,
    description: String?,
    list: List<String>,
    selectedIndex: Int? = 0,
    showSheet: MutableState<Boolean>,
    onClick: ((String?, Int?) -> Unit)?
) {
    // The sheet and all state remembered inside it exist only while the flag is true, so each
    // reopening starts with a new sheet state, scroll position and selection copy.
    if (showSheet.value) {
        // skipPartiallyExpanded = true opens the sheet fully expanded instead of stopping at a
        // half-height state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Swiping the sheet down or tapping outside it only clears the flag, and onClick is not
        // invoked in that case.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            modifier = modifier,
            sheetState = sheetState,
            shape = topRoundedCorners16
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ColorBgWhite))
            ) {
                // The descriptionText reference is always created but is attached to a composable
                // only when a description is present.
                val (closeButton, titleText, descriptionText, listRef) = createRefs()
                // Uses the same blank test as the description block below. With no description the
                // list sits 20dp below the title, and with one it sits 8dp below the description.
                val contentTopMargin = if (description.isNullOrBlank()) 20.dp else 8.dp
                // The barrier follows the lower bottom edge of the title and the description, so
                // the list is always placed under both.
                val barrier = createBottomBarrier(titleText, descriptionText)

                val modifierTitle = Modifier
                    .constrainAs(titleText) {
                        top.linkTo(parent.top, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        // The title ends 8dp before the close button and fills the remaining
                        // width, so a long title is cut to one line with an ellipsis instead of
                        // running under the icon.
                        end.linkTo(closeButton.start, margin = 8.dp)
                        width = Dimension.fillToConstraints
                    }

                ICLText(
                    text = title,
                    modifier = modifierTitle,
                    style = TextStyle(
                        fontSize = 18.sp,
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // clickable comes before size, so the whole 48dp area takes taps, while the 16dp
                // padding leaves 48 - 2*16 = 16dp for the drawn icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .clickable { showSheet.value = false }
                        .size(48.dp)
                        .padding(16.dp)
                        .constrainAs(closeButton) {
                            // Linking both the top and the bottom to the title centers the icon
                            // vertically on the title line.
                            top.linkTo(titleText.top, margin = 0.dp)
                            bottom.linkTo(titleText.bottom, margin = 0.dp)
                            end.linkTo(parent.end, margin = 16.dp)
                        },
                    tint = colorResource(R.color.ColorTextPrimary)
                )

                // A null, empty or whitespace-only description is skipped entirely.
                if (!description.isNullOrBlank()) {
                    ICLText(
                        text = description,
                        modifier = Modifier
                            .constrainAs(descriptionText) {
                                top.linkTo(titleText.bottom, margin = 12.dp)
                                start.linkTo(parent.start, margin = 20.dp)
                                end.linkTo(parent.end, margin = 20.dp)
                                width = Dimension.fillToConstraints
                            },
                        style = TextStyle(
                            fontSize = 16.sp,
                            color = MelvovanTheme.colors.textPrimary,
                            fontWeight = FontWeight.Normal
                        ),
                    )
                }


                // The selection is copied once from the initial selectedIndex. Later changes to
                // the parameter while the sheet stays open do not move the highlight, although the
                // scroll effect below does rerun.
                val selectedColumnIndex = remember { mutableStateOf(selectedIndex) }

                val listState = rememberLazyListState()

                // The effect runs when the sheet appears and again whenever selectedIndex changes.
                // A null index becomes -1 and skips the scroll. For example, an index of 7
                // animates row 7 toward the top as far as the list can scroll.
                LaunchedEffect(showSheet.value, selectedIndex) {
                    if (showSheet.value && (selectedIndex ?: -1) >= 0) {
                        listState.animateScrollToItem(index = selectedIndex!!)
                    }
                }

                // The list height is capped at 45% of the screen height.
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .wrapContentHeight()
                        .heightIn(
                            max = (LocalConfiguration.current.screenHeightDp * 0.45).dp
                        )
                        .constrainAs(listRef) {
                            top.linkTo(barrier, margin = contentTopMargin)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                            // Together with the height cap, this keeps the sheet bounded: on an
                            // 800dp-tall screen the list is at most 360dp high, while shorter
                            // lists wrap their content.
                            bottom.linkTo(parent.bottom, margin = 20.dp)
                            width = Dimension.fillToConstraints
                        },
                    state = listState
                ) {
                    // A row is highlighted and bold only when its index equals the remembered
                    // selection. A null selection, or an index outside the list, highlights no
                    // row.
                    itemsIndexed(list) { index, item ->
                        PickerItem(
                            Modifier
                                .id("PickerItem")
                                .clip(roundedCorners8)
                                .background(
                                    color = if (selectedColumnIndex.value != null && index == selectedColumnIndex.value!!) {
                                        // The highlight is drawn after the roundedCorners8 clip,
                                        // so a selected row shows rounded corners.
                                        colorResource(id = R.color.SelectionColorBgHoverDropdownOptionSelected)
                                    } else {
                                        Color.Transparent
                                    }
                                ),
                            text = item,
                            selected = selectedColumnIndex.value != null && index == selectedColumnIndex.value!!,
                            onClick = {
                                showSheet.value = false
                                onClick?.invoke(item, index)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one tappable text row. The selected flag changes only the font weight, and null counts
 * as not selected. Any background highlight comes from the caller's modifier.
 */
@Composable
fun PickerItem(
    modifier: Modifier,
    text: String,
    selected: Boolean? = false,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the padded area also takes taps. At the default font
    // scale, one line of 24sp text plus 12dp top and bottom padding gives a row about 48dp tall.
    val modifierPickerItem = modifier
        .clickable { onClick() }
        .padding(start = 12.dp, end = 0.dp, top = 12.dp, bottom = 12.dp)
        .heightIn(min = 24.dp)
        .wrapContentHeight()
        .fillMaxWidth()

    ICLText(
        text = text,
        modifier = modifierPickerItem,
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 16.sp,
            fontWeight = if (selected == true) FontWeight.Bold else FontWeight.Normal,
            lineHeight = 24.sp,
        ),
    )
}
