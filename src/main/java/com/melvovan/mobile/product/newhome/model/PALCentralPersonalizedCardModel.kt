package com.melvovan.mobile.product.newhome.model

import com.google.gson.annotations.SerializedName

/**
 * The personalized home card parts served by PAL central: rewards balance and autoship status.
 * [com.melvovan.mobile.product.newhome.personalized.sections.personalized.PALPersonalizedCardModel.combine]
 * merges them with the order and review parts of the PAL API card.
 */
data class PALCentralPersonalizedCardModel(
    @SerializedName("rewards")
    val rewards: Rewards? = null,
    @SerializedName("autoship")
    val autoship: Autoship? = null,
)
