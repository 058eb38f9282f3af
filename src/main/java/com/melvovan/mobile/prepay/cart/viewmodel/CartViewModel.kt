/*
 * Backs the shopping-cart screen by turning cart-service calls into LiveData states that the UI
 * observes. Every network call is composed with schedulers() and subscribed at once. Its success
 * lambda writes into one of the LiveData fields, and its error lambda hides a section, marks an
 * error flag, or sends the error through handleThrowable. Cart-returning calls share onSuccess,
 * which updates the product list, the raw cart and the shipping summary together.
 * loadDataByLoginState is the main entry point: it loads the optional sections, then applies any
 * stored promo code or fetches the cart.
 */
package com.melvovan.mobile.prepay.cart.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melvovan.R
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.exception.CouponCodeNonFatalException
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Event
import com.melvovan.mobile.commons.utils.legacy.postEvent
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.core.models.legacy.CountryModel
import com.melvovan.mobile.prepay.cart.CartOptionalSections
import com.melvovan.mobile.prepay.cart.CartResponseEvent
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.HttpExceptionEvent
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.NoInternetEvent
import com.melvovan.mobile.prepay.cart.model.AddToCartRequest
import com.melvovan.mobile.prepay.cart.model.AddUpdateRequest
import com.melvovan.mobile.prepay.cart.model.AppliedCouponResponse
import com.melvovan.mobile.prepay.cart.model.BuyAgainModel
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.CartSectionViewState
import com.melvovan.mobile.prepay.cart.model.ICartService
import com.melvovan.mobile.prepay.cart.model.MyListModel
import com.melvovan.mobile.prepay.cart.model.RecommendationModel
import com.melvovan.mobile.prepay.cart.view.sections.buyagain.BuyAgainViewState
import com.melvovan.mobile.prepay.cart.view.sections.checkout.gotoLegacyCheckout
import com.melvovan.mobile.prepay.cart.view.sections.destination.ChangeDestinationViewState
import com.melvovan.mobile.prepay.cart.view.sections.destination.ChooseDestinationViewState
import com.melvovan.mobile.prepay.cart.view.sections.header.HeaderEvent
import com.melvovan.mobile.prepay.cart.view.sections.header.RemoveAllItemsSuccess
import com.melvovan.mobile.prepay.cart.view.sections.header.RemoveError
import com.melvovan.mobile.prepay.cart.view.sections.header.RemoveOutOfStockSuccess
import com.melvovan.mobile.prepay.cart.view.sections.mylist.MyListViewState
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardEvent
import com.melvovan.mobile.prepay.cart.view.sections.productcard.ProductCardViewState
import com.melvovan.mobile.prepay.cart.view.sections.recomendation.RecommendationViewState
import io.reactivex.Observable
import java.net.UnknownHostException
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The cart service is passed in through the constructor, while ApiService and Application are
 * looked up from Koin. Section states start as default view-state objects in init, so that update
 * calls and updateSectionVisibility find a value already present.
 */
class CartViewModel(private val cartService: ICartService) : LifecycleViewModel() {

    /**
     * Resolved lazily through Koin on first access; only the wish-list move in
     * addProductsToDefaultList uses it.
     */
    private val apiService: ApiService by inject(ApiService::class.java)
    private val application: Application by inject(Application::class.java)

    val productsLiveData = MutableLiveData<ProductCardViewState>()

    /**
     * Manual apply, deep-link apply and delete each post to a separate holder, so observers can
     * tell which action produced an AppliedCouponResponse.
     */
    val applyCouponCodeLiveData = UnPeekLiveData<AppliedCouponResponse>()
    val applyDeepLinkCouponCodeLiveData = UnPeekLiveData<AppliedCouponResponse>()
    val deleteCouponCodeLiveData = UnPeekLiveData<AppliedCouponResponse>()

    val couponCodeInfoLiveData = MutableLiveData<Cart.CartModel.CouponInfo>()

    val cartModelLiveData = MutableLiveData<Cart>()


    // my lists
    val myListLiveData = MutableLiveData<MyListViewState>()

    // buy again
    val buyAgainLiveData = MutableLiveData<BuyAgainViewState>()

    // recommendations
    val myRecommendationData = MutableLiveData<RecommendationViewState>()

