/*
 * Shows the personalized home page as a RecyclerView of section items, rebuilt each time the
 * activity-shared PhViewModel emits a view state. The view model drives most of the screen: its
 * view state stream is turned into an ordered list of visible items, its ccl stream can open a
 * location confirmation dialog, and its LiveData flags open the interests sheet, the loading
 * dialog, the permission check or a scroll to the explore-more section. Scrolling pins the
 * explore-more tabs into a sticky container, toggles a back-to-top button and reports which
 * sections are on screen. Every callback wraps its body in try/catch and passes exceptions to
 * HandleExceptionUtils with a label, so a failing step is logged and skipped instead of crashing.
 * Views are bound in onViewCreated, the Rx streams are cleared in onDestroyView, and the
 * permission handler and preference subscription are released in onDestroy.
 */
package com.melvovan.mobile.product.newhome.personalized

import android.content.ComponentCallbacks
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableCartNoLoading
import com.melvovan.mobile.commons.utils.legacy.isAndroidOrderHistoryNoLoading
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.toast.dp2px
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.prefetch.PrefetchViewModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.refresh.OnRefreshListener
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.FragmentHomePersonalizedBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.initHomePageCommsDialogHandler
import com.melvovan.mobile.product.ext.isFullyDisplayedInScrollView
import com.melvovan.mobile.content.catalog.newhome.NewHomeItemDecoration
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.newhome.personalized.sections.more.MoreSection
import com.melvovan.mobile.product.newhome.personalized.sections.more.MoreView
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.onboarding.fragment.InterestedBottomSheetStep1
import com.melvovan.mobile.product.onboarding.views.InterestedProgressDialog
import com.melvovan.mobile.product.track.trackBannerClick
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Open so a subclass can override getSectionByType. The secondary Parcel constructor at the end
 * ignores its argument and delegates to the empty constructor.
 */
open class PhFragment() : HomeFragment(), ProductComponent {
    /**
     * Set in onCreateView. bindViews copies its child views into the fields below, so those fields
     * stay null until onViewCreated has run.
     */
    var binding: FragmentHomePersonalizedBinding? = null

    private var errorView: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null
    private var tvErrorStatus: TextView? = null
    private var stickyContainer: FrameLayout? = null
    private var btnTop: ConstraintLayout? = null
    private var homeBanner: ConstraintLayout? = null
    private var homePageCommsDialogHandler: ICommunicationDialogHandler? = null
    /**
     * The ordered items currently meant to be on screen. updateSectionsByVisibility rebuilds it,
     * updateSections pushes it to the adapter, and initRecyclerView seeds the adapter from it, so
     * a recreated view shows the last list straight away.
     */
    internal val sections = mutableListOf<Group>()

    /**
     * Held by the fragment rather than the view, so it outlives onDestroyView. initRecyclerView
     * clears and refills it for each new view.
     */
    internal val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Injected lazily from Koin under the "ItemsDict" qualifier. A section type with no entry in
     * this map is left out of the list.
     */
    val sectionMap: Map<SectionType, Item> by inject(named("ItemsDict"))

