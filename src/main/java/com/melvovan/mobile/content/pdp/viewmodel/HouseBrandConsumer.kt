/*
 * Delivers a loaded HouseBrand by posting a SUCCESS ViewData wrapping it to houseBrandLiveData,
 * the same LiveData HouseBrandErrorConsumer fills with ERROR. accept does not post directly: it
 * packs itself, the brand and a fresh join point into its closure for the crash aspect.
 * accept_aroundBody0 runs only when that closure's run is invoked. The static join-point part is
 * made once in the companion init and reused by each call.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.pdp.model.data.HouseBrand

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class HouseBrandConsumer(private val viewModel: ProductDetailViewModel) : Consumer<HouseBrand> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: HouseBrandConsumer, it: HouseBrand, point: JoinPoint) {
            o.viewModel.houseBrandLiveData.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.SUCCESS, it))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", HouseBrandConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getHouseBrand\$1", "com.melvovan.mobile.content.pdp.model.data.HouseBrand", "it", "", "void"), 251)
        }
    }

    override fun accept(it: HouseBrand) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getHouseBrand$1$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
