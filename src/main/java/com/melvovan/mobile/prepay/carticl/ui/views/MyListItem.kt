/*
 * A menu item labelled with the lists string, whose visibility is fixed when it is created.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import com.melvovan.mobile.prepay.R

internal class MyListItem(private val visible: Boolean) : Item {
    override fun nameResId(): Int {
        return R.string.ids_lbl_mylists
    }

    override fun isVisible(): Boolean {
        return visible
    }
}