    // choose location
    val chooseShippingData = MutableLiveData<ChooseDestinationViewState>()

    // change location
    val changeShippingData = MutableLiveData<ChangeDestinationViewState>()

    // hide and show section
    val sectionVisibilities = MutableLiveData<CartSectionViewState>()


    val allCountryList = MutableLiveData<List<CountryModel>>()
    val headerEventsLiveData = MutableLiveData<Event<HeaderEvent>>()
    val productEventsLiveData = MutableLiveData<Event<ProductCardEvent>>()
    /**
     * Holds the CartResponseEvent built by handleThrowable for cart-loading failures; onCleared
     * resets it to null.
     */
    val callApiErrorLiveData = MutableLiveData<CartResponseEvent>()

    /**
     * Seeding these values matters because updateSectionVisibility does nothing while
     * sectionVisibilities holds null.
     */
    init {
        productsLiveData.value = ProductCardViewState()
        myListLiveData.value = MyListViewState()
        buyAgainLiveData.value = BuyAgainViewState()
        myRecommendationData.value = RecommendationViewState()
        chooseShippingData.value = ChooseDestinationViewState()
        changeShippingData.value = ChangeDestinationViewState()
        sectionVisibilities.value = CartSectionViewState()
    }


    /**
     * Only an explicit true navigates. Null or false does nothing, and the nullable activity is
     * handed to the extension as is.
     */
    fun startCheckout(activity: Activity?, legacyCheckout: Boolean?) {
        if (legacyCheckout == true) {
            activity.gotoLegacyCheckout()
        }
    }

