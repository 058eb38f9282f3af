/*
 * Takes each regional weight list from LiveData, stores it on the fragment and posts the selected
 * weight's code and display name to the view model. onChanged builds a join point from tjp and
 * hands a WeightApiResponseObserverClosure holding the observer, list and point to
 * CrashHandleAspect. The closure then calls aroundBody0.
 */
package com.melvovan.mobile.postpay.regional

import androidx.lifecycle.Observer

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import timber.log.Timber

class WeightApiResponseObserver(private val fragment: RegionalFragment): Observer<List<RegionalListItem?>?>{
    companion object{
        val tjp: JoinPoint.StaticPart = Factory("RegionalFragment.kt", WeightApiResponseObserver::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.melvovan.mobile.postpay.regional.RegionalFragment\$weightApiResponseObserver\$1",
                    "java.util.List",
                    "it",
                    "",
                    "void"
                ), 508)
        }

        // Body of onChanged, run through CrashHandleAspect
        fun aroundBody0(observer: WeightApiResponseObserver, it: List<RegionalListItem?>?, point: JoinPoint) {
            Timber.d("observer, regional weight response, start")
            // A null list is skipped entirely, so the stored response and the posted selection
            // keep their old values.
            if(it != null){
                observer.fragment.weightApiResponse=it
                var code = observer.fragment.getSelectedWeightCode()
                // A code the fragment already returns wins; only when it is null does the first
                // item's cclCode become the default.
                if(code == null)code = it[0]?.cclCode
                // Looks up the name for the chosen code: with items (A, Alpha) and (B, Beta) and
                // code B, name is Beta. No match gives a null name, while the code is still
                // posted.
                val name = it.firstOrNull { item -> item?.cclCode.equals(code) }?.displayName
                // postValue hands the pair to the main thread. If several posts land before
                // delivery, observers see only the last one.
                observer.fragment.viewModel.weightSelectionLiveData.postValue(RegionalViewModel.RegionalSelectionsViewData(code,name))
            }
        }
    }

    override fun onChanged(it: List<RegionalListItem?>?) {
        val point = Factory.makeJP(tjp, this, this, it)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            WeightApiResponseObserverClosure(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }
}
