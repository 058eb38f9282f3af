/*
 * Time in milliseconds and country code, saved as JSON by GLNoteModel.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

data class GlNoteShowStatus(
    val time : Long,
    val country: String
)
