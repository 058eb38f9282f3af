/*
 * Shows one of two review lists, not-yet-reviewed or previously reviewed, chosen by an Int stored
 * in the fragment's arguments. onViewCreated reads that type, attaches the matching adapter and
 * load-more hook in initView, registers LiveData observers on the injected MyReviewsViewModel, and
 * then requests the first page through getReviews. The not-yet-reviewed page also shows a
 * submitted-review message, fetching it again after a delay while the message is not confirmed.
 * The previously-reviewed page sends the listed product ids to ProductViolationViewModel and gives
 * its adapter a map from productId to violation message. Nearly every step catches its own
 * exceptions and reports them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentMyReviewsPageBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.MyReviewsItemDecoration
import com.melvovan.mobile.product.ext.VerticalItemSpaceDecoration
import com.melvovan.mobile.product.ext.onLoadMore
import com.melvovan.mobile.product.pdp.viewmodel.ProductViolationViewModel
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviewkt.model.ReviewsRefreshModel
import com.melvovan.mobile.product.reviewkt.newreviews.view.notyetreviewed.MyNotYetReviewedAdapter
import com.melvovan.mobile.product.reviewkt.newreviews.view.previouslyreviewed.PreviouslyReviewedAdapter
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import com.melvovan.mobile.product.reviewkt.setNotYetReviewedReviewsEmptyIndicator
import com.melvovan.mobile.product.reviewkt.setPreviouslyReviewedReviewsEmptyIndicator
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest
import com.melvovan.mobile.product.violations.model.getMessageByCode
import com.melvovan.mobile.product.violations.model.hasViolationByCode

import org.koin.android.viewmodel.ext.android.viewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The list view model comes in through the constructor instead of being looked up, so pages built
 * with the same instance share its state. When it is null, every safe call on it is skipped and
 * the page never loads data.
 */
