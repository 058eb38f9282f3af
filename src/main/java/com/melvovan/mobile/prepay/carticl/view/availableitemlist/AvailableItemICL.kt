/*
 * Renders one cart entry, either a single product or a group of products, as a Groupie list item
 * whose view-bound card hosts Compose content, and routes the card's taps to cart logic. bind
 * attaches the binding and hands this item to AvailableItemBindContent, which uses GroupTitle and
 * CardCompose; both read shared cart state from the Koin-provided CartViewModelICL while
 * composing. Each tap handler is wrapped in invokeSafelyOnCart and passed either to an action
 * class or to the subscription, quantity or similar-item methods here, which end in calls on the
 * card callback or in view-model toasts. A quantity change first logs a GA4 add-to-cart event for
 * any increase, then forwards the new quantity.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.base.invokeSafelyOnCart
import com.melvovan.mobile.prepay.cart.CartProductCardInterface
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.ICartServicePrepay
import com.melvovan.mobile.prepay.cart.model.IProductCardInterface
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.api.CatalogV3Api
import com.melvovan.mobile.commons.utils.optimizely.enableCartSelect
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.CartProductCardIclBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.util.DateUtil
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.min
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * productGroup holds the products shown by this card; context supplies strings and is cast to
 * FragmentActivity to show the similar-items sheet; callback receives the frequency dialog
 * requests and quantity updates.
 */
