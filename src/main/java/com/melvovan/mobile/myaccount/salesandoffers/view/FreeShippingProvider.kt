/*
 * Supplies one preview value for the free-shipping banner: a Success state with the image URL,
 * title and description all filled in.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.FreeShippingBannerFomatted

/**
 * Detail: free shipping provider
 */
class FreeShippingProvider: PreviewParameterProvider<MutableState<DataState<FreeShippingBannerFomatted>>> {
    /**
     * Because all three fields are non-blank, the section's draw check passes, and the preview
     * shows the image column and both text lines in the DEFAULT style.
     */
    override val values: Sequence<MutableState<DataState<FreeShippingBannerFomatted>>> =
            sequenceOf(
                mutableStateOf(
                    DataState.Success(
                        FreeShippingBannerFomatted(
                            bannerUrl = "https://s3.images-melvovan.com/brand/logo/NAV/1652389687.png",
                            title = "Spend \$30+ on your oder and get FREE shipping",
                            description = "Free shipping on orders over \$30"
                        )
                    )
                )
            )
}
