package com.melvovan.mobile.prepay.carticl.view.common

// class: com.melvovan.mobile.prepay.carticl.view.common.ComboOfferProduct
data class ComboOfferProduct(
    val pid : String,
    val imageUrl : String,
    val count : String,
    val desc : String,
    val save : String
)
