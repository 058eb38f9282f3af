/*
 * Drives the home screen by broadcasting intents to per-section view models and folding their
 * replies into one view state. Fetch and refresh intents go into a BehaviorSubject that every
 * section view model in the current order subscribes to. Sections send UpdateVisibilityIntent
 * back, and processIntent turns each one into a new visibility map. The section order comes from a
 * remote JSON sequence, with default orders as the fallback, and is picked by login state. On
 * resume, a change of login or session resubscribes or reloads. Separately, each login-state
 * emission can trigger a customer locale check whose result is published through cclSubject.
 */
package com.melvovan.mobile.product.newhome

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getHomePageSections
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.home.viewmodel.data.InAppMessageViewData
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.DefaultOrder.Companion.getORDER_NEW_CUSTOMER
import com.melvovan.mobile.product.newhome.DefaultOrder.Companion.getORDER_RETURNING_CUSTOMER
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import java.util.Arrays
import java.util.HashMap
import java.util.Locale

@Suppress("TooManyFunctions")
class NewHomeViewModel(private val homeService: IHomeService) : LifecycleViewModel(), ProductComponent {

    /**
     * Koin-injected lookup from section type to its view model; a section type missing from this
     * map is skipped when subscribing, so it gets no intents and sends no visibility updates.
     */
    private val viewModelMap: Map<SectionType, SectionViewModel> by inject(named("SectionVmMap"))

    /**
     * A BehaviorSubject replays its latest intent to each new subscriber, so sections subscribed
     * after loadContent still receive that FetchDataIntent.
     */
    private val intentSubject = BehaviorSubject.create<HomeIntent>()
    /**
     * Snapshots of the session id and login state, compared on every resume to detect a logout,
     * login or user switch.
     */
    private var currentSessionId: String = ""
    private var currentLoginState: Boolean = false

    private val inAppMessageData = MutableLiveData<InAppMessageViewData>()
    fun getInAppMessageData(): MutableLiveData<InAppMessageViewData> = inAppMessageData

    /**
     * Seeded with a default state so that .value is non-null for updateOrder,
     * subscribeVmByCurrentOrder and changeVisibilityOfSection.
     */
    private val viewStateSubject = BehaviorSubject
        .createDefault(NewHomeViewState())

    fun getViewStateSubject(): BehaviorSubject<NewHomeViewState> = viewStateSubject

    private val intentObservable: Observable<HomeIntent> = intentSubject.hide()
    fun getIntentObservable(): Observable<HomeIntent> = intentObservable

    /**
     * distinctUntilChanged drops a state equal to the previous one, so observers only see real
     * order or visibility changes.
     */
    private val viewStateObservable = viewStateSubject
        .distinctUntilChanged()
        .hide()
    fun getViewStateObservable(): Observable<NewHomeViewState> = viewStateObservable

    /**
     * Nullable and replaceable through the setter; every add uses ?., so while it is null new
     * subscriptions are silently not kept.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Holds only the two-way section subscriptions; it is cleared and refilled whenever the order
     * is resubscribed.
     */
    private var intentDisposable: CompositeDisposable? = CompositeDisposable()

    fun getCompositeDisposable() = compositeDisposable
    fun setCompositeDisposable(compositeDisposable: CompositeDisposable?) {
        this.compositeDisposable = compositeDisposable
    }

    private val commsPreferenceData = MutableLiveData<CommsPreferenceData>()
    fun getCommsPreferenceData(): MutableLiveData<CommsPreferenceData> = commsPreferenceData

    /**
     * Lazy, so the remote sequence is parsed once, on the first getOrderByLoginState call, and
     * reused for later login changes.
     */
    val sequence: SectionSequence by lazy {
        getSectionSequence()
    }

    private val cclSubject: BehaviorSubject<CustomerLocalesAndCountryCodeModel> = BehaviorSubject.create()
    private val cclObservable = cclSubject.hide()

    fun getCclObservable(): Observable<CustomerLocalesAndCountryCodeModel> = cclObservable

    /**
     * Set in onCreate; checkLoadingStatus subtracts it from the current time to get the load
     * duration.
     */
    private var startLoading: Long = 0
    /**
     * Counts the visibility intents handled, compared against the current order size.
     */
    private var sectionCount: Int = 0

