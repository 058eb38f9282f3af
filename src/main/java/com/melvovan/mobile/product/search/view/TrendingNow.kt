/*
 * Shows a list of trending search strings as rounded, tappable chips that wrap across rows under a
 * section title. Tapping a chip passes that chip's own string to the caller's callback.
 */
package com.melvovan.mobile.product.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.compose.ui.Space

/**
 * The default callback does nothing. An empty list still draws the background, the title and both
 * spacers.
 */
@Composable
fun TrendingNow(trending: List<String>, onItemClick: (String) -> Unit = {}) {
    Column(
        modifier = Modifier
            .background(iclColors.primaryContainer)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(stringResource(R.string.ids_lbl_trending))
        Space(8)
        // FlowRow keeps the list order and moves a chip to the next row when the current row has
        // no room for it.
        FlowRow {
            // Each string becomes its own chip. Duplicate strings therefore give separate chips
            // that report the same value.
            trending.forEach { item ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 8.dp)
                        .background(
                            productResources.hpContainerBackground,
                            RoundedCornerShape(32.dp)
                        )
                        .clip(RoundedCornerShape(32.dp))
                        .clickable {
                            // Padding comes before background in this chain, so the 4 dp and 8 dp
                            // gaps stay outside the pill. Clipping to the same 32 dp shape keeps
                            // the click ripple inside the rounded edges.
                            onItemClick(item)
                        }
                        .tag("trendingItem"),
                    contentAlignment = Alignment.TopStart
                ) {
                    ICLText(
                        text = item,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        color = iclColors.primaryText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        // The 4 dp bottom space pairs with the chips' 8 dp vertical padding to set the gap below
        // the last row.
        Space(4)
    }
}
