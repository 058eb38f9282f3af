/*
 * Draws one row with a tappable checkbox image and a two-part notice text beside it. The checkbox
 * keeps its own checked state, seeded from checked, flips it on each tap and reports the new value
 * through onCheckedChange. Tapping the text calls onClick instead and leaves the checkbox alone.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.myaccount.R

@Composable
fun AuCheckboxWarning(
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The state is seeded from checked only on first composition, because remember has no key;
        // a later, different checked value does not reset the box.
        var checkedState by remember {
            mutableStateOf(checked)
        }

        // A tap on the image toggles the state first and then passes the new value, so starting
        // from true one tap reports false. The drawable is chosen from the same state when the row
        // recomposes.
        Image(
            painter = painterResource(id = if (checkedState) R.drawable.ic_myaccount_checked_v2 else R.drawable.ic_myaccount_check_box_unchecked_icl),
            contentDescription = "checkbox",
            modifier = Modifier
                .size(24.dp)
                .clip(roundedCorners4)
                .clickable { checkedState = !checkedState; onCheckedChange(checkedState) }
                .melvovanId("au_warning_check_box")
        )
        // The text has its own clickable, which only forwards to onClick and never touches the
        // checkbox state.
        ICLText(
            text = buildAnnotatedString {
                // The first span shows the label in bold (weight 700). Its color comes from the
                // ButtonColorTextPlain resource, passed as SpanStyle's first argument.
                withStyle(
                    style = SpanStyle(
                        colorResource(id = R.color.ButtonColorTextPlain),
                        fontWeight = FontWeight.W700
                    )
                ) {
                    append(stringResource(id = R.string.ids_txt_melatonin_attention_label))
                }
                withStyle(
                    style = SpanStyle(
                        color = ICLTokens.colors.colorTextSecondary
                    )
                ) {
                    // The leading space keeps the two spans apart, since the label span ends
                    // without one.
                    append(" " + stringResource(id = R.string.ids_as_melatonin_notice_title))
                }
            },
            modifier = Modifier
                .clickable { onClick.invoke() }
                .melvovanId("melatonin title"),
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            style = ICLTokens.typography.bodyTiny
        )
    }
}
