/*
 * Supplies sample promotion states to Compose previews through PreviewParameterProvider, and the
 * preview tooling renders once per value in the sequence. The sequence holds a single success
 * state with one promo, so a preview using it shows exactly one item.
 */
package com.melvovan.mobile.myaccount.salesandoffers.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.myaccount.salesandoffers.model.Promo

class PromotionListProvider : PreviewParameterProvider<MutableState<DataState<List<Promo>>>> {

    /**
     * This long, multi-sentence text is assigned to fullDesc below, so the preview shows a full
     * description that spans several lines.
     */
    val ts =
        "General details and exclusions. Lorem ipsum dolor sit amet, " +
                "consectetur adipiscing elit, sed do eiusmod tempor incididunt " +
                "ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                "quis nostrud exercitation ullamco laboris nisi ut aliquip " +
                "ex ea commodo consequat."

    /**
     * Each value is wrapped in mutableStateOf to match the MutableState parameter type the preview
     * expects, and shortDesc is left empty.
     */
    override val values: Sequence<MutableState<DataState<List<Promo>>>> = sequenceOf(
        mutableStateOf(
            DataState.Success(
                listOf(
                    Promo(
                        fullImgUrl =
                        "https://cloudinary.images-melvovan.com/image/upload/f_auto,q_auto:eco/images/cms/banners/pddigsbanner0410_002pd_sen-us.jpg",
                        title = "promo title",
                        ctaLabel = "Shop now",
                        valid = "Expires 10/10/21 at 10:00 AM PT",
                        shortDesc = "",
                        fullDesc = ts,
                        isFeatured = "feature"
                    )
                )
            )
        )
    )
}
