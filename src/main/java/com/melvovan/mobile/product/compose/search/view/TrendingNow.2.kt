package com.melvovan.mobile.product.compose.search.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel

fun LazyListScope.TrendingNow(
    trending: List<String>,
    searchViewModel: SearchViewModel
) {
    // This catches only errors raised while the items are registered, not ones thrown later when
    // an item's content is composed.
    try {
        // The heading is added even when trending is empty.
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
        // The empty string and false are passed the same for every entry; index is unused, and
        // duplicate strings each get their own row.
        itemsIndexed(
            trending,
            itemContent = { index, item ->
                SearchItem(item, "", searchViewModel, false)
            }
        )
    } catch (__aop_e: Exception) { HandleExceptionUtils.handleException("TrendingNow", __aop_e, "Product") }
}
