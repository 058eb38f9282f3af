/*
 * Holds one return reason's flags and texts, with every field nullable and defaulting to null.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class AvailableReturnReason(
        val messageRequired: Boolean? = null,
        val photoRequired: Boolean? = null,
        val reasonCode: String? = null,
        val reasonName: String? = null,
        val photoNoteTitle: String? = null,
        val photoNoteDetail: String? = null,
        val tipText: String? = null) {
        /**
         * A null reasonName renders as an empty string rather than "null".
         */
        override fun toString() = reasonName ?: ""
}
