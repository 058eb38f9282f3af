/*
 * Shows a horizontally scrolling strip of sticky banners that the view model fetches, with
 * skeleton placeholders shown while data is pending. onCreateView registers the LiveData observer
 * before it inflates the binding. onViewCreated then builds the adapter and shimmer delegate that
 * the observer uses, and starts the first fetch. Each emission updates the adapter, hides the
 * placeholders and collapses the whole fragment view when nothing is left. Dismissing a banner
 * removes it locally, logs a close event and hands the shortened list back to the view model.
 * Tapping a banner logs analytics, opens the linked page through the hosting activity and tracks
 * the click.
 */
package com.melvovan.mobile.product.stickybanners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.FragmentStickyBannerBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.content.stickybanners.MarginItemDecoration
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.stickybanners.adapters.StickyBannerAdapter
import com.melvovan.mobile.product.stickybanners.viewmodels.StickyBannerViewModel
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.track.trackBannerClick
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

class StickyBannerFragment : BaseFragment(), KoinComponent {
    /**
     * Resolved from Koin when the fragment is constructed, so it exists before any lifecycle
     * callback runs.
     */
    private val stickyBannerViewModel: StickyBannerViewModel = get()
    /**
     * The adapter and shimmerDelegate are only assigned in onViewCreated. Anything that touches
     * them before that throws, and the surrounding catch blocks swallow the error.
     */
    private lateinit var stickyBannerAdapter: StickyBannerAdapter
    private lateinit var binding: FragmentStickyBannerBinding
    private lateinit var shimmerDelegate: ShimmeredRecyclerViewDelegate


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The observer is attached to the view lifecycle before the view exists. LiveData
            // delivers values only once that lifecycle is started, which happens after
            // onViewCreated has created the adapter and shimmer delegate.
            initStickyBanner()
            binding = FragmentStickyBannerBinding.inflate(inflater, container, false)
            return binding.root
        }catch(e:Exception){

            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            // Returning null leaves the fragment without a view. onViewCreated is then not called.
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // The safe call skips the whole list setup if the binding has no recycler view.
            binding.stickyBannersRecyclerview?.apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // The adapter starts empty. Real banners arrive later through updateList in the
                // observer.
                val data = mutableListOf<StickyBanner>()
                stickyBannerAdapter = StickyBannerAdapter(data, context, dismissBanner, onBannerClick)
                adapter = stickyBannerAdapter
                // The dimension is converted to pixels and truncated to an int before it is used
                // as item spacing.
                val spacingHorizontal = resources.getDimension(R.dimen._4sdp).toInt()
                addItemDecoration(MarginItemDecoration(spacingHorizontal))
            }

            // Ten skeleton rows using the sticky banner skeleton layout cover the list until the
            // first SUCCESS or EMPTY emission hides them.
            shimmerDelegate = ShimmeredRecyclerViewDelegate.Builder(
                this, binding.shimmer, binding.stickyBannersRecyclerview
            ).itemCount(10).layoutId(R.layout.sticky_banner_item_skeleton).build()

            shimmerDelegate.showShimmer()

            // The fetch comes after the shimmer is shown, so the placeholders are already visible
            // if the response is quick.
            stickyBannerViewModel.fetchStickyBanners()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    private fun initStickyBanner() {
        try {
            stickyBannerViewModel.stickyBannerLiveData.observe(viewLifecycleOwner, Observer { response ->
                try {
                    // A null response, or any status other than these three, leaves the current
                    // list and shimmer unchanged.
                    when (response?.status) {
                        STATUS.SUCCESS -> {
                            response?.data?.let {
                                // The payload is cast to a collection of StickyBanner and copied
                                // into a new mutable list, so the adapter does not share the view
                                // model's list.
                                stickyBannerAdapter.updateList((it as Collection<StickyBanner>).toMutableList())
                                shimmerDelegate.hideShimmer()
                                updateVisibilityForEmpty()
                            }
                        }

                        STATUS.EMPTY -> {
                            // Both actions here run only when the response carries non-null data.
                            // An EMPTY response with null data does not hide the shimmer or clear
                            // the list.
                            response?.data?.let {
                                shimmerDelegate.hideShimmer()
                                stickyBannerAdapter.updateList(mutableListOf())
                                updateVisibilityForEmpty()
                            }
                        }

                        STATUS.ERROR -> {
                            // On error the skeleton is shown again rather than the list being
                            // cleared, so the view stays visible with placeholders.
                            shimmerDelegate.showShimmer()
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initStickyBanner\$lambda\$4\$lambda\$3", e, "Product")
                }
            })
        }catch (e:Exception){
            HandleExceptionUtils.handleException("initStickyBanner", e, "Product")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Banners are fetched again on every resume, including the first one that follows
            // onViewCreated's fetch.
            stickyBannerViewModel.fetchStickyBanners()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }
    private fun updateVisibilityForEmpty() {
        try {
            // The whole fragment view is hidden, not just the list, so an empty banner set takes
            // up no space in the host layout.
            val visibility = if (stickyBannerAdapter.banners.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            view?.visibility = visibility
        }catch (e:Exception){
            HandleExceptionUtils.handleException("updateVisibilityForEmpty", e, "Product")
        }
    }

    /**
     * Receives the adapter position of the closed banner. It does nothing while the list is empty.
     */
    private val dismissBanner = { position: Int ->
        try {
            if (stickyBannerAdapter.banners.isNotEmpty()) {
                // The close event is logged only for a position inside the current list. It
                // carries the banner's display name as computed by getDisplayName.
                if (position in 0..stickyBannerAdapter.banners.lastIndex) {
                    val dismissedBanner = stickyBannerAdapter.banners[position]
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLOSE)
                            .withBundle(
                                AnalyticsBundleFactory.getCategoryPDPBannerCLoseEventParams(
                                    getDisplayName(dismissedBanner)
                                )
                            )
                            .build()
                    )
                }
                // The list is replaced with a modified copy rather than changed in place, and the
                // copy is what the adapter then exposes.
                stickyBannerAdapter.banners = stickyBannerAdapter.banners.toMutableList().apply { removeAt(position) }
                stickyBannerAdapter.notifyItemRemoved(position)
                // Items after the removed one shift down by one, so they are rebound to refresh
                // any position-dependent state; for 5 banners and position 1, this covers
                // positions 1 to 3 after removal.
                stickyBannerAdapter.notifyItemRangeChanged(
                    position,
                    stickyBannerAdapter.banners.size - position
                )
                // Removing the last banner brings the size to zero, which collapses the fragment
                // view.
                updateVisibilityForEmpty()

                // The view model receives the remaining banners after the adapter has been
                // updated.
                stickyBannerViewModel.updateBanners(stickyBannerAdapter.banners)
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("dismissBanner\$lambda\$6", e, "Product")
        }
    }

    /**
     * Any exception in the inner block is caught there, so the outer catch only sees failures that
     * happen outside it.
     */
    private val onBannerClick = { stickyBanner: StickyBanner ->

        try {
            // The JSON object is filled with the five pageInfo fields and passed as the page
            // descriptor to the activity's page navigation.
            val obj = JSONObject()
            try {
                // Analytics and navigation happen only when the banner has pageInfo. Without it,
                // the banner still goes through the click tracking below.
                stickyBanner.pageInfo?.let {
                    obj.put("pageType", it.pageType)
                    obj.put("data", it.data)
                    obj.put("pageName", it.pageName)
                    obj.put("rewardsCode", it.rewardsCode)
                    obj.put("promoCode", it.promoCode)

                    logAnalyticsTap(stickyBanner)
                    val baseActivity = baseActivity
                    // Navigation is skipped silently if the hosting activity does not implement
                    // BaseActivityInterface.
                    if (baseActivity is BaseActivityInterface) {
                        baseActivity.handlePageInfoIntent(
                            obj,
                            null,
                            stickyBanner.url
                        )
                    }
                }
                // A missing URL is sent as an empty string. The position argument is always "1"
                // and the page name may be null.
                trackBannerClick(
                    baseActivity as Context?,
                    "top_single_banner",
                    "click",
                    stickyBanner.url ?: "",
                    "1",
                    stickyBanner.pageInfo?.pageName
                )
            } catch (e: Exception) {
                // Errors here are logged at debug level and reported through the exception
                // handler.
                Timber.d("Sticky banner click exception")
                HandleExceptionUtils.handleException("onBannerClick", e, "Product")
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onBannerClick\$lambda\$8", e, "Product")
        }
    }

    private fun logAnalyticsTap(banner: StickyBanner) {
        try {
            activity?.let {
                // ProductService comes from the global Koin context and decides which screen type
                // the click is attributed to.
                val domainService: ProductService? = GlobalContext.get().get<ProductService>()
                // The product detail check runs first, so an activity that matches both checks is
                // reported with the PDP parameters.
                if (domainService?.isProductDetailActivity(activity as Context) == true) {
                    // Both branches log the same two events, a banner click that excludes FA and a
                    // select-promotion event labelled "sticky banner". They differ only in
                    // choosing PDP or PLP parameters for the click event.
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                            .withBundle(
                                AnalyticsBundleFactory.getCategoryPDPBannerClickEventParams(
                                    getDisplayName(
                                        banner
                                    )
                                )
                            )
                            .build()
                    )
                    logSimpleEvent(
                        AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                        AnalyticsBundleFactory.getPromotionBannerEvent(
                            "sticky banner",
                            getDisplayName(banner)
                        )
                    )
                } else if (domainService?.isProductListActivity(activity as Context) == true) {
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                            .withBundle(
                                AnalyticsBundleFactory.getCategoryPLPBannerClickEventParams(
                                    getDisplayName(
                                        banner
                                    )
                                )
                            )
                            .build()
                    )
                    logSimpleEvent(
                        AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                        AnalyticsBundleFactory.getPromotionBannerEvent(
                            "sticky banner",
                            getDisplayName(banner)
                        )
                    )
                } else {
                    // Reached when the service is missing or the activity is neither screen type,
                    // so no click analytics are sent.
                    Timber.d("stickybanner Could not log sticky banner click analytics")
                }
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("logAnalyticsTap", e, "Product")
        }
    }

    /**
     * Builds the banner label by rendering each HTML field to plain text. For example, displayName
     * "<b>Sale</b>" and secondaryDisplayName "Today" give "Sale Today". With only displayName the
     * result keeps a trailing space ("Sale "), and with neither field it is an empty string.
     */
    private fun getDisplayName(banner: StickyBanner): String? {
        try {
            val displayString = StringBuilder()
            banner.displayName?.let {
                displayString.append(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
                displayString.append(" ")
            }
            banner.secondaryDisplayName?.let {
                displayString.append(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

            return displayString.toString()
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
            // Null is returned only when rendering throws. Callers pass it on to the analytics
            // bundle factories as is.
            return null
        }
    }
}
