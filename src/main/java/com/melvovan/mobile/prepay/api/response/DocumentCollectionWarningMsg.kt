/*
 * Gson-mapped flag for whether document collection is needed, plus its nested details.
 */
package com.melvovan.mobile.prepay.api.response

import com.google.gson.annotations.SerializedName

data class DocumentCollectionWarningMsg (
    @SerializedName("needDocumentCollection")
    val needDocumentCollection: Boolean? = null,

    @SerializedName("documentCollectionInfo")
    val documentCollectionInfo: DocumentCollectionInfo? = null,
    val warningMessage: String? = null
)
