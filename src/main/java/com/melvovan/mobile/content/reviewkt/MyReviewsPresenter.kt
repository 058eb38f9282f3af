/*
 * Presents a user's own reviews, profile and review history. Request methods forward to the
 * interactor with the presenter itself as the callback, and the handle methods push results to the
 * bound view. Every public method has two halves: the entry point builds an AspectJ join point and
 * a state array, wraps them in a numbered AroundClosure and passes that to
 * CrashHandleAspect.interceptTryAndCatch. The closure's run then unpacks the array and calls the
 * matching static _aroundBody function in the companion, where the real work happens. The only
 * mutable state is the nullable view, set by bind and cleared by unbind.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements both the presenter contract and the callback contract, so it can hand itself to the
 * interactor. The interactor is fixed at construction and never replaced.
 */
class MyReviewsPresenter(private val interactor: ReviewsContract.MyReviews.Interactor) :
    ReviewsContract.MyReviews.Presenter, ReviewsContract.MyReviewsCallback {
    /**
     * Null before bind and after unbind. Every body reads it with ?., so results that arrive while
     * no view is bound are dropped without error.
     */
    private var view: ReviewsContract.MyReviews.View? = null

    override fun bind(view: ReviewsContract.MyReviews.View?) {
        // Pairs the shared static part for bind with this call's this, target and argument. The
        // join point is also the last entry of the state array.
        val point = Factory.makeJP(bindPart, this, this, view)
        val aspect = CrashHandleAspect.aspectOf()
        // State layout is the presenter, then the arguments in declaration order, then the join
        // point. AjcClosure1.run reads exactly these indices, so adding a parameter means changing
        // both places.
        val os = arrayOf<Any?>(this, view, point)
        // bind assigns nothing itself. bind_aroundBody0 runs only if the aspect proceeds through
        // this linked closure.
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure1`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun unbind() {
        val point = Factory.makeJP(unbindPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure3`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun callGetMyReviews(
        page: Int,
        pageSizeLimit: Int,
        filter: Int,
        sort: Int,
        textToSearch: String
    ) {
        // Each Int is boxed with Conversions.intObject, because the join point's argument array
        // holds Any?.
        val point = Factory.makeJP(
            callGetMyReviewsPart, this, this,
            arrayOf<Any?>(
                Conversions.intObject(page), Conversions.intObject(pageSizeLimit),
                Conversions.intObject(filter), Conversions.intObject(sort), textToSearch
            )
        )
        val aspect = CrashHandleAspect.aspectOf()
        // AjcClosure5 unboxes indices 1 to 4 with Conversions.intValue and reads the text at 5.
        // For example, page 2 and limit 10 give [this, 2, 10, filter, sort, text, point].
        val os = arrayOf<Any?>(
            this, Conversions.intObject(page), Conversions.intObject(pageSizeLimit),
            Conversions.intObject(filter), Conversions.intObject(sort), textToSearch, point
        )
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure5`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun callGetUGCProfile() {
        val point = Factory.makeJP(callGetUGCProfilePart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure7`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun callGetMyReviewsHistory() {
        val point = Factory.makeJP(callGetMyReviewsHistoryPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure9`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    /**
     * The model reaches the body through state[1], so its position here must match the cast in
     * AjcClosure11.
     */
    override fun handleGetMyReviewsResult(myReviewModel: MyReviewsModel) {
        val point = Factory.makeJP(handleGetMyReviewsResultPart, this, this, myReviewModel)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, myReviewModel, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure11`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun handleGetUGCProfile(ugcProfile: UGCProfile) {
        val point = Factory.makeJP(handleGetUGCProfilePart, this, this, ugcProfile)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, ugcProfile, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure13`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    override fun handleGetMyReviewsHistoryResult(customerReviewSummary: CustomerReviewSummary) {
        val point = Factory.makeJP(handleGetMyReviewsHistoryResultPart, this, this, customerReviewSummary)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, customerReviewSummary, point)
        aspect.interceptTryAndCatch(`MyReviewsPresenter$AjcClosure15`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS))
    }

    /**
     * Routed through the aspect like the other methods. The result is cast to a nullable
     * interactor, so a null from the aspect passes the cast, while any other non-interactor value
     * throws ClassCastException.
     */
    fun getInteractor(): ReviewsContract.MyReviews.Interactor? {
        val point = Factory.makeJP(getInteractorPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, point)
        return aspect.interceptTryAndCatch(
            `MyReviewsPresenter$AjcClosure17`(os).linkClosureAndJoinPoint(AROUND_CLOSURE_FLAGS)
        ) as ReviewsContract.MyReviews.Interactor?
    }

    /**
     * Holds one JoinPoint.StaticPart per wrapped method, built once when the class initializes,
     * plus the static bodies the closures call. The bodies take the presenter as a parameter and
     * can reach its private interactor and view because a companion may access private members of
     * its outer class.
     */
    companion object {
        // Flags passed to the AspectJ runtime when linking an around closure to its join point
        private const val AROUND_CLOSURE_FLAGS = 69648

        private val bindPart: JoinPoint.StaticPart
        private val unbindPart: JoinPoint.StaticPart
        private val callGetMyReviewsPart: JoinPoint.StaticPart
        private val callGetUGCProfilePart: JoinPoint.StaticPart
        private val callGetMyReviewsHistoryPart: JoinPoint.StaticPart
        private val handleGetMyReviewsResultPart: JoinPoint.StaticPart
        private val handleGetUGCProfilePart: JoinPoint.StaticPart
        private val handleGetMyReviewsHistoryResultPart: JoinPoint.StaticPart
        private val getInteractorPart: JoinPoint.StaticPart

        /**
         * Each static part records the kind "method-execution" and a signature built from
         * modifiers, name, declaring type, parameter types, parameter names, exceptions and return
         * type. The per-call join points reuse these objects, and they exist before any instance
         * method runs.
         */
        init {
            val factory = Factory("MyReviewsPresenter.kt", MyReviewsPresenter::class.java)
            bindPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "bind", "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "com.melvovan.mobile.content.reviewkt.ReviewsContract\$MyReviews\$View", "view", "", "void"
                ), 11
            )
            unbindPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "unbind", "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter", "", "", "",
                    "void"
                ), 15
            )
            // Multi-parameter signatures list types and names colon-separated, in the same order
            // as the Kotlin parameters.
            callGetMyReviewsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "callGetMyReviews", "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "int:int:int:int:java.lang.String", "page:pageSizeLimit:filter:sort:textToSearch", "", "void"
                ), 19
            )
            callGetUGCProfilePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "callGetUGCProfile", "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "", "", "", "void"
                ), 23
            )
            callGetMyReviewsHistoryPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "callGetMyReviewsHistory",
                    "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter", "", "", "", "void"
                ), 27
            )
            handleGetMyReviewsResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGetMyReviewsResult",
                    "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "com.melvovan.mobile.content.reviews.models.myreviews.MyReviewsModel", "myReviewModel", "", "void"
                ), 31
            )
            handleGetUGCProfilePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGetUGCProfile",
                    "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "com.melvovan.mobile.content.reviews.models.profile.UGCProfile", "ugcProfile", "", "void"
                ), 43
            )
            handleGetMyReviewsHistoryResultPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "handleGetMyReviewsHistoryResult",
                    "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter",
                    "com.melvovan.mobile.content.reviews.models.customerreviewsummary.CustomerReviewSummary",
                    "customerReviewSummary", "", "void"
                ), 47
            )
            getInteractorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "getInteractor", "com.melvovan.mobile.content.reviewkt.MyReviewsPresenter", "",
                    "", "", "com.melvovan.mobile.content.reviewkt.ReviewsContract\$MyReviews\$Interactor"
                ), 8
            )
        }

        private val TAG = MyReviewsPresenter::class.java.simpleName

        /**
         * Returns the constructor-supplied interactor, which is never null here even though
         * getInteractor declares a nullable return type.
         */
        @JvmStatic
        fun getInteractor_aroundBody16(presenter: MyReviewsPresenter, point: JoinPoint): ReviewsContract.MyReviews.Interactor {
            return presenter.interactor
        }

        /**
         * Replaces any previously bound view. Passing null has the same effect as unbind.
         */
        @JvmStatic
        fun bind_aroundBody0(presenter: MyReviewsPresenter, view: ReviewsContract.MyReviews.View?, point: JoinPoint) {
            presenter.view = view
        }

        @JvmStatic
        fun unbind_aroundBody2(presenter: MyReviewsPresenter, point: JoinPoint) {
            presenter.view = null
        }

        /**
         * textToSearch is nullable only because AjcClosure5 casts state[5] as String?.
         */
        @JvmStatic
        fun callGetMyReviews_aroundBody4(
            presenter: MyReviewsPresenter,
            page: Int,
            pageSizeLimit: Int,
            filter: Int,
            sort: Int,
            textToSearch: String?,
            point: JoinPoint
        ) {
            // callGetMyReviews accepts only a non-null String, so the !! holds for calls made
            // through it. The presenter passes itself as the callback argument, matching its
            // MyReviewsCallback implementation.
            presenter.interactor.getMyReviews(page, pageSizeLimit, filter, sort, textToSearch!!, presenter)
        }

        @JvmStatic
        fun callGetUGCProfile_aroundBody6(presenter: MyReviewsPresenter, point: JoinPoint) {
            // Like the history request below, this passes only the presenter as the callback and
            // carries no parameters.
            presenter.interactor.getUGCProfile(presenter)
        }

        @JvmStatic
        fun callGetMyReviewsHistory_aroundBody8(presenter: MyReviewsPresenter, point: JoinPoint) {
            presenter.interactor.getMyReviewsHistory(presenter)
        }

        @JvmStatic
        fun handleGetMyReviewsResult_aroundBody10(presenter: MyReviewsPresenter, myReviewModel: MyReviewsModel?, point: JoinPoint) {
            // A null model and a model with null items both give a null list here. orEmpty turns
            // that into an empty list, so both cases end in showEmptyReview.
            val cleanList = myReviewModel?.items
            if (cleanList.orEmpty().isNotEmpty()) {
                // This branch is reached only when items is non-empty, so the model cannot be null
                // and the !! cannot throw. If items are present but totalCount is null, the view
                // gets neither the list nor the empty state.
                if (myReviewModel!!.totalCount != null) {
                    // The total count is passed as is. For example, 3 items with totalCount 20
                    // call setNextPageNumber(20), then updateView with those 3 items.
                    presenter.view?.setNextPageNumber(myReviewModel.totalCount)
                    presenter.view?.updateView(cleanList.orEmpty())
                }
            } else {
                // Also taken when no view is bound, in which case the ?. makes this a no-op.
                presenter.view?.showEmptyReview()
            }
        }

        @JvmStatic
        fun handleGetUGCProfile_aroundBody12(presenter: MyReviewsPresenter, ugcProfile: UGCProfile?, point: JoinPoint) {
            // A null profile is ignored rather than reported to the view, as is any profile that
            // arrives while no view is bound.
            ugcProfile?.let { presenter.view?.setUGCProfile(it) }
        }

        @JvmStatic
        fun handleGetMyReviewsHistoryResult_aroundBody14(
            presenter: MyReviewsPresenter,
            customerReviewSummary: CustomerReviewSummary?,
            point: JoinPoint
        ) {
            // Same rule as the profile: a null summary or an unbound view leaves the view
            // untouched.
            customerReviewSummary?.let { presenter.view?.setCustomerReviewsSummary(it) }
        }
    }
}
