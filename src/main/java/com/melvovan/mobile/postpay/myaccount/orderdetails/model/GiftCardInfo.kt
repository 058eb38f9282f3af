/*
 * Holds an order's gift card details, filled by Gson from JSON whose keys may be PascalCase or
 * camelCase; keys that are absent leave their fields null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.model

import com.google.gson.annotations.SerializedName

/**
 * Gson accepts either spelling of each key but writes only the PascalCase name, and
 * allPaidByGiftCard stays null rather than false when absent.
 */
data class GiftCardInfo(
    @SerializedName("GiftCardName", alternate = ["giftCardName"])
    var giftCardName: String? = null,
    @SerializedName("GiftCardNameCmsKey", alternate = ["giftCardNameCmsKey"])
    var giftCardNameCmsKey: String? = null,
    @SerializedName("GiftCardIconUrl", alternate = ["giftCardIconUrl"])
    var giftCardIconUrl: String? = null,
    @SerializedName("GiftCardTotal", alternate = ["giftCardTotal"])
    var giftCardTotal: String? = null,
    @SerializedName("GiftCardTotalText", alternate = ["giftCardTotalText"])
    var giftCardTotalText: String? = null,
    @SerializedName("AllPaidByGiftCard", alternate = ["allPaidByGiftCard"])
    var allPaidByGiftCard: Boolean? = null
)
