/*
 * Shows a horizontal strip of sticky banners from a shared view model, with shimmer placeholders
 * while data loads. onCreateView registers the LiveData observer, onViewCreated builds the
 * RecyclerView, adapter and shimmer delegate and then starts a fetch, and onResume fetches again.
 * EMPTY or SUCCESS emissions replace the adapter list and hide the shimmer, while ERROR shows the
 * shimmer again. Dismissing a banner logs analytics, drops it from the adapter, hides the
 * activity's sticky header container once none remain, and writes the shorter list back to the
 * view model. Tapping a banner packs its page info into JSON and hands it to the host activity.
 */
package com.melvovan.mobile.content.stickybanners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.melvovan.mobile.content.stickybanners.adapters.StickyBannerAdapter
import com.melvovan.mobile.content.stickybanners.viewmodels.StickyBannerViewModel

import org.json.JSONObject
import org.koin.core.component.KoinComponent

import timber.log.Timber

class StickyBannerFragment : BaseFragment(), KoinComponent {

    /**
     * Resolved from the Koin root scope rather than a fragment-bound scope, so its lifetime is not
     * tied to this fragment.
     */
    private val stickyBannerViewModel: StickyBannerViewModel = getKoin().scopeRegistry.rootScope.get()

    /**
     * Example: banners [A, B, C] with position 1 become [A, C]; notifyItemRemoved(1) animates B
     * out and notifyItemRangeChanged(1, 2 - 1 = 1) rebinds C so it is bound with its new index.
     */
    private val dismissBanner: (position: Int) -> Unit = { position ->
        if (stickyBannerAdapter.banners.isNotEmpty()) {

            // getOrNull skips the close event when the position is out of range instead of
            // throwing.
            stickyBannerAdapter.banners.getOrNull(position)?.let {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLOSE)
                            .withBundle(AnalyticsBundleFactory.getCategoryPDPBannerCLoseEventParams(getDisplayName(it)))
                            .build()
                    )
            }

            stickyBannerAdapter.banners = stickyBannerAdapter.banners.filterIndexed { index, _ -> index != position }
            stickyBannerAdapter.notifyItemRemoved(position)
            stickyBannerAdapter.notifyItemRangeChanged(
                position,
                stickyBannerAdapter.banners.size - position
            )

            // The container belongs to the host activity, not this fragment's view, so the whole
            // sticky header area collapses.
            if (stickyBannerAdapter.banners.isEmpty()) {
                activity?.findViewById<ViewGroup>(R.id.sticky_header_container)?.visibility =
                    View.GONE
            }

