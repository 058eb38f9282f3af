package com.melvovan.mobile.product.plp.compose.views.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.ui.LoadingIcon

// This part of the file holds the filter's loading button and the pair of
// reset and apply buttons that use it.

@Composable
fun LoadingButtonsView(num: Int, showNumber: Boolean = false, showLoadingIcon: Boolean = false, onReset: () -> Unit, onApply: () -> Unit) {
    Row(
        modifier = Modifier
            .background(colorResource(id = R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons have weight 1f, so each takes half the row width minus the 8.dp gap.
        ICLTextButton(
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            enable = true,
            colors = ICLButtonColors.outlinedSecondaryColors,
            text = stringResource(id = R.string.ids_btn_clear_a),
            onClick = onReset,
        )
        // Apply is enabled only when num is above zero, while Clear stays enabled; a disabled
        // Apply ignores clicks and shows the disabled background.
        LoadingButton(
            modifier = Modifier
                .weight(1f)
                .height(48.dp),
            s = stringResource(id = R.string.ids_btn_apply),
            num = num,
            showNumber = showNumber,
            enable = num > 0,
            showLoadingIcon = showLoadingIcon,
            onClick = onApply
        )
    }
}

@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    shape: Shape = roundedCorners8,
    colors: ButtonColors = FilledButtonColors.primary,
    s: String = "",
    num: Int = 0,
    showNumber: Boolean = false,
    enable: Boolean = true,
    showLoadingIcon: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The "placeholder" key must match the id passed to appendInlineContent below, or the spinner
    // is not drawn. The 20 by 20 slot is sized in sp so it scales with the text.
    val inlineContent = mapOf(
        "placeholder" to InlineTextContent(
            Placeholder(
                width = 20.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {
            // The spinner takes its color from colors.contentColor, while the label uses the token
            // text color.
            LoadingIcon(color = colors.contentColor)
        }
    )
    val annotatedString: AnnotatedString = buildAnnotatedString {
        // The spinner appears only when showNumber is also true; showLoadingIcon alone leaves the
        // plain label. For example, s = "Apply" and num = 12 give "Apply (12)", or "Apply (" +
        // spinner + ")" while loading.
        if(showNumber && showLoadingIcon){
            // While loading, the spinner takes the place of the count in parentheses.
            append("$s (")
            appendInlineContent(id = "placeholder")
            append(")")
        }else if(showNumber){
            append("$s ($num)")
        }else {
            append(s)
        }
    }
    // When enable is false the click is ignored, and a null onClick makes an enabled click do
    // nothing.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .clickable(enabled = enable) { onClick?.invoke() }
                    .clip(shape)
            )
            .background(
                if (enable) {
                    ICLTokens.colors.buttonColorBgPrimary
                }else{
                    ICLTokens.colors.buttonColorBorderDisabled
                }, roundedCorners8)
            .padding(horizontal = 12.dp)
            .tag("apply"),
        contentAlignment = Alignment.TopStart
    ) {
        ICLText(
            modifier = Modifier.align(Alignment.Center),
            color = ICLTokens.colors.buttonColorText,
            sp = 16.sp,
            text = annotatedString,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center,
            bodyParam = ICLTokens.typography.bodyDefaultB,
            inlineContent = inlineContent
        )
    }
}
