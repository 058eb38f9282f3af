/*
 * Holds two nullable opt-in flags, marketing and transactional; null means the flag was not given.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

data class LineInfo(

    val marketing: Boolean?,

    val transactional: Boolean?
)