    /**
     * A pid that is null or not numeric becomes a null id in the single-item request, since
     * toIntOrNull returns null for it.
     */
    fun addToCart(pid: String?, qty: Int, source: Module) {
        val updateRequest = AddUpdateRequest(pid?.toIntOrNull(), qty)
        val requestItems = AddToCartRequest(listOf(updateRequest))
        cartService.addToCart(requestItems, source).compose(schedulers())
                .subscribe(
                        {
                            onAddToCartSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }

    fun getCart() {
        getCartByLoginState().compose(schedulers())
                .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }

    /**
     * Logged-in users get their own cart; everyone else gets the anonymous cart endpoint.
     */
    private fun getCartByLoginState(): Observable<Cart> {
        return if (MelvoVanAccountManager.isLoggedIn()) cartService.getCart() else cartService.getAnonymousCart()
    }

    fun deleteSingleItem(pid: Int, source: Module) {
        cartService.deleteSingleItem(pid, source).compose(schedulers())
                .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }

    fun updateQuantity(request: com.melvovan.mobile.prepay.cart.model.AddUpdateRequest, source: Module) {
        cartService.updateQuantity(request, source).compose(schedulers())
                .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }

    /**
     * The success value is ignored; the cart is fetched again afterwards in
     * onDeleteAllItemsSuccess.
     */
    fun deleteAllItems(source: Module) {
        cartService.deleteAllItems(source).compose(schedulers())
                .subscribe(
                        {
                            onDeleteAllItemsSuccess()
                        },
                        {
                            onDeleteItemsError(it)
                        })
    }

    /**
     * Unlike deleteAllItems, the cart returned by this call is shown directly, with no extra
     * fetch.
     */
    fun deleteOutOfStockItems(pIds: List<Int>, source: Module) {
        cartService.deleteItems(pIds, source).compose(schedulers())
                .subscribe(
                        {
                            onDeleteOutOfStockItemsSuccess(it)
                        },
                        {
                            onDeleteItemsError(it)
                        })
    }

    /**
     * A null response, a null item list and an empty list all hide the section. So does a failed
     * call, and it posts no error event.
     */
    fun getMyListProducts(limit: Int) {
        val sectionType = listOf(CartSectionType.MyList)
        cartService.getMyListProducts(limit).compose(schedulers())
                .subscribe({
                    // Each item is wrapped with only its productInfo, which may be null.
                    val list = it?.items?.map { i -> MyListModel(i?.productInfo) }
                    if (!list.isNullOrEmpty()) {
                        myListLiveData.update {
                            copy(shouldShow = true, products = list)
                        }
                        updateSectionVisibility(sectionType, true)
                    } else {
                        myListLiveData.update {
                            copy(shouldShow = false)
                        }
                        updateSectionVisibility(sectionType, false)
                    }
                }, {
                    myListLiveData.update {
                        copy(shouldShow = false)
                    }
                    updateSectionVisibility(sectionType, false)
                })
    }

    /**
     * productIds may be null, as in loadDataByLoginState, which asks for page 1 with limit 15.
     */
    fun getBugAgainProducts(productIds: List<Int>?, limit: Int, page: Int) {
        val sectionType = listOf(CartSectionType.BuyAgain)
        cartService.getBuyAgainProducts(productIds, limit, page).compose(schedulers())
                .subscribe({
                    val list = it?.map { i -> BuyAgainModel(i) }
                    if (!list.isNullOrEmpty()) {
                        buyAgainLiveData.update {
                            copy(shouldShow = true, products = list)
                        }
                        updateSectionVisibility(sectionType, true)
                    } else {
                        buyAgainLiveData.update {
                            copy(shouldShow = false)
                        }
                        updateSectionVisibility(sectionType, false)
                    }
                }, {
                    buyAgainLiveData.update {
                        copy(shouldShow = false)
                    }
                    updateSectionVisibility(sectionType, false)
                })
    }

    /**
     * Hides the section when the response or its product list is null or empty; otherwise it maps
     * each product to a RecommendationModel.
     */
    fun getRecommendationProducts(pageSize: Int) {
        val sectionType = listOf(CartSectionType.Recommendation)
        cartService.getRecommendationProducts(pageSize).compose(schedulers())
                .subscribe({ response ->
                    val recommendationList = response?.products
                    if (recommendationList.isNullOrEmpty()) {
                        myRecommendationData.update {
                            copy(shouldShow = false)
                        }
                        updateSectionVisibility(sectionType, false)
                    } else {
                        val list = recommendationList.map { RecommendationModel(it) }
                        myRecommendationData.update {
                            copy(shouldShow = true, products = list)
                        }
                        updateSectionVisibility(sectionType, true)
                    }
                }, {
                    myRecommendationData.update {
                        copy(shouldShow = false)
                    }
                    updateSectionVisibility(sectionType, false)
                })
    }

    /**
     * Failures log a non-fatal coupon exception only for HTTP 4xx/5xx or unknown-host errors,
     * because handleThrowable ignores every other type; the event handed to the callback is not
     * used.
     */
    fun applyCouponCode(couponCode: String, source: Module) {
        cartService.applyCouponCode(couponCode, source)
                .compose(schedulers())
                .subscribe({
                    applyCouponCodeLiveData.postValue(it)
                }, { throwable ->
                    handleThrowable(throwable) {
                        AnalyticsUtil.getInstance()
                                .logException(CouponCodeNonFatalException(throwable.localizedMessage))
                    }
                    // Runs after every failure, whatever its type, so the cart is still loaded
                    // when the coupon is rejected.
                    getCart()
                })
    }

    fun applyDeepLinkCouponCode(couponCode: String, source: Module) {
        cartService.applyCouponCode(couponCode, source)
                .compose(schedulers())
                .subscribe({
                    applyDeepLinkCouponCodeLiveData.postValue(it)
                }, { throwable ->
                    handleThrowable(throwable) {
                        AnalyticsUtil.getInstance()
                                .logException(CouponCodeNonFatalException(throwable.localizedMessage))
                    }
                    getCart()
                })
    }

    /**
     * Unlike the apply methods, a failure here does not fetch the cart again.
     */
    fun deleteCouponCode(couponCode: String) {
        cartService.deleteCouponCode(couponCode)
                .compose(schedulers())
                .subscribe({
                    deleteCouponCodeLiveData.postValue(it)
                }, { throwable ->
                    handleThrowable(throwable) {
                        AnalyticsUtil.getInstance()
                                .logException(CouponCodeNonFatalException(throwable.localizedMessage))
                    }
                })
    }

    /**
     * The info result goes straight to couponCodeInfoLiveData, and failures only log the non-fatal
     * exception.
     */
    fun getCouponCodeInfo(couponCode: String?, discountType: Int?, source: Module) {
        cartService.getCouponCodeInfo(couponCode, discountType, source)
                .compose(schedulers())
                .subscribe({
                    couponCodeInfoLiveData.postValue(it)
                }, { throwable ->
                    handleThrowable(throwable) {
                        AnalyticsUtil.getInstance()
                                .logException(CouponCodeNonFatalException(throwable.localizedMessage))
                    }
                })
    }

    /**
     * A successful fetch clears fetchedError, stores the list, and then picks the method matching
     * the stored selection for chooseShippingData.
     */
    fun getShippingMethods(code: String?, zipCode: String?) {
        cartService.getShippingMethods(code, zipCode)
                .compose(schedulers())
                .subscribe({
                    changeShippingData.update {
                        copy(fetchedError = false, shippingList = it)
                    }
                    // The stored int id is compared as a string against serviceID. For example, an
                    // id of 3 matches serviceID "3", and a null id becomes "null". first throws
                    // when nothing matches, so that path never reaches the chooseShippingData
                    // update.
                    val selectedMethodType = it?.smList?.shipMethodList?.first { item ->
                        item.serviceID == chooseShippingData.value?.shippingMethodId.toString()
                    }
                    chooseShippingData.update {
                        copy(shippingMethod = selectedMethodType)
                    }
                }, {
                    handleThrowable(it) {
                        changeShippingData.update {
                            copy(fetchedError = true, shippingList = null)
                        }
                    }
                })
    }

    /**
     * Failures of any type set fetchedError directly, without going through handleThrowable.
     */
    fun setShippingMethod(serviceId: Int) {
        cartService.setShippingMethod(serviceId)
                .compose(schedulers())
                .subscribe({
                    changeShippingData.update {
                        copy(shippingSet = true)
                    }
                    // A new shipping method can change the cart totals, so every section is
                    // reloaded.
                    loadDataByLoginState()
                }, {
                    changeShippingData.update {
                        copy(fetchedError = true)
                    }
                })
    }

    /**
     * Buy-again and my-list data need a logged-in user; the cart and recommendations load in both
     * states. All lists use a limit of 15.
     */
    fun loadDataByLoginState() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            getBugAgainProducts(null, 15, 1)
            getMyListProducts(15)
        }
        applyPromoCodesAndFetchCart()
        getRecommendationProducts(15)
    }

