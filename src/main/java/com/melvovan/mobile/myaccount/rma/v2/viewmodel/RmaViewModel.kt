/*
 * Runs a multi-step product return flow for one order. It loads return reasons and products,
 * records answers at either entire-order or per-item level, fetches candidate solutions, and
 * finally posts the return request. The fields entireOrderAnswer, rmaProductList, rmaSolutionData
 * and rmaType are filled by the screens through the setters, and both request builders read them,
 * so they must be set before showNextStatus is called. Each network call is an RxJava Single that
 * runs on the io scheduler and is observed on the main thread. Its outcome is published to
 * LiveData, and the gray overlay flag is raised for the length of the solution and submit calls.
 */
package com.melvovan.mobile.myaccount.rma.v2.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rma.RMANonFatalException
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableReturnReason
import com.melvovan.mobile.myaccount.rma.v2.model.PostRmaRequest
import com.melvovan.mobile.myaccount.rma.v2.model.PostRmaResponse
import com.melvovan.mobile.myaccount.rma.v2.model.ReturnAnswer
import com.melvovan.mobile.myaccount.rma.v2.model.ReturnAnswerWrapper
import com.melvovan.mobile.myaccount.rma.v2.model.RmaProduct
import com.melvovan.mobile.myaccount.rma.v2.model.RmaProductData
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionData
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionRequest
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionResponse
import com.melvovan.mobile.myaccount.rma.v2.view.RmaProdListItem
import com.melvovan.mobile.myaccount.rma.v2.view.RmaStatus
import com.melvovan.mobile.myaccount.rma.v2.view.logRmaContinueClick
import com.melvovan.mobile.myaccount.rma.v2.view.logRmaProductOOS
import com.melvovan.mobile.myaccount.rma.v2.view.logRmaSubmission
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RmaViewModel(private val apiService: ApiService) : LifecycleViewModel() {
    /**
     * Collects every subscription made here so that onCleared can cancel pending requests in one
     * call.
     */
    private val compositeDisposable = CompositeDisposable()
    private val rmaPostResponseLiveData =
        MutableLiveData<ViewData<PostRmaResponse, Throwable>>()
    private val rmaSolutionsLiveData =
        MutableLiveData<ViewData<RmaSolutionResponse, Throwable>>()
    private val rmaReturnReasonsLiveData =
        MutableLiveData<ViewData<List<AvailableReturnReason>, Throwable>>()
    private val rmaProductsLiveData =
        MutableLiveData<ViewData<RmaProductData, Throwable>>()
    private val rmaStatusLiveData =
        MutableLiveData<RmaStatus>()
    /**
     * Set to true when a solutions or submit request starts and back to false when it ends,
     * whether the request succeeded or failed.
     */
    private val rmaGrayOverlayDialogLiveData =
        MutableLiveData<Boolean>()

    private var rmaOrderNumber: String? = null
    /**
     * A non-null value means the entire-order step has an answer, which getChooseEntireOrderDone
     * and checkRmaFormPrepared rely on.
     */
    private var entireOrderAnswer: ReturnAnswerWrapper? = null
    /**
     * In ORDER_LEVEL every item is sent with the shared entire-order answer; in ITEM_LEVEL only
     * items whose answer is non-null are sent.
     */
    private var rmaProductList: List<RmaProdListItem> = listOf()
    /**
     * Its id becomes refundReship in the submitted request. It is reset to null whenever either
     * choice step moves forward, so a solution picked earlier cannot leak into a new solutions
     * request.
     */
    private var rmaSolutionData: RmaSolutionData? = null
    /**
     * Chooses which branch getRmaSolutions and submitRmaForm use to build products; showNextStatus
     * sets it from the current step.
     */
    private var rmaType: Constants.RmaType? = null

    fun getApiService() = apiService
    fun getRmaPostResponseLiveData() = rmaPostResponseLiveData
    fun getRmaSolutionsLiveData() = rmaSolutionsLiveData
    fun getRmaReturnReasonsLiveData() = rmaReturnReasonsLiveData
    fun getRmaProductsLiveData() = rmaProductsLiveData
    fun getRmaStatusLiveData() = rmaStatusLiveData
    fun getRmaGrayOverlayDialogLiveData() = rmaGrayOverlayDialogLiveData


    fun getEntireOrderAnswer() = entireOrderAnswer

    fun setEntireOrderAnswer(entireOrderAnswer: ReturnAnswerWrapper?) {
        this.entireOrderAnswer = entireOrderAnswer
    }

    fun getChooseEntireOrderDone() = entireOrderAnswer != null

    fun getRmaProductList() = rmaProductList

    fun setRmaProductList(rmaProductList: List<RmaProdListItem>) {
        this.rmaProductList = rmaProductList
    }

    /**
     * True as soon as at least one item has an answer, regardless of which step is shown.
     */
    fun getChooseIndividualItemDone() = rmaProductList.any { it.answer != null }

    fun getRmaSolutionData() = rmaSolutionData

    fun setRmaSolutionData(rmaSolutionData: RmaSolutionData?) {
        this.rmaSolutionData = rmaSolutionData
    }

    fun getRmaType() = rmaType

    fun setRmaType(rmaType: Constants.RmaType?) {
        this.rmaType = rmaType
    }

    fun getRmaOrderNumber(): String? = rmaOrderNumber

    fun setRmaOrderNumber(orderNumber: String?) {
        this.rmaOrderNumber = orderNumber
    }

    fun setStatus(status: RmaStatus) {
        rmaStatusLiveData.value = status
    }

    /**
     * Decides the action from the current status rather than from an argument. For example, with
     * status ChooseEntireOrder, entireOrderAnswer set and orderNumber "123", rmaType becomes
     * ORDER_LEVEL, rmaSolutionData is cleared and solutions are requested for "123". The two
     * choice branches leave the status itself unchanged.
     */
    fun showNextStatus(orderNumber: String?) {
        when (rmaStatusLiveData.value) {
            RmaStatus.ChooseIndividualItem -> {
                rmaType = Constants.RmaType.ITEM_LEVEL
                rmaSolutionData = null
                // rmaType is assigned just above, so this check passes or fails only on whether an
                // answer exists; a blank order number skips the request but the click is still
                // logged.
                if (checkRmaFormPrepared() && !orderNumber.isNullOrBlank()) {
                    getRmaSolutions(orderNumber)
                }
                logRmaContinueClick("item_level")
            }
            RmaStatus.ChooseEntireOrder -> {
                rmaType = Constants.RmaType.ORDER_LEVEL
                rmaSolutionData = null
                if (checkRmaFormPrepared() && !orderNumber.isNullOrBlank()) {
                    getRmaSolutions(orderNumber)
                }
                logRmaContinueClick("order_level")
            }
            // The only branch that changes status here. The continue click is logged only when a
            // solution has been chosen.
            RmaStatus.FindSolution -> {
                setStatus(RmaStatus.Submit)
                rmaSolutionData?.let {
                    logRmaContinueClick(it.name, it.id?.toString())
                }
            }
            else -> {
                // Reached for Submit, for any other status and for a null status; nothing is sent
                // unless answers, type and a non-blank order number are all present.
                if (checkRmaFormPrepared() && !orderNumber.isNullOrBlank()) {
                    submitRmaForm(orderNumber)
                }
            }
        }
    }

    /**
     * Stores the order number for later reads and publishes the same response to two LiveData. A
     * null response item updates neither of them.
     */
    fun getRmaQuestionsAndProductList(orderNumber: String) {
        rmaOrderNumber = orderNumber
        val singleRmaQuestions = apiService.getPalCheckoutApi()!!.getRmaProducts(orderNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Errors are logged and both LiveData receive an ERROR state.
        compositeDisposable.add(singleRmaQuestions.subscribe(
            { data ->
                data?.let {
                    // Null reasons are dropped. If the response has no data, observers receive
                    // SUCCESS with a null list.
                    rmaReturnReasonsLiveData.value =
                        ViewData(
                            ViewData.Status.SUCCESS,
                            it.data?.availableReturnReasons?.filterNotNull()
                        )
                    rmaProductsLiveData.value = ViewData(ViewData.Status.SUCCESS, it.data)
                }
            },
            {
                rmaReturnReasonsLiveData.value = ViewData(ViewData.Status.ERROR)
                rmaProductsLiveData.value = ViewData(ViewData.Status.ERROR)
                AnalyticsUtil.getInstance().logException(RMANonFatalException(it))
            }
        ))
    }

    /**
     * Requires an answer at either level plus a chosen type; the entire-order answer counts even
     * when rmaType is ITEM_LEVEL.
     */
    private fun checkRmaFormPrepared(): Boolean = (getChooseEntireOrderDone() ||
            rmaProductList.any { it.answer != null }) && rmaType != null

    /**
     * True only when the entire-order step is shown and already holds an answer.
     */
    fun isNeedToShowUnselectEntireOrderDialog(): Boolean =
        getChooseEntireOrderDone() &&
                rmaStatusLiveData.value == RmaStatus.ChooseEntireOrder

    /**
     * True only when the item step is shown and at least one item already has an answer.
     */
    fun isNeedToShowUnselectIndividualItemOrderDialog(): Boolean =
        getChooseIndividualItemDone() &&
                rmaStatusLiveData.value == RmaStatus.ChooseIndividualItem


    /**
     * Builds the request from the shared state and posts it; the result arrives later through
     * rmaPostResponseLiveData.
     */
    private fun submitRmaForm(orderNumber: String) {
        val model = PostRmaRequest(refundReship = rmaSolutionData?.id)
        if (rmaType == Constants.RmaType.ORDER_LEVEL) {
            // Each product is sent with its full listed quantity, plus the one message and reason
            // code from the entire-order answer.
            model.returnAnswers = rmaProductList.map { item ->
                ReturnAnswer(
                    entireOrderAnswer?.message,
                    item.prodListItem.productId,
                    item.prodListItem.quantity,
                    entireOrderAnswer?.reasonCode
                )
            }
            model.rmaPhotosStrList = entireOrderAnswer?.photos
        } else {
            // Here productId and quantity come from each answer rather than from prodListItem, so
            // a partial quantity chosen by the user is what gets sent.
            model.returnAnswers = rmaProductList.filter { it.answer != null }.map { item ->
                ReturnAnswer(
                    item.answer?.message,
                    item.answer?.productId,
                    item.answer?.quantity,
                    item.answer?.reasonCode
                )
            }
            // Concatenates the photos of answered items in list order; for example, items with
            // photos [a], none and [b, c] give [a, b, c].
            model.rmaPhotosStrList = rmaProductList.fold(
                emptyList<String>(),
                { photos, item ->
                    photos + (item.answer?.photos ?: emptyList())
                }
            )
        }
        // An order number that cannot be parsed is sent as 0
        var parsedOrderNumber = 0
        try {
            // For example, "12345" becomes 12345, while a value with letters or outside the Int
            // range throws. The failure is only logged and the request is still posted.
            parsedOrderNumber = orderNumber.toInt()
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(RMANonFatalException(e))
        }
        model.orderNumber = parsedOrderNumber
        // The two log calls run immediately after the request is started, so they record the
        // submission whatever the server later answers.
        postRmaModel(model)
        logRmaProductOOS(rmaProductList)
        logRmaSubmission()
    }

    private fun getRmaSolutions(orderNumber: String) {
        // Uses the same level split as submitRmaForm, but sends only product, reason and quantity.
        val products = if (rmaType == Constants.RmaType.ORDER_LEVEL) {
            rmaProductList.map { item ->
                RmaProduct(item.prodListItem.productId, entireOrderAnswer?.reasonCode, item.prodListItem.quantity)
            }
        } else {
            rmaProductList.filter {
                it.answer != null }.map { item -> RmaProduct(item.prodListItem.productId, item.answer?.reasonCode, item.answer?.quantity)
            }
        }
        // postValue queues the change for the main thread, so the overlay appears even if this is
        // called from another thread.
        rmaGrayOverlayDialogLiveData.postValue(true)
        val singlePostRmaModel = apiService.getPalCheckoutApi()!!
            .getRmaSolutions(orderNumber, RmaSolutionRequest(products))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Like postRmaModel, this subscription is added to compositeDisposable.
        compositeDisposable.add(singlePostRmaModel.subscribe(
            { data ->
                rmaGrayOverlayDialogLiveData.postValue(false)
                // Only a response code of 1 counts as success; a null response or any other code
                // yields ERROR without logging an exception.
                if (data != null && data.code == 1) {
                    rmaSolutionsLiveData.value = ViewData(ViewData.Status.SUCCESS, data)
                } else {
                    rmaSolutionsLiveData.value = ViewData(ViewData.Status.ERROR)
                }
            },
            {
                rmaGrayOverlayDialogLiveData.postValue(false)
                rmaSolutionsLiveData.value = ViewData(ViewData.Status.ERROR)
                AnalyticsUtil.getInstance().logException(RMANonFatalException(it))
            }
        ))
    }

    private fun postRmaModel(postRmaRequest: PostRmaRequest) {
        rmaGrayOverlayDialogLiveData.postValue(true)
        val singlePostRmaModel = apiService.getPalCheckoutApi()!!
            .postRma(postRmaRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Unlike getRmaSolutions, no order number is passed separately; it travels inside the
        // request body.
        compositeDisposable.add(singlePostRmaModel.subscribe(
            { data ->
                rmaGrayOverlayDialogLiveData.postValue(false)
                // Uses the same success rule as solutions: only code 1 publishes the response to
                // observers.
                if (data != null && data.code == 1) {
                    rmaPostResponseLiveData.value = ViewData(ViewData.Status.SUCCESS, data)
                } else {
                    rmaPostResponseLiveData.value = ViewData(ViewData.Status.ERROR)
                }
            },
            {
                rmaGrayOverlayDialogLiveData.postValue(false)
                rmaPostResponseLiveData.value = ViewData(ViewData.Status.ERROR)
                AnalyticsUtil.getInstance().logException(RMANonFatalException(it))
            }
        ))
    }

    override fun onCleared() {
        // clear disposes of every pending request so that no callback writes to LiveData after the
        // ViewModel is gone, while leaving the container usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
