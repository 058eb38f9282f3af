/*
 * Compose building blocks for the prepay cart screens: a tappable text row for pickers, a
 * confirmation dialog with a stacked pair of buttons, and an alert dialog with a scrollable HTML
 * body and side-by-side buttons. All three take their text and callbacks as parameters and keep no
 * state of their own, so the caller decides when a dialog is shown by composing it or not.
 * ConfirmModal can only be left through its buttons. CartAlertModal sends back presses, outside
 * taps and taps on its own backdrop to onDismissRequest. None of the button callbacks closes a
 * dialog by itself, so the caller must stop composing it.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank

/**
 * Renders one selectable picker row. Only isBold == true gives weight 700; false and null both
 * give 400.
 */
@Composable
fun PickerItem(modifier: Modifier, text: String, isBold: Boolean? = false, onClick: () -> Unit) {
    // Because clickable comes before padding, the 12dp padding lies inside the tap target, so taps
    // on the padded margin also call onClick. No end padding is set, so text can reach the right
    // edge.
    val _clickable = modifier.clickable { onClick() }
    val _padding = _clickable.padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
    // This min height applies inside the padding, so a one-line row is at least 12 + 24 + 12 =
    // 48dp tall.
    val _heightIn = _padding.heightIn(min = 24.dp)
    val _wrapContentHeight = _heightIn.wrapContentHeight()
    val _fillMaxWidth = _wrapContentHeight.fillMaxWidth()
    ICLText(
        text = text,
        style = TextStyle(
            fontWeight = FontWeight(if (isBold == true) 700 else 400),
            color = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
            fontSize = 16.sp,
            lineHeight = 24.sp
        ),
        modifier = _fillMaxWidth
    )
}

/**
 * Dialog laid out with ConstraintLayout as a vertical chain: optional title, caller content,
 * confirm button, cancel button.
 */
