/*
 * Shows a full-height modal bottom sheet with a title row and close icon, a body line whose
 * subtitle prefix is bolded, and an HTML footer link. IneligibleReasonDrawer stacks ModalTitle,
 * CodeAndDetail and ModelFooter in one Column and hands the same optional dismiss callback to the
 * sheet's dismiss request, the close icon and the footer link. The footer link calls dismiss first
 * and exclusions second, so the caller's close logic runs before the exclusions action. Null
 * callbacks are skipped through safe calls.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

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
import com.melvovan.mobile.prepay.R

/**
 * Both callbacks are optional; with null dismiss, swiping, tapping the scrim, the close icon and
 * the footer link all invoke nothing for closing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IneligibleReasonDrawer(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    text: String,
    exclusions: (() -> Unit)? = null,
    dismiss: (() -> Unit)? = null,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height instead
    // of stopping at a half-height step.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // These are percentage corners: the top two are rounded by 8 percent of the shape's smaller
    // side, and the bottom corners keep the default of 0.
    val shape = RoundedCornerShape(8, 8)
    ModalBottomSheet(
        onDismissRequest = {
            dismiss?.invoke()
        },
        sheetState = sheetState,
        shape = shape,
    ) {
        // navigationBarsPadding keeps the footer link above the system navigation bar in
        // edge-to-edge layouts.
        Column(
            modifier = modifier
                .background(colorResource(id = R.color.ColorBgWhite))
                .fillMaxWidth()
                .wrapContentHeight()
                .setMargins(Margins(20, 0, 0, 0))
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {


            ModalTitle(title, dismiss)

            CodeAndDetail(subTitle, text)

            ModelFooter(dismiss, exclusions)
        }
    }
}

@Composable
fun CodeAndDetail(subTitle: String, text: String) {
    // Example: subTitle "A1" and text "Expired" give "A1: " and "A1: Expired".
    val codeWithColon = "$subTitle: "
    val codeAndReason = "$codeWithColon$text"
    val annotatedString = buildAnnotatedString {
        append(codeAndReason)
        // Bold the "subTitle: " prefix
        val start = codeAndReason.indexOf(codeWithColon)
        addStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontWeight = FontWeight(700),
            ),
            start = start,
            end = codeWithColon.length + start
        )
    }

    // The base style sets weight 400 and colour for the whole string; the span above overrides
    // only the prefix's weight.
    ICLText(
        annotatedString,
        Modifier
            .wrapContentHeight()
            .setMargins(Margins(0, 20, 10, 20)),
        style = TextStyle(
            color = colorResource(id = R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.sp,
        )
    )
}

@Composable
fun ModalTitle(title: String, dismiss: (() -> Unit)? = null) {
    Row(
        Modifier
            .heightIn(48.dp)
            .setMargins(Margins(0, 8, 8, 8)),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left after the fixed 48dp icon; one line with an
        // ellipsis keeps long titles from pushing the icon off the row.
        ICLText(
            modifier = Modifier
                .weight(1f),
            text = title,
            textAlign = TextAlign.Justify,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontWeight = FontWeight(700),
                fontSize = 20.sp,
            )
        )
        // clickable comes before the size and padding modifiers, so the whole 48 by 48 dp area
        // responds to taps while the drawn icon is 24 dp after the 12 dp inset.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_close),
            contentDescription = "image description",
            modifier = Modifier
                .clickable {
                    dismiss?.invoke()
                }
                .width(48.dp)
                .height(48.dp)
                .padding(12.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }
}

@Composable
fun ModelFooter(dismiss: (() -> Unit)? = null, exclusions: (() -> Unit)? = null) {
    Modifier
        .padding(end = 20.dp)

    // The resource text is treated as HTML by ICLHyperText, and any click on it runs the onClick
    // below.
    val rules = stringResource(id = R.string.ids_promo_code_rule_exclusions)
    ICLHyperText(
        htmlString = rules,
        modifier = Modifier.setMargins(Margins(0, 0, 16, 0)),
        textStyle = TextStyle(color = colorResource(id = R.color.ColorTextSecondary)),
        onClick = {
            dismiss?.invoke()
            exclusions?.invoke()
        }
    )
}
