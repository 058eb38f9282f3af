package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx

@Composable
fun TitleAndExplanation(
    data: IProductCardInterfaceEx,
    modifier: Modifier,
    subscribeTvTitleCb: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.setMargins(Margins()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The let block yields null for a blank label, so both a null and a blank frequency label
        // fall through to the toggle-text branch. A non-blank label renders text, which ends the
        // chain.
        getFrequencyLabel(data)?.let { frequencyLabel ->
            if (frequencyLabel.isNotBlank()) {
                val prefix = stringResource(com.melvovan.mobile.prepay.R.string.ids_txt_autoship_every)
                val frequencyText = "$prefix $frequencyLabel"
                val annotatedString = buildAnnotatedString {
                    append(frequencyText)
                    // Styling runs from the first occurrence of the label to the end. For example,
                    // prefix "Every" and label "2 weeks" give "Every 2 weeks", with indices 6 to
                    // 13 in bold link colour.
                    val startIndex = frequencyText.indexOf(frequencyLabel)
                    addStyle(
                        style = SpanStyle(
                            color = colorResource(id = R.color.ColorTextLink),
                            fontWeight = FontWeight.Bold
                        ),
                        start = startIndex,
                        end = frequencyText.length
                    )
                }
                // Both branches call the same optional callback, and a tap does nothing when it is
                // null. The ids tell the subscribed and not-subscribed states apart.
                ICLText(
                    annotatedString,
                    modifier = Modifier
                        .id("com.melvovan:id/item_subscribe_box_subscribed")
                        .clickable(onClick = { subscribeTvTitleCb?.invoke() }),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorResource(id = R.color.ColorTextPrimary),
                        lineHeight = 20.sp
                    )
                )
            } else null
        } ?: run {
            // Bold the part after the colon, if there is one
            val title = if (data.toggleText.indexOf(':') in 0..<data.toggleText.length) {
                // With the colon at index 9 of a 15-character text, characters 10 to 14 are bold.
                // A trailing colon yields an empty span.
                buildAnnotatedString {
                    append(data.toggleText)
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start = data.toggleText.indexOf(':') + 1,
                        end = data.toggleText.length
                    )
                }
            } else buildAnnotatedString { append(data.toggleText) }
            ICLText(
                title,
                modifier = Modifier
                    .id("com.melvovan:id/item_subscribe_box_not_subscribed")
                    .clickable(onClick = { subscribeTvTitleCb?.invoke() }),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.ColorTextPrimary),
                    lineHeight = 20.sp
                )
            )
        }
        // The explanation shows only when it is non-blank and prodFrequencyText is null or blank.
        if (data.explanationText.isNotBlank() && !data.prodFrequencyText.isNotNullOrBlank()) {
            ICLText(
                data.explanationText,
                modifier = Modifier.id("com.melvovan:id/item_subscribe_box_explanation"),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.ColorTextSecondary),
                    lineHeight = 16.sp
                )
            )
        }
    }
}
