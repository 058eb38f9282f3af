package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.preferences.PrefEvent
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent

/**
 * Handles preference change events.
 * Marks the view model's state as expired when the country name is synced.
 */
internal class PreferenceSubscriberAction(
    private val viewModel: NewArrivalViewModel,
) : (PrefEvent) -> Unit {
    /**
     * Implementing the function type lets an instance serve directly as a (PrefEvent) -> Unit
     * handler.
     */
    override fun invoke(it: PrefEvent) {
        // Any other PrefEvent type matches no branch and is ignored, leaving the state unchanged.
        when (it) {
            is SyncCountryNameEvent -> {
                viewModel.currentState = STATUS.EXPIRED
            }
        }
    }
}
