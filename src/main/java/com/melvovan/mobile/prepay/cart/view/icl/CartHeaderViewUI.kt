/*
 * Draws the cart's message cards: each message sits in a bordered, tinted box with an icon, and
 * any message that would wrap past three lines starts collapsed behind a show more / show less
 * toggle. CartErrorWarningCompose measures each message off screen with a Compose Paragraph, using
 * the same text style the card renders with and a width derived from the screen width. It then
 * picks the plain layout or the collapsible layout from the measured line count. A collapsible
 * card keeps its expanded flag in remembered state at that card's place in the composition, so
 * toggling one card leaves the others as they are.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.primaryBlack
import com.melvovan.android.compose.ui.theme.red100
import com.melvovan.android.compose.ui.theme.red300
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.theme.yellow100
import com.melvovan.android.compose.ui.theme.yellow300
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R

/**
 * IDE preview that stacks one error-styled group and one warning-styled group, so both colour
 * schemes can be checked side by side.
 */
@Preview(showBackground = true)
@Composable
fun WarningsPreview() {
    // The two messages differ greatly in length so the preview can show both the plain layout and
    // the collapsible layout.
    val msgs = listOf(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt",
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua." +
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."
    )
    Column (
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Error styling pairs the red300 border with the lighter red100 fill; the warning group
        // below uses the matching yellow pair.
        CartErrorWarningCompose(
            Modifier,
            msgs,
            R.drawable.icon_error_solid,
            red300,
            red100
        )
        // Separates the two groups, because each call emits its own Column and the 8dp card
        // spacing applies only inside one call.
        Spacer(modifier = Modifier.height(10.dp))
        CartErrorWarningCompose(
            Modifier,
            msgs,
            R.drawable.ic_icl_warning_solid,
            yellow300,
            yellow100
        )
    }
}

/**
 * Emits one card per message in a Column with 8dp gaps. The modifier reaches only the message text
 * inside each card, not the outer Column or the card box. The icon is a drawable resource id,
 * boardColor draws the 1dp border and bkgColor fills the card; both use the same rounded shape.
 */
@Composable
fun CartErrorWarningCompose(
    modifier: Modifier,
    messages: List<String>,
    icon: Int,
    boardColor: Color,
    bkgColor: Color
) {
    // With no messages nothing is emitted at all, so callers leave no empty Column or stray
    // spacing behind.
    if(messages.isEmpty())
        return
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every message is measured and laid out on its own, so long and short messages can appear
        // together in one list.
        messages.forEach { msg ->
            // Measure the message to decide whether it needs a show more / show less toggle
            val textStyle = TextStyle(
                color = primaryBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp
            )
            // Width available to the text is the screen width minus 96dp, which roughly covers the
            // card padding, the icon and the 8dp gap; on a 360dp screen that leaves 264dp, which
            // is converted to pixels. If the padding or icon size changes, this estimate must
            // follow, or the line count will not match the rendered text.
            val constraints = Constraints(
                maxWidth = (LocalConfiguration.current.screenWidthDp - 32 * 3).px
            )
            // Lays the text out during composition without drawing it, only to read lineCount. The
            // style must match the one ICLText renders with, otherwise the count and the visible
            // wrapping disagree. The measurement runs again on every recomposition of this call.
            val paragraph = Paragraph(
                text = msg,
                style = textStyle,
                constraints = constraints,
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current,
            )
            // The threshold matches maxLines = 3 in the collapsed view: a message of exactly three
            // lines is shown in full with no toggle, and four or more lines get the toggle.
            if (paragraph.lineCount <= 3) {
                Row(
                    modifier = Modifier
                        .border(1.dp, boardColor, shape = roundedCorners8)
                        .background(bkgColor, shape = roundedCorners8)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The same "warning" description is read out for both the error icon and the
                    // warning icon.
                    Image(painter = painterResource(icon), contentDescription = "warning")
                    ICLText(
                        modifier = modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = msg,
                        textStyle = TextStyle(
                            color = primaryBlack,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 24.sp
                        )
                    )
                }
            } else {
                Row(
                    modifier = Modifier
                        .border(1.dp, boardColor, shape = roundedCorners8)
                        .background(bkgColor, shape = roundedCorners8)
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Image(painter = painterResource(icon), contentDescription = "warning")
                    // Starts false, so long messages always appear collapsed first. Plain remember
                    // keeps the flag across recompositions but not across activity recreation.
                    val isMore = remember { mutableStateOf(false) }
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (!isMore.value) {
                            // Collapsed view clamps the text to the same three lines used by the
                            // threshold above, with an ellipsis marking the cut.
                            ICLText(
                                modifier = modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                text = msg,
                                maxLines = 3,
                                textOverflow = TextOverflow.Ellipsis,
                                textStyle = TextStyle(
                                    color = primaryBlack,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 24.sp
                                )
                            )
                            // The whole label-and-arrow row is the tap target, with a minimum
                            // height equal to one text line. Setting the flag recomposes this card
                            // into the expanded branch.
                            Row(
                                modifier = Modifier
                                    .heightIn(min = 24.dp)
                                    .clickable {
                                        isMore.value = true
                                    },
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ICLText(
                                    text = stringResource(R.string.ids_lbl_show_more),
                                    textStyle = TextStyle(
                                        color = primaryBlack,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(700),
                                        lineHeight = 24.sp
                                    )
                                )
                                // The arrow is tinted to the text colour so it matches the bold
                                // label regardless of the drawable's own colour.
                                Image(
                                    painter = painterResource(R.drawable.ic_path_arrow_down),
                                    contentDescription = "down",
                                    colorFilter = ColorFilter.tint(primaryBlack)
                                )
                            }
                        } else {
                            // Expanded view drops maxLines so the full message shows, with the
                            // same style as the collapsed text so wrapping does not shift between
                            // states.
                            ICLText(
                                text = msg,
                                modifier = modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth(),
                                textStyle = TextStyle(
                                    color = primaryBlack,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 24.sp
                                )
                            )
                            // Mirror of the show-more row: clearing the flag returns the card to
                            // the three-line collapsed view.
                            Row(
                                modifier = Modifier
                                    .heightIn(min = 24.dp)
                                    .clickable {
                                        isMore.value = false
                                    },
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ICLText(
                                    text = stringResource(R.string.ids_lbl_show_less),
                                    textStyle = TextStyle(
                                        color = primaryBlack,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight(700),
                                        lineHeight = 24.sp
                                    )
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_path_arrow_up),
                                    contentDescription = "up",
                                    colorFilter = ColorFilter.tint(primaryBlack)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
