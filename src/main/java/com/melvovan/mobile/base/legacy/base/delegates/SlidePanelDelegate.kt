/*
 * Drives a comparison slide panel held in an included layout binding. It shows product thumbnails
 * in a five-column grid and switches between collapsed and expanded views. Call initSlidePanel
 * first: it creates the adapter, gives it compareImageList and connects the open and overflow
 * buttons to the SlidePanelContract host. updateComparableProducts refills that same list and then
 * notifies the adapter.
 */
package com.melvovan.mobile.base.legacy.base.delegates

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.CompareImageAdapter
import com.melvovan.mobile.content.catalog.legacy.catalog.comparison.ComparisonContract
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

@HandleException
class SlidePanelDelegate(
    private val context: Context,
    slidePanelBinding: IncludeSlidePanelBinding,
    private val comparationPresenter: ComparisonContract.Presenter,
    private val contract: SlidePanelContract,
) {
    private var compareImageAdapter: CompareImageAdapter? = null

    private var openButton: TextView? = slidePanelBinding.slideOpen
    private var expandedSlide: RelativeLayout? = slidePanelBinding.expandedSlide
    private var collapseSlide: RelativeLayout? = slidePanelBinding.collapseSlide
    private var productImageRecyclerView: RecyclerView? = slidePanelBinding.productImageRecyclerView
    private var slideOverflowButton: ImageButton? = slidePanelBinding.slideOverflowMenu

    /**
     * Declared val and only cleared and refilled, so the reference given to the adapter in
     * initSlidePanel keeps pointing at current data.
     */
    private val compareImageList: MutableList<ProductModelInterface> = ArrayList()

    fun initSlidePanel() {
        compareImageAdapter = CompareImageAdapter(context, comparationPresenter)
            .apply {
                productList = compareImageList
            }

        productImageRecyclerView?.apply {
            layoutManager = GridLayoutManager(context, 5)
            adapter = compareImageAdapter
        }

        openButton?.setOnClickListener {
            contract.onOpenSlideClick()
        }

        slideOverflowButton?.setOnClickListener {
            contract.onSlideOverflowClick(it)
        }
    }

    /**
     * The hidden view is set INVISIBLE rather than GONE, so it keeps its layout space.
     */
    fun collapsePanel() {
        collapseSlide?.visibility = View.VISIBLE
        expandedSlide?.visibility = View.INVISIBLE
    }

    fun expandPanel() {
        if (expandedSlide != null && collapseSlide != null) {
            expandedSlide?.visibility = View.VISIBLE
            collapseSlide?.visibility = View.INVISIBLE
        }
    }

    fun updateComparableProducts(productList: List<ProductModelInterface>) {
        // Without a recycler view the list is left alone. Before initSlidePanel the list is still
        // refilled, but nothing is notified because the adapter is null.
        if (productImageRecyclerView != null) {
            compareImageList.clear()
            compareImageList.addAll(productList)
            compareImageAdapter?.let {
                it.notifyDataSetChanged()
                // Scrolls back so the refreshed grid is shown from its first item.
                productImageRecyclerView?.smoothScrollToPosition(0)
            }
        }
    }
}
