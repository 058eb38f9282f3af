package com.zalmeza.android.fpjs_pro

/**
 * Base of the errors the SDK reports; requestId is the id of the server request that failed.
 */
abstract class Error(val requestId: String, val description: String?)
