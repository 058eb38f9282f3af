/*
 * Shows a modal bottom sheet listing string options while the caller's showSheet flag is true,
 * with a one-line title, a close icon and a list capped in height. The caller owns showSheet:
 * dismissing the sheet, tapping the close icon and picking a row each set it to false, which
 * removes the sheet on the next recomposition. The highlighted row comes from local remembered
 * state seeded from selectedIndex, and a pick reports the row's text and position through onClick.
 */
package com.melvovan.mobile.prepay.carticl.view.common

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
 * A null selectedIndex leaves every row unhighlighted, and a null onClick makes a pick only close
 * the sheet.
 */
@Composable
fun ProductQuantitySelectorDrawer(
    modifier: Modifier = Modifier,
    title: String,
    list: List<String>,
    selectedIndex: Int? = 0,
    showSheet: MutableState<Boolean>,
    onClick: ((String, Int) -> Unit)?,
) {
    // Nothing below is composed while the flag is false, so the remembered selection and list
    // scroll position are discarded on close and start fresh each time the sheet opens.
    if (showSheet.value) {
        // Passing true skips the partially expanded state, so the sheet opens fully expanded.
        ModalBottomSheet(
            onDismissRequest = {
                showSheet.value = false
            },
            sheetState = rememberModalBottomSheetState(true),
            shape = topRoundedCorners16
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(id = R.color.ColorBgWhite))
            ) {
                // The close button anchors both the title's end and the list's top, so moving it
                // shifts both.
                val (closeButton, titleRef, listRef) = createRefs()
                ICLText(
                    text = title, modifier = Modifier
                        .constrainAs(titleRef) {
                            top.linkTo(parent.top, margin = 20.dp)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(closeButton.start, margin = 10.dp)
                            // The title fills the gap between its start margin and the close icon;
                            // with one line and ellipsis, a long title is cut off instead of
                            // running under the icon.
                            width = Dimension.fillToConstraints
                        },
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight(700)
                    )
                )

                // Because clickable comes before size and padding, the whole 48dp box takes taps
                // while the glyph is drawn in the 24dp interior (48 minus 12 on each side).
                Icon(
                    painter = painterResource(id = R.drawable.ic_icl_close),
                    contentDescription = "image description",
                    modifier = Modifier.clickable {
                        showSheet.value = false
                    }
                        .size(48.dp)
                        .padding(12.dp)
                        .constrainAs(closeButton) {
                            end.linkTo(parent.end, margin = 16.dp)
                            top.linkTo(parent.top, margin = 16.dp)
                        },
                    tint = colorResource(id = R.color.ColorTextPrimary)
                )

                // With no keys, this is seeded once per opening, so a different selectedIndex
                // passed while the sheet stays open does not move the highlight.
                val selectedColumnIndex = remember {
                    mutableStateOf(selectedIndex)
                }

                val lazyListState = rememberLazyListState()
                // The height cap is 45% of the screen height, for example 360dp on an 800dp-tall
                // screen; longer lists scroll inside it, and the nested scroll connection lets
                // that scrolling cooperate with a View-based scrolling parent.
                LazyColumn(
                    modifier = Modifier
                        .nestedScroll(rememberNestedScrollInteropConnection())
                        .wrapContentHeight()
                        .heightIn(max = (LocalConfiguration.current.screenHeightDp * .45).dp)
                        .setMargins(Margins(end = 16))
                        .constrainAs(listRef) {
                            // The list hangs below the close button and is tied to the parent's
                            // bottom, so the sheet's height follows the list's height.
                            top.linkTo(closeButton.bottom)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        },
                    state = lazyListState
                ) {
                    // A row gets the selected background and bold text only when its index equals
                    // the remembered selection.
                    itemsIndexed(list) { index, item ->
                        PickerItem(
                            modifier = Modifier
                                .id("PickerItem")
                                .clip(roundedCorners8)
                                .background(
                                    if (selectedColumnIndex.value != null && index == selectedColumnIndex.value) {
                                        colorResource(id = R.color.SelectionColorBgHoverDropdownOptionSelected)
                                    } else {
                                        Color.Transparent
                                    }
                                ),
                            text = item,
                            isBold = selectedColumnIndex.value != null && index == selectedColumnIndex.value
                        ) {
                            // The sheet is closed before the callback runs, so onClick already
                            // sees showSheet as false.
                            showSheet.value = false
                            onClick?.invoke(item, index)
                        }

                    }

                }

            }
        }


    }
}
