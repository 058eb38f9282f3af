/*
 * Runs the home page: a Compose view draws the page, and this fragment keeps an ordered list of
 * section objects in step with each view state from the view model. View states arrive on an Rx
 * stream and go to render. render re-sorts the cached sections, hides them all, shows the ones
 * marked visible, and then copies the result into the view model's section list. Lifecycle
 * callbacks drive the rest. Creation starts load and performance tracking, view creation wires up
 * subscriptions, refresh and prefetches, resume loads data and reports impressions, and teardown
 * clears subscriptions and handlers. A second stream can open a location confirmation dialog,
 * limited by a timestamp stored in preferences and a seven-day period.
 */
package com.melvovan.mobile.product.newhome.compose

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.tools.perf.JankStatsAggregator
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableCartNoLoading
import com.melvovan.mobile.commons.utils.legacy.isAndroidOrderHistoryNoLoading
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.prefetch.PrefetchViewModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.refresh.OnRefreshListener
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.FragmentHomeComposeBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.isFullyDisplayedInScrollView
import com.melvovan.mobile.product.ext.initHomePageCommsDialogHandler
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.track.fetchInstance
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Holds two section lists: sections, owned here and ordered by the latest view state, and the view
 * model's section list, which updateSections rebuilds or re-sorts from it.
 */
class PhComposeFragment : BaseFragment(), ProductComponent {

    private var mBinding: FragmentHomeComposeBinding? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Passed to the Compose page. sectionMap is built from its own separate SectionManager
     * instance.
     */
    private val sectionManager = SectionManager()

    internal val homeViewModel by viewModel<PhComposeViewModel>()

    internal val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Built once, on first access. Each type therefore maps to the same ISection object for the
     * fragment's life, and the == checks in updateSectionsByVisibility and getTypeBySection depend
     * on that reuse.
     */
    val sectionMap: Map<SectionType, ISection> by lazy { SectionManager().getItemsDict() }
    /**
     * Filled from sectionMap on the first render and kept across later renders. It is cleared when
     * the login state changes to true, so the next render rebuilds it.
     */
    internal val sections = mutableListOf<ISection>()
    private var jankStatsAggregator: JankStatsAggregator? = null

    /**
     * Resolved lazily from Koin's root scope, so the first use triggers the lookup.
     */
    private val prefetchViewModel: PrefetchViewModel by GlobalContext.get().scopeRegistry.rootScope.inject()
    private val cartViewModel: ICartViewModel by GlobalContext.get().scopeRegistry.rootScope.inject()

    /**
     * Unlike the two delegates above, this is fetched from the root scope as soon as the fragment
     * is constructed.
     */
    private val preferenceSubscriber: PreferenceSubscriber = GlobalContext.get().scopeRegistry.rootScope.get()

