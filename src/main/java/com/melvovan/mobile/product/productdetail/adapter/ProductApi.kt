/*
 * Declares the product-detail state a buy box reads and the actions it triggers: quantity changes,
 * buying-mode and subscription selections, add-to-cart, notify-me requests and reset. Several
 * getters return MutableLiveData or MutableStateFlow, so callers can write those values as well as
 * observe them.
 */
package com.melvovan.mobile.product.productdetail.adapter

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Frequency
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiState
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.service.prepay.model.Module

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ProductApi{
    fun getProductDetailKt(): ProductDetailBeanV3?
    fun getCurrentQuantity(): Int
    /**
     * Returns an Int while minusQuantity returns nothing, so only an increment reports the
     * resulting quantity.
     */
    fun plusQuantity(): Int
    fun minusQuantity()
    fun getATCDefaultFreeShippingThreshold(): String?
    fun getCurrentPid(): MutableLiveData<String>
    fun isMelatonin(): MutableLiveData<Boolean>
    fun getQuantity(model: BuyingMode?): Int
    fun getAtcByFloatingBtn(): MutableLiveData<Boolean>
    fun getAddToNextOrderSelected(): MutableLiveData<Boolean>
    fun getAutoShipAndSaveSelected(): MutableStateFlow<Boolean>
    fun getSubscriptionModel(): SubscriptionModel
    fun getSelectedASFrequencyId(): MutableLiveData<String?>
    fun getSelectedFrequency(): Frequency?
    fun getUiState(): StateFlow<PdpUiState>
    fun getBuyingSectionMode(): StateFlow<BuyingMode?>
    fun getStickyUiState(): StateFlow<PdpStickyUiState>
    fun handleIntent(intent: PdpIntent)
    /**
     * freeShippingThreshold's default is evaluated on each call through this interface's own
     * getATCDefaultFreeShippingThreshold, so an implementation that overrides that method changes
     * this default too. Because location follows the defaulted parameters and has no default,
     * callers who omit sourceModule or freeShippingThreshold must pass location by name.
     */
    fun addToCart(
        addToCartListener: AddToCartListener,
        products: AddToCartItemsModel,
        sourceModule: Module = Module.ProductDetailsPage,
        freeShippingThreshold: String? = getATCDefaultFreeShippingThreshold(),
        location: String,
    )
    /**
     * callBack defaults to null, so a caller may send the request without hearing the outcome.
     */
    fun addNotifyMe(productId: Int?, callBack: ((Boolean, Throwable?) -> Unit)? = null)
    fun getProductNotifications(productId: Int?, callBack: ((Boolean) -> Unit)? = null)
    fun updateQuantity(quantity: Int)
    fun isInAutoShipMode(): Boolean
    fun resetProductDetail(loadState: PdpDataLoadState? = null)



}

/** Property form of [ProductApi.getCurrentPid] for callers that read it as a property. */
val ProductApi.currentPid: MutableLiveData<String> get() = getCurrentPid()