    private fun applyPromoCodesAndFetchCart() {

        // A stored promo code or deep-link rewards code is applied first; otherwise the cart is fetched directly
        val promoCode = PreferenceManager.getInstance()
                .getStringValue("promoCode")
                ?: PreferenceManager.getInstance()
                        .getStringValue("PROPERTY_REWARDS_CODE_DEEP_LINK")

        // On this path the cart is fetched only if applying the code fails; a success posts to
        // applyDeepLinkCouponCodeLiveData instead.
        promoCode?.let {
            applyDeepLinkCouponCode(it, Module.Cart)
        } ?: run {
            getCart()
        }
    }

    /**
     * Shows every optional section when logged in and hides them all when not.
     */
    fun updateSectionsByLoginState() {
        if (!MelvoVanAccountManager.isLoggedIn()) {
            updateSectionVisibility(CartOptionalSections.optionalList, false)
        } else {
            updateSectionVisibility(CartOptionalSections.optionalList, true)
        }
    }

    /**
     * The current map is copied so the old state object is not changed. Only the listed types are
     * overwritten: with [MyList] and false, MyList becomes false and every other entry keeps its
     * value.
     */
    fun updateSectionVisibility(typeList: List<CartSectionType>, visibility: Boolean) {
        sectionVisibilities.value?.let { existingMap ->
            val newMap = HashMap(existingMap.visibility)
            typeList.forEach {
                newMap[it] = visibility
            }
            sectionVisibilities.update { copy(visibility = newMap) }
        }
    }

    private fun onDeleteAllItemsSuccess() {
        headerEventsLiveData.postEvent(RemoveAllItemsSuccess)
        getCart()
    }

    fun moveToDefaultList(pid: Int) {
        addProductsToDefaultList(listOf(pid))
    }

    /**
     * Posts the header event before publishing the returned cart through onSuccess.
     */
    private fun onDeleteOutOfStockItemsSuccess(cart: Cart) {
        headerEventsLiveData.postEvent(RemoveOutOfStockSuccess)
        onSuccess(cart)
    }

