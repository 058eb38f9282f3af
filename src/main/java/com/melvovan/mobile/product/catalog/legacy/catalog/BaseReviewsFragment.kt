/*
 * Base fragment for product review screens that puts review actions behind a login step before
 * calling the review view model or the user-generated-content API. Writing a review goes
 * writeReviewOnClick, then login, then checkCanPostReview; the observer from
 * setupWriteReviewObserver then opens the write-review screen or shows an error toast. Feedback
 * goes feedbackRequest, which reads the review id from a view tag, then login, then a helpful or
 * abuse request. Both network requests use the single callback built by
 * setReportAndHelpfulCallback, so that method must run before either request. Each method catches
 * its own exceptions and passes them to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.catalog.legacy.catalog

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.views.interfaces.FeedbackListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidReportAbuseEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.pdp.productdetail.ProductDetailReviewFragment
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import com.melvovan.mobile.product.reviewkt.WriteReviewActivity
import com.melvovan.mobile.product.util.setUpAbuseObserver
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import okhttp3.ResponseBody

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

import retrofit2.Call
import retrofit2.Response

open class BaseReviewsFragment : HomeFragment(), FeedbackListener, ProductComponent {

    /**
     * Filled in onCreate from the "pid" argument and later parsed with toIntOrNull, so a
     * non-numeric value such as "abc" reaches checkCanPostReview as null.
     */
    var pid: String = ""
    protected val reviewDetailsViewModel: ReviewDetailsViewModel by viewModel()
    /**
     * A getter, not a stored field, so the service is looked up in Koin's global context on every
     * access.
     */
    private val loginService: LoginService get() = GlobalContext.get().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Both missing arguments and a missing "pid" key leave pid as "".
            pid = arguments?.getString("pid", "") ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    /**
     * Must be called once the view exists, because the write-review observer is bound to
     * viewLifecycleOwner, which throws outside the view's lifetime; that exception is caught here.
     */
    open fun setUpObserver() {
        try {
            setUpAbuseObserver(reviewDetailsViewModel)
            setupWriteReviewObserver()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUpObserver", e, "Product")
        }
    }


    private fun setupWriteReviewObserver() {
        try {
            reviewDetailsViewModel.getCanPostReviewDisplayData()?.observe(
                viewLifecycleOwner
            ) { data ->
                try {
                    // Statuses other than SUCCESS and ERROR are ignored.
                    when (data.status) {

                        ViewData.Status.SUCCESS -> {
                            goToReviewPage()
                            // Replaces the stored SUCCESS value, so a later redelivery of the
                            // latest value to a new observer does not carry the SUCCESS that
                            // already started navigation. postValue applies the change
                            // asynchronously on the main thread.
                            reviewDetailsViewModel.getCanPostReviewDisplayData()
                                ?.postValue(ViewData())

                        }

                        ViewData.Status.ERROR -> {
                            // The value can arrive while the fragment is detached, and getString
                            // and requireActivity would then throw.
                            if (isAdded && activity != null) {
                                // Any non-null payload in an error is shown as "not eligible for
                                // review"; a null payload falls back to the general error text.
                                val errorMessage =
                                    data.data?.let {
                                        getString(R.string.ids_ugc_not_eligible_for_review)
                                    } ?: run {
                                        getString(R.string.ids_err_general)
                                    }
                                ToastMessageView(requireActivity()).apply {
                                    toastVariation = ToastError
                                    setMessage(errorMessage)
                                    show(requireActivity())
                                }
                            }

                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setupWriteReviewObserver\$lambda\$1", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupWriteReviewObserver", e, "Product")
        }
    }

    private fun goToReviewPage() {
        try {
            if (activity != null) {
                activity?.let {
                    it.startActivity(
                        WriteReviewActivity.newIntent(
                            it,
                            pid,
                            null,
                            screenName
                        )
                    )
                    // Must follow startActivity so the slide-in-from-bottom animation applies to
                    // the transition that was just started.
                    it.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToReviewPage", e, "Product")
        }
    }

    open fun writeReviewOnClick(v: View?) {
        try {
            // Only the product-detail review subclass logs the UGC "write_a_review" event.
            if (this is ProductDetailReviewFragment) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
                        .withBundle(
                            AnalyticsBundleFactory.getProductUGCEventParams(
                                "reviews",
                                "write_a_review"
                            )

                        )
                        .build()
                )
            }
            // The login landing event is logged only for logged-out users. The secure action below
            // is launched whether or not the user is logged in.
            if (!MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("write_review"))
                        .build()
                )
            }
            activity?.let {
                loginService.launchSecureAction(it, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {
                            // The login result can arrive after the fragment is detached, so the
                            // eligibility check runs only while the fragment is added and login
                            // succeeded.
                            if (isAdded && isSuccessful) {
                                reviewDetailsViewModel.checkCanPostReview(pid.toIntOrNull())
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeReviewOnClick", e, "Product")
        }
    }

    /**
     * Holds the last review id sent through the view-model abuse path.
     */
    private var mRid: String? = null

    fun callReportAbuseRequest(reviewID: String?) {
        try {
            // A null baseActivity means there is no host, and the request is silently skipped.
            if (reviewID != null && baseActivity != null) {
                // The flag picks between the view-model abuse path, whose result goes to the abuse
                // observer registered in setUpObserver, and a direct PATCH handled by the shared
                // callback.
                if (isAndroidReportAbuseEnable()) {
                    mRid = reviewID
                    reviewDetailsViewModel.getAbuseReportStatus(mRid)
                } else {
                    val getAbuseDetail: Call<ResponseBody?> =
                        productApiService.getSecureUserGeneratedContentApiInterface()!!.patchAbuseReview(
                            MelvoVanAccountManager.getAuthorizationHeader(),
                            reviewID
                        )
                    // The !! requires setReportAndHelpfulCallback to have run first; otherwise a
                    // NullPointerException is thrown, caught below, and no request is sent.
                    getAbuseDetail.enqueue(
                        mReportAndHelpfulCallback!!
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callReportAbuseRequest", e, "Product")
        }
    }

    fun callHelpfulRequest(reviewID: String?) {
        try {
            if (reviewID != null && baseActivity != null) {
                (baseActivity as? BaseActivityInterface)?.showLoadingBar()
                (baseActivity as? BaseActivityInterface)?.showGrayOverlayDialog()
                val getAbuseDetail: Call<ResponseBody?> =
                    productApiService.getSecureUserGeneratedContentApiInterface()!!.patchHelpfulReview(
                        MelvoVanAccountManager.getAuthorizationHeader(),
                        reviewID,
                        ResponseStatus(true)
                    )
                getAbuseDetail.enqueue(
                    mReportAndHelpfulCallback!!
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callHelpfulRequest", e, "Product")
        }
    }

    private var mVSelectedFeedbackButtons: View? = null

    override fun feedbackRequest(v: View, isHelpfulRequest: Boolean) {
        try {

            var reviewIdFinal: String? = null
            try {
                // The review id is kept as a tag on the container of the feedback buttons.
                mVSelectedFeedbackButtons = v.parent.parent as View
                mVSelectedFeedbackButtons?.let {
                    // A missing tag does not give null here: toString on a null tag yields the
                    // text "null", and that text is sent as the review id.
                    reviewIdFinal = it.getTag(R.id.review_title).toString()
                }
            } catch (e: Exception) {
                reviewIdFinal = null
                Utils.setLog(TAG, "helpfulRequest", e.message)
            }
            // Only abuse reports from logged-out users log the login landing event; helpful votes
            // never do.
            if (!MelvoVanAccountManager.isLoggedIn() && !isHelpfulRequest) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse"))
                        .build()
                )
            }
            // The cast throws when the fragment has no activity; the outer catch handles it and
            // nothing is sent.
            loginService.launchSecureAction(activity as Activity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    try {
                        // The same isAdded guard applies, because login may finish after the
                        // fragment is detached.
                        if (isAdded && isSuccessful) {
                            if (isHelpfulRequest) {
                                callHelpfulRequest(reviewIdFinal)
                            } else {
                                callReportAbuseRequest(reviewIdFinal)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("feedbackRequest", e, "Product")
        }
    }


    /**
     * One callback instance serves both helpful and abuse requests and shows the same thank-you
     * toast for both.
     */
    private var mReportAndHelpfulCallback: BaseCallback<ResponseBody>? = null

    protected fun setReportAndHelpfulCallback() {
        try {
            // Receives baseActivity as it is when this method runs, so it must be called while the
            // fragment is attached.
            mReportAndHelpfulCallback = object : BaseCallback<ResponseBody>(
                baseActivity
            ) {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    try {
                        // The base handling runs first, before the isAdded check, so it still runs
                        // when the fragment has already been detached.
                        super.onResponse(call, response)
                        if (!isAdded) {
                            return
                        }
                        if (response.isSuccessful) {
                            if (baseActivity != null) {
                                (baseActivity as? BaseActivityInterface)?.showToastMessage(
                                    getString(R.string.ids_msg_thanks_for_feedback_a)
                                )
                            }
                            // The selected buttons are cleared only on success; after a failure
                            // the reference stays until the next feedbackRequest replaces it.
                            mVSelectedFeedbackButtons = null
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setReportAndHelpfulCallback", e, "Product")
        }
    }

    companion object {
        private const val TAG = "BaseReviewsFragment"

        const val FILTER_ACTIVITY_RESULT_REQUEST = 3
    }

}
