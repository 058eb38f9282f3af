package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R

/**
 * Header row for a product carousel: the title is on the left and a view-more link on the right.
 * Either part is left out when its text is null or blank, so both can be missing.
 */
@Composable
fun HeaderView(
    title: String?,
    viewMoreText: String?,
    onViewMoreClick: (() -> Unit)? = null
) {
    // The context is needed because the text color comes from a color resource, not from a Compose
    // color.
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (title.isNotNullOrBlank()) {
                // The weight lets the title take the width the link does not need. A long title
                // then wraps to two lines and ends in an ellipsis instead of pushing the link off
                // screen.
                ICLText(
                    text = title ?: "",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .weight(1f),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(context, R.color.ColorTextPrimary)),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            // The view-more text only decides whether the link is shown; the component uses its own label.
            if (viewMoreText.isNotNullOrBlank()) {
                // The "header" tag scopes the view-more component so its use here can be told
                // apart from other places it is used.
                TagScope(tag = "header") {
                    ViewMoreComponent(
                        Modifier.padding(start = 12.dp),
                        false,
                        R.color.ColorBgGray,
                        onViewMoreClick = onViewMoreClick
                    )
                }

            }
        }
    }
}
