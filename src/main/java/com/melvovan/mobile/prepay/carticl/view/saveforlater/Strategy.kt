/*
 * Common contract for building one tab entry, where null means the tab is absent.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

interface Strategy {

    fun createItem(): Item?

}
