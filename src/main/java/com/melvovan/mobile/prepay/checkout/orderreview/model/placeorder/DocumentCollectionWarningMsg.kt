/*
 * Gson-mapped flag saying whether document collection is needed, plus its details; absent JSON
 * keys leave null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.placeorder

import com.google.gson.annotations.SerializedName

data class DocumentCollectionWarningMsg (
    @SerializedName("needDocumentCollection") val needDocumentCollection: Boolean?=null,
    @SerializedName("documentCollectionInfo") val documentCollectionInfo: DocumentCollectionInfo?=null
    )
