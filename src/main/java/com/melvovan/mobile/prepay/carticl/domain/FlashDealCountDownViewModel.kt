/*
 * Drives per-product flash-deal countdowns for the cart. A page-active flag switches a one-second
 * ticker on or off. Each tick is combined with the store's expiration times to build a map from
 * product id to padded hours, minutes and seconds. The cart UI state flips the flag according to
 * whether any line item carries a flash-deal flag with an expiration. A product that reaches zero
 * after the first tick sends a cart refresh message.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.DisplayCountdownState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FlashDealCountDownViewModel : ViewModel() {
    /**
     * Changed only through startCountdown and stopCountdown. While it is false the ticker is idle,
     * so nothing recomputes the map each second.
     */
    private val isPageActive = MutableStateFlow(false)
    /**
     * flatMapLatest cancels the running ticker loop whenever the flag changes, so toggling never
     * leaves two one-second loops running.
     */
    private val tickerFlow: Flow<Boolean> = isPageActive.flatMapLatest { isActive ->
        if (isActive) {
            flow {
                emit(true) // First tick immediately
                while (true) {
                    delay(1.toDuration(DurationUnit.SECONDS))
                    // Later ticks emit false, which lets the combine block tell the initial tick
                    // apart from one that actually counted down.
                    emit(false)
                }
            }
        } else {
            emptyFlow()
        }
    }

    val countdownMap: StateFlow<Map<String, DisplayCountdownState?>> = combine(
        tickerFlow,
        CartComponents.store.flashDealExpirations // Map<String, Long>
    ) { isFistTick, expirations ->
        val currentRealTime = SystemClock.elapsedRealtime()
        val resultMap = mutableMapOf<String, DisplayCountdownState?>()
        var allCountdownEnded = false

        expirations.forEach { (pid, expTime) ->
            val remainingMs = expTime - currentRealTime
            // Rounds up to whole seconds. For example, 1500 ms gives 2499 floorDiv 1000 = 2, and 1
            // ms gives 1. Anything from -999 to 0 ms gives 0, while -1001 ms gives -1.
            val remainingSeconds = (remainingMs + 999L).floorDiv(1000L)
            Timber.tag("FlashDealCountDownViewModel").i("calculate remainingSeconds isFistTick: %s, pid: %s, remainingSeconds: %s", isFistTick, pid, remainingSeconds)
            if (remainingSeconds > 0) {
                val state = calculateDisplayCountdown(remainingSeconds)
                resultMap[pid] = state
            } else {
                resultMap[pid] =
                    DisplayCountdownState(hours = "00", minutes = "00", seconds = "00")
                // Only an exact zero on a later tick triggers a refresh. A deal already at zero on
                // the first tick, or one with negative remaining seconds, shows 00:00:00 without
                // refreshing.
                if (remainingSeconds == 0L && !isFistTick) {
                    allCountdownEnded = true
                    Timber.tag("FlashDealCountDownViewModel")
                        .i("Countdown reached zero. Triggering refresh for %s", pid)
                }
            }
        }
        // Sends one refresh message per recomputation, even if several products hit zero in the
        // same pass.
        if (allCountdownEnded) {
            CartComponents.messageCenter.sendMessage(CartMessage.RefreshCart())
        }
        resultMap
    }
        .stateIn(
            scope = viewModelScope,
            // Stop timer 5s after UI leaves
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = mapOf()
        )

    init {
        viewModelScope.launch {
            CartComponents.store.cartUIStateFlow.collect { uiState ->
                // 1. If no flashDeal product, ensure the timer is stopped
                val hasFlashDealProduct = uiState.allLineItems.any { lineItem ->
                    lineItem.discountFlags?.any { flag ->
                        flag.discountType == CartProductDiscountType.FlashDeal.type && flag.expirationInSeconds != null
                    } == true
                }
                // Changes the flag only when it disagrees with the cart contents. Repeated UI
                // states with the same flash-deal presence leave the ticker untouched.
                if (hasFlashDealProduct.not() && isPageActive.value) {
                    stopCountdown()
                    // 2. If there is a flashDeal product, ensure the timer is running
                } else if (hasFlashDealProduct && isPageActive.value.not()) {
                    startCountdown()
                }
            }
        }
    }

    private fun calculateDisplayCountdown(totalSeconds: Long): DisplayCountdownState? {
        return try {
            // For 3725 seconds: 3725 % 60 = 5, 62 % 60 = 2 and 3725 / 3600 = 1, giving 01:02:05.
            // Hours of 100 or more print as three digits.
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            val hours = totalSeconds / 3600

            DisplayCountdownState(
                hours = hours.toString().padStart(2, '0'),
                minutes = minutes.toString().padStart(2, '0'),
                seconds = seconds.toString().padStart(2, '0')
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculateDisplayCountdown", e, "Checkout")
            null
        }
    }

    fun startCountdown() {
        isPageActive.value = true
    }

    fun stopCountdown() {
        isPageActive.value = false
    }
}
