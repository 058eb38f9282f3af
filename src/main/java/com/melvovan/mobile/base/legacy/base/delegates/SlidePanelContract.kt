/*
 * Callbacks a host implements for the slide panel's open and overflow buttons.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.view.View

interface SlidePanelContract {

    fun onOpenSlideClick()

    fun onSlideOverflowClick(view: View)
}
