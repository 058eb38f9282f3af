/*
 * Starts the three user-generated-content requests behind My Reviews: a paged, filtered and sorted
 * review history, the profile, and a review summary. Each public method boxes its arguments with a
 * join point into an array. It then hands a numbered closure to the crash handling aspect, which
 * unpacks the array and calls the matching AroundBody function in the companion. Each body shows
 * the loading bar on the context activity and builds a Retrofit call with the authorization
 * header. It then enqueues the call with a dedicated callback that gets impl, the caller's
 * callback and the context.
 */
package com.melvovan.mobile.content.reviewkt

import android.app.Application
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Each public method runs its body through the crash handling aspect.
class MyReviewsInteractorImpl(
        private val apiManager: ApiManager,
        private val application: Application,
        private val preferenceManager: PreferenceManager,
        private val context: BaseActivity) : ReviewsContract.MyReviews.Interactor {

    /**
     * Parameters keep this order in the array, but the API call receives them as page, filter,
     * sort, pageSizeLimit, textToSearch.
     */
    override fun getMyReviews(page: Int, pageSizeLimit: Int, filter: Int, sort: Int, textToSearch: String, callback: ReviewsContract.MyReviewsCallback) {
        // The join point gets only the six arguments. The closure array below also carries the
        // receiver and the join point itself.
        val point = Factory.makeJP(ajcTjp0, this, this,
                arrayOf<Any?>(Conversions.intObject(page), Conversions.intObject(pageSizeLimit),
                        Conversions.intObject(filter), Conversions.intObject(sort), textToSearch, callback))
        // MyReviewsInteractorImplAjcClosure1 reads this layout: 0 receiver, 1 to 4 page,
        // pageSizeLimit, filter, sort, 5 textToSearch, 6 callback, 7 join point. Reordering the
        // slots breaks its casts.
        val os = arrayOf<Any?>(this, Conversions.intObject(page), Conversions.intObject(pageSizeLimit),
                Conversions.intObject(filter), Conversions.intObject(sort), textToSearch, callback, point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsInteractorImplAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    override fun getUGCProfile(callback: ReviewsContract.MyReviewsCallback) {
        val point = Factory.makeJP(ajcTjp1, this, this, callback)
        // MyReviewsInteractorImplAjcClosure3 reads 0 receiver, 1 callback, 2 join point.
        val os = arrayOf<Any?>(this, callback, point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsInteractorImplAjcClosure3(os).linkClosureAndJoinPoint(69648))
    }

    override fun getMyReviewsHistory(callback: ReviewsContract.MyReviewsCallback) {
        val point = Factory.makeJP(ajcTjp2, this, this, callback)
        // Same layout as getUGCProfile, read by MyReviewsInteractorImplAjcClosure5.
        val os = arrayOf<Any?>(this, callback, point)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(MyReviewsInteractorImplAjcClosure5(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val ajcTjp0: JoinPoint.StaticPart
        private val ajcTjp1: JoinPoint.StaticPart
        private val ajcTjp2: JoinPoint.StaticPart

        /**
         * Runs once when the companion is first used. The static parts therefore exist before any
         * public method builds a join point from them.
         */
        init {
            val factory = Factory("MyReviewsInteractorImpl.kt", MyReviewsInteractorImpl::class.java)
            ajcTjp0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMyReviews", "com.melvovan.mobile.content.reviewkt.MyReviewsInteractorImpl",
                            "int:int:int:int:java.lang.String:com.melvovan.mobile.content.reviewkt.ReviewsContract\$MyReviewsCallback",
                            "page:pageSizeLimit:filter:sort:textToSearch:callback", "", "void"), 21)
            ajcTjp1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUGCProfile", "com.melvovan.mobile.content.reviewkt.MyReviewsInteractorImpl",
                            "com.melvovan.mobile.content.reviewkt.ReviewsContract\$MyReviewsCallback", "callback", "", "void"), 35)
            ajcTjp2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMyReviewsHistory",
                            "com.melvovan.mobile.content.reviewkt.MyReviewsInteractorImpl",
                            "com.melvovan.mobile.content.reviewkt.ReviewsContract\$MyReviewsCallback", "callback", "", "void"), 49)
        }

        private val TAG = MyReviewsInteractorImpl::class.java.simpleName

        @JvmStatic
        internal fun getMyReviewsAroundBody0(impl: MyReviewsInteractorImpl, page: Int, pageSizeLimit: Int, filter: Int, sort: Int,
                                             textToSearch: String?, callback: ReviewsContract.MyReviewsCallback?, point: JoinPoint) {
            // enqueue returns at once, so this function ends with the loading bar still showing.
            impl.context.showLoadingBar()
            // The authorization header is read at call time, so every page request carries the
            // current account's value.
            val call =
                    impl.apiManager.getSecureUserGeneratedContentApiInterface()!!.getCustomerProductReviewHistory(MelvoVanAccountManager.getAuthorizationHeader(),
                            page, filter, sort, pageSizeLimit, textToSearch)

            // Retrofit runs the request asynchronously. The result reaches
            // MyReviewsInteractorImplGetMyReviewsCallback, whose onResponse body runs through
            // MyReviewsInteractorImplGetMyReviewsCallbackAjcClosure1.
            call.enqueue(MyReviewsInteractorImplGetMyReviewsCallback(impl, callback, impl.context))
        }

        @JvmStatic
        internal fun getUGCProfileAroundBody2(impl: MyReviewsInteractorImpl, callback: ReviewsContract.MyReviewsCallback?, point: JoinPoint) {
            impl.context.showLoadingBar()
            val call =
                    impl.apiManager.getSecureUserGeneratedContentApiInterface()!!.getUGCProfile(MelvoVanAccountManager.getAuthorizationHeader())

            // The response goes to MyReviewsInteractorImplGetUGCProfileCallback, through its own
            // closure.
            call.enqueue(MyReviewsInteractorImplGetUGCProfileCallback(impl, callback, impl.context))
        }

        @JvmStatic
        internal fun getMyReviewsHistoryAroundBody4(impl: MyReviewsInteractorImpl, callback: ReviewsContract.MyReviewsCallback?, point: JoinPoint) {
            impl.context.showLoadingBar()
            val call =
                    impl.apiManager.getSecureUserGeneratedContentApiInterface()!!.getCustomerReviewSummary(MelvoVanAccountManager.getAuthorizationHeader())

            // The response goes to MyReviewsInteractorImplGetMyReviewsHistoryCallback, through its
            // own closure.
            call.enqueue(MyReviewsInteractorImplGetMyReviewsHistoryCallback(impl, callback, impl.context))
        }
    }
}
