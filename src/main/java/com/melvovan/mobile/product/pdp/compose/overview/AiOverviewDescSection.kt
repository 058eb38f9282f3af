/*
 * Shows the non-null AI summaries in a spaced column, each as its title followed by its
 * description layout, with a 1.dp divider between neighbours. Nothing is drawn when the list is
 * null, empty or holds only nulls.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import com.melvovan.design.theme.MelvovanTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.pdp.model.AiSummary
import com.melvovan.mobile.product.util.LocalAppColors

/**
 * AI 概览描述区域：依次展示每条摘要的标题与描述，相邻两项之间以分隔线隔开。
 */
@Composable
fun AiOverviewDescSection(list: List<AiSummary?>?) {
    val descList = list?.filterNotNull().orEmpty()
    if (descList.isEmpty()) return

    val colors = LocalAppColors.current
    Column(
        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
    ) {
        // With three items, dividers follow indices 0 and 1 only: title, desc, divider, title,
        // desc, divider, title, desc.
        descList.forEachIndexed { index, descInfo ->
            OverviewTitle(descInfo)
            AiOverviewDescLayout(descInfo)
            // 最后一项之后不显示分隔线
            if (index != descList.lastIndex) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = MelvovanTheme.colors.borderTertiary
                )
            }
        }
    }
}
