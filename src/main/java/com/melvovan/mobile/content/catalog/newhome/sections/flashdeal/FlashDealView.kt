/*
 * Shows a horizontally scrolling row of flash deal products, with a shimmer placeholder while
 * loading and a popup opened from a tips view. initView sets up the RecyclerView and gives its
 * adapter the mutable product list. Once a lifecycle owner is attached, the skeleton is bound and
 * the view model's flash deal state is observed. Each delivered state toggles the shimmer and,
 * when it carries products, refills the list and refreshes the adapter.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.showPopUp
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.NewHomeItemDecoration
import org.koin.java.KoinJavaComponent

class FlashDealView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    SectionView<FlashDealViewModel>(context, attrs) {

    /**
     * Koin resolves this when the view is constructed, because reading .value forces the lazy
     * injection right away.
     */
    override val viewModel: FlashDealViewModel = KoinJavaComponent.inject(FlashDealViewModel::class.java).value
    /**
     * initView hands this list to the adapter. renderList later refills it in place and then
     * notifies the adapter.
     */
    private val mFlashDealsList = mutableListOf<NewHomeProductInterface>()
    /**
     * Stays null until bindSkeleton runs, so renderSkeleton uses safe calls and does nothing
     * before a lifecycle owner is attached.
     */
    private var flashDealSkeleton: ShimmeredRecyclerViewDelegate? = null

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        // The skeleton is bound before observing, so the first delivered state can already toggle
        // the shimmer. In the reverse order, that state's shimmer change would hit a null skeleton
        // and be lost.
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview).isVerticalScrollBarEnabled = false
        findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview).adapter = FlashDealAdapter(
            context, mFlashDealsList, 15, AnalyticsEvent.EventType.HP_FLASH_DEAL
        )
        findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview).addItemDecoration(
            NewHomeItemDecoration
                (SectionType.FlashDeal)
        )
        findViewById<View>(R.id.homepage_flash_deals_tips).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showPopUp(
                    context,
                    findViewById<View>(R.id.homepage_flashdeals_wrapper),
                    R.string.flash_deal_popup,
                    R.string.flash_deal_bin
                )
            }
        })
    }


    private fun bindSkeleton() {
        flashDealSkeleton = bindRvSkeleton(
            findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview),
            findViewById<ShimmerFrameLayout>(R.id.shimmer),
            R.layout.horizontal_home_product_item_skeleton
        )
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.flashDealsData.observe(lifecycleOwner, object : Observer<FlashDealViewState> {
            override fun onChanged(t: FlashDealViewState) {
                render(t!!)
            }
        })
    }

    private fun render(viewState: FlashDealViewState) {
        // An invisible state changes nothing, so the shimmer and the products stay as they were
        // last rendered.
        if (viewState.isVisible) {
            renderSkeleton(viewState.showSkeleton)
            // A state without a list, such as a loading state that only shows the skeleton, leaves
            // the products already shown in place.
            viewState.flashDealProductList?.let {
                renderList(it)
            }
        }
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        if (showSkeleton) flashDealSkeleton?.showShimmer() else flashDealSkeleton?.hideShimmer()
    }

    private fun renderList(newArrivalsList: List<NewHomeProductInterface>) {
        mFlashDealsList.clear()
        mFlashDealsList.addAll(newArrivalsList)
        // The whole list is replaced without diffing, so every item is rebound.
        findViewById<RecyclerView>(R.id.homepage_flashdeals_recyclerview).adapter?.notifyDataSetChanged()
    }

    companion object {
        const val POPUP_SIZE = 280f
    }

}
