package com.melvovan.mobile.product.components.compose

import android.os.Build
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.CustomizedBackGroundImageView

@Composable
fun ProductImageView(
    imageUrl: String,
    modifier: Modifier = Modifier,
    type: ImageView.ScaleType? = ImageView.ScaleType.CENTER_CROP,
) {
    AndroidView(
        factory = { context ->
            CustomizedBackGroundImageView(context).apply {
                scaleType = type
            }
        },
        modifier = modifier,
        update = { imageView ->
            if (Build.VERSION.SDK_INT > 29) {
                imageView.loadImage(
                    imageUrl,
                    ImageOptions.default.placeholder(R.drawable.bg_gray_300)
                )
            } else {
                // Older platforms apply the color filter through a Glide transformation
                Glide.with(imageView).asBitmap().load(imageUrl).transform(ColorFilterTransformation()).into(imageView)
            }
        }
    )
}

fun isOutOfStock(product: Product): Boolean {
    return try {
        // Each flag is nullable, and == true counts null as not set, so the product is out of
        // stock only when a flag is explicitly true.
        product.isOutOfStock == true || product.prohibited == true || product.isComingSoon == true || product.isDiscontinued == true || product.isSeasonallyUnavailable == true
    } catch (e: Exception) {
        // On failure the error is reported and the product counts as in stock.
        HandleExceptionUtils.handleException(::isOutOfStock.name, e, "Product")
        false
    }
}
