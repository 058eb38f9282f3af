/*
 * A groupie Section that shows the cart's available products as rows and receives those rows'
 * actions through the product card callback. On construction it subscribes to three cart view
 * model streams: cart data, batch-edit mode and subscription-dialog events. Cart changes and
 * batch-mode entry or exit rebuild the rows through updateProductList. That method turns available
 * products into card models, optionally groups them by the cart's item groups, and replaces the
 * children with one AvailableItemICL per group. Card callbacks forward to the view model or cart
 * manager, or open dialogs through the hosting activity, and nearly every body runs inside
 * HandleExceptionUtils wrappers.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isASNewUserEducationEnable
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.cart.CartProductCardInterface
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.subscribe.view.icl.ChangeFrequencyFragmentICL
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.view.destination.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.view.helper.convertAvailableProductItems
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.Section

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * The init block casts context to LifecycleOwner, so context must be one. Dialogs and navigation
 * also need it to be an AppCompatActivity, FragmentActivity or BaseActivityInterface; if it is
 * not, those actions do nothing.
 */
open class AvailableListSectionICL(val context: Context) : Section(), CheckoutComponent,
    CartProductCardInterface.CartProductCardCallback {

    /**
     * Resolved from Koin on first access inside a named tryCatch, which is why the type is
     * nullable. The init block dereferences it with !!, so constructing the section requires it to
     * resolve.
     */
    val cartViewModel: CartViewModel? by lazy {
        HandleExceptionUtils.tryCatch("getCartViewModel") {
            getKoin().get<CartViewModel>()
        }
    }

    /**
     * The observers are registered during construction, with the section's context as their
     * lifecycle owner. Each cart emission rebuilds the rows from the latest cart value.
     */
    init {
        observeSubscription()
        observeEditMode()

        cartViewModel!!.cartLiveData.observe(context as LifecycleOwner) {
            HandleExceptionUtils.tryCatchFunction {
                updateProductList()
            }
        }
    }


    /**
     * Each onShowSubscriptionDialog event carries a pid and an optional subscription id, which go
     * straight to showNewSubscribeFrequencyDialog. The method is open so subclasses can change or
     * drop this subscription.
     */
    protected open fun observeSubscription() {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel!!.onShowSubscriptionDialog.on(context as LifecycleOwner)?.plusAssign { pid: String , subscriptionId: String? ->
                HandleExceptionUtils.tryCatchFunction {
                    showNewSubscribeFrequencyDialog(pid , subscriptionId)
                }
            }
        }
    }

    protected open fun observeEditMode() {
        HandleExceptionUtils.tryCatchFunction {
            (context as? LifecycleOwner)?.observe(cartViewModel!!.batchEditModeLiveData) {
                HandleExceptionUtils.tryCatchFunction {
                    Timber.i("batchEditModeLiveData on ProductCardSectionRICL")
                    // Entering or leaving batch mode changes how every row is built, so the rows
                    // are recreated. Any other batch-edit change only asks the existing rows to
                    // redraw.
                    if (it.enterBatchMode || it.exitBatchMode) {
                        updateProductList()
                    } else {
                        notifyChanged()
                    }
                }
            }
        }
    }

    /**
     * Builds the row list from the current cart value, not from an argument. Example with grouping
     * on: products A(1), B(2), C(3) and itemGroups [{productIds [1,2]}] give groups [[A,B] with
     * that item group, [C]]. Without grouping the result is [[A],[B],[C]].
     */
    private fun updateProductList() {
        HandleExceptionUtils.tryCatchFunction {
            // If the view model is not the ICL variant, the method returns early and the existing
            // rows stay unchanged.
            val cartModel = cartViewModel as? CartViewModelICL ?: return
            // A missing cart or a null product list becomes an empty list, so the section is
            // emptied rather than left stale.
            val products = convertAvailableProductItems(cartModel.cartLiveData.value?.availableProducts).orEmpty()
            val isCartGroupProducts = CheckoutKoinContext.get().get<PrepayConfig>().isCartGroupProducts()
            val groups = mutableListOf<InternalProductGroup>()
            if (isCartGroupProducts) {
                val itemGroups = cartModel.cartLiveData.value?.itemGroups
                // Null item groups are skipped. Ids are matched by comparing their string form
                // with productPid. A group whose productIds is null, or whose ids match no
                // available product, yields no row.
                val offers = itemGroups?.filterNotNull() ?.mapNotNull { ig ->
                    val pids = ig.productIds?.mapNotNull { pid ->
                        products.firstOrNull { it.productPid == pid.toString() }
                    } ?: return@mapNotNull null
                    if (pids.isNotEmpty()) InternalProductGroup(pids, ig) else null
                } ?: emptyList()
                // Products that belong to no item group are shown as single-item groups
                val offerPids = itemGroups?.flatMap { it ?.productIds ?: emptyList() }?.map { it.toString() } ?: emptyList()
                // Every id named in any item group is excluded here, including ids from groups
                // dropped above. Those ids had no matching product, so nothing is lost.
                val offerLessProducts = products.filterNot { p -> offerPids.contains(p.productPid) }
                    .map { InternalProductGroup(listOf(it)) }
                // Grouped rows come first, then ungrouped products in their original order.
                groups.addAll(offers)
                groups.addAll(offerLessProducts)
            } else {
                groups.addAll(products.map { InternalProductGroup(listOf(it)) })
            }
            // Only the first row is built with the flag set to true, because of index == 0. The
            // rows also receive this section as their callback.
            this.update(groups.mapIndexed { index, it ->
                AvailableItemICL(it , context , this , index == 0)
            })

        }
    }

    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        HandleExceptionUtils.tryCatchFunction {
            // The int pid is sent as a string, and cb is handed to the view model unchanged.
            cartViewModel?.deleteSingleItem(pid.toString(), Module.Cart, false, "cart item", cb)
        }
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.updateQuantity(AddUpdateRequest(pid, quantity), Module.Cart)
        }
    }

    override fun moveToWishList(pid: String) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.moveToLists(pid , "cart item ")
        }
    }

    override fun notifyOos(oosProductInfo: OosProductInfo) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.notifyMe(oosProductInfo)
        }
    }

    override fun gotoPDPPage(pid: String?) {
        HandleExceptionUtils.tryCatchFunction {
            // The select-item analytics event is logged even when pid is null. Tracking and
            // navigation happen only for a non-null pid.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                    .withBundle(
                        AnalyticsBundleFactory.getSelectItemEventParams(
                            "cart basket item",
                            "cart basket item",
                            null
                        )
                    )
                    .build()
            )
            if (pid != null) {
                DSTrackingUtil.trackEvent(context,
                    DSTrackingType.PRODUCT_CLICK,
                    pid,
                    null,
                    null,
                    null,
                    "/cart",
                    null)
                (context as? BaseActivityInterface)?.goToProductInfo(pid)
            }
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.getCouponCodeInfo(couponCode, displayType, Module.Cart)
        }
    }

    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        HandleExceptionUtils.tryCatchFunction {
            val curProduct = cartViewModel?.cartLiveData?.value?.availableProducts?.find { it.product.id == pid }
            // The toggle event is logged for new autoship customers and for logged-out users,
            // whichever flow follows.
            if (curProduct?.isAutoshipNewCustomer == true || MelvoVanAccountManager.isLoggedIn().not())
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("select_cart_as_toggle")
                        .build()
                )
            // The education flow runs only if the flag is on, the product is found, it is a new
            // autoship customer and it has frequencies. The default id falls back to the first
            // frequency's id. Example: defaultFrequencyId null with frequencies [f7, f9] sends f7.
            if (isASNewUserEducationEnable()
                && curProduct?.isAutoshipNewCustomer == true
                && !curProduct.frequencies.isNullOrEmpty()
            ) {
                val gson = Gson()
                GlobalContext.get().get<CheckoutService>().processAsEducationFlow(
                    context ,
                    curProduct.product.id ,
                    defaultFrequencyId = curProduct.defaultFrequencyId ?: curProduct.frequencies?.getOrNull(0) ?.frequencyId ,
                    newCustomerEducationMessages = gson.toJson(
                        curProduct.newCustomerEducationMessages) ,
                    frequencyList = gson.toJson(curProduct.frequencies)
                )
                // This return keeps the frequency fragment from also opening after the education
                // flow.
                return
            }
            // This is the same lookup by pid as curProduct. Its tooltip is null when the product
            // is absent.
            val tooltip = cartViewModel?.cartLiveData?.value?.availableProducts
                ?.find { it.product.id == pid }
                ?.tooltip
            (context as? AppCompatActivity)?.let { ac ->
                val fragmentManager = ac.supportFragmentManager
                // The bundle carries frequencies as JSON. A missing product yields the JSON for
                // null and isNewAsCustomer false.
                val fragment = ChangeFrequencyFragmentICL.newInstance(bundleOf(
                    "pid" to pid ,
                    "subscriptionId" to subscriptionId ,
                    "isNewAsCustomer" to (curProduct?.isAutoshipNewCustomer == true) ,
                    "subscriptionTooltip" to tooltip ,
                    "frequencyList" to Gson().toJson(curProduct?.frequencies)
                ))
                // The tag is the base fragment's simple name, so finding the dialog by tag must
                // use that name.
                fragment.show(fragmentManager , ChangeFrequencyFragment::class.simpleName)
            }
        }
    }

    override fun showChangeSubscribeFrequencyDialog(
        pid: String,
        oldFrequencyId: String?,
        subscriptionId: String?,
        defaultFrenquence: String?
    ) {
        HandleExceptionUtils.tryCatchFunction {
            val curProduct = cartViewModel?.cartLiveData?.value?.availableProducts?.find { it.product.id == pid }
            if (curProduct?.isAutoshipNewCustomer == true || MelvoVanAccountManager.isLoggedIn().not())
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("select_cart_as_toggle")
                        .build()
                )
          // This differs from the new-subscription path: the education flow also requires
          // oldFrequencyId to be null. A product that already has a frequency always gets the
          // fragment.
          if (isASNewUserEducationEnable()
            && curProduct?.isAutoshipNewCustomer == true
            && !curProduct.frequencies.isNullOrEmpty()
            && oldFrequencyId == null
        ) {
            val gson = Gson()
            GlobalContext.get().get<CheckoutService>().processAsEducationFlow(
                context,
                curProduct.product.id,
                existingFrequencyId = oldFrequencyId,
                newCustomerEducationMessages = gson.toJson(
                    curProduct.newCustomerEducationMessages
                ),
                frequencyList = gson.toJson(curProduct.frequencies),
                defaultFrequencyId = curProduct.defaultFrequencyId ?: curProduct.frequencies?.getOrNull(0)?.frequencyId
            )
        } else {
              val tooltip = cartViewModel?.cartLiveData?.value?.availableProducts
                  ?.find { it.product.id == pid }
                  ?.tooltip
              (context as? AppCompatActivity)?.let { ac ->
                  val fragmentManager = ac.supportFragmentManager
                  // The old frequency is passed under both "frequency" and "existingFrequencyId",
                  // so readers of either key get the same value.
                  val fragment = ChangeFrequencyFragmentICL.newInstance(bundleOf(
                      "pid" to pid,
                      "frequency" to oldFrequencyId,
                      "subscriptionId" to subscriptionId,
                      "subscriptionTooltip" to tooltip,
                      "existingFrequencyId" to oldFrequencyId,
                      "frequencyList" to Gson().toJson(curProduct?.frequencies)
                  ))
                  fragment.show(fragmentManager, ChangeFrequencyFragment::class.simpleName)
              }
          }
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.updateSelectedState(pid, selected)
        }
    }

    override fun unSubscribe(pid: String) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.toggleSubscription(pid)
        }
    }

    /**
     * Skipping the next delivery sends a skip request with the item's current toggle state.
     */
    override fun toggleSkipNextDelivery(pid: String) {
        HandleExceptionUtils.tryCatchFunction {
            // A product that is not found, or a missing view model, sends false as the toggle
            // state.
            val isToggledOn = cartViewModel?.cartLiveData?.value?.availableProducts?.find { it.product.id == pid }?.isToggledOn == true
            CartManager.getCart().dispatch(CartRequest.SkipDeliveryRequest(pid, isToggledOn))
        }
    }

    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        HandleExceptionUtils.tryCatchFunction {
            // The country code is written onto the caller's request only when a shipping country
            // is known.
            cartViewModel?.getShippingInfo()?.shippingCountry?.let { request.countryCode = it }
            // The replacement product is added with quantity 1 under the MoreOptionsAddToCart
            // module.
            cartViewModel?.addToCart(request.replaceProductId.toString(), 1, Module.MoreOptionsAddToCart)
        }
    }

    override fun showNotificationMessage(title: String, message: String) {
        HandleExceptionUtils.tryCatchFunction {
            (context as? FragmentActivity)?.apply {
                // Nothing is shown if the context is not a FragmentActivity or newInstance returns
                // null.
                NotificationDialog.newInstance(title, message)?.show(this.supportFragmentManager, null)
            }
        }
    }

    override fun activeTrial(pid: Int) {
        HandleExceptionUtils.tryCatchFunction {
            cartViewModel?.activeTrial(pid)
        }
    }

    override fun showCarrierList() {
        HandleExceptionUtils.tryCatchFunction {
            (context as? FragmentActivity)?.apply {
                // The carrier list opens only after the heat-sensitive reminder, through its first
                // button.
                val dialog = HeatSensitiveReminderDialog.newInstance(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        HandleExceptionUtils.tryCatch("onButton1") {
                            val manager = supportFragmentManager
                            val bundle = bundleOf()
                            // Without a shipping method list, no carrier list opens. If no method
                            // is selected, "selected" is stored as null.
                            cartViewModel?.cartLiveData?.value?.cart?.cart?.shippingMethodList?.let { shippingMethodList ->
                                bundle.putString("selected",
                                    shippingMethodList.firstOrNull { it?.isSelected == true }?.serviceId)
                                CarrierListFragment.newInstance(bundle)?.show(manager, "carrierList")
                            }
                        }
                    }

                    // Only the second button dismisses the reminder here; the first leaves
                    // dismissal to the dialog itself.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        HandleExceptionUtils.tryCatch("onButton2") {
                            dialogFragment?.dismiss()
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment?) {}
                }, bundleOf())
                dialog?.show(supportFragmentManager, "CurrencyConfirmDialog")
            }
        }
    }


    /**
     * One row's data: the cards shown together, plus the item group they came from. itemGroup is
     * null for a single ungrouped product.
     */
    data class InternalProductGroup(
        val list: List<IProductCardInterfaceEx>,
        val itemGroup: Cart.CartModel.ItemGroup? = null
    )
}