class AvailableItemICL(
    internal val productGroup: AvailableListSectionICL.InternalProductGroup,
    val context: Context,
    val callback: CartProductCardInterface.CartProductCardCallback,
    internal val isFirstItem : Boolean = false,
) : Item(), CheckoutComponent {

    // A group of several products gets an id combined from all of its product ids
    override fun getId(): Long = if (productGroup.list.size == 1) {
        // A single product's id is its pid parsed as a Long, and a null pid gives -1. A
        // non-numeric pid makes toLong throw.
        productGroup.list.firstOrNull()?.productPid?.toLong() ?: -1L
    } else {
        // Products with a null pid are left out of the combined id, and an empty list folds to 0.
        val list = productGroup.list.mapNotNull { it.productPid?.toLong() }
        // Each step adds pid times 1,000,000, so pids 12 and 34 give 12,000,000 and then
        // 46,000,000. Since every step only adds, the order of the products does not change the
        // id.
        list.fold(0L) { acc: Long, e -> (acc + e * 1000000L).mod(Long.MAX_VALUE) }.also {
            Timber.i("ProductCartItemICL GroupId: $it")
        }
    }

    override fun getLayout(): Int = R.layout.cart_product_card_icl

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        CartProductCardIclBinding.bind(viewHolder.itemView).apply {
            // setContent runs on every bind, so a recycled view gets this item's content in place
            // of the previous item's.
            cartProductCardSectionOneCompose.setContent {
                CheckoutComposeTheme {
                    AvailableItemBindContent(this@AvailableItemICL, this@apply)
                }
            }
        }
    }

    @Composable
    internal fun GroupTitle(
        itemGroup: Cart.CartModel.ItemGroup
    ) {
        // Combo data is built only when the group type equals the COMBO type. A null or different
        // type leaves it null, and the title then has no combo block.
        val comboOfferData = itemGroup.groupType?.let {
            if (it == ItemGroupType.COMBO.type) {
                // Products without combo discounts are dropped by mapNotNull, and the combos of
                // the remaining products are flattened into one list under a shared title and
                // description.
                val data = productGroup.list.mapNotNull {
                    getComboData(context, it)
                }
                val combo = data.flatMap { it.combo }.toList()

                val comboDetailsText = context.getString(com.melvovan.mobile.prepay.R.string.ids_discount_details)

                val comboDescription = context.getString(com.melvovan.mobile.prepay.R.string.ids_combo_offer_description)
                ComboOfferData(
                    title = comboDetailsText,
                    desc = comboDescription,
                    combo = combo,
                )
            } else {
                null
            }
        }

        // This is read once from the LiveData's current value, and a null cart gives a null
        // discount. A LiveData update does not recompose this title by itself.
        val orderDiscount = get<CartViewModelICL>().cartLiveData.value?.cart?.cart?.orderDiscount

        ItemGroupTitleSection(
            modifier = Modifier.padding(PaddingValues(start = 12.dp, top = 0.dp, bottom = 12.dp)),
            itemGroup = itemGroup,
            orderDiscount = orderDiscount,
            comboOfferData = comboOfferData,
            promoDetailClickCb = {
                invokeSafelyOnCart("promoDetailClickCb") {
                    // The action is created with the discount captured at composition and invoked
                    // at once.
                    AvailableItemGroupTitleDiscountClick(this, orderDiscount)()
                }
            },
            comboDrawLinkClickCb = {
                invokeSafelyOnCart("comboDrawLinkClickCb") {
                    AvailableItemGroupTitleDetailsClick(this)()
                }
            }
        )
    }

    @Composable
    internal fun CardCompose(
        data: IProductCardInterfaceEx,
        binding: CartProductCardIclBinding,
        groupType: ItemGroupType = ItemGroupType.None,
        isFirstItem: Boolean = false,
    ) {

        val cart = get<CartViewModelICL>().cartLiveData.value
        // When the cart reports errors, all labels are hidden, whatever the product data holds.
        val allLabels = if (cart?.hasErrors == true) {
            emptyList()
        } else {
            getAllLabels(context, data, groupType)
        }
        // Edit mode and the weight flag are read from the view model each time the card composes.
        val editMode = get<CartViewModelICL>().isEditMode()

        Column(
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            val isShowWeight = get<CartViewModelICL>().isShowWeight()
            // The first section shows product info and labels. localWeight is always a non-null
            // string, and combo is null unless the product has combo discounts.
            AvailableItemSectionOne(
                data = data,
                editMode = editMode,
                isShowWeight = isShowWeight,
                localWeight = getLocalWeight(context, data),
                combo = getComboData(context, data),
                onCheckBoxClickCb = CheckBoxClickAction(data, this@AvailableItemICL),
                limitQuantityCb = {
                    invokeSafelyOnCart("limitQuantityCb", ShowMaxQuantityTooltipAction(this@AvailableItemICL, data))
                },
                heatSensitive = {
                    invokeSafelyOnCart("heatSensitive", ShowCarrierListAction(this@AvailableItemICL))
                },
                productClickCb = {
                    invokeSafelyOnCart("productClickCb", GotoPdpPageAction(this@AvailableItemICL, data))
                },
                comboClickCb = {
                    invokeSafelyOnCart("comboClickCb", DiscountDetailsAction(this@AvailableItemICL))
                },
                trialClickCb = {
                    invokeSafelyOnCart("trialClickCb", TrialPriceNotificationAction(this@AvailableItemICL))
                },
                thumbClickCb = ApplyDiscountClickAction(
                        this,
                        this@AvailableItemICL,
                        data
                    ),
                groupedLabels = allLabels
            )
            // Quantity picks go through changeQuantity(cnt, data), which ignores a pick equal to
            // the current quantity.
            AvailableItemSectionTwo(
                product = data,
                itemGroupType = groupType,
                batchEditMode = editMode,
                deleteCb = DeleteCardAction(data, this@AvailableItemICL),
                moveToWishListCb = MoveToWishListCardAction(data, this@AvailableItemICL),
                quantityCb = {cnt ->
                    invokeSafelyOnCart("quantityCb"){ changeQuantity(cnt, data) }

                },
                trialCb = {
                    invokeSafelyOnCart("trialCb", ShowTrialProductNotificationAction(this@AvailableItemICL))
                },
                ineligibleReasonLinkCb = {
                    invokeSafelyOnCart("ineligibleReasonLinkCb", OpenPromoRulesAction(this@AvailableItemICL))
                },
                showBatchTutorialCb = {offset ->
                    invokeSafelyOnCart("showBatchTutorialCb", ShowBatchEditTutorialAction(this@AvailableItemICL, offset))
                },
                isFirstItem = isFirstItem,
                saveForLaterCb = SaveForLaterCardAction(data, this@AvailableItemICL)
            )
            // The third section shows errors from showProductErrors and subscription controls. Its
            // three subscription taps differ mainly in which ids they pass to the frequency
            // dialog.
            AvailableItemSectionThere(
                product = data,
                editMode = editMode,
                showError = showProductErrors(data),
                rootCb = RootCardAction(data, this@AvailableItemICL),
                subscribeToggleButtonCb = SubscribeToggleAction(data, this@AvailableItemICL),
                subscribeTvTitleCb = {
                    invokeSafelyOnCart("subscribeTvTitleCb"){subscribeTvTitleClick(data)}

                },
                llIclSubscribeContentCb = {
                    invokeSafelyOnCart("llIclSubscribeContentCb"){llIclSubscribeContentClick(data)}

                },
                llIclSubscribeFrequencyCb = {
                    invokeSafelyOnCart("llIclSubscribeFrequencyCb"){llIclSubscribeFrequencyClick(data)}

                }
            )
        }
    }

    /**
     * Builds "label: weight" from the string resource and the product weight converted by the
     * account's metric setting. It never returns null despite the nullable type.
     */
    private fun getLocalWeight(context: Context, data: IProductCardInterfaceEx): String? {
        val productWeight = data.productWeight
        return (context.getString(R.string.ids_lbl_weight) +
                ": " +
                Utils.getWeightInCurrentUnitOfMeasure(
                    context,
                    productWeight,
                    MelvoVanAccountManager.getIsMetric()
                ))
    }

    /**
     * Keeps only non-null line discounts that have a non-blank comboProductId. With none left, it
     * returns null without calling the view model; otherwise the view model builds the data, and a
     * null pid is passed as an empty string.
     */
    private fun getComboData(context: Context, data: IProductCardInterfaceEx): ComboOfferData? {
        val filterComboDiscount: List<Cart.LineItemDiscount> =
            data.prodLineItemDiscounts?.filter { it?.comboProductId.isNullOrBlank().not() }?.filterNotNull()
                ?: emptyList()
        val combo =
            if (filterComboDiscount.isEmpty()) null else get<CartViewModelICL>()
                .getComboOfferData(
                    context.getString(R.string.ids_discount_details),
                    context.getString(R.string.ids_combo_offer_description),
                    data.productPid ?: "",
                    filterComboDiscount
                )
        return combo
    }
    /**
     * A customer counts as new when there is no next delivery date but a default frequency exists.
     * This variant passes the current prodFrequencyId as both current values and the chosen
     * frequency as the preselection.
     */
    internal fun subscribeTvTitleClick(data: IProductCardInterfaceEx) {
        val isNewCustomer =
            (data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId.isNotNullOrBlank())
        val prodFrequencyId = data.prodFrequencyId
        // Frequency preselected in the dialog
        var selectedFrequency =
            if (data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank())
                // Preselection: the product's frequency id, or else the id of the frequency whose
                // text matches prodFrequencyText. For example, a null id with the text matching an
                // entry whose id is "5" gives "5". Without either, autoship new customers get the
                // default, else the first frequency, else an empty string. Other new customers get
                // the default, and everyone else gets prodFrequencyId.
                data.prodFrequencyId ?: data.frequencies?.find {
                    it.frequencyText == data.prodFrequencyText
                }?.frequencyId else
                    if (data.isAutoshipNewCustomer == true)
                        data.defaultFrequencyId ?: (data.frequencies?.firstOrNull()?.frequencyId
                            ?: "")
                    else
                        if (isNewCustomer) data.defaultFrequencyId else data.prodFrequencyId
        // The dialog opens only for autoship new customers, items with a frequency text, or new
        // customers; any other tap does nothing.
        if (data.isAutoshipNewCustomer == true ||
            data.prodFrequencyText.isNotNullOrBlank() ||
            isNewCustomer
        ) {
            callback.showChangeSubscribeFrequencyDialog(
                data.productPid ?: "",
                prodFrequencyId,
                prodFrequencyId,
                selectedFrequency
            )
        }
    }

    /**
     * Same new-customer rule and preselection as subscribeTvTitleClick, but the dialog receives
     * the subscriptionId and the chosen frequency twice.
     */
    internal fun llIclSubscribeContentClick(data: IProductCardInterfaceEx) {
        val isNewCustomer =
            (data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId.isNotNullOrBlank())
        // A subscribed item while all subscriptions are disabled counts as being at the item
        // limit.
        val maxItemLimit = data.getIsSubscribe() == true && data.isDisableAllSubscriptions
        if (maxItemLimit && data.prodFrequencyText.isNullOrEmpty()) {
            // At the limit with no frequency text, a warning toast replaces the dialog. If
            // onGreenHouseToastMessage is null, nothing is shown, and the method still returns.
            get<CartViewModelICL>()
                .apply {
                    onGreenHouseToastMessage?.invoke(GlobalContext.get().get<Application>()
                        .getString(R.string.ids_txt_as_max_items_limit), ToastWarning)
                }
            return
        }
        // Frequency preselected in the dialog
        var selectedFrequency =
            if (data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank())
                data.prodFrequencyId ?: data.frequencies?.find {
                    it.frequencyText == data.prodFrequencyText
                }?.frequencyId else
                    if (data.isAutoshipNewCustomer == true)
                        data.defaultFrequencyId ?: (data.frequencies?.firstOrNull()?.frequencyId
                            ?: "")
                    else
                        if (isNewCustomer) data.defaultFrequencyId else data.prodFrequencyId
        if (data.isAutoshipNewCustomer == true ||
            data.prodFrequencyText.isNotNullOrBlank() ||
            isNewCustomer
        ) {
            callback.showChangeSubscribeFrequencyDialog(
                data.productPid ?: "",
                data.subscriptionId ,
                selectedFrequency,
                selectedFrequency
            )
        }
    }
    /**
     * Same new-customer rule and preselection as the other subscription taps; here the chosen
     * frequency fills both leading slots and the default frequency id goes last.
     */
    internal fun llIclSubscribeFrequencyClick(data: IProductCardInterfaceEx) {
        val isNewCustomer =
            (data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId.isNotNullOrBlank())
        // Frequency preselected in the dialog
        var selectedFrequency =
            if (data.prodFrequencyId.isNotNullOrBlank() || data.prodFrequencyText.isNotNullOrBlank())
                data.prodFrequencyId ?: data.frequencies?.find {
                    it.frequencyText == data.prodFrequencyText
                }?.frequencyId else
                    if (data.isAutoshipNewCustomer == true)
                        data.defaultFrequencyId ?: (data.frequencies?.firstOrNull()?.frequencyId
                            ?: "")
                    else
                        if (isNewCustomer) data.defaultFrequencyId else data.prodFrequencyId
        if (data.isAutoshipNewCustomer == true ||
            data.prodFrequencyText.isNotNullOrBlank() ||
            isNewCustomer
        ) {
            callback.showChangeSubscribeFrequencyDialog(
                data.productPid ?: "",
                selectedFrequency,
                selectedFrequency,
                data.defaultFrequencyId
            )
        }
    }

    /**
     * Runs after an item is removed. It offers up to three replacement products in a bottom sheet,
     * and otherwise shows the single-item delete toast.
     */
    internal fun showSimilar(data: IProductCardInterface) {
        val timeInDate =
            PreferenceManager.getInstance().getLongValue("dont_show_again_today_for_similar_items", 0L)
        val isSimilar = get<PrepayConfig>().enableAndroidRemoveItemRecommendation()
        // The sheet is skipped when the stored timestamp falls on today or the remote flag is off,
        // and the toast is shown directly.
        if (!DateUtil.isToday(timeInDate) && isSimilar) {
            // The request runs on the io scheduler and delivers on the main thread, so the success
            // handler may touch the activity.
            val similarProduct =
                CheckoutKoinContext.get().get<CatalogV3Api>()
                    .getReplacementProduct(data.productPid.toString(),
                        3,
                        Module.Cart.name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            similarProduct.subscribe(
                { response: List<SimilarItemModel?>? ->
                    runCatching {
                        val similarProducts = response?.filterNotNull() ?: emptyList()
                        // This keeps at most the first three non-null results; for example, five
                        // results become three.
                        val filterNotNull = similarProducts.take(min(3, similarProducts.size))
                        if (filterNotNull.isEmpty()) {
                            if (data.productPid != null) {
                                get<CartViewModel>().showDeleteSingleItemToast()
                            }
                        } else {
                            // If context is not a FragmentActivity, nothing is shown, not even the
                            // toast.
                            val activity = context as? FragmentActivity
                            if (activity != null) {
                                // Showing the sheet on a finishing or destroyed activity would
                                // fail, so that case only logs.
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    val similarItem = SimilarItem(data.productPid.toString(),
                                        false,
                                        true,
                                        false,
                                        data.productImage ?: "",
                                        data.productName ?: "")
                                    // The delete toast is deferred to the sheet's dismiss
                                    // callback, so it appears after the sheet closes.
                                    CartSimilarItemBottomSheet.showBottomSheet(similarItem,
                                        items = filterNotNull,
                                        activity = activity,
                                        tag = "bottom_sheet_remove_product",
                                        location = "cart removed similar items",
                                        dismissCallback = {
                                            GlobalContext.get().get<CartViewModel>()
                                                .showDeleteSingleItemToast()
                                        })
                                } else {
                                    Timber.d("Act is finishing or destroyed")
                                }
                            }
                        }
                    }
                }
            ) { _: Throwable? ->
                GlobalContext.get().get<CartViewModel>().showDeleteSingleItemToast()
            }
        } else {
            // With no pid, no toast is shown on this path; the request-error path above shows it
            // unconditionally.
            if (data.productPid != null) {
                get<CartViewModel>().showDeleteSingleItemToast()
            }
        }
    }
    internal fun changeQuantity(cnt: Int, data: IProductCardInterface) {
        // The pick is compared with the parsed current quantity. For example, quantity "2" and a
        // pick of 2 only logs.
        if (cnt != NumberUtil.parseString2Int(data.productQuantity)) {
            changeQuantity(data, cnt)
        } else {
            Timber.i("No need to change, target q = $cnt")
        }
    }

    private fun showProductErrors(data: IProductCardInterface): Boolean {
        // With cart select enabled, warnings show only for a disabled selector or a selected item.
        // An unselected, enabled item with warnings shows none, and without cart select any
        // warning shows.
        return data.isSelectorDisabled.let { isDisabled ->
            data.prodSelectedState.let { selected ->
                (!data.productWarnings.isNullOrEmpty()).let { hasWarnings->
                    enableCartSelect().let { cartSelectSupported ->
                        if (cartSelectSupported) {
                            (isDisabled || selected) && hasWarnings
                        } else {
                            hasWarnings
                        }
                    }
                }
            }
        }
    }

    /**
     * The pid is parsed to an Int for the callback, and the old quantity comes from the product's
     * quantity string.
     */
    internal fun changeQuantity(data: IProductCardInterface, quantity: Int) {
        val productId = NumberUtil.parseString2Int(data.productPid)
        val oldQuantity = NumberUtil.parseString2Int(data.productQuantity)
        // Track quantity increase for GA4
        runCatching {
            // Only increases from a non-negative old quantity are tracked. From 2 to 5 logs an
            // increase of 3, while a decrease or no change logs nothing.
            if (oldQuantity in 0 until quantity) {
                val quantityIncrease = quantity - oldQuantity
                trackAddToCartQuantityIncrease(data, quantityIncrease)
            }
        }.onFailure { e ->
            if (e is Exception) {
                // Only Exceptions go to handleException, but every failure is logged, and the
                // update below still runs.
                NonBusinessUtils.handleException(e)
            }
            Utils.setLog(
                javaClass.simpleName,
                "quantityView::onItemSelected",
                e.message
            )
        }
        // The quantity update is sent whether or not tracking succeeded.
        callback.updateQuantity(productId, quantity)
    }

    private fun trackAddToCartQuantityIncrease(data: IProductCardInterface, quantity: Int) {
        // The GA4 item uses the raw product item when present and the quantity delta, not the new
        // total. Its flag is set when prodFrequencyId is non-null.
        val bundle = AnalyticsBundleFactory.createAddToCartEventParam(
            "cart quantity increase",
            arrayOf(
                createAddToCartGA4Item(
                    data.rawProdItem ?: data,
                    quantity.toLong(),
                    data.prodFrequencyId != null
                )
            )
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.ADD_TO_CART)
                .withBundle(bundle)
                .build()
        )
    }

}
