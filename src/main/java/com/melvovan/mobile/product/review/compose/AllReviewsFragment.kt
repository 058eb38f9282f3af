/*
 * Fragment that renders the all-reviews page in Compose. onCreate reads the arguments taken from
 * the Activity Intent's extras, picks the product and an optional ReviewQuery, and dispatches Init
 * or InitWithQuery to an AllReviewsViewModel resolved lazily through Koin with this fragment as
 * owner. onCreateView shows AllReviewsPage when the network is available, otherwise a
 * NoInternetView whose click rechecks the network and re-dispatches the same init action. onCreate
 * stores mPid, mProduct, mQuery and mReviewLanguage, and the retry callback and the screen-view
 * data read them later, so onCreate has to run first.
 */
package com.melvovan.mobile.product.review.compose

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.melvovan.android.compose.ui.common.NoInternetView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.product.review.compose.ui.AllReviewsPage
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class AllReviewsFragment : HomeFragment(), ProductComponent {

    private var mPid: String? = null

    private var mProduct: ProductBriefInfo? = null

    /**
     * Query chosen in onCreate; the retry button reuses it so a retry asks for the same filter and
     * sort.
     */
    private var mQuery: ReviewQuery? = null

    private var mReviewLanguage: String? = null

    companion object {
        /**
         * Returns null instead of throwing if construction fails; the arguments are the Intent's
         * extras.
         */
        fun newInstance(intent: Intent): AllReviewsFragment? {
            return try {
                AllReviewsFragment().also {
                    it.arguments = intent.extras
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Product")
                null
            }
        }
    }

    // lazy inject AllReviewsViewModel instance
    private val viewModelLazy: Lazy<AllReviewsViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            getViewModel<AllReviewsViewModel>(
                qualifier = null,
                owner = { ViewModelOwner.from(this) }
            )
        }

    /**
     * Logs and returns null when Koin resolution throws; callers below use !!, so a failure
     * surfaces as an exception there.
     */
    val viewModel: AllReviewsViewModel?
        get() {
            return try {
                viewModelLazy.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getViewModel", e, "Product")
                null
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            arguments?.let {
                mPid = it.getString("pid")
                // Without a product parcel, a ProductBriefInfo is built from the "pid" and
                // "urlName" extras, with pid "" when "pid" is missing.
                val queryProduct: ProductBriefInfo = it.getParcelable(REVIEW_PRODUCT)
                    ?: ProductBriefInfo(
                        "",
                        pid = mPid ?: "",
                        urlName = it.getString("urlName")
                    )
                mProduct = queryProduct
                val reviewLanguage = it.getString(REVIEW_LANGUAGE_NAME)
                var argLocation = it.getString("countryCode")
                // countryCode counts only when non-empty: "US" becomes ReviewQuery(cc = "US"),
                // while "" or null gives no location query.
                var queryByLocation: ReviewQuery? = argLocation.takeIf { !it.isNullOrEmpty() }
                    ?.let { ReviewQuery(cc = it) }
                val queryFromArgsParcel = it.getParcelable<ReviewQuery?>(REVIEW_FILTER_AND_SORT)
                // A filter-and-sort parcel takes priority over the location query, even when the
                // parcel has no cc.
                val queryByFilter = if (queryFromArgsParcel != null) queryFromArgsParcel
                else queryByLocation
                mQuery = queryByFilter
                mReviewLanguage = reviewLanguage
                // Only InitWithQuery carries the review language; Init gets just the product.
                if (queryByFilter != null) {
                    viewModel!!.dispatch(AllReviewAction.InitWithQuery(queryProduct, queryByFilter, reviewLanguage))
                } else {
                    viewModel!!.dispatch(AllReviewAction.Init(queryProduct))
                }
                // Sticks if the chosen query has a cc or countryCode was non-empty; e.g. a parcel
                // with cc null plus countryCode "DE" still sticks.
                if (!queryByFilter?.cc.isNullOrEmpty() || !argLocation.isNullOrEmpty()) {
                    // Opened with a location: stick to the filter layout
                    viewModel!!.dispatch(AllReviewAction.StickToFilterLayout)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Captured because inside apply `this` is the ComposeView, not the fragment.
        var fragment = this
        return ComposeView(requireContext()).also {
            it.apply {
                setContent {
                    // Checked once when this composition first runs and then remembered; only the
                    // retry callback updates it, which recomposes into AllReviewsPage when the
                    // network is back.
                    var networkPermitted = remember { mutableStateOf<Boolean>(NetworkUtil.isNetworkAvailable(it.context)) }
                    if (networkPermitted.value) {
                        AllReviewsPage(fragment.viewModel!!)
                    } else {
                        // Remembered with the view and fragment as keys, so recompositions reuse
                        // the same lambda.
                        val refreshCallback: () -> Unit = remember(it, fragment) {
                            {
                                networkPermitted.value = NetworkUtil.isNetworkAvailable(it.context)
                                // Re-dispatches only if onCreate stored a product, choosing
                                // InitWithQuery or Init exactly as onCreate did.
                                fragment.mProduct?.run {
                                    val query = fragment.mQuery
                                    fragment.viewModel!!.dispatch(
                                        if (query != null) AllReviewAction.InitWithQuery(this, query, fragment.mReviewLanguage)
                                        else AllReviewAction.Init(this)
                                    )
                                }
                            }
                        }
                        NoInternetView(onClick = refreshCallback)
                    }

                }
            }
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Logged on every resume, including returns from other screens.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asName("all_reviews_visit").build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

    override fun getScreenViewData(): ScreenViewData? {
        return try {
            // With no pid the string template yields "reviews_null".
            ScreenViewData("ugc", "reviews_$mPid", "", ContentGroup.Catalog.label, ContentGroup.Ugc.label)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getScreenViewData", e, "Product")
            null
        }
    }

}
