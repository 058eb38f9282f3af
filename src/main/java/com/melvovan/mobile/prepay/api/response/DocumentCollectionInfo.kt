/*
 * Gson-mapped holder for button text, button link and warning message; any missing JSON key leaves
 * its field null.
 */
package com.melvovan.mobile.prepay.api.response

import com.google.gson.annotations.SerializedName

data class DocumentCollectionInfo (
    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("buttonLink")
    val buttonLink: String? = null,

    @SerializedName("warningMessage")
    val warningMessage: String? = null
)
