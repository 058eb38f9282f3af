/*
 * Collapses the fragment's sliding up panel on click, whichever view was clicked.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout

internal class CollapsePanelClickListener(private val fragment: ProductDetailFragmentV3RKt) : View.OnClickListener {
    override fun onClick(view: View?) {
        // This is null when the fragment has no view, and then the click does nothing.
        val layout = fragment.view?.findViewById<SlidingUpPanelLayout>(R.id.sliding_layout)
        layout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }
}
