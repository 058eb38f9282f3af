/*
 * Declares one factory method that builds an Item or returns null when none applies.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

interface Strategy {
    fun createItem(): Item?
}
