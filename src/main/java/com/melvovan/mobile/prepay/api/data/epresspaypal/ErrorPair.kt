package com.melvovan.mobile.prepay.api.data.epresspaypal

/**
 * Information about an error.
 */
internal class ErrorPair (
    val code : String?,
    val message : String?
)