    /**
     * Any failure type reaches the header as RemoveError; the message is only logged at debug
     * level.
     */
    private fun onDeleteItemsError(throwable: Throwable) {
        headerEventsLiveData.postEvent(RemoveError)
        Timber.d(throwable.localizedMessage)
    }

    /**
     * The cart is published first, and then the anonymous token is taken from the returned
     * customerId.
     */
    private fun onAddToCartSuccess(cart: Cart) {
        onSuccess(cart)
        saveAnonymousToken(cart.cart?.customerId, MelvoVanAccountManager.isLoggedIn())
    }

    /**
     * Logged-in users keep their account identity, so the token is stored only for anonymous
     * sessions.
     */
    private fun saveAnonymousToken(customerId: String?, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            MelvoVanAccountManager.setAnonymousToken(customerId)
        }
    }

    /**
     * Shared by every call that returns a Cart, so the product cards, the raw cart and the
     * shipping summary always come from the same response.
     */
    fun onSuccess(cart: Cart) {
        // A fresh ProductCardViewState is built here, so any fields other than prodList fall back
        // to their defaults.
        productsLiveData.postValue(ProductCardViewState(prodList = cart.cart?.prodList))

        cartModelLiveData.postValue(cart)

        chooseShippingData.update {
            copy(
                    totalWeightLbs = cart.cart?.totalWeightLbs,
                    shippingMethod = cart.cart?.shippingMethod,
                    mShipCost = cart.cart?.shippingCost,
                    mTax = cart.cart?.tax,
                    cartModel = cart.cart)
        }
    }

    /**
     * Only errors that handleThrowable recognises reach callApiErrorLiveData; all others are
     * dropped.
     */
    fun onError(throwable: Throwable) {
        handleThrowable(throwable) {
            callApiErrorLiveData.postValue(it)
        }
    }

    /**
     * Maps a failure to a UI event. An HttpException with a code from 400 to 599 gives
     * HttpExceptionEvent, so 404 or 503 triggers the callback and 302 does not. An
     * UnknownHostException gives NoInternetEvent, and any other throwable never calls the
     * callback.
     */
    internal fun handleThrowable(throwable: Throwable, callBack: ((CartResponseEvent) -> Unit)) {
        if (throwable is HttpException) {
            with(throwable.code()) {
                if (this in 400..599) {
                    callBack(HttpExceptionEvent())
                }
            }
        } else if (throwable is UnknownHostException) {
            callBack(NoInternetEvent())
        }
    }

    /**
     * Does nothing for an empty list. Each id becomes a wish-list request built with the
     * constructor arguments true, the id and 0.
     */
    private fun addProductsToDefaultList(pIds: List<Int>) = run {
        if (pIds.isNotEmpty()) {
            pIds.map { AddProductToWishlistRequest(true, it, 0) }.let { list ->
                apiService.ugcApi2.addProductsToDefaultList(list).compose(schedulers()).subscribe({ it ->
                    if (it.contentLength() > 0) {
                        // A non-empty response body is treated as failure here, so the cart is
                        // left unchanged.
                        toastMessage.postValue(application.getString(R.string.ids_error_in_cart))
                    } else {
                        // Only the first id is removed from the cart, and then my list is reloaded
                        // so the moved product shows up there.
                        deleteSingleItem(pIds[0], Module.Cart)
                        getMyListProducts(15)
                        toastMessage.postValue(application.getString(R.string.item_moved_to_lists))
                    }
                }, {
                    onError(it)
                })
            }
        }
    }

    /**
     * Resets the cart, the list sections, shipping options, the error event and coupon info;
     * productsLiveData, chooseShippingData and sectionVisibilities keep their last values.
     */
    override fun onCleared() {
        super.onCleared()
        cartModelLiveData.value = null
        myListLiveData.value = MyListViewState()
        buyAgainLiveData.value = BuyAgainViewState()
        myRecommendationData.value = RecommendationViewState()
        changeShippingData.value = ChangeDestinationViewState()
        callApiErrorLiveData.value = null
        couponCodeInfoLiveData.value = null
    }
}
