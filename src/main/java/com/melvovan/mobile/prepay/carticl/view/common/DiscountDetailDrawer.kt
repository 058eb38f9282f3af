/*
 * Shows a full-height modal bottom sheet with a one-line title and close icon, a body line whose
 * prefix is bold, and a footer hyperlink text loaded from resources. IneligibleReasonDrawer hosts
 * the sheet and stacks ModalTitle, CodeAndDetail and ModelFooter in one column, passing the same
 * onClose to each place that can end the sheet. The drawer keeps no visibility state of its own,
 * so the caller decides when it is shown and must stop composing it in response to onClose.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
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

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLHyperText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.BizWithExHandle
import com.melvovan.mobile.prepay.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@BizWithExHandle(biz = "Checkout")
fun IneligibleReasonDrawer(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    text: String,
    linkClick: (() -> Unit)? = null,
    onClose: (() -> Unit)? = null
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-expanded resting state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Scrim taps and swipe-down dismissals only forward to onClose; when onClose is null these
    // gestures trigger no callback here.
    ModalBottomSheet(onDismissRequest = {
        onClose?.invoke()

    }, sheetState = state,
        shape = RoundedCornerShape(topStartPercent = 8, topEndPercent = 8)
    ) {
        // The caller's modifier styles this inner column, not the sheet itself. The column sets
        // only a 20 start margin, and each child sets its own end margin (10, 8 or 16).
        Column(
            modifier = modifier
                .background(colorResource(id = R.color.ColorBgWhite))
                .fillMaxWidth()
                .wrapContentHeight()
                .setMargins(Margins(start = 20))
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            ModalTitle(title, onClose)
            CodeAndDetail(subTitle, text)
            ModelFooter(onClose, linkClick)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CodeAndDetail(subTitle: String, text: String) {
    // For subTitle "CODE" and text "Not valid", content is "CODE: Not valid" and the span below
    // bolds "CODE: ".
    val content = "$subTitle: $text"
    val str = buildAnnotatedString {
        append(content)
        // The prefix is matched at the start of content, so startIndex is 0 and endIndex is the
        // prefix length, 6 for "CODE: ". The bold span therefore also covers the colon and the
        // space after it.
        val startIndex = content.indexOf("$subTitle: ")
        val endIndex = startIndex + "$subTitle: ".length
        addStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontWeight = FontWeight(700)
            ), start = startIndex, end = endIndex
        )
    }
    ICLText(
        text = str,
        modifier = Modifier
            .wrapContentHeight()
            .setMargins(Margins(end = 10, top = 20, bottom = 20)),
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.sp
        )
    )
}

@Composable
fun ModalTitle(
    title: String,
    onClose: (() -> Unit)? = null
) {
    // The value 48 serves both as the row's minimum height and as the square size of the close
    // icon.
    val appBarHeight = 48
    Row(
        modifier = Modifier
            .heightIn(min = appBarHeight.dp)
            .setMargins(Margins(end = 8, top = 8, bottom = 8)),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take whatever width the 48dp icon leaves, and maxLines = 1
        // with Ellipsis cuts off long titles.
        ICLText(
            text = title,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 20.sp,
                fontWeight = FontWeight(700)
            )
        )

        // The 12dp padding inside the 48dp box leaves a 24dp glyph while keeping the whole 48dp
        // square clickable.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_close),
            contentDescription = "image description",
            modifier = Modifier
                .clickable {
                    // The icon calls the same onClose as a sheet dismissal, so the caller sees one
                    // close path.
                    onClose?.invoke()
                }
                .width(appBarHeight.dp)
                .height(appBarHeight.dp)
                .padding(12.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )

    }
}

@Composable
fun ModelFooter(
    onClose: (() -> Unit)? = null,
    linkClick: (() -> Unit)? = null
) {
    val style = Modifier.padding(end = 20.dp)
    // The resource string is passed as htmlString, so its markup defines the link that
    // ICLHyperText shows.
    val stringResource = stringResource(id = R.string.ids_promo_code_rule_exclusions)
    // On a click, onClose runs before linkClick, so the close handling comes first and the link
    // action follows.
    ICLHyperText(
        htmlString = stringResource,
        modifier = Modifier.setMargins(Margins(end = 16)),
        textStyle = TextStyle(color = colorResource(id = R.color.ColorTextSecondary)),
        onClick = {
            onClose?.invoke()
            linkClick?.invoke()
        }
    )
}
