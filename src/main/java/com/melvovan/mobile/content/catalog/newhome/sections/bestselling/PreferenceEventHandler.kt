/*
 * Handles preference events for BestSellingViewModel: only SyncCountryNameEvent is acted on, and
 * any other event is ignored.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.postpay.preferences.PrefEvent
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent

class PreferenceEventHandler(private val viewModel: BestSellingViewModel) : Function1<PrefEvent, Unit> {
    override fun invoke(event: PrefEvent) {
        if(event is SyncCountryNameEvent) {
            viewModel.currentState = STATUS.EXPIRED
            (viewModel.syncCountryNameEvent as MutableLiveData<SyncCountryNameEvent>).postValue(event)
        }
    }
}
