/*
 * Reports a failed house-brand request by posting an ERROR ViewData (null data, the throwable, and
 * an HttpInfo with the brands URL and false) to houseBrandLiveData. pid is used only to build that
 * URL. accept sends the work through the crash aspect by wrapping itself, the throwable and a new
 * join point in its closure. The static part is built once in the companion init.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class HouseBrandErrorConsumer(private val viewModel: ProductDetailViewModel, private val pid: String) : Consumer<Throwable> {
    companion object {
        private val `sAjc$tjp_0`: JoinPoint.StaticPart

        @JvmStatic
        @Throws(Throwable::class)
        internal fun accept_aroundBody0(o: HouseBrandErrorConsumer, it: Throwable, point: JoinPoint) {
            // For pid "42" the URL is catalogV3ApiDomain followed directly by "product/42/brands".
            // Without a trailing slash on the domain, the two parts would run together.
            o.viewModel.houseBrandLiveData.postValue(com.melvovan.mobile.base.legacy.ViewData(ViewData.Status.ERROR, null, it, ViewData.HttpInfo("${PreferenceManager.getInstance().catalogV3ApiDomain}product/${o.pid}/brands", false)))
        }

        init {
            val factory = Factory("ProductDetailViewModel.kt", HouseBrandErrorConsumer::class.java)
            `sAjc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.content.pdp.viewmodel.ProductDetailViewModel\$getHouseBrand\$2", "java.lang.Throwable", "it", "", "void"), 253)
        }
    }

    override fun accept(it: Throwable) {
        // The body runs through the crash-handling aspect
        CrashHandleAspect.aspectOf().interceptTryAndCatch(`ProductDetailViewModel$getHouseBrand$2$AjcClosure1`(arrayOf(this, it, Factory.makeJP(`sAjc$tjp_0`, this, this, it))).linkClosureAndJoinPoint(69648))
    }
}
