/*
 * Builds the home page as an ordered list of section types and passes intents between this view
 * model and one `SectionViewModel` per section type. The order comes from a section config: first
 * the cached JSON in `SectionConfigPrefs` or the local defaults, then, once
 * `homeService.getSectionConfig()` succeeds, a list rebuilt from the remote config and cached
 * again. On each create or resume the order for the current login state is written into
 * `viewStateSubject`, and the section view models are resubscribed in that order. Every intent
 * sent through `sendIntent` reaches each of those view models, and their own intents come back
 * through `processIntent`, which updates LiveData and section visibility. `sequence`,
 * `viewStateSubject` and the saved login state and session id are the shared state these steps
 * read and replace.
 */
package com.melvovan.mobile.product.newhome.compose

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.optimizely.androidImproveHomepageRecLoginStyle
import com.melvovan.mobile.commons.utils.optimizely.androidImproveHomepageRecNonLoginStyle
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.home.viewmodel.data.InAppMessageViewData
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.filter.refactor.addElementSafely
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.HomePageState
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.compose.SectionManager.Companion.SECTION_SEQUENCE_LOGIN
import com.melvovan.mobile.product.newhome.compose.SectionManager.Companion.SECTION_SEQUENCE_LOGOUT
import com.melvovan.mobile.product.newhome.compose.SectionManager.Companion.SECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.AllowPermissionIntent
import com.melvovan.mobile.product.newhome.personalized.PermissionViewState
import com.melvovan.mobile.product.newhome.personalized.RefreshCompleteIntent
import com.melvovan.mobile.product.newhome.personalized.RequestPermissionIntent
import com.melvovan.mobile.product.newhome.personalized.ScrollToFirstItemIntent
import com.melvovan.mobile.product.newhome.personalized.SectionConfig
import com.melvovan.mobile.product.newhome.personalized.SectionConfigPrefs
import com.melvovan.mobile.product.newhome.personalized.SectionSequence
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.HashMap
import java.util.LinkedHashSet

