/*
 * Draws the body of a modal card: a header row with a one-line title and a close icon, then a
 * framed panel that scrolls vertically. The panel shows the product name and then the content
 * text, which starts with a localized warning prefix in bold. The only state kept here is the
 * panel's remembered scroll state, and dismissal is left to the caller's callback.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

/**
 * onDismissRequest may be null, and then tapping the close icon does nothing, because it is called
 * with a safe call.
 */
@Composable
fun ColumnScope.AgeRestrictionModalContent(title: String,
                                           onDismissRequest: (() -> Unit)?,
                                           productName: String,
                                           content: String) {
    // The background is applied before the padding, so the white, 16dp-rounded fill covers the
    // padded area and the children sit 16dp inside it, with 16dp between the header and the panel.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.ColorBgWhite), roundedCorners16)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title the width left over after the icon, so a long title is
            // cut with an ellipsis on one line instead of pushing the close icon off the row.
            ICLText(
                modifier = Modifier.weight(1f),
                text = title,
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    lineHeight = 24.sp
                )
            )
            // Because clickable comes before size, the whole 32dp box is the tap target, and the
            // 4dp padding after it leaves 24dp for the glyph.
            Icon(
                modifier = Modifier
                    .clickable { onDismissRequest?.invoke() }
                    .size(32.dp)
                    .padding(4.dp),
                painter = painterResource(id = R.drawable.ic_icl_close),
                contentDescription = "",
                tint = colorResource(id = R.color.ColorTextPrimary)
            )
        }
        // Background and border come before padding and verticalScroll, so the rounded frame stays
        // still while the text scrolls inside it with 8dp of padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(iclColors.primaryContainer, roundedCorners8)
                .border(1.dp, colorResource(id = R.color.ColorDivider), roundedCorners8)
                .padding(8.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = productName,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
            // The trailing space keeps the prefix apart from the content, so a prefix P and
            // content C give "P C".
            val warning = stringResource(id = R.string.ids_txt_warning) + " "
            val fullText = warning + content
            val text = buildAnnotatedString {
                append(fullText)
                // The warning prefix is shown in bold
                val warningIndex = fullText.indexOf(warning)
                addStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontWeight = FontWeight.Bold,
                    ),
                    start = warningIndex, end = warningIndex + warning.length
                )
            }
            // The base style shows everything in the secondary color at 12sp, and the span
            // overrides only the prefix with the primary color in bold.
            ICLText(
                text = text,
                style = TextStyle(
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 14.sp
                ),
            )
        }
    }
}
