package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel
import com.melvovan.mobile.prepay.mvi.ViewState

data class CartViewState(

    val loadState: DataState<String>,

    val groupList: List<GroupItem>?,

    val availableViewStateList: List<LineItemViewState>?,

    val unavailableViewStateList: List<LineItemViewState>?,

    val shipmentViewStateList: List<ShipmentViewState>?,

) : ViewState {
    /**
     * Mutates items in place rather than copying, so unchecking is seen by every holder of these
     * item objects; does nothing if already in edit mode.
     */
    fun enterEditMode() {
        if (!isEdit) {
            availableViewStateList?.forEach { it.checked = false }
            shipmentViewStateList?.forEach { it.lineItems?.forEach { lineItem -> lineItem.checked = false } }
            unavailableViewStateList?.forEach { it.checked = false }
        }
    }

    operator fun plus(userPreference: CartUserPreference): CartViewState {
        return copy(userPreference = userPreference)
    }

    /**
     * Does nothing unless edit mode is on; items in every list leave batch mode in place.
     */
    fun exitEditMode() {
        if (isEdit) {
            availableViewStateList?.forEach { it.exitBatchMode() }
            shipmentViewStateList?.forEach { it.lineItems?.forEach { lineItem -> lineItem.exitBatchMode() } }
            unavailableViewStateList?.forEach { it.exitBatchMode() }
        }
    }

    operator fun plus(notifyMeModel: NotifyMeModel): CartViewState {
        // Only the item whose pid equals the model's pid changes; the list stays null if it was
        // null.
        unavailableViewStateList?.map {
            if (notifyMeModel.pid == it.pid) {
                it.copy(isNotifyNotified = notifyMeModel.notified)
            } else it
        }.also {
            return copy(unavailableViewStateList = it)
        }
    }

    operator fun plus(notifyMeInfoModel: NotifyMeStatusListModel?): CartViewState {
        val notifyList = notifyMeInfoModel?.notifyList
        val backInStockInfo = notifyMeInfoModel?.backInStockInfo
        // Every unavailable item is rewritten, so with a null model or no match for its pid,
        // notification and back-in-stock fields reset to false or null.
        unavailableViewStateList?.map { itemViewState ->
            val matchItemViewState = notifyList?.firstOrNull { notify -> notify.productId == itemViewState.pid.toIntOrNull() }
            val matchProductInfo = backInStockInfo?.firstOrNull { inStock -> inStock?.id == itemViewState.pid.toIntOrNull() }
            val raw = matchProductInfo?.inventory?.backInStockDate?.takeIf { matchProductInfo != null && matchProductInfo.inventory != null && matchProductInfo.inventory?.backInStockDate != null }?.raw
            // False unless matching back-in-stock info with an inventory date exists; a null
            // showBackStoreDate flag also counts as false.
            val showBackStoreDate = matchProductInfo != null && matchProductInfo.inventory != null && matchProductInfo.inventory?.backInStockDate != null && matchProductInfo.inventory?.backInStockDate?.showBackStoreDate ?: false
            itemViewState.copy(
                isNotifyNotified = matchItemViewState?.existStockNotification ?: false,
                backInStock = raw,
                showBackStoreDate = showBackStoreDate
            )
        }.also {
            return copy(unavailableViewStateList = it)
        }
    }

    operator fun plus(similarAndMoreOptions: SimilarAndMoreOptions?): CartViewState {
        val moreProducts = similarAndMoreOptions?.moreOptionsProducts

        val similarProducts = similarAndMoreOptions?.similarProducts
        val propertiesMap = similarAndMoreOptions?.propertiesMap

        groupList?.map { groupItem ->
            groupItem.copy(
                lineItems = groupItem.lineItems?.map { item ->
                    item.copy(
                        cartProductProperty = propertiesMap?.get(item.pid)
                    )
                }
            )
        }.also {
            // The property for each pid is written to group, available, shipment and unavailable
            // items alike; a pid missing from propertiesMap clears cartProductProperty to null.
            return copy(
                groupList = it, availableViewStateList = availableViewStateList?.map { item ->
                    item.copy(
                        cartProductProperty = propertiesMap?.get(item.pid)
                    )
                }, shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                    shipment.copy(
                        lineItems = shipment.lineItems?.map { item ->
                            item.copy(
                                cartProductProperty = propertiesMap?.get(item.pid)
                            )
                        }
                    )
                }, unavailableViewStateList = unavailableViewStateList
                    ?.map {
                        // Items whose pid parses to an Int found in moreOptionsProducts get the
                        // "view all buying options" action; a pid that does not parse never
                        // matches. The similar-items pass below runs afterwards, so it overrides
                        // this action when both apply.
                        val result =
                            it.takeIf { (moreProducts ?: emptyList<Int>()).any { product -> product == it.pid.toIntOrNull() } }
                                ?.copy(
                                    sectionTemplate = "unavailable_card_view_all_buying_options",
                                    actionName = R.string.ids_view_all_buying_options,
                                    action = CartIntent.ViewAllBuyingSection(it.pid),
                                )
                        result ?: it
                    }?.map {
                        val similarList = similarProducts?.get(it.pid)
                        // With no similar products or an empty list for this pid, the item keeps
                        // whatever the previous pass set.
                        if (similarList.isNullOrEmpty()) return@map it
                        it.copy(
                            sectionTemplate = "unavailable_card_view_similar",
                            actionName = R.string.ids_lbl_view_similar_items,
                            action = CartIntent.ShowSimilar(it, similarList),
                        )
                    }

            )
        }
    }

    operator fun plus(combineOrderViewState: CombineOrderViewState?): CartViewState {
        return copy(
            combineOrderViewState = combineOrderViewState
        )
    }

    // An already loaded state is kept rather than replaced by one that has not loaded successfully.
    operator fun plus(cartViewState: CartViewState): CartViewState {
        // Keeps this state only when it is loaded and the incoming one is not; an incoming loaded
        // state, or any incoming state while this one is not loaded, replaces this state whole.
        return if (loadState is DataState.Success && cartViewState.loadState !is DataState.Success) this
        else cartViewState
    }

    operator fun plus(promoRetentionModel: PromoRetentionModel?): CartViewState {
        return copy(promoRetentionModel = promoRetentionModel)
    }

    operator fun plus(cart: Cart.CartModel): CartViewState {
        return reduce(cart, false)
    }
}
