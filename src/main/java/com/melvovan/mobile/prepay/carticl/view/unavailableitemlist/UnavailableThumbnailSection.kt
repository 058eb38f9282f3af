/*
 * A Groupie Item that inflates a layout holding a ComposeView. On each bind it reads the
 * unavailable products once from the current cartLiveData value of the CartViewModelICL that Koin
 * provides, then composes a FlowRow of square thumbnails. Any exception in bind or getLayout goes
 * to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.ui.composables.ImageComponent
import com.melvovan.mobile.prepay.carticl.view.helper.convertUnavailableProductItems
import com.melvovan.mobile.prepay.databinding.ItemCheckoutComposeViewUnavailableThumbnailBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * Collapsed form of the unavailable items: a strip of product thumbnails (at most two rows of
 * five) between the section header and the expand bar. The products come from the cart held by
 * the view model, like the rest of the section.
 */
class UnavailableThumbnailSection : Item(), CheckoutComponent {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        try {
            // The sticky header helper recognises this row by its tag.
            viewHolder.itemView.tag = "UnavailableThumbnailSection"
            // The value is read once, not observed, so a later cart change shows only when the row
            // is bound again. A null result becomes an empty list, which draws an empty strip.
            val products = convertUnavailableProductItems(
                getKoin().get<CartViewModelICL>().cartLiveData.value?.unavailableProducts
            ).orEmpty()
            ItemCheckoutComposeViewUnavailableThumbnailBinding.bind(viewHolder.itemView).root.setContent {
                ICLTheme {
                    val scale = 5
                    // 5 items per row: outer padding 8 x 2, inner padding 16 x 2, gaps 2 x 4
                    val screenWidth = LocalResources.current.displayMetrics.widthPixels.toDp()
                    // Example on a 360dp-wide screen: (360 - 56) / 5 - 1 = 59.8dp. Five items plus
                    // four 2dp gaps take 307dp of the 312dp inner width, so the fifth item stays
                    // on the first row.
                    val itemSize = (screenWidth - 56.dp) / scale - 1.dp
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .background(color = colorResource(R.color.ColorBgWhite))
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // take(10) caps the strip at two rows of five; any products past the tenth
                        // are not drawn.
                        products.take(scale * 2).forEach { item ->
                            Box(modifier = Modifier.size(itemSize)) {
                                ImageComponent(imageUrl = item.productImage, modifier = Modifier.fillMaxSize())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // If bind fails, the exception is reported and the row keeps whatever content it
            // already had.
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.item_checkout_compose_view_unavailable_thumbnail
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e)
            // The layout id comes from a constant, and 0 is returned only if this lookup throws.
            0
        }
    }
}