@Composable
fun ConfirmModal(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    title: String,
    onConfirmText: String,
    onCancelText: String,
    onConfirmation: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    firstButtonColors: ButtonColors = FilledButtonColors.warning
) {
    // Dismiss requests are ignored.
    Dialog(onDismissRequest = { }) {
        val _wrapContent = modifier.wrapContent()
        Card(
            modifier = _wrapContent,
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorResource(id = com.melvovan.mobile.prepay.R.color.ColorBgWhite))
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The content box always links to titleText's bottom, even when no title is
                // composed for that reference.
                val (titleText, contentLayout, confirmBtn, cancelBtn) = createRefs()
                // A blank title skips the title text entirely rather than leaving an empty line.
                if (title.isNotNullOrBlank()) {
                    ICLText(
                        text = title,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 20.sp,
                            fontWeight = FontWeight(700)
                        ),
                        modifier = Modifier.constrainAs(titleText) {
                            // With a 20dp start margin, no end margin and fillToConstraints, the
                            // title spans from 20dp in to the card's right edge and is cut to one
                            // ellipsized line.
                            top.linkTo(parent.top, margin = 20.dp)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }.id("DialogTitle")
                    )
                }
                // The caller's content runs in BoxScope, top-start aligned, and stretches between
                // 20dp side insets.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .setMargins(Margins(top = 20, bottom = 0))
                        .wrapContentHeight()
                        .constrainAs(contentLayout) {
                            top.linkTo(titleText.bottom)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                            width = Dimension.fillToConstraints
                        }) { this.content() }
                //btn
                val _constraintAs = Modifier
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                    .heightIn(min = 48.dp)
                    .constrainAs(confirmBtn) {
                        top.linkTo(contentLayout.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                // A null onConfirmation makes this button do nothing, and the dialog stays open.
                ICLFilledButton(
                    text = onConfirmText,
                    onClick = { onConfirmation?.invoke() },
                    modifier = _constraintAs,
                    testTag = "OK",
                    colors = firstButtonColors,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                )
                // The cancel button always uses the general outlined colors, whatever
                // firstButtonColors is passed.
                val _cancelColors = OutlinedButtonColors.general
                val _cancelModifier = Modifier
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 20.dp)
                    .heightIn(min = 48.dp)
                    .constrainAs(cancelBtn) {
                        // Only the cancel button links to the parent bottom, so the chain from
                        // title to cancel sets the card's height, with 20dp of padding below.
                        top.linkTo(confirmBtn.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                ICLOutlinedButton(
                    text = onCancelText,
                    onClick = { onCancel?.invoke() },
                    modifier = _cancelModifier,
                    testTag = "NO",
                    colors = _cancelColors,
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/**
 * Alert dialog with a full-screen tappable backdrop. The defaults turn off usePlatformDefaultWidth
 * so the window can span the screen, and the card's width then comes from its 16dp side margins.
 */
@Composable
fun CartAlertModal(
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ),
    onHyperLinkClick: ((String) -> Unit)? = null,
    title: String,
    content: String,
    positive: Pair<String, () -> Unit>,
    negative: Pair<String, () -> Unit>,
    onDismissRequest: () -> Unit
) {
    // The same onDismissRequest receives the dialog's own dismiss events and the backdrop clicks
    // below.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // Any tap on this full-screen box outside the card calls onDismissRequest. The card
        // consumes its own taps. That runs alongside the dialog's own dismissOnClickOutside.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable { onDismissRequest() }, contentAlignment = Alignment.Center) {
            // The card is inset 16dp from each screen edge. It is clipped and painted with the
            // same 16dp-rounded shape, so its corners and fill match.
            val _padding = Modifier.padding(horizontal = 16.dp)
            val _fillMaxWidth = _padding.fillMaxWidth()
            val _clip = _fillMaxWidth.clip(roundedCorners16)
            val _background = _clip.background(
                color = ICLTokens.colors.colorBgWhite,
                shape = roundedCorners16
            )
            // The empty click handler has a null indication, so a tap on the card shows no ripple.
            // Without it, a tap on the card would reach the backdrop's clickable and dismiss the
            // dialog.
            val _padding2 = _background
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { }
                .padding(horizontal = 20.dp, vertical = 16.dp)
            Column(
                modifier = _padding2,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long titles are cut to one line with an ellipsis.
                Text(
                    title, modifier = Modifier,
                    style = ICLTokens.typography.titleH3.copy(color = ICLTokens.colors.colorTextPrimary),
                    maxLines = 1, overflow = TextOverflow.Ellipsis
                )
                // The HTML body is capped at 350dp including its top padding, and longer text
                // scrolls inside that area.
                val _heightIn = Modifier.heightIn(max = 350.dp)
                val _verticalScroll = _heightIn.verticalScroll(rememberScrollState())
                // The interop connection passes nested-scroll deltas to a View-based scrolling
                // parent, if there is one.
                val _nestedScroll = _verticalScroll.nestedScroll(rememberNestedScrollInteropConnection())
                // This padding comes after verticalScroll, so the 12dp gap belongs to the scrolled
                // content and moves with it.
                val _padding3 = _nestedScroll.padding(top = 12.dp)
                ICLHtmlText(
                    text = content, modifier = _padding3,
                    style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                    onLinkClick = onHyperLinkClick
                )
                // Both buttons have weight 1f, so each gets half of the row width minus the 8dp
                // gap.
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // positive is drawn as the outlined button tagged btn_cancel, and negative as
                    // the filled button tagged btn_confirm. Each button runs its pair's lambda
                    // directly.
                    ICLOutlinedButton(
                        text = positive.first,
                        onClick = positive.second,
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                        colors = OutlinedButtonColors.secondary,
                        testTag = melvovanId("btn_cancel"),
                        minFontScale = 0.8f,
                        maxLines = 1
                    )
                    // Labels stay on one line and may shrink to 0.8 of the font scale before they
                    // are cut.
                    ICLFilledButton(
                        text = negative.first,
                        onClick = negative.second,
                        modifier = Modifier.weight(1f).heightIn(min = 48.dp),
                        testTag = melvovanId("btn_confirm"),
                        colors = FilledButtonColors.primary,
                        minFontScale = 0.8f,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