class MyReviewsPageFragment constructor(
    private val myReviewsViewModel: MyReviewsViewModel? = null
) : HomeFragment(), ProductComponent {

    companion object {
        /**
         * Bundle key for the page type. Only MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS selects
         * the not-yet-reviewed page; any other value selects the previously-reviewed branch.
         */
        const val REVIEW_TYPE = "REVIEW_TYPE"

        /**
         * Puts the type into the arguments before returning the fragment. It returns null only if
         * building the fragment throws, after the error is reported, so callers must handle a null
         * result.
         */
        fun getInstance(
            type: Int = MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS,
            myReviewsViewModel: MyReviewsViewModel
        ): MyReviewsPageFragment? {
            try {
                val bundle = Bundle()
                bundle.putInt(REVIEW_TYPE, type)
                val reviewPageFragment = MyReviewsPageFragment(myReviewsViewModel)
                reviewPageFragment.arguments = bundle
                return reviewPageFragment
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Product")
            }
            return null
        }
    }

    /**
     * Set in onCreateView. If inflation failed it stays null, and then initView and both
     * empty-indicator paths do nothing.
     */
    private var mFragmentMyReviewsPageBinding: FragmentMyReviewsPageBinding? = null

    /**
     * Koin view model tied to this fragment. Its violation results feed the previously-reviewed
     * adapter.
     */
    private val productViolationsViewModel: ProductViolationViewModel by viewModel()

    /**
     * Created on first access. If the constructor throws, the error is reported and lazy keeps the
     * null, so every later call on this adapter is skipped for the fragment's lifetime.
     */
    private val myNotYetReviewedAdapter: MyNotYetReviewedAdapter? by lazy {
        try {
            MyNotYetReviewedAdapter()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("myNotYetReviewedAdapter_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    /**
     * Follows the same lazy-null rule. It is touched on both page types by the annual-reward
     * collector and the violation observer, so it can be created even when it is never attached.
     */
    val myPreviouslyReviewedAdapter: PreviouslyReviewedAdapter? by lazy {
        try {
            PreviouslyReviewedAdapter()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("myPreviouslyReviewedAdapter_delegate\$lambda\$0", e, "Product")
            null
        }
    }

    /**
     * Stays not-yet-reviewed until onViewCreated reads the argument. initView and
     * observeReviewsDataChanged both branch on this value.
     */
    private var type = MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            mFragmentMyReviewsPageBinding = FragmentMyReviewsPageBinding.inflate(layoutInflater, container, false)
            return mFragmentMyReviewsPageBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initView and observeReviewsDataChanged, which both read type. Without
        // arguments the fallback is 2.
        type = arguments?.getInt(REVIEW_TYPE) ?: 2
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed, and
        // collectLatest cancels an unfinished block when a newer state arrives. The adapter is
        // rebound only when annualRewardsModel differs by equals, so repeated states cause no full
        // refresh.
        viewLifecycleOwner.lifecycleScope.launch {
            this@MyReviewsPageFragment.myReviewsViewModel?.annualRewardState?.collectLatest {
                if (this@MyReviewsPageFragment.myPreviouslyReviewedAdapter?.annualRewardsModel != it.annualRewardsModel) {
                    this@MyReviewsPageFragment.myPreviouslyReviewedAdapter?.annualRewardsModel = it.annualRewardsModel
                    this@MyReviewsPageFragment.myPreviouslyReviewedAdapter?.notifyDataSetChanged()
                }
            }
        }
        // Observers are registered before getReviews so that the result of the first request
        // reaches the adapters. LiveData also redelivers its last held value once the view
        // lifecycle starts.
        initView()
        observeReviewsDataChanged()
        getReviews()

        // The refresh callback asks for the submitted message only when confirmed is true and pid
        // is non-null. The remove callback clears that message. Both lambdas capture this
        // fragment's view model.
        ReviewsRefreshModel.setCallback { confirmed, pid ->
            if (confirmed && pid != null) myReviewsViewModel?.getSubmittedMessage(pid)
        }
        ReviewsRefreshModel.setRemoveCallback {
            myReviewsViewModel?.removeSubmittedMessage()
        }
    }

    /**
     * Both branches add the same two decorations at 16 dp converted to pixels and differ only in
     * adapter and load-more call. This must run once per view, because each call adds the
     * decorations again.
     */
    private fun initView() {
        try {
            mFragmentMyReviewsPageBinding?.rvList?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                if (type == MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS) { //未作评
                    adapter = myNotYetReviewedAdapter
                    addItemDecoration(MyReviewsItemDecoration(NonBusinessUtils.dip2px(context, 16.0f)))
                    addItemDecoration(VerticalItemSpaceDecoration(NonBusinessUtils.dip2px(context, 16.0f)))
                    // Exceptions from the view model are caught inside the lambda, so they never
                    // reach whatever invokes it.
                    onLoadMore {
                        try {
                            myReviewsViewModel?.loadMoreNotYetReviewedReviews()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$0\$0", e, "Product")
                        }
                    }
                } else {
                    adapter = myPreviouslyReviewedAdapter
                    addItemDecoration(MyReviewsItemDecoration(NonBusinessUtils.dip2px(context, 16.0f)))
                    addItemDecoration(VerticalItemSpaceDecoration(NonBusinessUtils.dip2px(context, 16.0f)))
                    onLoadMore {
                        try {
                            myReviewsViewModel?.loadMorePreviouslyReviewedReviews()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initView\$lambda\$0\$1", e, "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "Product")
        }
    }

    private fun getReviews() {
        try {
            // Reads the arguments again instead of using type. Here a missing argument falls back
            // to NOT_YET_REVIEWED_REVIEWS.
            if ((arguments?.getInt(REVIEW_TYPE) ?: MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS) ==
                MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS
            ) {
                myReviewsViewModel?.getNotYetReviewedReviews()
            } else {
                myReviewsViewModel?.getPreviouslyReviewedReviews()
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviews", e, "Product")
        }
    }

    private fun observeReviewsDataChanged() {
        try {
            // Each page observes only its own list; the violation observer further down is
            // registered for both page types.
            if (type == MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS) {
                myReviewsViewModel?.notYetReviewedReviewsViewData?.observe(viewLifecycleOwner) {
                    try {
                        when (it.status) {
                            // The list goes through addSubmittedItemToList. With a selected item,
                            // that item is moved to the top and the callback never runs; otherwise
                            // the callback sets the list unchanged.
                            ViewData.Status.SUCCESS -> {
                                it.data?.let { items ->
                                    addSubmittedItemToList(items.toMutableList()) {
                                        try {
                                            this.notifyNotYetReviewedReviewsSetChanged(it.data)
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$0\$0\$0", e, "Product")
                                        }
                                    }
                                }
                            }
                            // Non-null data still goes through addSubmittedItemToList, so a
                            // selected item stays visible. The empty indicator appears only when
                            // nothing is selected, and null data does nothing.
                            ViewData.Status.EMPTY -> {
                                it.data?.let {
                                    addSubmittedItemToList(it.toMutableList()) {
                                        try {
                                            this.executeEmpty()
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$0\$1\$0", e, "Product")
                                        }
                                    }
                                }
                            }
                            // ERROR leaves the current list as it is, while any other unlisted
                            // status shows the empty indicator.
                            ViewData.Status.ERROR -> {
                            }
                            else -> {
                                executeEmpty()
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$0", e, "Product")
                    }
                }
                myReviewsViewModel?.submittedMessageViewData?.observe(viewLifecycleOwner) {
                    try {
                        when (it.status) {
                            // The message is shown at once even when unconfirmed. An isConfirmed
                            // of false or null schedules one more fetch after 2000 ms, so each
                            // such SUCCESS result leads to another fetch.
                            ViewData.Status.SUCCESS -> {
                                it.data?.let { messageModel ->
                                    if (messageModel.isConfirmed != true) {
                                        retryToCall(it.data?.pid)
                                    }
                                }
                                notifySubmittedReview(it.data)
                            }
                            ViewData.Status.ERROR -> {
                                // If context is gone, the default falls back to an empty string.
                                val default =
                                    context?.getString(R.string.ids_ugc_review_submitted_default_message).orEmpty()
                                // The model is changed in place: a null or blank
                                // rewardTipLocalized is replaced by the default before the message
                                // is shown.
                                it.data?.let { messageModel ->
                                    messageModel.rewardTipLocalized =
                                        if (it.data?.rewardTipLocalized.isNullOrBlank()) default else it.data?.rewardTipLocalized
                                }
                                notifySubmittedReview(it.data)
                            }
                            else -> {

                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$1", e, "Product")
                    }
                }
            } else {
                myReviewsViewModel?.previouslyReviewedReviewsViewData?.observe(viewLifecycleOwner) {
                    try {
                        when (it.status) {
                            ViewData.Status.SUCCESS -> {
                                // Sets the list first, then asks for violations of its products.
                                // That result arrives later in the violation observer.
                                this.notifyPreviouslyReviewedReviewsSetChanged(it.data)
                                checkPermissions(it.data)
                            }
                            ViewData.Status.ERROR -> {
                            }
                            else -> {
                                // Any status other than SUCCESS or ERROR installs the empty
                                // indicator, passing whether the search text is non-blank. Its
                                // action posts true to writeAReviewEventData, and the
                                // possibly-null data is then still handed to the adapter.
                                mFragmentMyReviewsPageBinding?.rvList?.let { rvList ->
                                    myPreviouslyReviewedAdapter?.setPreviouslyReviewedReviewsEmptyIndicator(
                                        layoutInflater,
                                        rvList,
                                        myReviewsViewModel?.searchText.isNotNullOrBlank(),
                                        {
                                            try {
                                                myReviewsViewModel?.writeAReviewEventData?.postValue(true)
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$2\$0\$0", e, "Product")
                                            }
                                        }
                                    )
                                }
                                this.notifyPreviouslyReviewedReviewsSetChanged(it.data)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeReviewsDataChanged\$lambda\$2", e, "Product")
                    }
                }
            }
            // Keeps only products that carry the review violation code and maps productId to that
            // code's message. Example: A with a review violation "m" and B with another code give
            // {A: "m"}. With duplicate productIds, associate keeps the last one.
            productViolationsViewModel?.productsViolations?.observe(viewLifecycleOwner,
                object : BaseAndroidLifecycleObserver<List<ViolationProduct>, Throwable>(baseActivity) {
                    override fun onComplete(productViolations: List<ViolationProduct>?) {
                        try {
                            productViolations?.let {
                                myPreviouslyReviewedAdapter?.setViolationMap(
                                    it
                                        .filter {
                                            it.hasViolationByCode(BusinessViolationActions.BusinessViolationReview.code)
                                        }
                                        .associate {
                                            it.productId to it.getMessageByCode(
                                                BusinessViolationActions.BusinessViolationReview.code
                                            )
                                        }
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onComplete", e, "Product")
                        }
                    }
                })

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeReviewsDataChanged", e, "Product")
        }
    }

    /**
     * The delayed call runs on the main thread 2000 ms after posting. Nothing cancels the posted
     * runnable here.
     */
    private fun retryToCall(pid: String?) {
        try {
            // fetch the submitted message again after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    myReviewsViewModel?.getSubmittedMessageWithRetry(pid)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("retryToCall\$lambda\$0", e, "Product")
                }
            }, 2000)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("retryToCall", e, "Product")
        }
    }

    /**
     * Callers pass a fresh copy, so moving items never touches the view model's list. remove
     * matches by equals, for example [x, s, y] with s selected becomes [s, x, y], and [x, y]
     * becomes [s, x, y]. The callback runs only when no item is selected.
     */
    private fun addSubmittedItemToList(items: MutableList<MyReviewsItem>, callback: () -> Unit) {
        try {
            this.myNotYetReviewedAdapter?.selectedItem?.let {
                items.remove(it)
                items.add(0, it)
                myNotYetReviewedAdapter?.setReviewItems(items)
            } ?: callback.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addSubmittedItemToList", e, "Product")
        }
    }

    /**
     * Installs the empty indicator before clearing the list with null, passing whether the search
     * text is non-blank.
     */
    private fun executeEmpty() {
        try {
            mFragmentMyReviewsPageBinding?.rvList?.let {
                myNotYetReviewedAdapter?.setNotYetReviewedReviewsEmptyIndicator(
                    layoutInflater,
                    it,
                    myReviewsViewModel?.searchText.isNotNullOrBlank()
                )
            }
            this.notifyNotYetReviewedReviewsSetChanged(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeEmpty", e, "Product")
        }
    }

    private fun notifyNotYetReviewedReviewsSetChanged(reviewItems: List<MyReviewsItem>?) {
        try {
            myNotYetReviewedAdapter?.setReviewItems(reviewItems)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifyNotYetReviewedReviewsSetChanged", e, "Product")
        }
    }

    /**
     * Only the not-yet-reviewed adapter receives the submitted message, even when it is null.
     */
    private fun notifySubmittedReview(messageModel: ReviewSubmittedMessageModel?) {
        try {
            myNotYetReviewedAdapter?.setMessageModel(messageModel)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifySubmittedReview", e, "Product")
        }
    }

    private fun notifyPreviouslyReviewedReviewsSetChanged(reviewItems: List<MyReviewsItem>?) {
        try {
            myPreviouslyReviewedAdapter?.setReviewItems(reviewItems)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("notifyPreviouslyReviewedReviewsSetChanged", e, "Product")
        }
    }

    /**
     * Items whose productId is null are dropped and the rest are turned into strings. A null list
     * sends nothing, but a list with no usable ids still sends a request with an empty id list.
     */
    private fun checkPermissions(reviewsList: List<MyReviewsItem>?) {
        try {
            reviewsList?.filter { it?.productInfo?.productId != null }?.run {
                productViolationsViewModel?.getViolationForProductList(
                    ViolationProductsRequest(
                        this.map { it?.productInfo?.productId.toString() }
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkPermissions", e, "Product")
        }
    }
}
