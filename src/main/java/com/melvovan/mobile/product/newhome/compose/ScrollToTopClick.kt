/*
 * A no-argument function object, so it can be handed to a click handler directly; invoke delegates
 * to handleClick.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.foundation.lazy.LazyListState
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Logs the top button click and scrolls the home list back to the top.
internal class ScrollToTopClick(
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState
) : () -> Unit {

    override fun invoke() {
        handleClick()
    }

    fun handleClick() {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.HOMESCREEN_TOPBUTTON_CLICK).build()
        )
        // The analytics event is sent before the scroll coroutine is launched, so it is logged
        // whether or not the scroll completes.
        coroutineScope.launch {
            ScrollToTop(lazyListState)()
        }
    }

}
