/*
 * A sealed marker type, so every ViewState implementation must be declared in this module and
 * package.
 */
package com.melvovan.mobile.content.reviews.models.writereview

sealed interface ViewState
