package com.melvovan.mobile.postpay.ada

/**
 * Every flag defaults to null, so an unset value stays distinct from an explicit false.
 */
data class AdaSetting(
    /**Indicate whether ADA is available*/
    val isAdaAvailable: Boolean? = null,
    /**Indicate whether email service is available*/
    val isEmailAvailable: Boolean? = null,
    /**Indicate whether chat service is available*/
    val isChatAvailable: Boolean? = null,
    /**Indicate whether self-service service is available*/
    val isSelfServiceAvailable: Boolean? = null)
