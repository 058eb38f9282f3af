/*
 * Unchecked SDK exception whose message and cause are optional and passed on to RuntimeException.
 */
package com.zalmeza.android.fpjs_pro_internal

class SdkException(
    message: String = "",
    cause: Throwable? = null
) : RuntimeException(message, cause)
