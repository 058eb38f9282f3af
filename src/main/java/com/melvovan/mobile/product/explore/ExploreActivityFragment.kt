/*
 * Shows a two-column grid of explore sections loaded from a view model, with a shimmer skeleton
 * while loading, and turns a tap on an option into navigation plus analytics. onViewCreated first
 * builds the grid and skeleton in initView, then attaches two observers to the same live data and
 * then asks the view model to load. The data observer converts results into Groupie sections or,
 * on error, asks a host ExploreActivity to show an error page. The loading observer only toggles
 * the skeleton. Taps go through gotoPage, which picks a deep-link intent, a product-list intent or
 * plain link routing.
 */
package com.melvovan.mobile.product.explore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.delegates.ShimmerDelegate
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkResolver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentExplorePageBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.explore.model.data.SectionType
import com.melvovan.mobile.product.explore.view.ExploreActivity
import com.melvovan.mobile.product.explore.view.ExploreOptionItem
import com.melvovan.mobile.product.explore.view.ExploreOptionItemSkeleton
import com.melvovan.mobile.product.explore.view.ExploreSectionHeader
import com.melvovan.mobile.product.explore.view.ExploreSectionHeaderSkeleton
import com.melvovan.mobile.product.explore.viewmodel.ExploreData
import com.melvovan.mobile.product.explore.viewmodel.ExploreTabViewModel
import com.melvovan.mobile.product.ext.replaceURLDash
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import java.net.SocketTimeoutException
import java.util.Locale
import org.koin.core.component.get

/**
 * The class is open, and the intent overload of openPageByLink is protected open, so subclasses
 * can change how a built intent is launched.
 */
open class ExploreActivityFragment : HomeFragment(), ProductComponent {

    private lateinit var binding: FragmentExplorePageBinding
    /**
     * Resolved through Koin's get() when the fragment object is constructed, not when the view is
     * created.
     */
    private val exploreTabViewModel: ExploreTabViewModel = get()
    /**
     * Stays null until initShimmer runs; showSkeleton and hideSkeleton use safe calls, so they do
     * nothing before then.
     */
    private var exploreSkeleton: ShimmerDelegate? = null
    /**
     * spanCount is set to 2 in initView before the layout manager reads it.
     */
    val exploreAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Null data is ignored, so neither the content nor the timing trace changes. Non-null data is
     * rendered and then ends the load trace with the current time.
     */
    private val exploreDataObserver =
        object : BaseAndroidLifecycleObserver<ExploreData, Throwable>(baseActivity) {
            override fun onComplete(exploreDataBean: ExploreData?) {
                if (exploreDataBean != null) {
                    showExploreContent(exploreDataBean)
                    OptimizeEventManager.getInstance().trackEnd(
                        OptimizeEventManager.TrackPage.ExplorePageLoadData,
                        System.currentTimeMillis(),
                        OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore
                    )
                }
            }