            //Updates the StickyBannerLiveData list
            this.stickyBannerViewModel.updateBanners(stickyBannerAdapter.banners)
        }
    }

    /**
     * Banners without pageInfo do nothing on tap: no analytics and no navigation.
     */
    private val onBannerClick: (StickyBanner) -> Unit = {
        val pageData = JSONObject()
        try {
            it.pageInfo?.apply {
                pageData.put("pageType", this.pageType)
                pageData.put("data", this.data)
                pageData.put("pageName", this.pageName)
                pageData.put("rewardsCode", this.rewardsCode)
                pageData.put("promoCode", this.promoCode)
                logAnalyticsTap(it)
                // The JSON object, a null second argument and the banner's url are passed on; any
                // exception from building the JSON or from navigation is caught below and
                // reported.
                baseActivity.handlePageInfoIntent(pageData, null, it.url)
            }
        } catch (e: Exception) {
            Timber.d("Sticky banner click exception")
            HandleExceptionUtils.handleException("onBannerClick", e, "Product")
        }

    }

    private lateinit var stickyBannerAdapter: StickyBannerAdapter

    private lateinit var shimmerDelegate: ShimmeredRecyclerViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initStickyBanner()
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_sticky_banner, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.sticky_banners_recyclerview)
        if (recyclerView != null) {
            recyclerView.context.let {
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    setHasFixedSize(true)
                    // Starts empty; the observer registered in initStickyBanner fills it once the
                    // view model emits.
                    stickyBannerAdapter =
                        StickyBannerAdapter(mutableListOf(), it, dismissBanner, onBannerClick)
                    adapter = stickyBannerAdapter
                    val offsetItemDecoration =
                        MarginItemDecoration(
                            resources.getDimension(R.dimen._4sdp).toInt()
                        )
                    addItemDecoration(offsetItemDecoration)
                }
            }


        }


        // Ten skeleton rows overlay the same RecyclerView until an EMPTY or SUCCESS emission hides
        // them.
        shimmerDelegate = ShimmeredRecyclerViewDelegate.Builder(
            this,
            requireView().findViewById(R.id.shimmer),
            requireView().findViewById(R.id.sticky_banners_recyclerview)
        )
            .itemCount(10)
            .layoutId(R.layout.sticky_banner_item_skeleton)
            .build()
        shimmerDelegate.showShimmer()


        // onResume also runs after this on first display, so the fetch is triggered there as well
        // as on every return to the foreground.
        stickyBannerViewModel.fetchStickyBanners()
    }

    private fun initStickyBanner() {
        // The observer is registered from onCreateView with the view lifecycle as owner, before
        // onViewCreated creates the adapter and shimmer delegate; an emission delivered before
        // onViewCreated would touch uninitialized lateinit fields.
        stickyBannerViewModel.stickyBannerLiveData.observe(viewLifecycleOwner, Observer {
            // A null wrapper, or any status other than the three below, leaves the list and
            // shimmer untouched.
            when (it?.status) {
                STATUS.EMPTY -> {
                    // EMPTY only clears the list when the emission still carries non-null data.
                    it.data?.let {
                        shimmerDelegate.hideShimmer()
                        stickyBannerAdapter.updateList(ArrayList())
                    }
                }

                STATUS.SUCCESS -> {
                    it.data?.let { lst ->
                        stickyBannerAdapter.updateList(lst.toMutableList())
                        shimmerDelegate.hideShimmer()
                    }
                }

                // The current list is kept and the shimmer is shown again over it.
                STATUS.ERROR -> {
                    shimmerDelegate.showShimmer()
                }

                else -> {
                    //Do Nothing
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        stickyBannerViewModel.fetchStickyBanners()
    }

    /**
     * Only product detail and product list hosts get a click event, each with its own bundle;
     * other hosts just write a debug log, and a detached fragment logs nothing.
     */
    private fun logAnalyticsTap(bannerData: StickyBanner) {
        activity?.let {
            if (it is ProductDetailActivity) {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                            .withBundle(AnalyticsBundleFactory.getCategoryPDPBannerClickEventParams(getDisplayName(bannerData)))
                            .build()
                    )
            } else if (it is BaseProductListActivityR) {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                            .withBundle(AnalyticsBundleFactory.getCategoryPLPBannerClickEventParams(getDisplayName(bannerData)))
                            .build()
                    )
            } else {
                Timber.d("stickybanner Could not log sticky banner click analytics")
            }
        }
    }

    /**
     * HTML in both names is rendered to plain text. Example: displayName "<b>Sale</b>" and
     * secondaryDisplayName "Today" give "Sale Today"; only displayName gives "Sale " with a
     * trailing space; neither gives an empty string.
     */
    private fun getDisplayName(bannerData: StickyBanner): String {
        val displayNameBuilder = StringBuilder()

        if (!bannerData.displayName.isNullOrEmpty()) {
            displayNameBuilder.append(HtmlCompat.fromHtml(bannerData.displayName ?: "", 0))
                .append(" ")
        }

        if (!bannerData.secondaryDisplayName.isNullOrEmpty()) {
            displayNameBuilder.append(
                HtmlCompat.fromHtml(
                    bannerData.secondaryDisplayName ?: "",
                    0
                )
            )
        }
        return displayNameBuilder.toString()
    }
}
