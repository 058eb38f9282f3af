package com.melvovan.mobile.prepay.carticl.view.common

// class: com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
data class ComboOfferData(
    val title : String,
    val desc : String,
    val combo : List<Pair<ComboOfferProduct, ComboOfferProduct>>
)
