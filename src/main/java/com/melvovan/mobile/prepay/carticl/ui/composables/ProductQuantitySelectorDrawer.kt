/*
 * Shows a modal bottom sheet for picking one string from a list, driven entirely by the
 * caller-owned showSheet flag. While the flag is true, the sheet shows a single-line title, a
 * close icon and a scrolling list with a capped height. Every way of closing it (dismiss gesture,
 * close icon, row tap) writes false back to the flag, and the next recomposition removes the
 * sheet. A row tap closes the sheet first and then reports that row's text and index through
 * onClick.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.mobile.prepay.R

/**
 * selectedIndex defaults to 0, so the first row is highlighted unless the caller passes another
 * value. Null or an out-of-range index highlights no row. When onClick is null, tapping a row only
 * closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProductQuantitySelectorDrawer(
    modifier: Modifier = Modifier,
    title: String,
    list: List<String>,
    selectedIndex: Int? = 0,
    showSheet: MutableState<Boolean>,
    onClick: ((String, Int) -> Unit)?
) {
    // All sheet content, including its remembered state, lives inside this branch. It leaves
    // composition when the flag turns false and is built fresh the next time the flag turns true.
    if (showSheet.value) {

        // Skipping the partially expanded state opens the sheet straight to its full content
        // height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        val shapes = topRoundedCorners16
        // Clearing the flag is what actually hides the sheet after a swipe, back press or scrim
        // tap, since nothing else removes it.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState, shape = shapes
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.ColorBgWhite))
            ) {
                val (closeButton, topBar, lazyColumn) = createRefs()
                ICLText(
                    text = title,
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    ),
                    modifier = Modifier.constrainAs(topBar) {
                        top.linkTo(parent.top, margin = 20.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        // With fillToConstraints, the title takes exactly the width between the
                        // 20dp start margin and 10dp before the close icon. Longer titles are cut
                        // to one line with an ellipsis.
                        end.linkTo(closeButton.start, margin = 10.dp)
                        width = Dimension.fillToConstraints
                    },
                    maxLines = 1,
                )

                // Sizing to 48dp before padding 12dp draws a 24dp icon inside a 48dp touch target.
                // Because clickable comes first, the whole 48dp box responds.
                Icon(
                    modifier = Modifier
                        .clickable {
                            // Closes without calling onClick, so the caller receives no selection.
                            showSheet.value = false
                        }
                        .size(48.dp)
                        .padding(12.dp)
                        .constrainAs(closeButton) {
                            end.linkTo(parent.end, margin = 16.dp)
                            top.linkTo(parent.top, margin = 16.dp)
                        },
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "image description",
                    tint = colorResource(id = R.color.ColorTextPrimary),
                )

                // Captured once per opening of the sheet and never written here, so the highlight
                // stays on the initial row while the sheet is shown. A later opening picks up the
                // current selectedIndex.
                val selectedColumnIndex by remember { mutableStateOf(selectedIndex) }
                val state = rememberLazyListState()
                // As an example, on an 800dp-tall screen the list is at most 360dp high and
                // scrolls past that. The interop connection links its nested scrolling to an
                // enclosing Android View parent.
                LazyColumn(
                    state = state,
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .wrapContentHeight()
                        // The list takes at most 45% of the screen height
                        .heightIn(max = ((LocalConfiguration.current.screenHeightDp * 0.45)).dp)
                        .setMargins(
                            Margins(
                                top = 16
                            )
                        )
                        .constrainAs(lazyColumn) {
                            // The list starts below the 48dp close icon plus the extra 16dp top
                            // margin, not below the title.
                            top.linkTo(closeButton.bottom)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        }
                ) {

                    // Rows are identified by position, so a duplicate string still reports its own
                    // index to onClick.
                    itemsIndexed(list) { index, item ->
                        PickerItem(
                            Modifier
                                .id("PickerItem")
                                .clip(roundedCorners8)
                                .background(
                                    if (selectedColumnIndex == index)
                                        colorResource(id = R.color.SelectionColorBgHoverDropdownOptionSelected)
                                    else Color.Transparent
                                ),
                            item,
                            selectedColumnIndex == index
                        ) {
                            // The flag is cleared before the callback runs, so the sheet closes
                            // whatever onClick does.
                            showSheet.value = false
                            onClick?.invoke(item, index)
                        }
                    }
                }
            }
        }
    }
}
