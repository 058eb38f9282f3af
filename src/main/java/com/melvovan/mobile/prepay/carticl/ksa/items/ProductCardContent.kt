/*
 * Draws a product's top review inside a ColumnScope: a divider, the quoted review text, and a row
 * with the reviewer's avatar and name. Nothing is drawn unless the review content is non-blank.
 * When the review has a non-empty URL, the whole review column becomes clickable. Exceptions
 * raised while building the content go to HandleExceptionUtils.
 */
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
import androidx.compose.runtime.remember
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
import com.melvovan.mobile.prepay.carticl.model.CartRecommendationResponse
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

class ProductCardContent(
    private val product: CartRecommendationResponse.Product,
) {
    @Composable
    fun ColumnScope.ProductCard() {
        runCatching {
            // Each review field is read null-safely, so a missing topReview leaves them all null
            // and the blank check below skips the card.
            val review = product.topReview
            val content = review?.content
            val reviewerAvatarUrl = review?.profileImageUrl
            val reviewerName = review?.userName
            val reviewUrl = review?.url
            val context = LocalContext.current
            if (content.isNotNullOrBlank()) {
                CartDivider(Modifier.padding(top = 8.dp).fillMaxWidth())
                // The clickable branch runs only when reviewUrl.orEmpty() is non-empty, which is
                // what keeps the !! below from failing. remember is keyed on context and
                // reviewUrl. It reuses one OpenProductUrlAction across recompositions and builds a
                // new one only when either key changes.
                Column(
                    modifier = if (reviewUrl.orEmpty().isNotEmpty())
                        Modifier.padding(top = 8.dp).clickable(
                            onClick = remember(context, reviewUrl) { OpenProductUrlAction(context, reviewUrl!!) },
                        ) else Modifier.padding(top = 8.dp),
                ) {
                    // The text is wrapped in double quotes, so content Great shows as "Great".
                    // Long reviews are cut with an ellipsis after four lines.
                    Text(
                        text = "\"$content\"",
                        modifier = Modifier,
                        style = ICLTokens.typography.bodyTiny.copy(
                            color = ICLTokens.colors.colorTextPrimary,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 4,
                    )

                    // The same default avatar is used as both the loading placeholder and the
                    // error image.
                    val placeholderRes = R.drawable.ic_vector_avatar_default
                    Row(
                        Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        AsyncImage(
                            model = reviewerAvatarUrl ?: "",
                            contentDescription = "avatar",
                            imageLoader = AppImageLoader.get(LocalContext.current),
                            modifier = Modifier.size(20.dp).clip(CircleShape),
                            placeholder = painterResource(id = placeholderRes),
                            error = painterResource(id = placeholderRes),
                        )

                        // A null reviewer name shows as empty text in the link colour.
                        Text(
                            text = reviewerName ?: "",
                            modifier = Modifier,
                            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextLink),
                        )
                    }
                }
            }
        }.onFailure {
            // As in the other callbacks, Errors are rethrown and only Exceptions are logged.
            if (it !is Exception) throw it
            HandleExceptionUtils.handleException("invoke", it, "Checkout")
        }
    }
}
