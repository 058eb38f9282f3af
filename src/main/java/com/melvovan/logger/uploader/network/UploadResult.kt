/*
 * Upload outcome with an optional file, status code, ApiException and success flag.
 */
package com.melvovan.logger.uploader.network

import java.io.File

data class UploadResult(
    var file: File? = null,
    val code: Int? = null,
    val exception: ApiException? = null,
    val isSuccessful: Boolean = false
)
