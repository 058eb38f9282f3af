/*
 * Sets countDown from formatCountdown(targetTimeMillis) once a second and never returns by itself;
 * it stops only when the calling coroutine is cancelled, which the cancellable delay observes.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun countDownLoop(targetTimeMillis: Long, countDown: MutableState<TimeCountDown?>) {
    do {
        countDown.value = formatCountdown(targetTimeMillis)
        delay(1000)
    } while (true)
}
