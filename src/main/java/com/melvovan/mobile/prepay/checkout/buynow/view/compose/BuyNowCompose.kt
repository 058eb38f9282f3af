/*
 * Draws a row with an image-based checkbox next to a two-colour attention text. The checkbox shows
 * the checked or unchecked drawable according to its own remembered state, which starts from
 * checked. Each tap flips that state and passes the new value to onCheckedChange. Tapping the text
 * only calls onTitleClick and leaves the checkbox unchanged, so the two callbacks work
 * independently.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.prepay.R

@Composable
fun AuCheckboxWarning(
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    onTitleClick: () -> Unit = {}
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = 8.dp)
    ) {
        // Checkbox keeps its own state, seeded from checked, and reports each toggle
        val checkedState = remember { mutableStateOf(checked) }
        Image(
            painter = painterResource(
                id = if (checkedState.value) R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl
            ),
            contentDescription = "checkbox",
            modifier = Modifier
                .size(24.dp)
                .clip(roundedCorners4)
                .clickable {
                    // The state is flipped before the callback runs, so the callback gets the new
                    // value. For example, a box that starts checked reports false on the first tap
                    // and true on the second.
                    checkedState.value = !checkedState.value
                    onCheckedChange(checkedState.value)
                }
                .melvovanId("buy_now_check_box")
        )

        // Attention label followed by the title; the whole text is clickable
        ICLText(
            text = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = ICLTokens.colors.colorTextLink
                    )
                ) {
                    // The label span uses the link colour, which sets it apart from the
                    // secondary-coloured title that follows.
                    append(stringResource(id = R.string.ids_txt_melatonin_attention_label))
                }
                withStyle(
                    style = SpanStyle(
                        color = ICLTokens.colors.colorTextSecondary
                    )
                ) {
                    // The leading space keeps the title from running into the label, since both
                    // spans are appended into one annotated string.
                    append(" ${stringResource(id = R.string.ids_txt_melatonin_attention_title)}")
                }
            },
            modifier = Modifier
                .clickable {
                    // The whole text, label and title together, is one click target, and it does
                    // not affect the checkbox state.
                    onTitleClick()
                }
                .melvovanId("melatonin title"),
            style = ICLTokens.typography.bodyTiny,
            textAlign = TextAlign.Center
        )
    }
}
