/*
 * Shows a single product review in detail. Fragment arguments are turned into a product and a
 * review, handed to the shared reviews view model, and the resulting state is rendered with
 * Compose inside a view-binding host. onCreate builds fallback objects when the parcelable extras
 * are missing and dispatches InitReviewDetail. onViewCreated then collects the view model's detail
 * and list states, draws a product box and a review card, and reacts to the effect flow with
 * toasts, a share sheet or the abuse report sheet. getViewModel, onCreate, onCreateView and
 * newInstance catch exceptions and pass them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.review.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.databinding.FragmentIclReviewDetailsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.qna.ui.AbuseBottomSheet
import com.melvovan.mobile.product.qna.ui.ProductBriefBox
import com.melvovan.mobile.product.qna.ui.ToastPopup
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.qna.ui.showToast
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.ui.ReviewCard
import com.melvovan.mobile.product.review.model.ReportReason
import org.koin.android.viewmodel.ext.android.viewModel
import kotlin.Lazy

class ReviewDetailsIclFragment : HomeFragment(), ProductComponent  {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view;
     * onViewCreated reaches it through a safe call.
     */
    private var mBinding: FragmentIclReviewDetailsBinding? = null

    /**
     * Both fields are assigned together in onCreate, and only when arguments exist; the offline
     * retry reads them to dispatch the init action again.
     */
    private var mProduct: ProductBriefInfo? = null
    private var mReview: ReviewItem? = null
    /**
     * The Koin delegate is lazy, so the view model is resolved on the first read of value rather
     * than at construction.
     */
    private val  viewModelDelegate: Lazy<AllReviewsViewModel> = viewModel()


    /**
     * A failed view model resolution is reported and turned into null, so callers using a safe
     * call simply skip their dispatch.
     */
    fun getViewModel(): AllReviewsViewModel? {
        return try {
            viewModelDelegate.value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getViewModel", ex, "Product")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // With no arguments, nothing is dispatched and mProduct and mReview stay null.
            arguments?.let { arg ->

                val reviewId = arg.getString("reviewId")
                val pid = arg.getString("pid")
                val urlName = arg.getString("urlName")
                var product = arg.getParcelable<ProductBriefInfo>("review_product")
                // When the parcelable is absent, a minimal product is built from the plain extras;
                // for example, pid "123" gives ProductBriefInfo("", "123", urlName = urlName), and
                // a missing pid becomes an empty string.
                if (product == null) product = ProductBriefInfo("", (pid?:""), urlName = urlName)
                var review = arg.getParcelable<ReviewItem>("review_detail_item")
                if (review == null) {
                    // The fallback review carries only the id, which itself is null when the
                    // "reviewId" extra is absent.
                    review = ReviewItem(id = reviewId)
                }
                mProduct = product
                mReview = review
                // The fields are stored before dispatching, so a later retry re-sends the same
                // product and review pair.
                getViewModel()?.dispatch(AllReviewAction.InitReviewDetail(product,review))

            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onCreate", ex, "Product")
        }
    }

    /**
     * Any failure while inflating yields a null view, and a fragment without a view does not
     * receive onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = try {
        FragmentIclReviewDetailsBinding.inflate(inflater, container, false).apply {
            mBinding = this
        }.root
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("onCreateView", ex, "Product")
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding?.run {
            cvContent.setContent {
                // Connectivity is sampled once when the content is first composed; later it
                // changes only through the retry click below.
                val isNetworkAvailable = remember { mutableStateOf(NetworkUtil.isNetworkAvailable(context)) }
                if (isNetworkAvailable.value) {

                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, so updates pause in the background.
                    val uiState = getViewModel()?.reviewDetailUiState?.collectAsStateWithLifecycle()
                    val allReviewState = getViewModel()?.reviewUiState?.collectAsStateWithLifecycle()

                    // Controls the abuse sheet: the ShowAbuseReportPage effect opens it, and the
                    // reviewed and success effects close it.
                    val isReportTypeShow = remember { mutableStateOf(false) }
                    // Shared by the sheet's message callback, the effect handler and ToastPopup;
                    // assigning a new ToastState is what triggers a popup.
                    val toastState = remember { mutableStateOf(ToastState()) }


                    // Makes the view model available to the composables inside this block without
                    // passing it as a parameter.
                    CompositionLocalProvider(
                        LocalAllReviewsViewModel provides getViewModel()!!,
                    ) {
                        ProductComposeThemeV2 {
                            LazyColumn {

                                item {
                                    // The product box appears only once the detail state carries
                                    // productBriefInfo.
                                    uiState?.value?.productBriefInfo?.let {
                                        ProductBriefBox(productBriefInfo = it,
                                            locationDetail4Track = "review")
                                    }
                                }

                                item {
                                    // The spacers are drawn even when the review is still null,
                                    // which reserves 32 dp around the card.
                                    Spacer(modifier = Modifier.height(16.dp))
                                    uiState?.value?.review?.apply {
                                        ReviewCard(this)
                                    }
                                    Spacer(modifier = Modifier.height(16.dp))

                                }
                            }

                            // Reasons come from the list state, falling back to an empty list.
                            // Submitting dispatches ReportAbuse with that state's abuseId and
                            // abuseType plus the chosen type and text.
                            AbuseBottomSheet(
                                visible = isReportTypeShow,
                                abuseReasons = allReviewState?.value?.abuseReasons ?: mutableListOf(),
                                showMessage = {
                                    toastState.value = ToastState(ToastError, it, true)
                                },
                                onClose = {
                                }) { type, content ->
                                getViewModel()?.dispatch(AllReviewAction.ReportAbuse(
                                    allReviewState?.value?.abuseId,allReviewState?.value?.abuseType,
                                    ReportReason(content, type)))
                            }
                            ToastPopup(toastState) { }

                            // Captured outside the coroutine so the effect handler can read
                            // strings and reach the hosting activity.
                            val context = LocalContext.current
                            // Keyed on the effect flow instance, so collection restarts only if
                            // that instance changes, and it is cancelled when this content leaves
                            // composition.
                            LaunchedEffect(getViewModel()!!.effect) {
                                getViewModel()!!.effect.collect { effect ->
                                    when (effect) {
                                        is ReviewEffect.ShareLink -> {
                                            (context as? BaseActivityInterface)?.share(
                                                context.getString(R.string.ids_lbl_share_rewards_code_sms),
                                                effect.link,
                                                true
                                            )
                                        }

                                        is ReviewEffect.ShowToast -> {
                                            // The effect supplies both the message and the toast
                                            // type.
                                            showToast(context, effect.error, effect.type)
                                        }

                                        // No type argument is passed here, unlike the report
                                        // toasts below.
                                        ReviewEffect.ShowVoteSuccess -> {
                                            showToast(
                                                context,
                                                context.getString(R.string.ids_txt_feedback_has_been_submitted)
                                            )
                                        }

                                        // A vote undo goes through the in-compose ToastPopup state
                                        // rather than showToast.
                                        ReviewEffect.RemoveVote -> {
                                            toastState.value = ToastState(
                                                ToastGeneral,
                                                context.getString(R.string.ids_ugc_vote_undone),
                                                true
                                            )
                                        }

                                        ReviewEffect.ShowAbuseReportPage -> {
                                            isReportTypeShow.value = true
                                        }

                                        ReviewEffect.ShowAbuseReportReviewed -> {
                                            // The sheet is hidden before the toast, so the message
                                            // is not shown behind it.
                                            isReportTypeShow.value = false
                                            showToast(
                                                context,
                                                context.getString(R.string.ids_ugc_report_abuse_reported),
                                                ToastWarning
                                            )
                                        }

                                        ReviewEffect.ShowAbuseReportSuccess -> {
                                            isReportTypeShow.value = false
                                            showToast(
                                                context,
                                                context.getString(R.string.ids_ugc_report_abuse_success),
                                                ToastGeneral
                                            )
                                        }

                                        // The two strings are joined with a single space and shown
                                        // through showToast.
                                        ReviewEffect.ShowServerError -> {
                                            showToast(
                                                context,
                                                context.getString(R.string.ids_global_app_server_unavailable) + " " +
                                                        context.getString(R.string.ids_global_app_try_again),
                                                ToastError
                                            )
                                        }

                                        // Same combined message as ShowServerError, but routed
                                        // through ToastPopup so it appears within this Compose
                                        // content.
                                        ReviewEffect.ShowPopupServerError -> {
                                            toastState.value = ToastState(
                                                ToastError,
                                                context.getString(R.string.ids_global_app_server_unavailable) + " " + context.getString(
                                                    R.string.ids_global_app_try_again
                                                ),
                                                true
                                            )
                                        }

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Retry rechecks connectivity; a true result recomposes into the main branch.
                    // The init action is re-dispatched whenever mProduct is set, even if the
                    // device is still offline.
                    NoInternetView(onClick = {
                        isNetworkAvailable.value = NetworkUtil.isNetworkAvailable(context)
                        mProduct?.let {
                            getViewModel()?.dispatch(AllReviewAction.InitReviewDetail(it,mReview!!))
                        }
                    })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to a destroyed view hierarchy.
        mBinding = null
    }

    companion object {
        /**
         * Creates the fragment without arguments, so onCreate initializes nothing unless the
         * caller sets arguments; the return type is nullable because failures are caught.
         */
        fun newInstance() =
            try {
                ReviewDetailsIclFragment()
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("newInstance", ex, "Product")
                null
            }

    }
}
