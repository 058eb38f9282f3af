/*
 * Response body that carries an optional message, which may be null.
 */
package com.melvovan.mobile.prepay.api

data class PatchFolderResponse(val message: String?)