    // Publishes the customer locale model when the request country differs from the IP country
    // and the customer's country differs from the stored one.
    private val loginStatusConsumer = Consumer { isLoggedIn: Boolean? ->
        if (isLoggedIn == true && TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7L)) {
            // Runs only when logged in and TimeUtils reports that more than 7 days have passed for
            // the "PROPERTY_CCL_POPUP" key.
            compositeDisposable?.addSafely(
                homeService.getCustomerLocalesAndCountryCode()
                    .compose(schedulers())
                    .subscribe(
                        { cclModel: CustomerLocalesAndCountryCodeModel? ->
                            val cclCountryCode = cclModel?.countryCodeFromRequest?.uppercase(Locale.US)
                            val cclIpCountryCode = cclModel?.customerLocales?.ipCountryCode?.uppercase(Locale.US)
                            val cclModelCountryCode = cclModel?.customerLocales?.countryCode?.uppercase(Locale.US)
                            // Falls back to "US" when no country code is stored.
                            val storedCountryCode = PreferenceManager.getInstance()
                                .getStringValue("countryCode", "US")?.uppercase(Locale.US)

                            // Example: request "FR", IP "DE", customer "FR", stored "US" gives
                            // FR≠DE and FR≠US, so the model is published; if the stored code were
                            // "FR", nothing is emitted.
                            if (cclCountryCode != cclIpCountryCode && cclModelCountryCode != storedCountryCode && cclModel != null) {
                                cclSubject.onNext(cclModel)
                            }
                        },
                        { throwable -> AnalyticsUtil.getInstance().logException(throwable) }
                    )
            )
        }
    }

    init {
        // The subscription is kept in compositeDisposable, so onCleared disposes it.
        compositeDisposable?.addSafely(
            MelvoVanAccountManager.loginStateObservable
                .compose(schedulers())
                .subscribe(loginStatusConsumer)
        )
    }

    /**
     * Error handler for intents delivered to section view models; a null throwable is ignored.
     */
    private val onError = Consumer<Throwable?> { e ->
        e?.let {
            Timber.e(it)
            AnalyticsUtil.getInstance().logException(
                NewHomeException("Home ViewModel - Observable onError " + it.message, it)
            )
        }
    }

    /**
     * loadContent runs before the sections subscribe; the replayed FetchDataIntent reaches them
     * once initViewByLoginState subscribes. The snapshots are taken before the order is chosen.
     */
    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        startLoading = System.currentTimeMillis()

        loadContent()
        super.onCreate(lifecycleOwner)

        initCurrentLoginState()
        initCurrentSessionId()
        initViewByLoginState()
    }

    /**
     * checkLoginState runs first so any resubscription happens before the RefreshIntent, and each
     * section receives that refresh once.
     */
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        checkLoginState()
        refreshContent()
    }

    private fun checkLoginState() {
        // A login-state change reorders and resubscribes the sections, then reloads after
        // LOGIN_TIMEOUT ms. The snapshots are refreshed afterwards. If only the session id
        // differs, the same order is kept and the content is reloaded at once.
        if (isLoginStateChanged()) {
            initViewByLoginState()
            delayedLoadContent()
            initCurrentLoginState()
            initCurrentSessionId()
        } else if (isUserChanged()) {
            loadContent()
            initCurrentSessionId()
        }
    }

    private fun initViewByLoginState() {
        initCurrentOrderByLoginState()
        subscribeVmByCurrentOrder()
    }

    private fun initCurrentOrderByLoginState() {
        val currentOrder = getOrderByLoginState(MelvoVanAccountManager.isLoggedIn())
        updateOrder(currentOrder)
    }

    private fun subscribeVmByCurrentOrder() {
        viewStateSubject.value?.currentOrder?.let {
            subscribeVmByOrder(it)
        }
    }

    private fun subscribeVmByOrder(order: Array<SectionType>) {
        // Clearing first disposes every old section subscription in both directions, so no section
        // is subscribed twice after a reorder.
        intentDisposable?.clear()
        order.forEach { section ->
            viewModelMap[section]?.let { vm ->
                subscribe(vm)
                observe(vm)
            }
        }
    }

    /**
     * The section view model is itself the Consumer of home intents; emissions are handed off
     * through Schedulers.single and consumed on the main thread.
     */
    private fun subscribe(vm: SectionViewModel) {
        intentDisposable?.addSafely(
            intentObservable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vm, onError)
        )
    }

    /**
     * The section's observable may be null, in which case a null disposable is handed to
     * addSafely.
     */
    private fun observe(vm: SectionViewModel) {
        intentDisposable?.let {
            val disposable = vm.getIntentObservable()
                ?.subscribeOn(Schedulers.single())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { intent -> processIntent(intent) },
                    { throwable -> onError(throwable) }
                )
            it.addSafely(disposable)
        }
    }

    /**
     * Only UpdateVisibilityIntent is acted on; any other intent a section emits is ignored.
     */
    fun processIntent(intent: HomeIntent) {
        when (intent) {
            is UpdateVisibilityIntent -> changeVisibilityOfSection(intent)
        }
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        AnalyticsUtil.getInstance().logException(
            NewHomeException(
                "Section ViewModel - Observable onError " + throwable.message,
                throwable
            )
        )
    }

    internal fun sendIntent(intent: HomeIntent) {
        intentSubject.onNext(intent)
    }

    fun loadContent() {
        sendIntent(FetchDataIntent())
    }

    fun refresh() {
        sendIntent(PullToRefreshIntent())
    }

    /**
     * Posts to the main looper, so the load runs on the main thread LOGIN_TIMEOUT ms later.
     */
    private fun delayedLoadContent() {
        Handler(Looper.getMainLooper()).postDelayed({
            loadContent()
        }, LOGIN_TIMEOUT.toLong())
    }

    fun refreshContent() {
        sendIntent(RefreshIntent())
    }

    /**
     * Disposes both the section subscriptions and the login and locale subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        intentDisposable?.clear()
        compositeDisposable?.clear()
    }

    /**
     * Arrays.equals compares contents, so an equal order with a different array instance emits
     * nothing.
     */
    fun updateOrder(newOrder: Array<SectionType>) {
        viewStateSubject.value?.run {
            if (!Arrays.equals(currentOrder, newOrder)) {
                viewStateSubject.updateViewState { copy(currentOrder = newOrder) }
            }
        }
    }

    /**
     * The elvis fallbacks matter only if sequence fields are null; replaceNullSequence normally
     * fills them already.
     */
    fun getOrderByLoginState(isLoggedIn: Boolean): Array<SectionType> =
        if (isLoggedIn) {
            sequence.returningCustomer ?: getORDER_RETURNING_CUSTOMER()
        } else {
            sequence.newCustomer ?: getORDER_NEW_CUSTOMER()
        }

    /**
     * Example: JSON with only newCustomer is logged as invalid, and the default returning order is
     * filled in. If the JSON is null or malformed, fromJson returns null or throws, which ends in
     * the local default sequence.
     */
    fun getSectionSequence(): SectionSequence =
        runCatching {
            val remoteSequence = getRemoteSequenceJson()
            val remoteSequenceObject = GsonBuilder().create().fromJson(remoteSequence, SectionSequence::class.java)!!

            if (!checkRemoteSequenceValidity(remoteSequenceObject)) {
                AnalyticsUtil.getInstance().logException(
                    NewHomeException(
                        "RemoteSequence have an invalid element: $remoteSequence"
                    )
                )
            }
            replaceNullSequence(remoteSequenceObject)
        }
            .onFailure { throwable ->
                Timber.e(throwable)
                AnalyticsUtil.getInstance().logException(
                    NewHomeException("Failed to fetch SectionSequence ", throwable)
                )
            }
            .getOrElse {
                getLocalSequence()
            }

    private fun getLocalSequence(): SectionSequence =
        SectionSequence(
            getORDER_NEW_CUSTOMER(),
            getORDER_RETURNING_CUSTOMER()
        )

    /**
     * Separate, non-private method so the JSON source can be replaced, for instance in a subclass.
     */
    fun getRemoteSequenceJson(): String? = getHomePageSections()

    private fun checkRemoteSequenceValidity(sequence: SectionSequence): Boolean =
        sequence.newCustomer != null && sequence.returningCustomer != null

    private fun replaceNullSequence(sequence: SectionSequence): SectionSequence =
        sequence.run {
            SectionSequence(
                newCustomer = newCustomer ?: getORDER_NEW_CUSTOMER(),
                returningCustomer = returningCustomer ?: getORDER_RETURNING_CUSTOMER()
            )
        }

    /**
     * Every visibility intent counts toward loading status, even one that changes nothing.
     */
    private fun changeVisibilityOfSection(intent: UpdateVisibilityIntent) {
        checkLoadingStatus()
        viewStateSubject.value?.run {
            val currentState = visibility[intent.section]
            if (intent.isVisible != currentState) {
                // Copies into a new map instead of mutating the current one, so the new state
                // differs from the previous one and passes distinctUntilChanged.
                val newState = HashMap<SectionType, Boolean>(visibility)
                newState[intent.section] = intent.isVisible
                viewStateSubject.updateViewState { copy(visibility = newState) }
            }
        }
    }

    private fun isLoginStateChanged(): Boolean = currentLoginState != MelvoVanAccountManager.isLoggedIn()

    private fun isUserChanged(): Boolean = currentSessionId != MelvoVanAccountManager.getSessionID()

    private fun initCurrentLoginState() {
        currentLoginState = MelvoVanAccountManager.isLoggedIn()
    }

    private fun initCurrentSessionId() {
        currentSessionId = MelvoVanAccountManager.getSessionID()
    }

    // Logs the home page loading duration once every section of the current order has reported.
    private fun checkLoadingStatus() {
        runCatching {
            // Example: with a 5-section order, the fifth visibility intent logs the duration. The
            // count must equal the size exactly, so later intents push it past 5 and log nothing
            // more.
            sectionCount++
            if ((viewStateSubject.value?.currentOrder?.size == sectionCount)) {
                val loadingDuration = System.currentTimeMillis() - startLoading

                val singleEvent: AnalyticsEvent = AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.HP_LOADING_DURATION)
                    .withBundle(
                        AnalyticsBundleFactory
                            .getLoadingDurationEventParams(loadingDuration.toString())
                    )
                    .build()
                AnalyticsUtil.getInstance().logEvent(singleEvent)
            }
        }.onFailure { throwable: Throwable? ->
            AnalyticsUtil.getInstance().logException(throwable)
        }
    }

    companion object {
        /**
         * Delay in milliseconds before content is reloaded after a login-state change.
         */
        private const val LOGIN_TIMEOUT = 500
    }
}
