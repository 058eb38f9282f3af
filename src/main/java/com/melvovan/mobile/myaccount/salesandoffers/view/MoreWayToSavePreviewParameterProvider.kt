/*
 * Supplies one preview value for the promo boxes section: a Success state holding a list of three
 * PromoBoxesFomatted entries.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.PromoBoxesFomatted

/**
 * Detail: more way to save preview provider
 */
class MoreWayToSavePreviewParameterProvider : PreviewParameterProvider<MutableState<DataState<List<PromoBoxesFomatted>>>> {
    /**
     * The three entries cover different inputs: the first has a promo code, the second is the same
     * but with an empty promo code, and the third is built entirely from constructor defaults. The
     * first two also pass an empty string as their fifth positional argument. The sequence holds
     * one element, and each element becomes a separate preview.
     */
    override val values: Sequence<MutableState<DataState<List<PromoBoxesFomatted>>>> =
        sequenceOf(
            mutableStateOf(
                DataState.Success(
                    data = listOf(
                        PromoBoxesFomatted(
                            ctaButton = "Learn More",
                            description = "melvoVan rewards is our way of thanking our customers for telling others about melvoVan and writing product reviews.",
                            promoCode = "GOLD60",
                            promoTitle = "melvoVan Rewards",
                            ""
                        ),
                        PromoBoxesFomatted(
                            ctaButton = "Learn More",
                            description = "melvoVan rewards is our way of thanking our customers for telling others about melvoVan and writing product reviews.",
                            promoCode = "",
                            promoTitle = "melvoVan Rewards",
                            ""
                        ),
                        PromoBoxesFomatted()
                    )
                )
            )
        )
}
