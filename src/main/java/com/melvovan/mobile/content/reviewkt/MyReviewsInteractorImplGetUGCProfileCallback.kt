/*
 * Delivers the UGC profile reply to the presenter inside CrashHandleAspect's around advice.
 * onResponse bundles the receiver, call, response and a per-call join point into an array, wraps
 * it in a closure and gives it to interceptTryAndCatch. onResponseAroundBody0 holds the handling
 * and takes the same four values in the same order. The one static part, built in the companion's
 * init, is shared by all instances.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import retrofit2.Call
import retrofit2.Response

/**
 * Reply handler of the customer's UGC profile. The base callback runs first for every response; only a successful response with a
 * body reaches the presenter callback, and only then is the page-load timing for this request
 * ended.
 */
class MyReviewsInteractorImplGetUGCProfileCallback(
        private val impl: MyReviewsInteractorImpl,
        private val callback: ReviewsContract.MyReviewsCallback?,
        context: BaseActivity
) : BaseCallback<UGCProfile>(context) {

    override fun onResponse(call: Call<UGCProfile>, response: Response<UGCProfile>) {
        val point = Factory.makeJP(ajcTjp0, this, this, call, response)
        // The order is receiver, call, response, join point, matching the closure's casts.
        val os = arrayOf<Any?>(this, call, response, point)
        // Linking makes a proceed on the join point in slot 3 run this closure; the flags value
        // goes through as is.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsInteractorImplGetUGCProfileCallbackAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * Private bridge, so that the companion's static body can run the base class handling, which
     * super cannot reach from there.
     */
    private fun superOnResponse(call: Call<UGCProfile>, response: Response<UGCProfile>) {
        super.onResponse(call, response)
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("MyReviewsInteractorImpl.kt", MyReviewsInteractorImplGetUGCProfileCallback::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.melvovan.mobile.content.reviewkt.MyReviewsInteractorImplGetUGCProfileCallback",
                            "retrofit2.Call:retrofit2.Response", "call:response", "", "void"), 96)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onResponseAroundBody0(handler: MyReviewsInteractorImplGetUGCProfileCallback, call: Call<*>, response: Response<*>, point: JoinPoint) {
            // These unchecked casts, as the Suppress above notes, only restore the type arguments
            // dropped from the parameters.
            handler.superOnResponse(call as Call<UGCProfile>, response as Response<UGCProfile>)
            val body = response.body()
            // Any error status, or a 2xx status with a null body, skips both the callback and
            // trackEnd, so no end time is recorded for this request.
            if (response.isSuccessful && body != null) {
                handler.callback?.handleGetUGCProfile(body)
                OptimizeEventManager.getInstance().trackEnd(
                        OptimizeEventManager.TrackPage.MyReviewPageLoadData,
                        System.currentTimeMillis(),
                        OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile
                )
            }
        }
    }
}
