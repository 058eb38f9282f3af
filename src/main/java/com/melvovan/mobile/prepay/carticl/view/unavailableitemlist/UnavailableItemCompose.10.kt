package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

// Draws the product info row of an unavailable item, with an
// optional selection checkbox that toggles the product in the cart's selection.
@Composable
fun ProductInfoSection(product: IProductCardInterfaceEx, batchEditMode: Boolean = false) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .setMargins(
                Margins(
                    start = 0,
                    top = 0
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Without batch edit mode the row starts directly with the image and has no selection
        // control.
        if (batchEditMode) {
            // The view model is looked up from the checkout Koin context only in batch edit mode,
            // so the normal row never touches it.
            val viewModel: CartViewModelICL = CheckoutKoinContext.get().get()
            // The 48dp size is applied before the 12dp padding, so the tap target stays 48dp while
            // the icon draws in the inner 24dp.
            val modifier = Modifier
                .size(48.dp)
                .padding(12.dp)
                .clickable {
                    // Blank pids are ignored; otherwise the pid is toggled in the selection
                    product.productPid?.takeUnless { it.isBlank() }?.let { productPid ->
                        if (viewModel.selectedProducts.contains(productPid)) {
                            viewModel.selectedProducts.remove(productPid)
                        } else {
                            viewModel.selectedProducts.add(productPid)
                        }
                    }
                }
            // The icon is picked from the same selection set the click toggles, so its checked
            // state follows the pid's membership there.
            val resId = if (viewModel.selectedProducts.contains(product.productPid)) {
                R.drawable.ic_cart_checked_v2
            } else {
                R.drawable.ic_check_box_unchecked_icl
            }
            androidx.compose.foundation.Image(
                painter = painterResource(id = resId),
                contentDescription = "",
                modifier = modifier
            )
        }

        // Saturation 0 renders the product image in grayscale, and together with the 0.6 alpha it
        // marks the item as unavailable.
        GlideImage(
            model = product.productImage,
            contentDescription = "image",
            modifier = Modifier
                .setMargins(
                    Margins(
                        top = 8
                    )
                )
                .then(
                    Modifier
                        .size(72.dp, 72.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .alpha(0.6f)
                ),
            colorFilter = ColorFilter.colorMatrix(
                ColorMatrix().apply { setToSaturation(0f) }
            )
        )

        // A null product name shows an empty text rather than failing.
        ICLText(
            text = product.productName ?: "",
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextDisabled),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 24.sp
            )
        )
    }
}
