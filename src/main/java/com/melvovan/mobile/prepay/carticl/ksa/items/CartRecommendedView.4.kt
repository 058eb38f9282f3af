package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * Section divider: two 1dp rules with equal weight share the leftover width, so the label stays
 * centred between them.
 */
internal val cartRecommendedLambda1: @Composable LazyItemScope.() -> Unit = {
	Row(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) is only reachable because Row puts this Box in RowScope; it needs a fixed
        // height to show as a line.
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
        Text(stringResource(R.string.ids_order_recommendation), color = ICLTokens.colors.colorTextPrimary, style = ICLTokens.typography.bodySmallB)
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
    }
}
/**
 * End-of-feed marker for the staggered grid, tagged with melvovanId so the container and the text can
 * be found by id.
 */
internal val cartRecommendedLambda2: @Composable LazyStaggeredGridItemScope.() -> Unit = {
	Row(Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth().melvovanId("waterfall_end_line_container"), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
        Text(stringResource(R.string.ids_waterfall_end), Modifier.melvovanId("waterfall_end_line_text"), color = ICLTokens.colors.colorTextSecondary, style = ICLTokens.typography.bodyTiny)
        Box(Modifier.weight(1f).height(1.dp).background(ICLTokens.colors.colorBorder))
    }
}
