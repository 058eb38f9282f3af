/*
 * Wraps a single nullable message, so readers must handle its absence.
 */
package com.melvovan.mobile.prepay.api

data class FolderLimitErrorResponse(val message: String?)
