package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

/**
 * Bottom content of a waterfall product card: the product's top review (quoted text, avatar and
 * user name). Implemented as a class so the card receives a stable callable.
 */
internal class CartWaterfallItemBody(
    private val product: CartRecommendationResponse.Product
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        product.topReview?.let {
            val content = it.content
            // Divider, review text and avatar row appear only when the review content is not null
            // or blank; otherwise the card shows no review section.
            if (content.isNotNullOrBlank()) {
                CartDivider(modifier = Modifier.padding(top = 8.dp).fillMaxWidth())
                // Read during composition: the click lambda below runs outside composition.
                val topReviewContext = LocalContext.current
                val url = it.url
                Column(
                    modifier = Modifier.padding(top = 8.dp)
                        .then(
                            if (!url.isNullOrEmpty()) {
                                Modifier.clickable {
                                    try {
                                        CartTrackingUtils.clickRecentReviewForAB()
                                        topReviewContext.openUrl(url)
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("invoke", e, "Checkout")
                                    }
                                }
                            } else Modifier
                        )
                ) {
                    // Quoted, at most four lines, ellipsis after that.
                    Text(
                        text = "\"$content\"",
                        style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextPrimary),
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis
                    )
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null avatar URL becomes "", so the request fails and the default
                        // avatar is drawn through the error painter.
                        AsyncImage(
                            model = it.profileImageUrl ?: "",
                            contentDescription = "avatar",
                            imageLoader = AppImageLoader.get(LocalContext.current)!!,
                            modifier = Modifier.size(20.dp).clip(CircleShape),
                            placeholder = painterResource(R.drawable.ic_vector_avatar_default),
                            error = painterResource(R.drawable.ic_vector_avatar_default)
                        )
                        Text(
                            text = it.userName ?: "",
                            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextLink)
                        )
                    }
                }
            }
        }
    }
}
