/*
 * Renders an order-tracking FAQ block: a gray separator, a label, question rows whose answers open
 * and close on tap, and a link row with an HTML note. FAQSection draws the list. When there are
 * more than four items, it also draws a toggle that switches between the first four items and the
 * full list. MoreQuestions draws the link row and the note. It is shown on every pass when there
 * are four items or fewer, and otherwise only while the full list is visible. Every row tap or
 * link tap goes to handleClick with the Context, the target value and a fixed label string naming
 * where the tap came from.
 */
package com.melvovan.mobile.myaccount.ordertracking.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.utils.LangUtils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.ordertracking.model.OrderTrackingModel

@Composable
fun FAQSection(
    modifier: Modifier,
    faq: OrderTrackingModel.Faq?
) {
    // A null faq draws nothing at all, not even the separator or the label.
    faq ?: return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // This full-width gray 8dp band separates the block from the content above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(color = colorResource(R.color.ColorBgGray))
        )
        ICLText(
            text = faq.label.orEmpty(),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 12.sp,
            lineHeight = 16.sp
        )
        // Null entries are dropped before counting, so the four-item threshold counts only real
        // items. A null list gives a count of 0 and no rows.
        val items = faq.items?.filterNotNull()
        // This is true only above four items. For example, 5 items gives true and 4 gives false.
        // When it is false, no toggle row is drawn and MoreQuestions is always shown.
        val hasSubtitles = (items?.size ?: 0) > 4
        // It starts as true, and true here means the list is cut to four items. The value survives
        // recomposition but not leaving composition.
        var expanded by remember {
            mutableStateOf(true)
        }
        // For example, 6 items with expanded set to true shows items 0 to 3. After a tap, expanded
        // is false and all 6 items show.
        val visibleItems = if (hasSubtitles && expanded) {
            items?.take(4)
        } else items
        // The remember inside this loop is keyed by call position, so each row's open state
        // belongs to its index, not to the question. If items are reordered or removed, the open
        // states stay with the positions.
        visibleItems?.forEach { faqItem ->
            var subExpanded by remember {
                // True means the answer is hidden, so every row starts closed.
                mutableStateOf(true)
            }
            Column {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .heightIn(64.dp)
                        .setMargins(Margins(16, 16))
                        .padding(vertical = 8.dp)
                        .clickable {
                            // Tapping anywhere on the row, including the icon, flips only this
                            // row's answer.
                            subExpanded = !subExpanded
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ICLText(
                        text = faqItem.question.orEmpty(),
                        modifier = Modifier.weight(1f),
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                    // The plus icon shows while the answer is hidden, and the minus icon shows
                    // while it is open.
                    Image(
                        painter = painterResource(
                            id = if (subExpanded) {
                                R.drawable.ic_tracking_plus
                            } else {
                                R.drawable.ic_tracking_minus
                            }
                        ),
                        contentDescription = "collapse",
                        modifier = Modifier.size(24.dp)
                    )
                }
                // The context is read here because the link callback below is not a composable
                // scope and cannot read LocalContext itself.
                val context = LocalContext.current
                // The answer is composed only while the row is open, so closing the row removes it
                // from composition.
                if (!subExpanded) {
                    ICLHtmlText(
                        text = faqItem.answer.orEmpty(),
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 8.dp
                        ),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontWeight = FontWeight.Normal,
                            fontSize = 16.sp,
                            lineHeight = 24.sp
                        ),
                        linkStyle = HyperlinkTextStyle(
                            colorResource(R.color.ColorTextLink)
                        ),
                        onLinkClick = {
                        if (it != "-1") {
                            // Link values equal to "-1" are ignored. Every other value goes to
                            // handleClick with the "FAQ answer" label.
                            handleClick(context, it, "FAQ answer")
                        }
                        }
                    )
                }
                // Padding is applied before the background, so the 1dp divider is drawn inset 16dp
                // from each side rather than edge to edge.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.ColorDivider))
                )
            }
        }
        if (hasSubtitles) {
            // The link and note appear above the toggle only while the full list is shown, so they
            // are hidden in the four-item state.
            if (!expanded) {
                MoreQuestions(
                    actionText = faq.actionText.orEmpty(),
                    actionUrl = faq.actionUrl,
                    note = faq.note
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .clickable {
                        // This switches between four items and the full list. Rows that were
                        // already open keep their state by position.
                        expanded = !expanded
                    },
                horizontalArrangement = Arrangement.spacedBy(
                    4.dp,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label shows ids_txt_expand while the list is cut to four and
                // ids_txt_collapse while it is full.
                ICLText(
                    text = stringResource(
                        if (expanded) {
                            R.string.ids_txt_expand
                        } else R.string.ids_txt_collapse
                    ),
                    color = colorResource(R.color.ColorTextLink),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
                // The same chevron is unrotated while the list is truncated and turned 180 degrees
                // once the full list shows.
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_tracking_chevron_down
                    ),
                    contentDescription = "expand",
                    modifier = Modifier
                        .wrapContent()
                        .rotate(if (expanded) 0f else 180f)
                )
            }
        } else {
            // With four items or fewer there is no toggle, and the link and note always follow the
            // list.
            MoreQuestions(
                actionText = faq.actionText.orEmpty(),
                actionUrl = faq.actionUrl,
                note = faq.note
            )
        }
    }
}

/**
 * Draws a tappable action row with a centered HTML note below it. A null actionUrl is passed to
 * handleClick unchanged.
 */
@Composable
fun MoreQuestions(
    actionText: String,
    actionUrl: String?,
    note: String?,
) {
    // The context is captured once for the click lambdas below, which are not composable scopes.
    val context = LocalContext.current
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // The row is at least 64dp tall, and the whole row, text and chevron together, is the tap
        // target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .heightIn(64.dp)
                .padding(vertical = 8.dp)
                .clickable {
                    handleClick(
                        context,
                        actionUrl,
                        "FAQ More Questions"
                    )
                },
            horizontalArrangement = Arrangement.spacedBy(
                4.dp,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = actionText,
                color = colorResource(R.color.ColorTextLink),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            // The chevron is rotated 90 degrees in right-to-left layouts and 270 degrees
            // otherwise. The two angles differ by 180 degrees, so the chevron mirrors with the
            // reading direction.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_tracking_chevron_down
                ),
                contentDescription = "more questions",
                modifier = Modifier
                    .wrapContent()
                    .rotate(if (LangUtils.isRTL()) 90f else 270f)
            )
        }
        // A null note becomes an empty string, so this element is still composed with its 12dp
        // vertical padding.
        ICLHtmlText(
            text = note.orEmpty(),
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    vertical = 12.dp
                ),
            style = TextStyle(
                color = colorResource(R.color.ColorTextSecondary),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center
            ),
            linkStyle = HyperlinkTextStyle(
                colorResource(R.color.ColorTextLink)
            ),
            onLinkClick = {
            if (it != "-1") {
                // As in the answers, "-1" link values are skipped. Other values are reported under
                // the same label as the row tap above.
                handleClick(context, it, "FAQ More Questions")
            }
            }
        )
    }
}
