/*
 * Renders one lazy-list row: it looks up the article at the given index and draws it as a rounded,
 * clickable card, with the children placed by BlogItemConstraints.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.product.blogkt.model.BlogArticle

class BlogItemContent(
    private val items: List<BlogArticle>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val data = items[index]
        val context = LocalContext.current
        // The first padding acts as an outer margin; background and clip share the corners so the
        // click ripple stays inside them.
        val modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(color = iclColors.surface, roundedCorners8)
            .clip(roundedCorners8)
            .clickable(onClick = rememberArticleClick(context, data))
            .padding(bottom = 16.dp)
        ConstraintLayout(modifier) {
            // with makes BlogItemConstraints the receiver so its Content extension runs in this
            // scope.
            with(
                BlogItemConstraints(data)
            ) { Content() }
        }
    }
}
