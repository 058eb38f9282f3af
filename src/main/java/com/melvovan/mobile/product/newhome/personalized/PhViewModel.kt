/*
 * Runs the personalized home screen: it decides which section types appear and in what order, and
 * relays intents between this screen and each section's view model. The order comes from the
 * section config cached in prefs, or from local defaults, and is replaced when homeService returns
 * a remote config. That config is then saved back to prefs. Outgoing intents go through a
 * BehaviorSubject that every section in the current order subscribes to. Intents coming back from
 * the sections are turned into LiveData and view-state updates. Login state and session id are
 * saved when read, and onResume compares them against the account manager to rebuild the order and
 * reload.
 */
package com.melvovan.mobile.product.newhome.personalized

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.androidImproveHomepageRecLoginStyle
import com.melvovan.mobile.commons.utils.optimizely.androidImproveHomepageRecNonLoginStyle
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.home.viewmodel.data.InAppMessageViewData
import com.melvovan.mobile.product.config.Configs as ProductConfigs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import java.util.Locale

/**
 * Koin supplies the section view models and SectionConfigPrefs through ProductComponent;
 * homeService supplies the section config and the customer-locale data.
 */
internal class PhViewModel(
    private val homeService: IHomeService
) : LifecycleViewModel(), ProductComponent {

    /**
     * Looked up by section type when subscribing; any type in the order with no entry here is
     * skipped.
     */
    private val viewModelMap: Map<SectionType, SectionViewModel> by inject(named("ViewModelsDict"))

    /**
     * Because it replays its latest value, a section subscribed after an intent was sent still
     * receives that intent as soon as it subscribes.
     */
    private val intentSubject: BehaviorSubject<HomeIntent> = BehaviorSubject.create()
    /**
     * Stays empty until initCurrentSessionId runs, so isUserChanged compares against it.
     */
    private var currentSessionId = ""
    /**
     * Declared before `sequence`, so it is already set when getSectionSequence reads the cached
     * config during construction.
     */
    private val sectionConfigPrefs = getKoin().get<SectionConfigPrefs>()

    val inAppMessageData = MutableLiveData<InAppMessageViewData>()

    /**
     * Starts from a default state, so updateOrder and changeVisibilityOfSection can rely on a
     * non-null value.
     */
    private val viewStateSubject: BehaviorSubject<PhViewState> = BehaviorSubject.createDefault(PhViewState())
    /**
     * Drops emissions that equal the previous state, so only real changes to order or visibility
     * reach observers.
     */
    val viewStateObservable = viewStateSubject.distinctUntilChanged().hide()
    private val intentObservable = intentSubject.hide()

    /**
     * Holds the login-state, customer-locale and config subscriptions; onCleared clears it.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds only the links to section view models; subscribeVmByOrder clears and refills it on
     * every rebuild.
     */
    private var intentDisposable: CompositeDisposable? = CompositeDisposable()

    private var currentLoginState = false

    /**
     * Built from the cached remote config, or from local defaults, then replaced by
     * preprocessSections and updateToRemoteSequence.
     */
    var sequence: SectionSequence = getSectionSequence()

    /**
     * Emits a customer-locale response only when loginStatusConsumer finds that the country codes
     * do not match.
     */
    private val cclSubject: BehaviorSubject<CustomerLocalesAndCountryCodeModel> = BehaviorSubject.create()
    val cclObservable = cclSubject.hide()

    val permissionData = MutableLiveData<PermissionViewState>().apply { value = PermissionViewState() }
    val scrollLiveData = MutableLiveData(false)

    val refreshCompleteData = MutableLiveData(false)

    val showInterestedData = MutableLiveData(false)
    val showInterestedLoading = MutableLiveData(false)

    /**
     * Set in onCreate; checkLoadingStatus subtracts it to get the home loading duration.
     */
    private var startLoading = 0L
    /**
     * Incremented by every visibility intent and not reset in this class.
     */
    private var sectionCount = 0

    /**
     * Maps a section name to whether its impression has already been logged.
     */
    private val impressionSectionEventStatus = HashMap<String, Boolean>()

    /**
     * Set only after a config response that has sections; until then onResume fetches the config
     * again instead of refreshing.
     */
    private var isRemoteSectionConfig = false

    /**
     * Goes on only for a logged-in emission, once the 7-day period check on this key passes and an
     * access token exists. The response is emitted only if the request country differs from the IP
     * country and the customer's country differs from the stored countryCode (default "US"). All
     * codes are upper-cased first. Example: request "us", IP "CA", customer "CA", stored "US"
     * gives US≠CA and CA≠US, so it is emitted.
     */
    private val loginStatusConsumer = Consumer<Boolean> {
        if (!it || !TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7)) return@Consumer
        if (MelvoVanAccountManager.getAccessToken().isNullOrBlank()) return@Consumer
        compositeDisposable?.addSafely(homeService.getCustomerLocalesAndCountryCode()
            .compose(schedulers())
            .subscribe({ response ->
                if (response?.countryCodeFromRequest?.uppercase(Locale.US) != response?.customerLocales?.ipCountryCode?.uppercase(Locale.US)
                    && response?.customerLocales?.countryCode?.uppercase(Locale.US) != PreferenceManager
                        .getInstance()
                        .getStringValue("countryCode", "US")
                        .uppercase(Locale.US)
                ) {
                    response?.let { cclSubject.onNext(it) }
                }
            },
                {
                    // A failed request is only logged; nothing is emitted.
                    AnalyticsUtil.getInstance().logException(it)
                })
        )
    }

    /**
     * Runs at construction, before onCreate: it starts listening for login changes and fetches the
     * remote section config.
     */
    init {
        compositeDisposable?.addSafely(MelvoVanAccountManager.loginStatePublishObservable
            .compose(schedulers())
            .subscribe(loginStatusConsumer))
        getSectionConfig()
    }

    /**
     * Error handler passed with each section subscription in subscribe(vm); it logs under a "Home
     * ViewModel" label.
     */
    private val onError = Consumer<Throwable> { e ->
        e?.let {
            Timber.e(it)
            AnalyticsUtil.getInstance().logException(
                NewHomeException(
                    "Home ViewModel - Observable onError ${it.message}",
                    it
                )
            )
        }
    }

    /**
     * FetchDataIntent is sent before any section subscribes; the BehaviorSubject replays it when
     * initViewByLoginState subscribes them. preprocessSections runs first, so the first order
     * already has its promo-banner swap.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        startLoading = System.currentTimeMillis()
        loadContent()
        super.onCreate(lifecycleOwner)
        preprocessSections()
        initCurrentLoginState()
        initCurrentSessionId()
        initViewByLoginState()
    }

    /**
     * A null half becomes an empty array rather than staying null. Any exception leaves `sequence`
     * unchanged.
     */
    private fun preprocessSections() {
        runCatching {
            val loginSections = sequence.loginSequence?.toList() ?: listOf()
            val loginSection = replacePromoBanner(loginSections)
            val logoutSections = sequence.logoutSequence?.toList() ?: listOf()
            val logoutSection = replacePromoBanner(logoutSections)
            sequence = SectionSequence(logoutSection.toTypedArray(), loginSection.toTypedArray())
        }
    }


    /**
     * The first resume after a failed or empty config fetch tries again; later resumes send
     * RefreshIntent instead. When the activity is not kept, sections are subscribed again if the
     * intent stream has lost its observers.
     */
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        checkLoginState()
        if (!isRemoteSectionConfig) getSectionConfig()
        else refreshContent()
        if (ProductConfigs.isAndroidDontKeepActivities() && !intentSubject.hasObservers())
            subscribeVmByCurrentOrder()
    }

    /**
     * A login change wins over a session change. The session branch leaves the login snapshot
     * alone because it has not changed. Both branches rebuild the order and schedule a reload.
     */
    private fun checkLoginState() {
        when {
            isLoginStateChanged() -> {
                initViewByLoginState()
                delayedLoadContent()
                initCurrentLoginState()
                initCurrentSessionId()
            }
            isUserChanged() -> {
                initViewByLoginState()
                delayedLoadContent()
                initCurrentSessionId()
            }
        }
    }

    private fun initViewByLoginState() {
        initCurrentOrderByLoginState()
        subscribeVmByCurrentOrder()
    }

    /**
     * The order for the current login state is trimmed by the recommendation experiment, then
     * applied; updateOrder resubscribes only if the order changed.
     */
    private fun initCurrentOrderByLoginState() {
        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
        val loginExpSequence = getOrderByLoginState(isLoggedIn)
        val processedSequence = processOrderByRecExperiment(loginExpSequence)

        updateOrder(processedSequence)
    }

    private fun subscribeVmByCurrentOrder() {
        viewStateSubject.value?.currentSequence?.let { order ->
            subscribeVmByOrder(order)
        }
    }

    /**
     * Clears earlier links first, so each section is linked once per rebuild even when updateOrder
     * and initViewByLoginState both call this in a row.
     */
    private fun subscribeVmByOrder(order: Array<SectionType>) {
        intentDisposable?.clear()
        order.forEach { sectionType ->
            viewModelMap[sectionType]?.let { vm ->
                subscribe(vm)
                observe(vm)
            }
        }
    }

    /**
     * Each section view model consumes the intent stream and gets the latest intent replayed when
     * it subscribes.
     */
    private fun subscribe(vm: SectionViewModel) {
        intentDisposable?.addSafely(intentObservable
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(vm, onError))
    }

    /**
     * Intents that sections send back are handled on the main thread through processIntent; a
     * section with no observable adds nothing.
     */
    private fun observe(vm: SectionViewModel) {
        intentDisposable?.addSafely(vm.getIntentObservable()
            ?.subscribeOn(Schedulers.single())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { processIntent(it) },
                { onError(it) }
            ))
    }

    /**
     * Turns section intents into LiveData or view-state changes; intent types not listed here are
     * ignored.
     */
    fun processIntent(intent: HomeIntent) {
        when (intent) {
            is RefreshCompleteIntent -> refreshCompleteData.value = true
            is UpdateVisibilityIntent -> changeVisibilityOfSection(intent)
            is RequestPermissionIntent -> if (intent.isChecked) permissionData.update { copy(true) }
            is ScrollToFirstItemIntent -> scrollLiveData.value = true
            is InterestedIntent -> showInterestedData.value = true
        }
    }

    fun refreshInterested() {
        refreshManually()
        showInterestedLoading.value = true
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        AnalyticsUtil.getInstance().logException(
            NewHomeException(
                "Section ViewModel - Observable onError ${throwable.message}",
                throwable
            )
        )
    }

    /**
     * Every section subscribed in the current order receives each intent.
     */
    internal fun sendIntent(intent: HomeIntent) {
        intentSubject.onNext(intent)
    }

    fun loadContent() {
        sendIntent(FetchDataIntent())
    }

    /**
     * Fires 500 ms later on the main looper; the call is not held in any disposable.
     */
    private fun delayedLoadContent() {
        Handler(Looper.getMainLooper()).postDelayed(
            { loadContent() },
            500
        )
    }

    fun refreshContent() {
        sendIntent(RefreshIntent())
    }

    fun refreshManually() {
        sendIntent(PullToRefreshIntent())
    }


    override fun onCleared() {
        super.onCleared()
        // Disposables are cleared whether or not the view model reached onResume.
        intentDisposable?.clear()
        compositeDisposable?.clear()
    }

    /**
     * Arrays are compared by content because their equals checks identity. For example,
     * [sticky_banner, carousel] replacing an equal new array emits nothing and does not
     * resubscribe.
     */
    fun updateOrder(newSequence: Array<SectionType>) {
        val order = viewStateSubject.value
        if (order != null && !order.currentSequence.contentEquals(newSequence)) {
            viewStateSubject.updateViewState { it!!.copy(currentSequence = newSequence) }
            subscribeVmByCurrentOrder()
        }
    }

    /**
     * A null half falls back to the default constants. sticky_banner is put first if absent, so
     * [carousel, deals_picked_for_you] becomes [sticky_banner, carousel, deals_picked_for_you].
     */
    fun getOrderByLoginState(isLoggedIn: Boolean): Array<SectionType> {
        val sequence = if (isLoggedIn) this.sequence.loginSequence ?: SectionsManager.SECTION_SEQUENCE_LOGIN
        else this.sequence.logoutSequence ?: SectionsManager.SECTION_SEQUENCE_LOGOUT
        return when (sequence.contains(SectionType.sticky_banner)) {
            true -> sequence
            false -> sequence.toMutableList().apply { add(0, SectionType.sticky_banner) }.toTypedArray()
        }
    }

    /**
     * Logged in, the experiment style removes my_list, more_items_to_consider or best_sellers.
     * Logged out, only the more-items style removes more_items_to_consider. Any other value keeps
     * the order.
     */
    private fun processOrderByRecExperiment(sequence: Array<SectionType>): Array<SectionType> {
        var resultSequence = sequence
        if (MelvoVanAccountManager.isLoggedIn()) {
            when (androidImproveHomepageRecLoginStyle) {
                RecExperimentStyle.MY_LIST -> resultSequence = removeSection(resultSequence, SectionType.my_list)
                RecExperimentStyle.MORE_ITEM_TO_CONSIDER -> resultSequence = removeSection(resultSequence, SectionType.more_items_to_consider)
                RecExperimentStyle.BEST_SELLER -> resultSequence = removeSection(resultSequence, SectionType.best_sellers)
                else -> {}
            }
        } else if (androidImproveHomepageRecNonLoginStyle == RecExperimentStyle.MORE_ITEM_TO_CONSIDER) {
            resultSequence = removeSection(resultSequence, SectionType.more_items_to_consider)
        }
        return resultSequence
    }

    /**
     * Removes every occurrence; a null section returns the input as is.
     */
    private fun removeSection(
        sequence: Array<SectionType>,
        sectionToRemove: SectionType?
    ): Array<SectionType> {
        if (sectionToRemove == null) return sequence
        return sequence.filterNot { it == sectionToRemove }.toTypedArray()
    }

    /**
     * Falls back to local defaults when no config is cached, when it fails to parse, or when
     * anything throws.
     */
    fun getSectionSequence(): SectionSequence =
        try {
            getRemoteSequence() ?: getLocalSequence()
        } catch (e: Exception) {
            Timber.e(e)
            AnalyticsUtil.getInstance()
                .logException(NewHomeException("Failed to fetch SectionSequence ", e))
            getLocalSequence()
        }

    private fun getLocalSequence(): SectionSequence =
        SectionSequence(
            SectionsManager.SECTION_SEQUENCE_LOGOUT,
            SectionsManager.SECTION_SEQUENCE_LOGIN
        )

    /**
     * Returns null if no config is cached. A parse failure is logged with the raw config and also
     * yields null.
     */
    private fun getRemoteSequence(): SectionSequence? =
        sectionConfigPrefs.sectionConfig?.let { config ->
            val sequenceResult = runCatching {
                GsonBuilder()
                    .create()
                    .fromJson(config, SectionSequence::class.java)
                    as SectionSequence
            }
            if (sequenceResult.exceptionOrNull() != null) {
                AnalyticsUtil.getInstance()
                    .logException(NewHomeException("RemoteSequence have an invalid element: $config"))
            }
            sequenceResult.getOrNull()
        }

    /**
     * Fills each null half with its default constant.
     */
    private fun replaceNullSequence(sequence: SectionSequence): SectionSequence =
        SectionSequence(
            sequence.logoutSequence ?: SectionsManager.SECTION_SEQUENCE_LOGOUT,
            sequence.loginSequence ?: SectionsManager.SECTION_SEQUENCE_LOGIN
        )

    /**
     * Loading progress is counted even when the visibility is unchanged. A new map is built so the
     * earlier state is not mutated and distinctUntilChanged sees a new value.
     */
    private fun changeVisibilityOfSection(intent: UpdateVisibilityIntent) {
        checkLoadingStatus()
        viewStateSubject.value?.let {
            if (it.visibility[intent.section] != intent.isVisible) {
                val newVisibilityMap = HashMap<SectionType, Boolean>(it.visibility)
                newVisibilityMap[intent.section] = intent.isVisible
                viewStateSubject.updateViewState { state -> state!!.copy(visibility = newVisibilityMap) }
            }
        }
    }

    private fun isLoginStateChanged() = currentLoginState != MelvoVanAccountManager.isLoggedIn()

    private fun isUserChanged() = currentSessionId != MelvoVanAccountManager.getSessionID()

    private fun initCurrentLoginState() {
        currentLoginState = MelvoVanAccountManager.isLoggedIn()
    }

    private fun initCurrentSessionId() {
        currentSessionId = MelvoVanAccountManager.getSessionID()
    }

    /**
     * With an order of 8 sections, the 8th visibility intent logs the time since onCreate; later
     * intents do not match the size.
     */
    private fun checkLoadingStatus() {
        try {
            sectionCount++
            val sectionSize = viewStateSubject.value?.currentSequence?.size
            if (sectionSize == sectionCount) {
                val loadingDuration = System.currentTimeMillis() - startLoading
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.HP_LOADING_DURATION)
                        .withBundle(AnalyticsBundleFactory.getLoadingDurationEventParams(loadingDuration.toString()))
                        .build())
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }

    /**
     * Both outcomes arrive through compose(schedulers()) and are handled by the two callbacks
     * below.
     */
    fun getSectionConfig() {
        compositeDisposable?.addSafely(homeService.getSectionConfig()
            .compose(schedulers())
            .subscribe(
                { onFetchConfigSuccess(it) },
                { onFetchConfigError(it) }))
    }

    /**
     * A response without data or sections returns early and changes nothing. Otherwise the remote
     * order is applied and sections are asked to refresh.
     */
    private fun onFetchConfigSuccess(response: PalResponse<Configs>) {
        Timber.v("PH--- onFetchConfigSuccess:${response.data}")
        val sections = response.data?.sections ?: return
        isRemoteSectionConfig = true
        updateToRemoteSequence(sections)
        initCurrentOrderByLoginState()
        refreshContent()
    }

    private fun onFetchConfigError(throwable: Throwable) {
        Timber.v("PH--- onFetchConfigError:${throwable.message}")
        AnalyticsUtil.getInstance().logException(NewHomeException(throwable))
    }

    /**
     * Keeps the remote order and drops disabled or unknown ids. Login ids are matched against the
     * local login list; logout ids are matched against the logout list, or against the
     * combine-recommendation list when that flag is on.
     */
    private fun updateToRemoteSequence(configs: List<SectionConfig>) {

        // Keeps the remote order; each enabled remote id is matched to a known section
        val remoteLoginSections = configs.mapNotNull { remoteSection ->
            SectionsManager.SECTION_SEQUENCE_LOGIN.firstOrNull { localSection ->
                localSection.name.equalsIgnoreCase(remoteSection.id)
                        && remoteSection.isEnabled == true
            }
        }

        val enableHomeCombineRecommendation = ProductConfigs.enableHomeCombineRecommendation()
        val logoutSection =
            if (enableHomeCombineRecommendation) SectionsManager.SECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION
            else SectionsManager.SECTION_SEQUENCE_LOGOUT
        val remoteLoggedOutSections = configs.mapNotNull { remoteSection ->
            logoutSection.firstOrNull { localSection ->
                localSection.name.equalsIgnoreCase(remoteSection.id)
                        && remoteSection.isEnabled == true
            }
        }
        val newLoginSequence = replacePromoBanner(remoteLoginSections)
        val newLogoutSequence = replacePromoBanner(remoteLoggedOutSections)
        sequence = if (enableHomeCombineRecommendation) {
            replaceNullSequence(SectionSequence(handleSections(newLogoutSequence).toTypedArray(), handleSections(newLoginSequence).toTypedArray()))
        } else {
            replaceNullSequence(SectionSequence(newLogoutSequence.toTypedArray(), newLoginSequence.toTypedArray()))
        }
        // Saved so the next construction's getRemoteSequence starts from this order.
        sectionConfigPrefs.sectionConfig = Gson().toJson(sequence)
    }

    // Merges recommended_for_you into combine_recommendation, drops selected_for_you and
    // groups the recommendation sections in a fixed order at the position of the first one.
    private fun handleSections(loginSections: List<SectionType>): List<SectionType> {
        if (loginSections.isEmpty()) return loginSections
        // Example: [carousel, recently_viewed, recommended_for_you, selected_for_you,
        // best_sellers] becomes [carousel, recently_viewed, combine_recommendation, best_sellers].
        // Sorted, the grouped part is [combine_recommendation, recently_viewed], and the first one
        // sits at index 1. Inserting that group into [carousel, best_sellers] gives [carousel,
        // combine_recommendation, recently_viewed, best_sellers].
        return runCatching {
            val mappedSections = loginSections.map { section ->
                if (section == SectionType.recommended_for_you) SectionType.combine_recommendation else section
            }
            val filteredSections = mappedSections.filter { it != SectionType.selected_for_you }
            val desiredOrder = linkedSetOf(
                SectionType.combine_recommendation,
                SectionType.deals_picked_for_you,
                SectionType.recently_viewed,
                SectionType.buy_it_again
            )
            val orderMap = desiredOrder.withIndex().associate { it.value to it.index }
            val filteredDesired = filteredSections
                .filter { it in desiredOrder }
                .sortedWith(compareBy { orderMap[it] })
            val firstIndex = filteredSections.indexOfFirst { it in filteredDesired }
            if (firstIndex != -1) {
                // Going through sets keeps first-seen order but collapses duplicates. If that
                // makes the insert index invalid, the runCatching falls back to the input list.
                val others = filteredSections.toSet() - filteredDesired.toSet()
                others.toMutableList().apply {
                    addAll(firstIndex, filteredDesired)
                }
            } else {
                filteredSections
            }
        }.getOrElse { loginSections }
    }

    /**
     * When the promo-banner flag is on, each carousel becomes promo_banner. Any exception is
     * logged and the input list is returned.
     */
    private fun replacePromoBanner(sections: List<SectionType>): List<SectionType> =
        runCatching {
            var newSections = sections
            if (ProductConfigs.enableHomePromoBanner()) {
                newSections = sections.map {
                    if (it == SectionType.carousel) SectionType.promo_banner else it
                }
            }
            newSections
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }.getOrDefault(sections)

    /**
     * Broadcasts the permission result to every subscribed section.
     */
    fun sendGrantedPermission(isGranted: Boolean) {
        sendIntent(AllowPermissionIntent(isGranted))
    }

    fun reportViewedEvent() {
        if (!ProductConfigs.isHomePdpImpressionEnabled()) return
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.RECOMMENDATION_IMPRESSION_PAGE)
                .withBundle( Bundle().apply {
                    putString("page", "home")
                }).build()
        )
    }

    /**
     * Skips null names and names starting with "SECTION_NAME.", and logs each section once until
     * clearSectionEventStatus runs.
     */
    fun reportSectionDisplayEvent(section: String?) {
        if (section == null || section.startsWith("SECTION_NAME.")) return
        if (impressionSectionEventStatus[section] == true) return
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.RECOMMENDATION_IMPRESSION)
                .withBundle( Bundle().apply {
                    putString("page", "home")
                    putString("section", section)
                }).build()
        )
        impressionSectionEventStatus[section] = true
    }

    fun clearSectionEventStatus() {
        impressionSectionEventStatus.clear()
    }

    /**
     * Values compared against the login and non-login experiment variables in
     * processOrderByRecExperiment.
     */
    object RecExperimentStyle {
        const val MY_LIST = "myList"
        const val MORE_ITEM_TO_CONSIDER = "moreItemToConsider"
        const val BEST_SELLER = "bestSeller"
    }
}
