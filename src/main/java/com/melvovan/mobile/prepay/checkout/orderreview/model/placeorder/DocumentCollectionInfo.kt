/*
 * Gson-mapped button text, button link and warning message; each field stays null when its JSON
 * key is missing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

data class DocumentCollectionInfo(

    @field:SerializedName("buttonText")
    val buttonText: String? = null,

    @field:SerializedName("buttonLink")
    val buttonLink: String? = null,

    @field:SerializedName("warningMessage")
    val warningMessage: String? = null

)