            override fun onGetErrorMessage(e: Throwable) {
                // The failure path ends the same trace with 0 in place of a timestamp.
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ExplorePageLoadData,
                    0,
                    OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore
                )
                // SERVER_ERROR is chosen only when the network is reachable and the error is not a
                // timeout. A SocketTimeoutException on a working connection is reported as
                // NO_INTERNET.
                val errorType =
                    if (NetworkUtil.isNetworkAvailable(this@ExploreActivityFragment.baseActivity) && e !is SocketTimeoutException) {
                        BaseCallback.NetworkErrorType.SERVER_ERROR
                    } else {
                        BaseCallback.NetworkErrorType.NO_INTERNET
                    }
                val activity = this@ExploreActivityFragment.activity
                // Skipped when the fragment is detached or the host is not an ExploreActivity.
                // Otherwise the host shows the error page and is flagged to reload explore later.
                if (isAdded && activity != null) {
                    (activity as? ExploreActivity)?.run {
                        showErrorFragment(errorType)
                        setNeedRefreshExplore(true)
                    }
                }
            }
        }

    /**
     * Every status other than LOADING, success or error alike, hides the skeleton.
     */
    private val exploreLoadingObserver = Observer<ViewData<*, Throwable>> {
        if (ViewData.Status.LOADING == it.status) {
            showSkeleton()
        } else {
            hideSkeleton()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentExplorePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Both observers are tied to the view lifecycle. If getExploreLiveData returns null,
        // nothing is observed, but getExplore is still called.
        exploreTabViewModel.getExploreLiveData()?.observe(viewLifecycleOwner, exploreDataObserver)
        exploreTabViewModel.getExploreLiveData()?.observe(viewLifecycleOwner, exploreLoadingObserver)
        exploreTabViewModel.getExplore()
    }

    fun initView() {
        with(exploreAdapter) {
            // Only option items react; other items such as headers are ignored. The "type"
            // parameter is the option id as a string, or empty when the id is null.
            setOnItemClickListener { item, _ ->
                if (item is ExploreOptionItem) {
                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_CATEGORY_SELECTION)
                            .withBundle(
                                AnalyticsBundleFactory.getExploreEventParams(item.option.displayName).apply {
                                    putString(
                                        "type",
                                        item.option.id?.toString() ?: ""
                                    )
                                }
                            )
                            .build()
                    )
                    gotoPage(item.option, item.sectionName)
                }
            }
            spanCount = 2
        }

        // The adapter's spanSizeLookup lets each Groupie item choose how many of the two columns
        // it spans.
        binding.rvExplore.layoutManager =
            GridLayoutManager(requireContext(), exploreAdapter.spanCount).apply {
                spanSizeLookup = exploreAdapter.spanSizeLookup
            }
        binding.rvExplore.adapter = exploreAdapter
        // Runs after rvExplore has its adapter, because the shimmer delegate is built with a
        // show/hide callback on rvExplore.
        initShimmer()
    }

    private fun initShimmer() {
        // A separate adapter feeds the placeholder grid. It holds three fixed sections of 8, 6 and
        // 10 skeleton items, whatever the real data contains.
        GroupAdapter<GroupieViewHolder>().apply adapter@{
            this.spanCount = 2
            binding.rvShimmerExplore.layoutManager =
                GridLayoutManager(requireContext(), spanCount).apply {
                    spanSizeLookup = this@adapter.spanSizeLookup
                }
            clear()
            addAll(
                listOf(
                    Section(
                        ExploreSectionHeaderSkeleton(),
                        List(8) { ExploreOptionItemSkeleton() }
                    ),
                    Section(
                        ExploreSectionHeaderSkeleton(),
                        List(6) { ExploreOptionItemSkeleton() }
                    ),
                    Section(
                        ExploreSectionHeaderSkeleton(),
                        List(10) { ExploreOptionItemSkeleton() }
                    )
                )
            )
            binding.rvShimmerExplore.adapter = this
            exploreSkeleton = ShimmerDelegate(
                this@ExploreActivityFragment,
                binding.shimmerExplore,
                ShimmerDelegate.createShowHideCallback(binding.rvExplore)
            )
        }
    }

    fun showSkeleton() {
        exploreSkeleton?.showShimmer()
    }

    fun hideSkeleton() {
        exploreSkeleton?.stopShimmer()
    }

    /**
     * Three routes are tried in order. A path of "/info/links" goes through DeepLinkResolver. A
     * Special section whose path does not end in "/store" becomes a product-list intent. Anything
     * else is opened as a URL. A null url becomes "", which matches neither intent route.
     */
    private fun gotoPage(
        option: ExploreData.ExploreOption,
        sectionName: String?
    ) {
        val url = option.url.orEmpty()
        val id = option.id
        val urlName = option.urlName
        val context = requireContext()
        var intent: Intent? = null

        // The path is lowercased with Locale.US, so "/Info/Links" also matches. A null path never
        // matches.
        if ("/info/links" == Uri.parse(url).path?.lowercase(Locale.US)) {
            DeepLinkResolver.resolveUrl(context, url).apply {
                this?.run {
                    intent = this.intent?.apply {
                        putExtra(
                            "navigation_task_root_id",
                            R.id.explore_dest
                        )
                        // On this route, both the list name and the list id come from urlName with
                        // replaceURLDash applied.
                        putExtra(
                            "select_item_item_list_name",
                            urlName?.replaceURLDash()
                        )
                        putExtra(
                            "select_item_item_list_id",
                            urlName?.replaceURLDash()
                        )
                    }
                }
            }
        } else if (SectionType.Special.key.equalsIgnoreCase(sectionName) &&
                   Uri.parse(url).path?.lowercase(Locale.US)?.endsWith("/store") != true
        ) {
            BaseProductListActivityRHelper.parseUrl2Intent(context, url)?.apply {
                intent = this.apply {
                    putExtra(
                        "navigation_task_root_id",
                        R.id.explore_dest
                    )
                    putExtra(
                        "select_item_item_list_name",
                        urlName?.replaceURLDash()
                    )
                    putExtra(
                        "select_item_item_list_id",
                        id?.toString() ?: ""
                    )
                }
            }
        }
        // The intent is also null when the resolver or parseUrl2Intent returns null or when the
        // resolved intent is null. In those cases the URL fallback below is used.
        if (intent != null) {
            // categoryId is attached only when the id's string form is non-blank.
            if (id?.toString().isNotNullOrBlank()) {
                intent?.putExtra("categoryId", id?.toString() ?: "")
            }
            openPageByLink(intent!!, context)
        } else {
            // The fallback adds query parameters: an option with id 12 and url "/sale" becomes
            // "/sale?categoryId=12&navigation_task_root_id=" followed by the destination id. If
            // building the URL throws, the unmodified url is opened instead.
            runCatching {
                val uri = Uri.parse(url).buildUpon()
                if ((id?.toString() ?: "").isNotNullOrBlank()) {
                    uri.appendQueryParameter(
                        "categoryId",
                        id?.toString() ?: ""
                    ).toString()
                }
                uri.appendQueryParameter(
                    "navigation_task_root_id",
                    R.id.explore_dest.toString()
                )
                val newUrl = uri.toString()
                openPageByLink(newUrl, context)
            }.onFailure {
                openPageByLink(url, context)
            }
        }

        // log event
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.EXPLORE_NAVIGATION)
                .withBundle(
                    AnalyticsBundleFactory.getExploreNavigationEventParams(sectionName, UrlUtils.getURLPath(url))
                )
                .build()
        )
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder().asName("explore_select_menu").build()
        )
    }

    /**
     * Routing uses requireActivity(), while the transition uses the passed context cast to
     * Activity. Any failure, including that cast, is logged instead of thrown.
     */
    private fun openPageByLink(urlLink: String, context: Context) {
        runCatching {
            val linkRouter = LinkRouter()
            val parse = Uri.parse(urlLink)
            linkRouter.route(parse, requireActivity())
            (context as Activity).overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }

    /**
     * Any exception from startActivity or the Activity cast is logged and swallowed, so a tap
     * never crashes the fragment.
     */
    protected open fun openPageByLink(intent: Intent, context: Context) {
        runCatching {
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }

    private fun showExploreContent(exploreData: ExploreData) {
        val updates = convertToSections(exploreData)
        // Groupie's update diffs the new section list against the current groups instead of
        // rebuilding the list.
        exploreAdapter.update(updates)
    }

    /**
     * Each section name is passed to its option items, and gotoPage later compares it with
     * SectionType.Special.
     */
    private fun convertToSections(exploreData: ExploreData) =
        exploreData.sections.map { groupData ->
            Section(
                ExploreSectionHeader(groupData.title, groupData.name),
                groupData.items.map { ExploreOptionItem(it, groupData.name) }
            )
        }

    companion object {
        /**
         * Builds an instance with no arguments, since everything it shows comes from the view
         * model.
         */
        fun newInstance() = ExploreActivityFragment()
    }
}
