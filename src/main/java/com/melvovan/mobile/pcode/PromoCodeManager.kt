package com.melvovan.mobile.pcode

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.PALCheckoutApi
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getCouponExperimentFlag
import com.melvovan.mobile.commons.utils.optimizely.getCouponTrafficFlag
import com.melvovan.mobile.pcode.models.CouponRequest
import com.melvovan.mobile.pcode.models.PromoCodeManagerException

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

import retrofit2.HttpException

import timber.log.Timber

/**
 * Service for managing promotional codes in the application.
 *
 * This manager handles the lifecycle of promotional codes, including applying codes, storing them,
 * and notifying subscribers of code changes. It implements a version-based event system to ensure
 * that each subscriber receives each unique promo code exactly once.
 *
 * Uses Flow-based architecture with SharedFlow for thread-safe communication.
 */
class PromoCodeManager(
    private val palApi: PALCheckoutApi,
    private val promoCodePrefs: PromoCodePrefs,
    private val lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KoinComponent {
    companion object {
        private const val EMPTY = ""
        // Set from subscribed promo code events: true when the latest code is not blank
        private var hasCouponApplied = false
        fun isCouponAbTestOnGroup():Boolean {
            try {
                Timber.v("PromoCodeManager --- IS AB ON GROUP: Traffic: ${getCouponTrafficFlag()}, Experiment:${getCouponExperimentFlag()}, CouponApplied: ${hasCouponApplied}")
                // The experiment flag receives whether no coupon is applied yet; any exception
                // places the user in neither group.
                return getCouponTrafficFlag() && getCouponExperimentFlag(!hasCouponApplied)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isCouponAbTestOnGroup", e,"com.melvovan.mobile.pcode")
                return false
            }

        }

        fun isCouponAbTestOffGroup():Boolean {
            try {
                Timber.v("PromoCodeManager --- IS AB OFF GROUP: Traffic: ${getCouponTrafficFlag()}, Experiment:${getCouponExperimentFlag()}, CouponApplied: ${hasCouponApplied}")
                // Same traffic check as the on group, but with the experiment flag negated, so the
                // two groups never both return true.
                return getCouponTrafficFlag() && !getCouponExperimentFlag(!hasCouponApplied)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isCouponAbTestOffGroup", e,"com.melvovan.mobile.pcode")
                return false
            }

        }
    }
    // Atomic counter to track versions and ensure unique version numbers
    private val versionCounter = AtomicLong(0)
    
    // Current version number for the most recent promo code update
    @Volatile
    private var currentVersion = versionCounter.get()
    
    // SharedFlow for event distribution with replay=1 to ensure new subscribers get current state
    private val eventFlow = MutableSharedFlow<PromoCodeEvent<String>>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    
    // ActionFlow for promo code apply actions
    private val applyActionFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun getCurrentVersion(): Long {
        try {
            return currentVersion
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCurrentVersion", e,"com.melvovan.mobile.pcode")
            return 0
        }
    }

    /**
     * Represents a promo code event with content and version.
     * The version is used to ensure that each subscriber receives each unique promo code exactly once.
     */
    data class PromoCodeEvent<T>(val content: T, val version: Long) {
        // Thread-safe set to track which subscribers have handled this event
        private val handledBy = java.util.Collections.synchronizedSet(mutableSetOf<String>())
        
        /**
         * Attempts to handle this event by executing the provided block.
         * This method is thread-safe and ensures that each subscriber handles each event exactly once.
         */
        fun tryHandle(subscriberId: String, block: (T) -> Unit): Boolean {
            try {
                // add returns false for a subscriber id already recorded, so the block runs at
                // most once per id for this event instance; a failing block still leaves the id
                // recorded.
                return if (handledBy.add(subscriberId)) {
                    block(content)
                    true
                } else false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("tryHandle", e,"com.melvovan.mobile.pcode")
                return false
            }
        }
    }

    /**
     * Initializes the PromoCodeManager and sets up the observers for apply actions and login state.
     */
    fun initManager() {
        try {
            observeApplyActionFlow()
            observeLoginState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initManager", e,"com.melvovan.mobile.pcode")
        }
    }

    /**
     * Sets up the observer for applyActionFlow to handle promo code application requests.
     * This ensures that all requests to apply promo codes are handled on the IO thread and collects
     * the latest request only if multiple requests are sent among them.
     */
    private fun observeApplyActionFlow() {
        scope.launch {
            // Observe promo code apply action requests with lifecycle awareness
            // CollectLatest ensures that if multiple requests are sent, only the latest one is processed
            // RepeatOnLifecycle automatically cancels when lifecycle goes below STARTED
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an in-flight processApplyCode when a newer request
                // arrives, which surfaces below as a CancellationException.
                applyActionFlow.collectLatest { promoCode ->
                    runCatching {
                        processApplyCode(promoCode)
                    }.onFailure {
                        when {
                            // This only catches java.util.concurrent.CancellationException, which
                            // coroutine cancellation extends, so cancelled requests are logged
                            // rather than reported.
                            it is CancellationException -> {
                                Timber.e(it,"PromoCodeManager --- Previous request was canceled")
                            }
                            //catch only runtime error that will cause app to crash
                            it !is IOException && it !is HttpException -> {
                                AnalyticsUtil.getInstance()
                                    .logNewRelicException(PromoCodeManagerException(it))
                                Timber.e(it)
                            }
                            else -> {
                                Timber.e(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeLoginState() {
        scope.launch {
            // Every login state emission, login or logout, triggers a sync with the server.
            MelvoVanAccountManager.loginStatePublishObservable.asFlow().collect {
                syncPromoCode()
            }
        }
    }

    /**
     * Applies a new promo code through the queuing mechanism.
     * If the promo code already exists in local storage, it will not send a request.
     * 
     * @param promoCode The promo code to apply
     */
    fun applyPromoCode(promoCode: String) {
        // A null from loadPromoCode never equals a code, so a failed read still enqueues the
        // request.
        if (loadPromoCode() == promoCode) {
            Timber.v("PromoCodeManager --- $promoCode exists, skip applying")
            return
        }

        // Enqueue the request for processing on the IO thread
        applyActionFlow.tryEmit(promoCode)
    }

    /**
     * Requests the currently valid promo code by enqueuing an empty apply action.
     */
    fun syncPromoCode() {
        Timber.v("PromoCodeManager --- syncPromoCode")
        // An empty code asks the server for the currently eligible code instead of applying a new
        // one.
        applyActionFlow.tryEmit(EMPTY)
    }


    private suspend fun processApplyCode(promoCode: String) {
        withContext(ioDispatcher) {
            applyOrGetValidCode(promoCode)
                .let { response ->
                    Timber.v("PromoCodeManager --- applyOrGet request:$promoCode / response:$response")
                    // A null response is stored as empty, which clears the saved code and notifies
                    // subscribers if one was stored.
                    saveAndNotify(response ?: EMPTY)
                }
        }
    }
    /**
     * Saves the promo code to local storage and notifies all subscribers.
     * If the promo code already exists in local storage, it will not save or notify again.
     * 
     * @param promoCode The promo code to save
     */
    fun saveAndNotify(promoCode: String) {
        try {
            // Skipping an equal code keeps the version unchanged, so no duplicate event is
            // emitted.
            if (loadPromoCode() == promoCode) {
                Timber.v("PromoCodeManager --- $promoCode exists, skip saving")
                return
            }
            savePromoCode(promoCode)
            tryNotify(promoCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveAndNotify", e,"com.melvovan.mobile.pcode")
        }
    }

    /**
     * Clears the stored promo code and notifies all subscribers of the clearing.
     * If the promo code is already empty, it will not clear or notify again.
     */
    fun clearAndNotify() {
        try {
            // A null stored value is not equal to empty, so clearing still writes empty and
            // notifies.
            if (loadPromoCode() == EMPTY) {
                Timber.v("PromoCodeManager --- PromoCode is Empty, skip clearing")
                return
            }
            savePromoCode(EMPTY)
            tryNotify(EMPTY)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAndNotify", e,"com.melvovan.mobile.pcode")
        }
    }

    private fun tryNotify(promoCode: String) {
        // Increment version and notify subscribers
        this.currentVersion = versionCounter.incrementAndGet()
        // With replay of 1 and DROP_OLDEST, tryEmit never fails here; a slow collector may miss
        // intermediate events and only see the latest.
        eventFlow.tryEmit(PromoCodeEvent(promoCode, currentVersion))
    }

    private suspend fun applyOrGetValidCode(promoCode: String): String? {
        Timber.v("PromoCodeManager --- applyOrGet $promoCode")
        return palApi.getPromoCode(promoCode)?.data?.eligiblePromoCode
    }

    // Applies the coupon and returns whether the response reports it as applied
    private suspend fun applyPromoCodeForMessage(promoCode: String): Boolean {
        val request = CouponRequest(couponCode = promoCode)
        val response = palApi.applyCoupon(request)
        return response.data?.codeApplied == true
    }

    private fun savePromoCode(promoCode: String) {
        try {
            Timber.v("PromoCodeManager --- save $promoCode")
            promoCodePrefs.setAppliedPromoCode(promoCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("savePromoCode", e,"com.melvovan.mobile.pcode")
        }
    }

    fun loadPromoCode(): String? {
        try {
            return promoCodePrefs.getAppliedPromoCode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadPromoCode", e,"com.melvovan.mobile.pcode")
            return null
        }
    }

    /**
     * Subscribes to promo code events newer than the current version.
     * 
     * This method returns a filtered SharedFlow that only emits events with versions
     * greater than the version at the time of subscribing. This ensures that each subscriber receives
     * each unique promo code exactly once.
     * 
     * @return Flow that emits PromoCodeEvent objects with version > the current version
     */
    fun subscribePromoCodeEvent(): Flow<PromoCodeEvent<String>> {
        // The version is read once at subscribe time, so a collector only sees events emitted
        // after it subscribed; the replayed last event passes only if it is newer than this
        // snapshot.
        val startVersion = currentVersion
        Timber.v("PromoCodeManager --- subscribe with startVersion $startVersion")
        
        return eventFlow.asSharedFlow()
            .filter { event -> event.version > startVersion }
            .distinctUntilChanged { old, new -> old.content == new.content }
            .onEach {
                // This shared flag is only updated while some subscriber is collecting, so the A/B
                // group checks reflect the last code seen by a collector, not the stored
                // preference.
                hasCouponApplied = it.content.isNotBlank()
            }
    }
}