    /**
     * Scoped to the host activity, so the same instance and its state survive view recreation and
     * are shared with other fragments of that activity.
     */
    internal val homeViewModel: PhViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity())
    })

    private val prefetchViewModel: PrefetchViewModel by GlobalContext.get().scopeRegistry.rootScope.inject()

    private val cartViewModel: ICartViewModel by GlobalContext.get().scopeRegistry.rootScope.inject()

    /**
     * Resolved eagerly when the fragment is constructed, unlike the lazy injections above, so Koin
     * must already be started at that point.
     */
    private val preferenceSubscriber: PreferenceSubscriber =
        GlobalContext.get().scopeRegistry.rootScope.get()

    var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Registering the view model as a lifecycle observer lets it react to this fragment's
     * lifecycle events. The load-data timer started here is stopped in onPause.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            lifecycle.addObserver(homeViewModel)

            // On restore, dismiss a permission dialog left over from the previous instance.
            savedInstanceState?.let {
                (activity?.supportFragmentManager?.findFragmentByTag("HOME_PAGE_COMMS_PERMISSION_DIALOG") as? AppCompatDialogFragment)?.dismiss()
            }

            OptimizeEventManager.getInstance().trackStart(TrackPage.HomePageLoadData, System.currentTimeMillis())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate",e)
        }
    }

    /**
     * bindToModels runs here, before onViewCreated, and ties its LiveData observers to
     * viewLifecycleOwner so they detach with the view. Returns null if inflation or binding
     * throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            val view = inflater.inflate(R.layout.fragment_home_personalized, container, false)
            binding = FragmentHomePersonalizedBinding.bind(view)

            bindToModels()
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView",e)
            null
        }
    }

    /**
     * Ends the load-data timer started in onCreate together with the image display timer.
     */
    override fun onPause() {
        try {
            super.onPause()
            OptimizeEventManager.getInstance().stopTrack(TrackPage.HomePageLoadData)
            OptimizeEventManager.getInstance().stopTrack(TrackPage.HomePageDisplayImage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause",e)
        }
    }

    private fun bindViews() {
        try {
            btnTop = binding?.btnTop
            homeBanner = binding?.homeBanner
            recyclerView = binding?.recyclerView
            errorView = binding?.networkErrorPageLayout?.errorView
            stickyContainer = binding?.stickyContainer
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindViews",e)
        }
    }

    /**
     * bindViews must run before initRecyclerView and before any view state arrives, because render
     * reaches shiftTopForFirstItem, which reads recyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            bindViews()
            recyclerView?.let {
                initRecyclerView(it)
            }

            binding?.networkErrorPageLayout?.btnErrorRecover?.setOnClickListener {
                try {
                    // The retry button reloads the section config only when checkNetwork reports a
                    // connection. checkNetwork also swaps the error page and the list either way.
                    if (checkNetwork()) homeViewModel.getSectionConfig()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$2",e)
                }
            }

            // The view state and ccl streams are held in compositeDisposable and are cleared when
            // the view is destroyed.
            compositeDisposable?.addSafely(homeViewModel.viewStateObservable.compose(schedulers()).subscribe({
                // Each view state rebuilds the section list. An error goes to onError. By Rx rules
                // an onError ends the subscription, so later view states are not received by this
                // view.
                try {
                    render(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$3",e)
                }
            }, {
                try {
                    onError(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$4",e)
                }
            }))

            // Each ccl emission may show the location dialog, subject to the throttle inside
            // showLocationConfirmationDialog.
            compositeDisposable?.addSafely(homeViewModel.cclObservable.compose(schedulers()).subscribe({
                try {
                    showLocationConfirmationDialog(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$5",e)
                }
            }, {
                try {
                    onError(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$6",e)
                }
            }))

            // Cart and order history prefetches each run only behind their own remote flags.
            if (isAndroidEnableCartNoLoading()) prefetchCart()
            if (isAndroidOrderHistoryNoLoading()) prefetchViewModel.prefetchOrderHistory()

            // Pull-to-refresh asks the view model to reload and then logs the analytics event. The
            // spinner is stopped separately when refreshCompleteData emits.
            binding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh() {
                    try {
                        homeViewModel.refreshManually()
                        sendPullToRefreshEvent()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onRefresh",e)
                    }
                }
            })

            // Any emission ends the refresh animation, whatever value it carries.
            homeViewModel.refreshCompleteData.observe(viewLifecycleOwner) {
                try {
                    binding?.refreshLayout?.setRefreshComplete(0)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }

            // LiveData hands its last value to every new observer, so the handler resets the flag
            // to false after showing the sheet. Without that reset, a recreated view would show
            // the sheet again.
            homeViewModel.showInterestedData.observe(viewLifecycleOwner) {
                try {
                    if (it) {
                        showInterestedInBottomSheet()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }

            homeViewModel.showInterestedLoading.observe(viewLifecycleOwner) {
                try {
                    if (it) {
                        showLoadingInterested()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }

            // A SyncCclEvent from preferences triggers the same reload as pull-to-refresh. Other
            // event types are ignored.
            preferenceSubscriber.register {
                try {
                    if (it is SyncCclEvent) {
                        homeViewModel.refreshManually()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated",e)
        }
    }

    fun sendPullToRefreshEvent() {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PULL_TO_REFRESH).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendPullToRefreshEvent",e)
        }
    }

    /**
     * Shown on the activity's fragment manager, so the sheet is not tied to this fragment's view.
     * The flag is reset afterwards for the reason given at the observer.
     */
    private fun showInterestedInBottomSheet() {
        try {
            InterestedBottomSheetStep1.newInstance().show(
                requireActivity().supportFragmentManager,
                "InterestedBottomSheetStep1"
            )
            homeViewModel.showInterestedData.value = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showInterestedInBottomSheet",e)
        }
    }

    /**
     * Uses the same show-then-reset pattern as the interests sheet.
     */
    private fun showLoadingInterested() {
        try {
            InterestedProgressDialog().show(
                requireActivity().supportFragmentManager,
                "InterestedProgressDialog"
            )
            homeViewModel.showInterestedLoading.value = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLoadingInterested",e)
        }
    }

    private fun prefetchCart() {
        try {
            cartViewModel.loadData(true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("prefetchCart",e)
        }
    }

    /**
     * The period check and the timestamp written afterwards share the key "PROPERTY_CCL_POPUP",
     * with 7 as the day argument. The time stored when the dialog shows is what the next check
     * compares against. A null ccl shows nothing and leaves the stored time unchanged.
     */
    private fun showLocationConfirmationDialog(ccl: CustomerLocalesAndCountryCodeModel?) {
        try {
            TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7).let {
                if (it && ccl != null) {
                    PreferenceManager.getInstance().setLongValue(
                        "PROPERTY_CCL_POPUP", System.currentTimeMillis()
                    )
                    val extras = Bundle().apply {
                        putString("EXTRA_TITLE", getString(R.string.ids_app_confirm_title))
                        putString("EXTRA_CONTENT", getString(R.string.ids_app_confirm_ccl_desc))
                        putString("EXTRA_LEFT_BUTTON", getString(R.string.ids_app_btn_maybe_later))
                        putString("EXTRA_RIGHT_BUTTON", getString(R.string.ids_app_location_confirmation_setting))
                    }
                    // onButton1 only dismisses. onButton2 starts the regional intent that
                    // MyAccountService builds for this ccl, applies a right-to-left slide, and
                    // then dismisses. onButton3 does nothing. The strings come from the bundle
                    // keys set just above.
                    val dialog = DialogFactory.getDialogWithBundle(100, extras, object : OnDialogAction {
                        override fun onButton1(melvoVanPassiveDialog: DialogFragment?) {
                            try {
                                melvoVanPassiveDialog?.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton1",e)
                            }
                        }

                        override fun onButton2(melvoVanPassiveDialog: DialogFragment?) {
                            try {
                                activity?.let {
                                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().apply {
                                        startActivity(getRegionalIntent(it, 2, ccl)!!)
                                        it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                                    }
                                }
                                melvoVanPassiveDialog?.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton2",e)
                            }
                        }

                        override fun onButton3(melvoVanPassiveDialog: DialogFragment?) {
                            // Do nothing
                        }
                    })
                    DialogUtil.showForceDialog(activity, dialog)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLocationConfirmationDialog",e)
        }
    }

    /**
     * Called from onCreateView. A checked permission state starts the notification permission
     * flow, and a true scroll flag aligns the explore-more section.
     */
    private fun bindToModels() {
        try {
            homeViewModel.permissionData.observe(viewLifecycleOwner) {
                try {
                    if (it.isChecked) triggerPermissionCheck()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }

            homeViewModel.scrollLiveData.observe(viewLifecycleOwner) {
                try {
                    if (it) {
                        scrollToExploreMore()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindToModels",e)
        }
    }

    /**
     * Acts only when the explore-more item is the first visible row. It then scrolls that row to a
     * -62dp offset, which matches the stickTop threshold used by the scroll listener below.
     */
    private fun scrollToExploreMore() {
        try {
            val moreSection = getSectionByType(SectionType.explore_more)
            if (moreSection != null) {
                val recyclerLayoutManager = recyclerView?.layoutManager as LinearLayoutManager
                //compute (sticky top margin)
                val firstCompletelyVisibleItemPosition = recyclerLayoutManager.findFirstVisibleItemPosition()
                val moreSectionItemPosition = adapter.getAdapterPosition(moreSection)
                if (moreSectionItemPosition == firstCompletelyVisibleItemPosition) {
                    recyclerLayoutManager.scrollToPositionWithOffset(moreSectionItemPosition, (-62).dp2px.toInt())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("scrollToExploreMore",e)
        }
    }

    /**
     * The layout manager and decoration are set only when a context is present. Clearing and
     * re-adding sections makes the adapter match the list kept across view recreation.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {
        try {
            this.recyclerView = recyclerView
            context?.let {
                recyclerView.layoutManager = LinearLayoutManager(it)
                recyclerView.addItemDecoration(NewHomeItemDecoration())
            }

            adapter.clear()
            adapter.addAll(sections)

            recyclerView.adapter = adapter
            recyclerView.setPadding(0, 0, 0, 0)

            // This MoreSection comes from the Koin root scope. The position lookup in onScrolled
            // finds it only if the adapter holds this same group instance.
            val moreSection = (this as ComponentCallbacks).getKoin().scopeRegistry.rootScope.get<MoreSection>()
            // On every scroll frame this checks the explore-more row. With stickTop at -62dp, for
            // example -186px at density 3, and a 1000px row, stickBottom is -1000 + 186 = -814.
            // The tabs are pinned while the row's y lies between -814 and -186, meaning its top
            // has scrolled more than 62dp above the list while its bottom is still more than 62dp
            // below.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    try {
                        super.onScrolled(recyclerView, dx, dy)
                        val fragment = this@PhFragment
                        val section = moreSection

                        // A failure while finding the row or pinning the tabs is logged at verbose
                        // level, and the impression report is skipped for that frame.
                        kotlin.runCatching {
                            val viewHolder = recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getAdapterPosition(section))
                            (viewHolder?.itemView as? MoreView)?.let {
                                val stickTop = (-62).dp2px
                                val stickBottom = -it.height - stickTop

                                if (it.y < stickTop && it.y > stickBottom) {
                                    // The tabs view is added to the container only once, while it
                                    // is empty. Later frames only toggle the container's
                                    // visibility.
                                    if (fragment.stickyContainer?.childCount == 0) {
                                        fragment.stickyContainer?.addView(it.stickyTabs.getView())
                                    }
                                    fragment.stickyContainer?.visibility = View.VISIBLE
                                } else {
                                    //hide when not sticky top
                                    fragment.stickyContainer?.visibility = View.GONE
                                }
                            }
                            fragment.reportRecommendationImpressionEvent(recyclerView)
                        }.onFailure { Timber.v(it) }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrolled",e)
                    }
                }

                // Checked only when scrolling stops. For example, with a 2000px list, an offset of
                // 4100 shows the back-to-top button and an offset of 3900 hides it.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    try {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            btnTop?.let {
                                it.visibility = if (recyclerView.computeVerticalScrollOffset() > recyclerView.height * 2) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onScrollStateChanged",e)
                    }
                }
            })

            // Debounced so that rapid taps do not start overlapping smooth scrolls.
            btnTop?.onClickWithDebounce {
                try {
                    recyclerView.smoothScrollToPosition(0)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRecyclerView",e)
        }
    }

    /**
     * Returns at once when the impression config is off. Only MelvovanSection items are reported,
     * by name. For example, if rows 2 to 5 are visible and row 5 is cut off, rows 2 to 4 are
     * reported. An empty list gives positions -1 and -1 with no child, so the range becomes -1..-2
     * and nothing is reported.
     */
    private fun reportRecommendationImpressionEvent(recyclerView: RecyclerView) {
        try {
            if (!Configs.isHomePdpImpressionEnabled()) return

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            var lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            val lastChild = layoutManager.findViewByPosition(lastVisibleItem)
            if (lastChild == null || !lastChild.isFullyDisplayedInScrollView(recyclerView)) lastVisibleItem-- //if render completely

            for (i in firstVisibleItem..lastVisibleItem) {
                (adapter.getItem(i) as? MelvovanSection)?.let {
                    homeViewModel.reportSectionDisplayEvent(it.getName())
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportRecommendationImpressionEvent",e)
        }
    }

    /**
     * Only the ordering and visibility in the view state affect the list.
     */
    private fun render(viewState: PhViewState) {
        try {
            updateSectionsByVisibility(viewState.currentSequence, viewState.visibility)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render",e)
        }
    }

    /**
     * checkNetwork refreshes the error page and banner on each resume. Impressions are then
     * reported for rows already on screen, without waiting for a scroll.
     */
    override fun onResume() {
        try {
            super.onResume()
            checkNetwork()
            recyclerView?.let { reportRecommendationImpressionEvent(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume",e)
        }
    }

    /**
     * Logged-in users get no bottom banner, and the back-to-top button sits 16dp from the bottom.
     * Otherwise the banner is shown and the button's margin becomes the banner height plus 16dp,
     * read after layout in the posted block.
     */
    private fun updateBottomStickyBanner() {
        try {
            val layoutParams = btnTop?.layoutParams as? ConstraintLayout.LayoutParams
            if (MelvoVanAccountManager.isLoggedIn()) {
                homeBanner?.visibility = View.GONE
                layoutParams?.apply { bottomMargin = 16.dp2px.toInt() } // update margin
            } else {
                homeBanner?.visibility = View.VISIBLE
                // Must get the real height after the layout，otherwise you will get 0.
                homeBanner?.post {
                    try {
                        layoutParams?.apply { bottomMargin = homeBanner?.let { it.height + 16.dp2px.toInt() } ?: 0 }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateBottomStickyBanner\$lambda\$12",e)
                    }
                }
                // A banner tap opens the about page and logs three tracking events: a banner click
                // excluded from Firebase Analytics, a select-promotion event, and a home
                // bottom-banner click.
                homeBanner?.setOnClickListener {
                    try {
                        gotoReasonsPage()
                        AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                                .withBundle(AnalyticsBundleFactory.getBottomBannerClickParams(context))
                                .build()
                        )
                        logSimpleEvent(
                            AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                            AnalyticsBundleFactory.getPromotionBannerEvent("lower welcome banner", "lower welcome banner")
                        )
                        trackBannerClick(
                            "home",
                            "bottom_single_banner",
                            "click",
                            "https://www.shop.example/info/about",
                            "1",
                            "https://www.shop.example/info/about"
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("updateBottomStickyBanner\$lambda\$13",e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBottomStickyBanner",e)
        }
    }

    /**
     * Does nothing unless the host activity implements BaseActivityInterface.
     */
    private fun gotoReasonsPage() {
        try {
            (activity as? BaseActivityInterface)?.let {
                it.launchWebview(
                    getString(R.string.ids_lbl_information),
                    Paths.getAboutMelvoVanWebviewUrl()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoReasonsPage",e)
        }
    }

    /**
     * Keeps the order of currentSequence and includes only types marked true. A type missing from
     * the visibility map counts as hidden. For example, sequence [A, B, C] with visibility {A:
     * true, B: false} yields [A], provided sectionMap has an item for A.
     */
    private fun updateSectionsByVisibility(currentSequence: Array<SectionType>, visibility: Map<SectionType, Boolean>) {
        try {
            sections.clear()
            currentSequence.filter { visibility[it] == true }
                .forEach {
                    getSectionByType(it)?.let { section ->
                        sections.add(section)
                    }
                }
            updateSections()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSectionsByVisibility",e)
        }
    }

    /**
     * Returns null for a type with no item in sectionMap, or if the lookup throws, and callers
     * then skip that section.
     */
    protected open fun getSectionByType(type: SectionType): Item? {
        try {
            return sectionMap[type]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSectionByType",e)
            return null
        }
    }

    /**
     * Groupie's update diffs the new list against the current groups, so only changed rows are
     * rebound. shiftTopForFirstItem then runs after the change.
     */
    internal fun updateSections() {
        try {
            adapter.update(sections)
            shiftTopForFirstItem()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateSections\$product_release",e)
        }
    }

    // Keeps the list at the top after an update when the first item is fully visible.
    private fun shiftTopForFirstItem() {
        try {
            recyclerView?.apply {
                val layoutManager = layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    layoutManager.scrollToPosition(0)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shiftTopForFirstItem",e)
        }
    }

    /**
     * Returns whether a connection is available, and shows either the error page or the list to
     * match. The bottom banner is hidden when offline and recomputed through
     * updateBottomStickyBanner when online.
     */
    private fun checkNetwork(): Boolean {
        return try {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                errorView?.visibility = View.VISIBLE
                recyclerView?.visibility = View.GONE
                val errorStatus =
                    getString(R.string.ids_global_app_no_internet) + " " + getString(R.string.ids_global_app_check_connection)
                tvErrorStatus?.text = errorStatus
                homeBanner?.visibility = View.GONE
                false
            } else {
                errorView?.visibility = View.GONE
                recyclerView?.visibility = View.VISIBLE
                updateBottomStickyBanner()
                true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkNetwork",e)
            false
        }
    }

    /**
     * Stream errors are logged locally and sent to analytics wrapped in NewHomeException.
     */
    private fun onError(throwable: Throwable) {
        try {
            Timber.e(throwable)
            AnalyticsUtil.getInstance().logException(NewHomeException(throwable))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError",e)
        }
    }

    /**
     * The handler may come back null, in which case nothing is initialized. A kept handler is
     * refreshed in onActivityResult and destroyed in onDestroy. Granted results are forwarded to
     * the view model.
     */
    private fun triggerPermissionCheck() {
        try {
            homePageCommsDialogHandler = initHomePageCommsDialogHandler {
                try {
                    homeViewModel.sendGrantedPermission(it)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke",e)
                }
            }?.also { it.initData() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("triggerPermissionCheck",e)
        }
    }

    /**
     * Only the notification settings request is handled, by letting the permission handler re-read
     * its state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == NotificationUtil.REQUEST_CODE_NOTIFICATION) {
            try {
                homePageCommsDialogHandler?.refresh()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onActivityResult",e)
            }
        }
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so the next
     * onViewCreated can add new ones.
     */
    override fun onDestroyView() {
        try {
            super.onDestroyView()
            compositeDisposable?.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView",e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The permission handler and the preference subscription are released here; the
            // streams were already cleared with the view and are cleared again.
            homePageCommsDialogHandler?.destroy()
            preferenceSubscriber.unregister()
            compositeDisposable?.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy",e)
        }
    }

    /**
     * Reports the page view on every start. onStop clears the section event status.
     */
    override fun onStart() {
        try {
            super.onStart()
            homeViewModel.reportViewedEvent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart",e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            homeViewModel.clearSectionEventStatus()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStop",e)
        }
    }

    constructor(parcel: Parcel) : this()
}