    /**
     * The shown code clears this container in onDestroyView and onDestroy but never replaces it,
     * so a later onViewCreated adds new subscriptions to the same container.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    private val ppsMachine = PPSStateMachine.fetchInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the measurement that onCreateView marks with handleTTFL and onPause stops once
        // the activity is finishing. Every use goes through ?. because fetchInstance may return
        // null.
        ppsMachine?.start("ComposeHome")
        // The view model observes the fragment's own lifecycle, not the view lifecycle.
        lifecycle.addObserver(homeViewModel)
        //Dismiss a permission dialog restored from a previous state
        if (savedInstanceState != null) {
            // Only a dialog still found under this tag and of type AppCompatDialogFragment is
            // dismissed; anything else is left alone.
            activity?.supportFragmentManager?.findFragmentByTag("HOME_PAGE_COMMS_PERMISSION_DIALOG")
                ?.let { if (it is AppCompatDialogFragment) it.dismiss() }
        }
        // Starts the HomePageLoadData timer, which onPause stops along with HomePageDisplayImage.
        OptimizeEventManager.getInstance()
            .trackStart(TrackPage.HomePageLoadData, System.currentTimeMillis())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ppsMachine?.handleTTFL(container)
        mBinding = FragmentHomeComposeBinding.inflate(inflater, container, false)
        // Runs before the root view is returned. Its observer is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        bindToModels()
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view state goes to render. By Rx rules, an error is logged through onError and ends
        // this subscription, so later states are not rendered.
        compositeDisposable?.addSafely(
            homeViewModel.getViewStateObservable()
                .compose(schedulers())
                .subscribe(
                    Consumer { render(it) },
                    Consumer { onError(it) }
                )
        )
        // Each emitted model goes to showLocationConfirmationDialog, which ignores null models.
        compositeDisposable?.addSafely(
            homeViewModel.getCclObservable()
                .compose(schedulers())
                .subscribe(Consumer {
                    showLocationConfirmationDialog(it)
                }, Consumer { onError(it) })
        )

        // Both prefetches run only when their feature flags are on, on every view creation.
        if (isAndroidEnableCartNoLoading()) {
            prefetchCart()
        }

        if (isAndroidOrderHistoryNoLoading()) {
            prefetchViewModel.prefetchOrderHistory()
        }

        // Only SyncCclEvent triggers a refresh; other events are ignored. The registration is
        // undone in onDestroy.
        preferenceSubscriber.register {
            if (it is SyncCclEvent) homeViewModel.refreshManually()
        }

        mBinding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                homeViewModel.refreshManually()
                sendPullToRefreshEvent()
            }
        })

        // Ends the pull-to-refresh animation with a zero delay whenever the view model signals
        // that a refresh is complete.
        homeViewModel.getRefreshCompleteData().observe(
            viewLifecycleOwner
        ) {
            mBinding?.refreshLayout?.setRefreshComplete(0L)
        }

        mBinding?.cvHome?.setContent {
            ComposeHomePage(homeViewModel, sectionManager)
        }

        // A value of true empties sections. The next render then starts over from currentSequence
        // with every section hidden.
        homeViewModel.getLoginStateChanged().observe(viewLifecycleOwner) {
            if (it) {
                sections.clear()
            }
        }

        // Uses the activity window, which is null if the fragment is detached.
        jankStatsAggregator = JankStatsAggregator.getNewInstance(activity?.window)
    }

    private fun prefetchCart() {
        cartViewModel.loadData(true)
    }

    fun sendPullToRefreshEvent() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PULL_TO_REFRESH).build()
        )
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.checkNetwork()
        // Called on every resume, not just the first.
        homeViewModel.fetchInitialData()
        // Does nothing while recyclerView is null.
        recyclerView?.let(this::reportRecommendationImpressionEvent)

        jankStatsAggregator?.enableTracking()
        PixelAgent.trackHomePageView()
    }

    override fun onPause() {
        // super.onPause and all tracking calls are inside the try, so an exception from any of
        // them goes to HandleExceptionUtils instead of propagating.
        try {
            super.onPause()
            OptimizeEventManager.getInstance().stopTrack(TrackPage.HomePageLoadData)
            OptimizeEventManager.getInstance().stopTrack(TrackPage.HomePageDisplayImage)
            jankStatsAggregator?.disableTracking()
            // Measurement stops only when the activity is finishing; moving to another screen
            // keeps it running.
            if (activity?.isFinishing == true) {
                ppsMachine?.stop(jankStatsAggregator?.statParam, null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e)
        }
    }

    private fun showLocationConfirmationDialog(model: CustomerLocalesAndCountryCodeModel?) {
        // Both conditions must hold: the stored PROPERTY_CCL_POPUP time must be out of the
        // seven-day period, and the model must be non-null.
        if (TimeUtils.isOutOfPeriodByDay(
                "PROPERTY_CCL_POPUP",
                7
            ) && model != null
        ) {
            // The timestamp is saved before the dialog is shown, so the next check within the
            // period fails whichever button is pressed.
            PreferenceManager.getInstance()
                .setLongValue(
                    "PROPERTY_CCL_POPUP",
                    System.currentTimeMillis()
                )
            val bundle = Bundle()
            bundle.putString(
                "EXTRA_TITLE",
                getString(R.string.ids_app_confirm_title)
            )
            bundle.putString(
                "EXTRA_CONTENT",
                getString(R.string.ids_app_confirm_ccl_desc)
            )
            bundle.putString(
                "EXTRA_LEFT_BUTTON",
                getString(R.string.ids_app_btn_maybe_later)
            )
            bundle.putString(
                "EXTRA_RIGHT_BUTTON",
                getString(R.string.ids_app_location_confirmation_setting)
            )
            DialogUtil.showForceDialog(
                activity, DialogFactory
                    .getDialogWithBundle(100, bundle,
                        object : OnDialogAction {
                            override fun onButton1(dialogFragment: DialogFragment?) {
                                dialogFragment?.dismissAllowingStateLoss()
                            }

                            override fun onButton3(dialogFragment: DialogFragment?): Unit {
                                return
                            }

                            override fun onButton2(dialogFragment: DialogFragment?) {
                                // Opens the regional settings screen for the model with a slide
                                // animation, then dismisses the dialog. With no activity, it only
                                // dismisses.
                                activity?.let { activity ->
                                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                        .getRegionalIntent(
                                            activity,
                                            2,
                                            model
                                        ).run {
                                            startActivity(this!!)
                                            activity.overridePendingTransition(
                                                R.anim.slide_in_right,
                                                R.anim.slide_out_left
                                            )
                                        }
                                }
                                dialogFragment?.dismissAllowingStateLoss()
                            }
                        })
            )
        }
    }

    private fun bindToModels() {
        // Only a checked state starts the permission flow.
        homeViewModel.getPermissionData().observe(viewLifecycleOwner) { state ->
            if (state.isChecked) triggerPermissionCheck()
        }
    }

    private fun reportRecommendationImpressionEvent(recyclerView: RecyclerView) {
        // With the config off, no impression events are sent.
        if (!Configs.isHomePdpImpressionEnabled()) {
            return
        }
        val recyclerLayoutManager = recyclerView.layoutManager
        var firstVisiblePosition = (recyclerLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        var lastVisiblePosition = recyclerLayoutManager.findLastVisibleItemPosition()
        //count the last item only if it is fully displayed
        val lastView = recyclerLayoutManager.findViewByPosition(lastVisiblePosition)
        // For example, if positions 3 to 7 are visible and 7 is cut off, events go out for 3 to 6.
        // With no visible items, the position is -1, which drops to -2, and the loop does not run.
        if (lastView == null || !isFullyDisplayedInScrollView(lastView, recyclerView)) {
            lastVisiblePosition--
        }

        while (firstVisiblePosition <= lastVisiblePosition) {
            (adapter.getItem(firstVisiblePosition) as? MelvovanSection)?.run {
                homeViewModel.reportSectionDisplayEvent(this.getName())
            }
            firstVisiblePosition++
        }
    }

    private fun render(viewState: PhComposeViewState) {
        updateSectionsByVisibility(viewState.currentSequence, viewState.visibility)
    }

    private fun updateSectionsByVisibility(
        currentSequence: Array<SectionType>,
        visibility: Map<SectionType, Boolean>
    ) {
        // Each section's sort key is its type's index in currentSequence. A section whose type is
        // missing from the sequence or the map gets -1 and moves to the front. Any exception is
        // swallowed and the old order stays.
        runCatching {
            if (sections.size > 1) {
                sections.sortBy { currentSequence.indexOf(getTypeBySection(it)) }
            }
        }
        //Hide all sections
        if (sections.isEmpty()) {
            // On the first render, only types present in sectionMap are added, in sequence order
            // and hidden. Later renders never add new types.
            currentSequence.forEach { getSectionByType(it)?.apply { setVisibility(false); sections.add(this) } }
        } else {
            sections.forEach { it.setVisibility(false) }
        }

        //Find out visible sections
        currentSequence
            .filter { visibility[it] == true }
            .forEach {
                getSectionByType(it)?.run {
                    val targetExistedItem =
                        sections.firstOrNull { existedItem -> existedItem == this }
                    // A visible type whose section is not in sections is ignored.
                    targetExistedItem?.setVisibility(true)
                }
            }

        updateSections()
    }

    private fun getSectionByType(type: SectionType): ISection? = sectionMap[type]

    private fun getTypeBySection(section: ISection): SectionType? =
        sectionMap.filter { item -> item.value == section }.keys.firstOrNull()

    @VisibleForTesting
    internal fun updateSections() {
        // Keeps the view model list in step with sections. If the sizes match and both hold the
        // same items, only the order is copied. Otherwise the list is replaced. For example, 5 vs 5
        // gives a re-sort, and 5 vs 6 gives a clear and refill.
        if (homeViewModel.getSectionList().isEmpty()) {
            // An empty view model list is filled with every cached section in its current order.
            homeViewModel.getSectionList().addAll(sections)
        } else if (homeViewModel.getSectionList().isNotEmpty()) {
            if (homeViewModel.getSectionList().size == sections.size &&
                homeViewModel.getSectionList().containsAll(sections)
            ) {
                runCatching {
                    val templateList = homeViewModel.getSectionList()
                    val targetList = sections
                    if (templateList.size > 1) {
                        // Each item's new position is its index in sections. A failure leaves the
                        // old order in place.
                        templateList.sortBy { targetList.indexOf(it) }
                    }
                }
            } else {
                // Any change in size or membership replaces the whole view model list with a copy
                // of the current order.
                homeViewModel.getSectionList().clear()
                homeViewModel.getSectionList().addAll(sections)
            }
        }
    }

    private fun onError(throwable: Throwable) {
        // Every stream error is both logged and reported to analytics as a NewHomeException.
        Timber.e(throwable)
        AnalyticsUtil.getInstance()
            .logException(NewHomeException(throwable))
    }

    /**
     * Created by triggerPermissionCheck, refreshed on the notification result, and destroyed in
     * onDestroy.
     */
    private var homePageCommsDialogHandler: ICommunicationDialogHandler? = null

    private fun triggerPermissionCheck() {
        // Each checked state replaces the previous handler. initData runs only when a handler was
        // created.
        homePageCommsDialogHandler = initHomePageCommsDialogHandler {
            homeViewModel.sendGrantedPermission(it)
        }?.also { it.initData() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored here.
        if (requestCode == NotificationUtil.REQUEST_CODE_NOTIFICATION) {
            homePageCommsDialogHandler?.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the subscriptions made in onViewCreated, so no view state reaches render after
        // the view is gone. With the binding nulled, later ?. calls on it do nothing.
        compositeDisposable?.clear()
        mBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        homePageCommsDialogHandler?.destroy()
        preferenceSubscriber.unregister()
        // Subscriptions are cleared when the view is destroyed and again here. clear() disposes
        // of them but leaves the container reusable.
        compositeDisposable?.clear()
    }

    override fun onStart() {
        super.onStart()
        // Reports a page view each time the fragment becomes visible. onStop resets the section
        // event status so that it can report again.
        homeViewModel.reportViewedEvent()
    }

    override fun onStop() {
        super.onStop()
        homeViewModel.clearSectionEventStatus()
    }
}
