/*
 * Parcelable data for one line item inside a group, with header and footer flags and the view
 * states of every item in that group. getAppliedBogoGroups reads the shared cart store and picks
 * the BOGO or bundle lookup based on groupType.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcelable

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.findAppliedBundleGroupList
import com.melvovan.mobile.prepay.carticl.domain.getBOGOGroupList
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType

import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupItem(
    val discountEndingMessage: String? = null,
    val groupTitle: String? = null,
    val groupType: Int? = null,
    val subTitle: String? = null,
    val requiredQuantity: Int,
    val lineItemDiscount: LineItemDiscount? = null,
    val lineItemView: LineItemViewState,
    val allLineItemViewStates: List<LineItemViewState>,
    val index: Int,
    val isGroupHeader: Boolean,
    val isGroupFooter: Boolean,
) : Parcelable{

    /**
     * Returns an empty list when groupType is null or neither BOGO nor bundle, and null when any
     * step throws, so callers must handle both.
     */
    fun getAppliedBogoGroups(): List<BOGOAppliedGroup>? {
        return try {
            // Maps the store's current line items by pid; if two items share a pid, the last one
            // wins.
            val pItemsByPid = CartComponents.store.uiState.allLineItems.associateBy { it.pid }
            if (groupType != null && groupType == ItemGroupType.BOGO.type) {
                allLineItemViewStates.flatMap { group ->
                    group.getBOGOGroupList(pItemsByPid).orEmpty()
                }
            } else if (groupType != null && groupType == ItemGroupType.BUNDLE_GROUP.type) {
                // The bundle lookup uses only the view states, so the pid map built above is not
                // used on this path.
                allLineItemViewStates.findAppliedBundleGroupList()
            } else {
                listOf()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAppliedBogoGroups", e, "Checkout")
            null
        }
    }

}
