/*
 * Draws category breadcrumbs as a wrapping row of tappable labels, with an arrow image between
 * each pair of neighbouring labels. The last label uses the secondary text colour and earlier
 * labels use the link colour. Every label, the last one included, passes its option to the click
 * callback. A preview composable runs two sample options through the same function.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.content.plp.model.filter.Option
import com.melvovan.mobile.product.R

@Composable
fun CategoryBreadCrumbs(options: List<Option>, onItemClickAction: (Option) -> Unit) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // The colour and the separator both depend on lastIndex. With three options, indices 0 and
        // 1 get the link colour and an arrow after them, while index 2 gets the secondary colour
        // and no arrow. A single option gets the secondary colour and no arrow. An empty list
        // draws nothing.
        options.forEachIndexed { index, item ->
            val itemTextColor = if (index == options.lastIndex) {
                R.color.ColorTextSecondary
            } else {
                R.color.ColorTextLink
            }

            ICLText(
                text = item.displayName?:"",
                modifier = Modifier
                    .height(48.dp)
                    .wrapContentHeight()
                    .clickable { onItemClickAction(item) },
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    color = colorResource(itemTextColor)
                )
            )
            // Arrow separator after every crumb except the last
            if (index != options.lastIndex) {
                Box(
                    modifier = Modifier.height(48.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_bread_crumb_arrow),
                        contentDescription = "arrow",
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun CategoryBreadCrumbsPreview() {
    val list = mutableListOf<Option>(
        Option(displayName = "Any Category"), Option(displayName = "Supplements")
    )
    CategoryBreadCrumbs(list) {
    }
}
