/*
 * Supplies a single preview value for Compose previews that take the brands-of-the-week section
 * state. That value is a MutableState already holding DataState.Success, so the preview renders
 * the loaded layout rather than a loading or error one.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melvovan.mobile.myaccount.salesandoffers.model.BrandInfo
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.SalesAndOffersBrandsOfTheWeek

/**
 * Detail: BOW view provider for previews
 */
class BOWProvider : PreviewParameterProvider<MutableState<DataState<SalesAndOffersBrandsOfTheWeek>>> {
    /**
     * The sequence has exactly one element, so the preview tool produces one preview. Both
     * BrandInfo entries pass null as their first argument and set only a logo URL, and the last
     * positional argument of the week object is also null.
     */
    override val values: Sequence<MutableState<DataState<SalesAndOffersBrandsOfTheWeek>>> =
        sequenceOf(
            mutableStateOf(
                DataState.Success(
                    data = SalesAndOffersBrandsOfTheWeek(
                        label = "Up to 20% off our Brands of the Week.",
                        labelBOW = "Brands of the Week",
                        labelDiscount = "Up to 20% off",
                        list = listOf(
                            BrandInfo(
                                null,
                                brandLogoUrl = "https://s3.images-melvovan.com/brand/logo/NAV/1652389687.png"
                            ),
                            BrandInfo(
                                null,
                                brandLogoUrl = "https://s3.images-melvovan.com/brand/logo/KOC/1658456950.png"
                            ),
                        ),
                        offerEndsFormatted = "Offer ends May 1, 2024 at 10 AM PT.",
                        null
                    )
                )
            )
        )
}
