/*
 * Builds the trending section of a lazy search list. TrendingNow adds one header item, then one
 * SearchItem per trending string in list order, each sharing the same SearchViewModel. A separate
 * getter exposes a shared grey header lambda for lazy items and returns null if that fails.
 * Exceptions thrown while items are being added are reported under "TrendingNow" and swallowed.
 */
package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.offBlack
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.res.colorResource
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel

/**
 * Returns the shared list item lambda that draws the "trending" header.
 */
fun `getLambda$674317202$product_release`(): (
    @Composable LazyItemScope.() -> Unit
    )? {
    // On an Exception the failure is reported under this function's name and the "Product" tag,
    // and null is returned instead of the lambda.
    try {
        return trendingNowLambda
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getLambda$674317202\$product_release",
            e,
            "Product"
        )
        return null
    }
}

/**
 * A bar of fixed 48dp height whose label is vertically centred, inset 12dp from the start edge and
 * limited to one line.
 */
private val trendingNowLambda: @Composable LazyItemScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color(0xFFF5F5F5))
        ,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
        content = {
            ICLText(
                stringResource(R.string.ids_lbl_trending),
                modifier = Modifier.padding(start = 12.dp),
                color = offBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.SansSerif,
                maxLines = 1,
            )
        }
    )
}

/**
 * Not composable: it only registers items, and their content is composed later, so the try/catch
 * covers registration but not the rendering of the header or the rows.
 */
fun LazyListScope.TrendingNow(
    trending: List<String>,
    searchViewModel: SearchViewModel
) {
    try {
        // This header uses the trending_now string and the active text colour, not the label drawn
        // by trendingNowLambda.
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(R.string.trending_now),
                color = colorResource(R.color.active_text_color),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // The index is unused and no keys are given, so rows are identified by position; an empty
        // list leaves only the header.
        itemsIndexed(
            trending,
            itemContent = { index, item ->
                SearchItem(item, "", searchViewModel, false)
            }
        )
    } catch (__aop_e: Exception) { HandleExceptionUtils.handleException("TrendingNow", __aop_e, "Product") }
}