class PhComposeViewModel(
    private val homeService: IHomeService
) : LifecycleViewModel(), ProductComponent {

    /**
     * Built on first use, which is the first resubscription; section types missing from this map
     * are skipped when subscribing.
     */
    private val viewModelMap by lazy {
        SectionManager().getViewModelsDict()
    }

    private val networkState: MutableState<HomePageState<Nothing>> = mutableStateOf(HomePageState.Default)
    fun getNetworkState() = networkState

    /**
     * Login state recorded at the last create or user change; `checkLoginState` compares it with
     * the account manager to detect a login or logout between resumes.
     */
    private var currentLoginState = false
    private val loginState: MutableState<Boolean> = mutableStateOf(currentLoginState)
    fun getLoginState() = loginState

    /**
     * Must stay declared above `sequence`, whose initializer reads these prefs through
     * `getSectionSequence`.
     */
    private val sectionConfigPrefs: SectionConfigPrefs = get()

    /**
     * Empty until `onCreate` records the account manager's session id; a different id on resume
     * counts as a user change.
     */
    private var currentSessionId: String = ""

    /**
     * Becomes true only after a config response with a non-null section list, so every resume
     * refetches the config until one succeeds.
     */
    private var isRemoteSectionConfig = false

    private val inAppMessageData = MutableLiveData<InAppMessageViewData>()
    fun getInAppMessageData() = inAppMessageData

    /**
     * A BehaviorSubject, so each section view model that subscribes, including after every
     * resubscription, immediately receives the last intent sent.
     */
    private val intentSubject: BehaviorSubject<HomeIntent> = BehaviorSubject.create()

    /**
     * Holds the current section order and visibility map; `distinctUntilChanged` below keeps equal
     * states from reaching observers twice.
     */
    private val viewStateSubject: BehaviorSubject<PhComposeViewState> =
        BehaviorSubject.createDefault(PhComposeViewState())

    private val intentObservable: Observable<HomeIntent> = intentSubject.hide()

    private val viewStateObservable: Observable<PhComposeViewState> =
        viewStateSubject.distinctUntilChanged().hide()
    fun getViewStateObservable() = viewStateObservable

    /**
     * Holds the long-lived subscriptions: login state, IP country, section config and in-app
     * message.
     */
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds only the section view model subscriptions and is cleared on each resubscription, so
     * repeated reordering never stacks subscriptions.
     */
    private var intentDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Starts from the cached remote order or the defaults; `preprocessSections` and
     * `updateToRemoteSequence` replace it later.
     */
    var sequence: SectionSequence = getSectionSequence()

    internal val cclSubject = BehaviorSubject.create<CustomerLocalesAndCountryCodeModel>()
    private val cclObservable = cclSubject.hide()
    fun getCclObservable() = cclObservable

    private val permissionData = MutableLiveData<PermissionViewState>().apply {
        value = PermissionViewState()
    }
    fun getPermissionData() = permissionData

    private val scrollLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getScrollLiveData() = scrollLiveData

    private val refreshCompleteData: MutableLiveData<Boolean> = MutableLiveData(false)
    fun getRefreshCompleteData() = refreshCompleteData

    private val sectionList: SnapshotStateList<ISection> = mutableStateListOf()
    fun getSectionList() = sectionList

    /**
     * Set on the first `onResume`; `onCleared` clears subscriptions only once it is true.
     */
    private var isResumed = false

    /**
     * Counts visibility intents, with no reset, so that the load duration is logged once, when the
     * count reaches the number of sections.
     */
    private var sectionCount = 0

    private var startLoading = 0L

    /**
     * Section names already reported, so each section's impression is sent once until
     * `clearSectionEventStatus`.
     */
    private val impressionSectionEventStatus = HashMap<String, Boolean>()

    /**
     * On each login emission the IP country is fetched and its result dropped. A second fetch,
     * whose result goes to `cclSubject`, runs only when the seven-day period for the popup key has
     * passed and an access token is present.
     */
    private val loginStatusConsumer = Consumer<Boolean> { loginStatus ->
        if (loginStatus) configPixelIpCountry()
        if (loginStatus && TimeUtils.isOutOfPeriodByDay(
                "PROPERTY_CCL_POPUP",
                7
            ) && !MelvoVanAccountManager.getAccessToken().isNullOrBlank()
        ) {
            getIpCountry(
                onNext = { cclSubject.onNext(it) },
                onError = { Timber.e(it) }
            )
        }
    }

    private val loginStateChanged = MutableLiveData(false)
    fun getLoginStateChanged() = loginStateChanged

    /**
     * Runs before any lifecycle callback, so the login subscription and the first config request
     * are already active when `onCreate` builds the order.
     */
    init {
        if (compositeDisposable != null) {
            val loginStatusDisposable = MelvoVanAccountManager.loginStatePublishObservable
                .compose(schedulers())
                .subscribe(loginStatusConsumer)
            compositeDisposable?.addSafely(loginStatusDisposable)
        }
        getSectionConfig()
    }

    private fun configPixelIpCountry() {
        getIpCountry(
            onNext = {},
            onError = { Timber.e(it) }
        )
    }

    /**
     * Both callbacks run on the schedulers that `schedulers()` applies, and the subscription is
     * tied to `compositeDisposable`.
     */
    private fun getIpCountry(
        onNext: (CustomerLocalesAndCountryCodeModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        compositeDisposable?.addSafely(
            homeService.getCustomerLocalesAndCountryCode()
                .compose(schedulers())
                .subscribe(onNext, onError)
        )
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        // Taken first so the duration that `checkLoadingStatus` logs covers the whole load.
        startLoading = System.currentTimeMillis()
        super.onCreate(lifecycleOwner)

        // Runs before the first order is built so the promo banner swap already applies to it.
        preprocessSections()

        // Records the baseline login state and session id that later `onResume` calls compare
        // against; a normal resume right after creation therefore finds no change.
        initCurrentLoginState()
        initCurrentSessionId()

        initViewByLoginState()
    }

    private fun preprocessSections() {
        // Replaces carousel with the promo banner in both halves. A null half becomes an empty
        // array, which the `?:` defaults in `getOrderByLoginState` then no longer replace, and any
        // exception leaves `sequence` untouched.
        runCatching {
            val loginSections =
                sequence.loginSequence?.toList()?.let { replacePromoBanner(it) } ?: listOf()
            val logoutSections =
                sequence.logoutSequence?.toList()?.let { replacePromoBanner(it) } ?: listOf()
            sequence = SectionSequence(
                logoutSequence = logoutSections.toTypedArray(),
                loginSequence = loginSections.toTypedArray()
            )
        }
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        checkLoginState()
        // Until a remote config has arrived, each resume requests it again, and its success
        // handler sends the refresh; after that, a resume only sends `RefreshIntent`.
        if (!isRemoteSectionConfig) {
            getSectionConfig()
        } else {
            refreshContent()
        }
        isResumed = true

        // With "Don't keep activities" enabled the section view models may have lost
        // their subscriptions, so subscribe them again by the current order.
        if (Configs.isAndroidDontKeepActivities() && !intentSubject.hasObservers()) {
            subscribeVmByCurrentOrder()
        }
    }

    private fun checkLoginState() {
        // On a login change the order is rebuilt for the new state and a fetch is sent 500 ms
        // later. The saved state is updated afterwards, and `initViewByLoginState` reads the
        // account manager directly, so that order does not affect it.
        if (isLoginStateChanged()) {
            initViewByLoginState()
            delayedLoadContent()
            initCurrentLoginState()
            initCurrentSessionId()
        } else if (isUserChanged()) {
            // Same login state but another session: rebuild the order for the new user.
            initViewByLoginState()
            delayedLoadContent()
            initCurrentSessionId()
        }
    }

    private fun initViewByLoginState() {
        // `updateOrder` already resubscribes when the order changes; the call below resubscribes
        // again in every case, and this is harmless because each pass clears the previous
        // subscriptions first.
        initCurrentOrderByLoginState()
        subscribeVmByCurrentOrder()
    }

    private fun initCurrentOrderByLoginState() {
        val sortedOrder = getOrderByLoginState(MelvoVanAccountManager.isLoggedIn())
        updateOrder(processOrderByRecExperiment(sortedOrder))
    }

    private fun subscribeVmByCurrentOrder() {
        viewStateSubject.value?.currentSequence?.let {
            subscribeVmByOrder(it)
        }
    }

    private fun subscribeVmByOrder(order: Array<SectionType>) {
        // Cleared first so that each view model ends with exactly one pair of subscriptions;
        // subscription follows the order, so view models earlier in it receive replayed intents
        // first.
        intentDisposable?.clear()
        order.forEach { sectionType ->
            viewModelMap[sectionType]?.let {
                subscribe(it)
                observe(it)
            }
        }
    }

    private fun subscribe(vm: SectionViewModel) {
        // Passes the `onError` property, not the function, so errors on this stream are logged
        // with the "Home ViewModel" message.
        intentDisposable?.addSafely(
            intentObservable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vm, onError)
        )
    }

    private fun observe(vm: SectionViewModel) {
        // Uses the function reference, so errors from a section's own stream are logged with the
        // "Section ViewModel" message.
        intentDisposable?.addSafely(
            vm.getIntentObservable()
                ?.subscribeOn(Schedulers.single())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(::processIntent, ::onError)
        )
    }

    fun processIntent(intent: HomeIntent) {
        when (intent) {
            is RefreshCompleteIntent -> {
                refreshCompleteData.value = true
            }
            is UpdateVisibilityIntent -> {
                changeVisibilityOfSection(intent)
            }
            is RequestPermissionIntent -> {
                // An unchecked request leaves the permission state as it is.
                if (intent.isChecked) {
                    permissionData.update { copy(isChecked = true) }
                }
            }
            is ScrollToFirstItemIntent -> {
                scrollLiveData.value = true
            }
            else -> {
                // ignore
            }
        }
    }

    /**
     * Consumer for the broadcast intent stream; the `?.let` skips a null throwable.
     */
    private val onError = Consumer<Throwable> { throwable ->
        throwable?.let {
            Timber.e(throwable)
            AnalyticsUtil.getInstance().logException(
                NewHomeException("Home ViewModel - Observable onError ${throwable.message}", throwable)
            )
        }
    }

    internal fun onError(throwable: Throwable) {
        Timber.e(throwable)
        AnalyticsUtil.getInstance().logException(
            NewHomeException("Section ViewModel - Observable onError ${throwable.message}", throwable)
        )
    }

    fun fetchInitialData() {
        fetchInAppMessage()
    }

    internal fun sendIntent(intent: HomeIntent) {
        intentSubject.onNext(intent)
    }

    fun loadContent() {
        sendIntent(FetchDataIntent())
    }

    /**
     * Posts to the main looper so the fetch intent is sent 500 ms after the order and
     * subscriptions are rebuilt.
     */
    private fun delayedLoadContent() {
        val model = this
        Handler(Looper.getMainLooper()).postDelayed(
            {
                model.loadContent()
            },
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
        // If the screen was never resumed, neither disposable is cleared here.
        if (isResumed) {
            intentDisposable?.clear()
            compositeDisposable?.clear()
        }
    }

    /************************************************* InAppMessage *******************************/
    private fun fetchInAppMessage() {
        // LOADING is set before the request, so observers always see LOADING first, followed by
        // SUCCESS or ERROR.
        inAppMessageData.value = InAppMessageViewData(status = STATUS.LOADING)
        compositeDisposable?.add(
            homeService.getInAppMessage()
                .compose(schedulers())
                .subscribe(::onFetchInAppMessageSuccess, ::onFetchInAppMessageError)
        )
    }

    internal fun onFetchInAppMessageSuccess(message: InAppMessage) {
        inAppMessageData.value = InAppMessageViewData(
            status = STATUS.SUCCESS,
            message = message
        )
    }

    internal fun onFetchInAppMessageError(throwable: Throwable) {
        inAppMessageData.value = InAppMessageViewData(
            status = STATUS.ERROR,
            errorMessage = throwable.message
        )
    }

    /************************************************* Process Order *******************************/
    private fun updateOrder(newSequence: Array<SectionType>?) {
        // Writes a new order only when its contents differ, so a resume with an unchanged order
        // causes no new view state and no resubscription. On the only shown call path
        // `newSequence` is non-null, because `getOrderByLoginState` always returns an array and
        // `removeSection` keeps a non-null input non-null.
        viewStateSubject.value?.let { viewState ->
            if (!viewState.currentSequence.contentEquals(newSequence)) {
                viewStateSubject.updateViewState { oldState ->
                    SectionOrderUpdate(newSequence!!)(
                        oldState
                    )
                }
                subscribeVmByCurrentOrder()
            }
        }
    }

    private fun getOrderByLoginState(
        isLoggedIn: Boolean
    ): Array<SectionType>? {
        // The sticky banner is always put at index 0 unless the sequence already contains it, in
        // which case its place is kept; for example [carousel, best_sellers] becomes
        // [sticky_banner, carousel, best_sellers].
        return if (isLoggedIn) {
            sequence.loginSequence ?: SECTION_SEQUENCE_LOGIN
        } else {
            sequence.logoutSequence ?: SECTION_SEQUENCE_LOGOUT
        }.run {
            if (!contains(SectionType.sticky_banner)) {
                toMutableList().apply {
                    add(0, SectionType.sticky_banner)
                }.toTypedArray()
            } else {
                this
            }
        }
    }

    /**
     * Removes the section that the active recommendation experiment style replaces.
     */
    private fun processOrderByRecExperiment(sections: Array<SectionType>?): Array<SectionType>? {
        var processedSections: Array<SectionType>? = sections

        // The login check reads the account manager again, and each style value is compared with
        // the string constants in `RecExperimentStyle`; for logged-out users only the "more items
        // to consider" style removes a section.
        if (MelvoVanAccountManager.isLoggedIn()) {
            when (androidImproveHomepageRecLoginStyle) {
                RecExperimentStyle.MY_LIST -> {
                    processedSections =
                        processedSections.removeSection(SectionType.my_list)
                }
                RecExperimentStyle.MORE_ITEM_TO_CONSIDER -> {
                    processedSections =
                        processedSections.removeSection(SectionType.more_items_to_consider)
                }
                RecExperimentStyle.BEST_SELLER -> {
                    processedSections =
                        processedSections.removeSection(SectionType.best_sellers)
                }
                else -> {
                    // default layout, do nothing
                }
            }
        } else {
            if (androidImproveHomepageRecNonLoginStyle == RecExperimentStyle.MORE_ITEM_TO_CONSIDER) {
                processedSections = processedSections.removeSection(
                    SectionType.more_items_to_consider
                )
            } else {
                // default layout, do nothing
            }
        }

        return processedSections
    }

    private fun Array<SectionType>?.removeSection(
        sectionToRemove: SectionType?
    ): Array<SectionType>? {
        // A null receiver gives null and a null section gives the receiver unchanged; otherwise
        // every occurrence is filtered into a new array.
        return sectionToRemove?.run {
            this@removeSection?.filter { it != this }?.toTypedArray()
        } ?: this
    }

    fun getSectionSequence(): SectionSequence =
        runCatching {
            // Any exception while reading the cache is logged and the local defaults are used
            // instead.
            getRemoteSequence() ?: getLocalSequence()
        }.onFailure {
            Timber.e(it)
            AnalyticsUtil.getInstance().logException(
                NewHomeException("Failed to fetch SectionSequence ", it)
            )
        }.getOrElse {
            getLocalSequence()
        }

    private fun getLocalSequence(): SectionSequence {
        return SectionSequence(
            SECTION_SEQUENCE_LOGOUT,
            SECTION_SEQUENCE_LOGIN
        )
    }

    private fun getRemoteSequence(): SectionSequence? {
        // Returns null when nothing is cached; a parse failure is logged with the raw string and
        // also gives null.
        val sectionString = sectionConfigPrefs.sectionConfig ?: return null
        return runCatching {
            GsonBuilder().create().fromJson(sectionString, SectionSequence::class.java)
        }.onFailure {
            AnalyticsUtil.getInstance().logException(
                NewHomeException(
                    "RemoteSequence have an invalid element: $sectionString"
                )
            )
        }.getOrNull()
    }

    private fun replaceNullSequence(sequence: SectionSequence): SectionSequence {
        // Each half is defaulted separately, so a config without a login list still keeps the
        // remote logout list.
        val logout = sequence.logoutSequence ?: SECTION_SEQUENCE_LOGOUT
        val login = sequence.loginSequence ?: SECTION_SEQUENCE_LOGIN
        return SectionSequence(logout, login)
    }

    /********************************************** LoginState ************************************/
    private fun isLoginStateChanged(): Boolean {
        // Sets the flag on every call, that is on every resume, whether or not the state changed;
        // this class never sets it back to false.
        loginStateChanged.value = true
        return currentLoginState != MelvoVanAccountManager.isLoggedIn()
    }

    private fun isUserChanged(): Boolean = currentSessionId != MelvoVanAccountManager.getSessionID()

    private fun initCurrentLoginState() {
        currentLoginState = MelvoVanAccountManager.isLoggedIn()
        loginState.value = currentLoginState
    }

    private fun initCurrentSessionId() {
        currentSessionId = MelvoVanAccountManager.getSessionID()
    }

    /********************************************** Visibility ************************************/
    private fun changeVisibilityOfSection(intent: UpdateVisibilityIntent) {
        // Every visibility intent counts toward the loading total, even when it changes nothing.
        checkLoadingStatus()

        viewStateSubject.value?.let { viewState ->
            if (intent.isVisible != viewState.visibility[intent.section]) {
                // Copies the map so the new state holds a different map instance from the old one.
                val newVisibility = HashMap(viewState.visibility).apply {
                    put(intent.section, intent.isVisible)
                }
                viewStateSubject.updateViewState { SectionVisibilityUpdate(newVisibility)(it) }
            }
        }
    }

    private fun checkLoadingStatus() {
        sectionCount += 1
        try {
            // Fires only on the exact match. For example, with 8 sections the 8th visibility
            // intent logs the milliseconds since `onCreate`, and later intents push the count past
            // 8 without logging again.
            if (sectionCount == viewStateSubject.value?.currentSequence?.size) {
                val duration = System.currentTimeMillis() - startLoading
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.HP_LOADING_DURATION)
                        .withBundle(
                            AnalyticsBundleFactory.getLoadingDurationEventParams(
                                duration.toString()
                            )
                        )
                        .build()
                )
            }
        } catch (ex: Exception) {
            AnalyticsUtil.getInstance().logException(ex)
        }
    }

    /********************************************** FetchConfig **********************************/
    fun getSectionConfig() {
        compositeDisposable?.addSafely(
            homeService.getSectionConfig()
                .compose(schedulers())
                .subscribe(::onFetchConfigSuccess, ::onFetchConfigError)
        )
    }

    internal fun onFetchConfigSuccess(
        response: PalResponse<com.melvovan.mobile.product.newhome.personalized.Configs>
    ) {
        Timber.v("PH Compose--- onFetchConfigSuccess:${response.data}")
        // A response without a section list is ignored: the flag stays false, and the next resume
        // requests the config again.
        response.data?.sections?.let { sectionList ->
            isRemoteSectionConfig = true
            updateToRemoteSequence(sectionList)
            // Rebuilds the order from the new `sequence` and then sends `RefreshIntent`, so
            // sections reload in the new order.
            initCurrentOrderByLoginState()
            refreshContent()
        }
    }

    /**
     * Only logs; the request is repeated on the next `onResume` because `isRemoteSectionConfig`
     * stays false.
     */
    internal fun onFetchConfigError(throwable: Throwable) {
        Timber.v("PH--- onFetchConfigError:${throwable.message}")
        AnalyticsUtil.getInstance().logException(
            NewHomeException(throwable)
        )
    }

    private fun updateToRemoteSequence(configs: List<SectionConfig>) {
        // The result follows the order of the remote list. Each enabled config is kept only if its
        // id matches a default section name, ignoring case. For example, configs "Best_Sellers"
        // (enabled), "foo" and "carousel" (disabled) give [best_sellers], provided best_sellers is
        // in the default login list; repeated ids give repeated entries.
        val loginSequence = configs.mapNotNull { config ->
            SECTION_SEQUENCE_LOGIN.firstOrNull { onSection ->
                onSection.name.equalsIgnoreCase(config.id) && config.isEnabled == true
            }
        }

        val enableHomeCombineRecommendation = Configs.enableHomeCombineRecommendation()
        val logoutSections = if (enableHomeCombineRecommendation) {
            SECTION_SEQUENCE_LOGOUT_COMBINE_RECOMMENDATION
        } else {
            SECTION_SEQUENCE_LOGOUT
        }
        val logoutSequence = configs.mapNotNull { config ->
            logoutSections.firstOrNull { offSection ->
                offSection.name.equalsIgnoreCase(config.id) && config.isEnabled == true
            }
        }

        // The steps run in a fixed order: promo banner swap, thematic insert, video insert and,
        // with combined recommendations enabled, `handleSections`. The video step looks for the
        // deals section, so it must come before `handleSections` moves that section.
        val loginProcessedSections = replacePromoBanner(loginSequence)
        val logoutProcessedSections = replacePromoBanner(logoutSequence)

        val loginThematicAddedSections = addThematicSectionManually(loginProcessedSections)
        val logoutThematicAddedSections = addThematicSectionManually(logoutProcessedSections)

        val loginVideoAddedSections = addVideoSectionManually(loginThematicAddedSections)
        val logoutVideoAddedSections = addVideoSectionManually(logoutThematicAddedSections)

        sequence = if (enableHomeCombineRecommendation) {
            SectionSequence(
                logoutSequence = handleSections(logoutVideoAddedSections).toTypedArray(),
                loginSequence = handleSections(loginVideoAddedSections).toTypedArray()
            )
        } else {
            SectionSequence(
                logoutSequence = logoutVideoAddedSections.toTypedArray(),
                loginSequence = loginVideoAddedSections.toTypedArray()
            )
        }.run { replaceNullSequence(this) }

        // Cached as JSON, so `getRemoteSequence` starts from this order the next time this view
        // model is built.
        sectionConfigPrefs.sectionConfig = Gson().toJson(sequence)
    }

    fun sendGrantedPermission(isGranted: Boolean) {
        sendIntent(AllowPermissionIntent(isGranted))
    }

    /**
     * Merges "recommended for you" into the combined recommendation, drops "selected for you"
     * and moves the prioritized sections, in priority order, to where the first of them was.
     */
    private fun handleSections(loginSections: List<SectionType>): List<SectionType> {
        return runCatching {
            // A `return` inside `runCatching` returns from `handleSections` itself.
            if (loginSections.isEmpty()) return loginSections

            val combineRecsSections = loginSections.map {
                if (it == SectionType.recommended_for_you) {
                    SectionType.combine_recommendation
                } else {
                    it
                }
            }

            // 1. Remove the blocked Recommend Section
            val newLoginSections = combineRecsSections
                .filter { it != SectionType.selected_for_you }

            // 2. Priority order
            val expectedOrder = linkedSetOf(
                SectionType.combine_recommendation,
                SectionType.deals_picked_for_you,
                SectionType.trending_on_social,
                SectionType.recently_viewed,
                SectionType.buy_it_again
            )
            // Index of each [SectionType] in the priority order
            val orderIndex = expectedOrder
                .withIndex()
                .associate { it.value to it.index }

            // 3. Prioritized sections present in the list, sorted by priority
            val expected = newLoginSections
                .filter { it in expectedOrder }
                .sortedBy { orderIndex[it] }
            // Taken on the filtered list. Everything before this index is unprioritized, so the
            // index still points to the same place after the prioritized sections are removed.
            val firstIndex = newLoginSections.indexOfFirst { it in expected }

            if (firstIndex != -1) {
                // The set also drops any duplicate sections. For example, [carousel,
                // recently_viewed, combine, best_sellers, deals] with firstIndex 1 becomes
                // [carousel, best_sellers] and then [carousel, combine, deals, recently_viewed,
                // best_sellers].
                val result = LinkedHashSet<SectionType>(newLoginSections)

                result.removeAll(LinkedHashSet<SectionType>(expected))

                // Insert the sorted sections at the position of the first prioritized one
                result.toMutableList().apply {
                    addAll(firstIndex, expected)
                }
            } else {
                // With no prioritized section present, the input is returned as passed, without
                // the earlier mapping and filtering; any exception also returns the input.
                return loginSections
            }
        }.getOrDefault(loginSections)
    }

    private fun addThematicSectionManually(list: List<SectionType>): List<SectionType> {
        runCatching {
            val categoryRecIndex = list.indexOf(SectionType.category_recommendations)
            // Mutates the given list in place. If the list cannot be cast to a mutable list,
            // `runCatching` swallows the error and the list comes back unchanged. Both inserts use
            // the same index, so [category_recommendations, best_sellers] becomes
            // [category_recommendations, thematic_recommendation_1, thematic_recommendation_2,
            // best_sellers].
            if (categoryRecIndex != -1 && !list.contains(SectionType.thematic_recommendation_1)) {
                (list as MutableList<SectionType>).apply {
                    // insert right after category recommendations, thematic 1 first
                    add(categoryRecIndex + 1, SectionType.thematic_recommendation_2)
                    add(categoryRecIndex + 1, SectionType.thematic_recommendation_1)
                }
            }
        }
        return list
    }

    private fun addVideoSectionManually(list: List<SectionType>): List<SectionType> {
        return runCatching {
            var newList = list
            // Works on a copy. For example, [deals_picked_for_you, best_sellers] becomes
            // [deals_picked_for_you, trending_on_social, best_sellers]; when deals is absent or
            // the video section is already present, the early `return` gives back the input list.
            newList.indexOf(
                SectionType.deals_picked_for_you
            ).let { index ->
                if (index == -1 || list.contains(SectionType.trending_on_social)) return newList

                // Add VideoSection
                newList = mutableListOf<SectionType>().also {
                    it.addAll(list)
                    it.addElementSafely(index + 1, SectionType.trending_on_social)
                }
            }
            newList
        }.getOrElse { list }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun replacePromoBanner(sections: List<SectionType>): List<SectionType> {
        // Any failure is logged and the input is returned, so a bad flag lookup never empties the
        // order.
        return try {
            if (Configs.enableHomePromoBanner()) {
                sections.mapIndexed { _, sectionType ->
                    if (sectionType == SectionType.carousel) {
                        SectionType.promo_banner
                    } else {
                        sectionType
                    }
                }.toList()
            } else {
                sections
            }
        } catch (ignored: Throwable) {
            AnalyticsUtil.getInstance().logException(ignored)
            sections
        }
    }

    fun reportViewedEvent() {
        // The page-level impression is sent only when the impression flag is enabled.
        if (!Configs.isHomePdpImpressionEnabled()) {
            return
        }

        val phImpressionsEventBundle = Bundle()
        phImpressionsEventBundle.putString("page", "home")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.RECOMMENDATION_IMPRESSION_PAGE)
                .withBundle(phImpressionsEventBundle)
                .build()
        )
    }

    fun reportSectionDisplayEvent(section: String?) {
        // A null name, or one that starts with the `SECTION_NAME.` prefix, sends nothing.
        section?.let {
            if (section.startsWith("SECTION_NAME.")) {
                return
            }

            if (impressionSectionEventStatus[section] == true) {
                return
            }

            if (section == "trending now") {
                Configs.isHPTrendingNowEnhancementEnabled(false)
            }

            val phImpressionsEventBundle = Bundle()
            phImpressionsEventBundle.putString("page", "home")
            phImpressionsEventBundle.putString("section", section)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.RECOMMENDATION_IMPRESSION)
                    .withBundle(phImpressionsEventBundle)
                    .build()
            )
            impressionSectionEventStatus[section] = true
        }
    }

    fun clearSectionEventStatus() {
        impressionSectionEventStatus.clear()
    }

    /**
     * The screen height in pixels, from the application's display metrics.
     */
    val screenHeight: Int
        get() = GlobalContext.get().get<Application>().resources.displayMetrics.heightPixels

    /**
     * Updates `networkState` as a side effect as well as returning the result, so the page's
     * no-network state follows each check.
     */
    fun checkNetwork(): Boolean {
        val context: Context = GlobalContext.get().get<Application>()
        return if (!NetworkUtil.isNetworkAvailable(context)) {
            networkState.value = HomePageState.NoNetwork
            false
        } else {
            networkState.value = HomePageState.Default
            true
        }
    }

    /**
     * String values of the recommendation experiments, compared in `processOrderByRecExperiment`
     * to pick which section to drop.
     */
    object RecExperimentStyle {
        const val BEST_SELLER = "bestSeller"
        const val MORE_ITEM_TO_CONSIDER = "moreItemToConsider"
        const val MY_LIST = "myList"
    }
}
