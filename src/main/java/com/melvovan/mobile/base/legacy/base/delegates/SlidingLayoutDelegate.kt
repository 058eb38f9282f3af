/*
 * Pairs a SlidingUpPanelLayout with a SlidePanelDelegate, so one call moves the outer panel and
 * also switches the inner collapsed and expanded views. Call initSlidingPanel first to attach the
 * slide listener and set up the inner panel. The collapse, expand and close methods record the
 * state in a companion field shared by every instance. setPanelDependingOnState reads that field
 * to restore the panel.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.content.Context
import android.view.View
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.ComparisonContract
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

@HandleException
class SlidingLayoutDelegate(
    context: Context,
    private var slidingUpPanelLayout: SlidingUpPanelLayout?,
    slidePanelBinding: IncludeSlidePanelBinding,
    comparationPresenter: ComparisonContract.Presenter,
    private val panelSlideListener: SlidingUpPanelLayout.PanelSlideListener,
    contract: SlidePanelContract,
) {

    private val slidePanelDelegate: SlidePanelDelegate

    init {
        slidePanelDelegate = SlidePanelDelegate(
            context = context,
            slidePanelBinding = slidePanelBinding,
            comparationPresenter = comparationPresenter,
            contract = contract,
        )
    }

    /**
     * After the layout is nulled, each panelState change here does nothing through the safe calls.
     * The inner delegate still works.
     */
    fun hideSlidingPanelForUnitTest() {
        slidingUpPanelLayout?.visibility = View.GONE
        slidingUpPanelLayout = null
    }

    fun initSlidingPanel() {
        slidingUpPanelLayout?.addPanelSlideListener(panelSlideListener)
        slidePanelDelegate.initSlidePanel()
    }

    /**
     * Hides the panel without changing the shared state, unlike closePanel.
     */
    fun setInitialStatePanel() {
        slidingUpPanelLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
    }

    fun collapsePanel() {
        slidingUpPanelLayout?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
        slidePanelDelegate.collapsePanel()
        SLIDING_PANEL_STATE = SLIDING_PANEL_MINIMIZED
    }

    fun expandPanel() {
        slidingUpPanelLayout?.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        slidePanelDelegate.expandPanel()
        SLIDING_PANEL_STATE = SLIDING_PANEL_OPENED
    }

    fun closePanel() {
        slidingUpPanelLayout?.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
        SLIDING_PANEL_STATE = SLIDING_PANEL_CLOSED
    }

    /**
     * Replays the stored state. Any value other than 1 or 2, including the initial 0, closes the
     * panel.
     */
    fun setPanelDependingOnState() {
        when (SLIDING_PANEL_STATE) {
            SLIDING_PANEL_MINIMIZED -> collapsePanel()
            SLIDING_PANEL_OPENED -> expandPanel()
            else -> closePanel()
        }
    }

    fun updateComparableProducts(productList: List<ProductModelInterface>) {
        slidePanelDelegate.updateComparableProducts(productList)
    }

    /**
     * Expands only the outer layout and leaves the inner views and the shared state unchanged.
     */
    fun setExpandedPanelState() {
        slidingUpPanelLayout?.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
    }

    companion object {
        const val SLIDING_PANEL_CLOSED = 0
        const val SLIDING_PANEL_MINIMIZED = 1
        const val SLIDING_PANEL_OPENED = 2

        /**
         * A mutable companion field, so its value is shared by all instances and outlives any
         * single one.
         */
        var SLIDING_PANEL_STATE = SLIDING_PANEL_CLOSED
    }
}
