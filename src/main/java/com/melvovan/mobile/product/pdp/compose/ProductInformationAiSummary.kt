/*
 * Renders a summary card: a full-width column with a gradient border and rounded corners, a header
 * row with a gradient-circle icon and a title, then the caller's summary text and a disclaimer.
 * Only the summary string comes from the caller, while the title and disclaimer come from string
 * resources. The background switches between a fixed dark palette value and the local theme's
 * primary background. The border and the icon circle share the same aiGradient brush. A preview
 * function draws the card with sample text.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.smartqna.aiGradient
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors

/**
 * The aiSummary text is shown as given, with no trimming or length limit here. An empty string
 * still leaves its text slot and top padding in the column.
 */
@Composable
fun ProductInformationAiSummary(aiSummary: String) {
    val isDarkMode = Config.isDarkMode.value // 根据暗模式选择颜色
    // This reads the nearest provided color set. Only bgPrimary is taken from it, and only in
    // light mode, because the dark branch uses a fixed palette value instead.
    val colors = LocalAppColors.current
    // 设置背景颜色
    val backgroundColor = if (isDarkMode) {
        AppPalette.neutral900 // 暗模式背景颜色
    } else {
        colors.bgPrimary // 亮模式背景颜色
    }
    // Border and background come before padding, so both cover the padded area and the padding
    // insets the content from the gradient border. Both use the same roundedCorners8 shape, so the
    // border and the fill stay aligned. The text colors come from ICLTokens.colors, not from the
    // background switch above.
    Column(
        modifier = Modifier
            .border(1.dp, brush = aiGradient, shape = roundedCorners8)
            .background(color = backgroundColor, shape = roundedCorners8)
            .padding(ICLTokens.dimensions.spacingMd)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row wraps its content, and the title sits spacingXs to the right of the icon,
        // centered vertically against it. The icon's gradient circle is dimFormSm wide with its
        // glyph inset 6.dp. It is tinted with the light-palette white in both modes and has no
        // content description.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 显示图标
            Icon(
                painter = painterResource(id = R.drawable.melvovan_ai),
                tint = ICLTokens.lightColors.colorTextWhite,
                contentDescription = null,
                modifier = Modifier
                    .size(ICLTokens.dimensions.dimFormSm)
                    .background(aiGradient, CircleShape)
                    .padding(6.dp)
            )

            // 显示标题
            ICLText(
                modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXs),
                text = stringResource(id = R.string.ids_lbl_ai_overview),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodyDefaultB
            )
        }
        // 显示摘要内容
        ICLText(
            modifier = Modifier.padding(top = ICLTokens.dimensions.spacingXs),
            text = aiSummary,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault
        )
        // 显示免责声明
        ICLText(
            modifier = Modifier.padding(top = ICLTokens.dimensions.spacingXs),
            text = stringResource(R.string.ids_lbl_ai_summary_disclaimer),
            color = ICLTokens.colors.colorTextSecondary,
            style = ICLTokens.typography.bodyTiny
        )
    }
}

// Preview function
@Preview(showBackground = true)
@Composable
fun ProductInformationAiSummaryPreview() {
    // The preview uses whatever Config.isDarkMode holds when it renders, together with a fixed,
    // long sample summary.
    ProductInformationAiSummary(
        aiSummary = "Support healthy blood and energy with gentle, high-potency iron. Enriched with OptiZinc® and BioPerine® for improved absorption, this slow-release formula is mild, effective, and easy on the stomach. Vegetarian, gluten-free, and made to fit your wellness routine."
    )
}
