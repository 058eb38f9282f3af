/*
 * Callback contract with one method that receives a boolean visibility flag.
 */
package com.melvovan.mobile.base.legacy.base

interface NavDisplayListener {
    fun isVisible(visible: Boolean)
}
