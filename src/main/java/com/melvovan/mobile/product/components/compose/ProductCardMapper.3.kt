package com.melvovan.mobile.product.components.compose

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingProduct
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.product.storelanding.view.ProductHorizontalCardWithATC
import org.koin.core.context.GlobalContext

@Composable
private fun SpecialDealProgress(pii: ProductInfoInterface) {
    val claimedProgress = pii.claimedProgress
    val progress = claimedProgress?.percentageClaimed
    val progressText = pii.claimedProgress?.claimedText
    val trackColorId = pii.claimedProgress?.progressColor
    // Draws nothing unless the colour resource, the claimed percentage and a non-blank label are
    // all present, so a partial payload never shows an empty bar.
    if (trackColorId == null || progress == null || progressText.isNullOrBlank()) return
    // The Application context comes from the Koin global container rather than the composition, so
    // Koin must be started before this runs.
    val context: Context = GlobalContext.get().get<Application>()

    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // percentageClaimed is on a 0–100 scale and the bar takes 0–1, so 45 becomes 0.45. The
        // resource id colours the filled part, while the unfilled track always uses the theme
        // colour.
        ICLProgressBar(
            progress = { progress / 100f },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            progressColor = Color(ContextCompat.getColor(context, trackColorId)),
            trackColor = iclColors.progressBar,
            cap = StrokeCap.Round
        )
        ICLText(
            text = progressText,
            textStyle = TextStyle(color = iclColors.primaryBlack),
            fontSize = 12.sp
        )
    }
}

@Composable
fun Product.SimpleProductHorizontalCard(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    imageSize: ImageSize? = ImageSize.Small,
    addToCartClick: (() -> Unit)? = null,
    enableAddToCart: Boolean = false,
    enabledStackDealUpp: Boolean = false,
) {
    // enabledStackDealUpp only picks which card is drawn. addToCartClick and enableAddToCart reach
    // only the add-to-cart variant and are ignored otherwise.
    if (!enabledStackDealUpp) {
        // A discountPercentage that is not numeric, such as "abc", parses to null instead of
        // throwing. A null image URL becomes an empty string.
        return ProductHorizontalCard(
            modifier = modifier,
            state = state,
            discountType = this.discountType,
            discountCode = this.discountDisplayType,
            discountMessage = this.discountMessage,
            listPrice = this.listPrice,
            discountPrice = this.discountPrice,
            percentageOff = this.discountPercentage?.toDoubleOrNull(),
            showSpecialPriceLabel = this.isInCartDiscount,
            productName = this.displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ).orEmpty(),
            reviewCount = this.ratingCount,
            rating = this.rating,
            imageSize = imageSize,
        )
    } else {
        return ProductHorizontalCardWithATC(
            modifier = modifier,
            state = state,
            discountType = this.discountType,
            discountCode = this.discountDisplayType,
            discountMessage = this.discountMessage,
            listPrice = this.listPrice,
            discountPrice = this.discountPrice,
            percentageOff = this.discountPercentage?.toDoubleOrNull(),
            showSpecialPriceLabel = this.isInCartDiscount,
            productName = this.displayName,
            imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                this.partNumber,
                this.primaryImageIndex,
                ImageUtil.ImageSize.R
            ).orEmpty(),
            reviewCount = this.ratingCount,
            rating = this.rating,
            imageSize = imageSize,
            addToCartClick = addToCartClick,
            enabledStackDealUpp = enableAddToCart
        )
    }
}

@Composable
fun NewTrendingProduct.SimpleProductHorizontalCard(
    modifier: Modifier = Modifier,
    state: ICLState? = ICLState.DEFAULT,
    imageSize: ImageSize? = ImageSize.Small,
) {
    // Trending products have no add-to-cart variant. A missing rating count or rating is shown as
    // 0 rather than passed on as null.
    ProductHorizontalCard(
        modifier = modifier,
        state = state,
        discountType = this.discountType,
        discountCode = this.discountDisplayType,
        discountMessage = this.discountMessage,
        listPrice = this.listPrice,
        discountPrice = this.discountPrice,
        percentageOff = this.percentage,
        showSpecialPriceLabel = this.isInCartDiscount,
        productName = this.displayName,
        imageUrl = this.imageUrl.orEmpty(),
        reviewCount = this.ratingCount ?: 0,
        rating = (this.rating ?: 0.0),
        imageSize = imageSize,
    )
}
