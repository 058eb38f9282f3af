/*
 * Declares one share action for views that can share their content.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

interface ShareView {
    fun share()
}
