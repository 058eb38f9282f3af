/*
 * Holds bottom-sheet items with a primary and an optional secondary callback for each item type,
 * and tells a weakly held presenter when the menu gains items or becomes empty. Callbacks are
 * stored under item.id, so invoking works with any item carrying that id.
 */
package com.melvovan.mobile.base.legacy.base.overflowmenu

import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomMenuItemType
import com.melvovan.mobile.commons.views.sharedcomponents.bottomsheets.BottomSheetItem
import java.lang.ref.WeakReference
import java.util.EnumMap

class BottomMenuManager(private val presenter: WeakReference<BottomMenuPresenter>? = null) {

	interface BottomMenuPresenter {
		fun onBottomMenuPopulated()
		fun onBottomMenuEmpty()
	}

	private val menuItems: MutableSet<BottomSheetItem> = HashSet()
	private val primaryActions: MutableMap<BottomMenuItemType, (() -> Unit)?> = EnumMap(BottomMenuItemType::class.java)
	private val secondaryActions: MutableMap<BottomMenuItemType, (() -> Unit)?> = EnumMap(BottomMenuItemType::class.java)

	/**
	 * Notifies the presenter on every call, even when the item was already present; a null
	 * secondaryAction is still stored, so invokeSecondary then does nothing.
	 */
	fun add(item: BottomSheetItem, primaryAction: () -> Unit, secondaryAction: (() -> Unit)? = null) {
		menuItems.add(item)
		primaryActions[item.id] = primaryAction
		secondaryActions[item.id] = secondaryAction

		presenter?.get()?.onBottomMenuPopulated()
	}

	fun remove(item: BottomSheetItem) {
		menuItems.remove(item)
		primaryActions.remove(item.id)
		secondaryActions.remove(item.id)

		if (menuItems.isEmpty())
			presenter?.get()?.onBottomMenuEmpty()
	}

	/**
	 * Removing through remove(item) keeps the empty check and presenter callback; an unmatched
	 * type does nothing.
	 */
	fun remove(itemType: BottomMenuItemType) {
		menuItems.firstOrNull { it.id == itemType }?.run {
			remove(this)
		}
	}

	/**
	 * onBottomMenuEmpty fires even if the menu was already empty.
	 */
	fun clear() {
		menuItems.clear()
		primaryActions.clear()
		secondaryActions.clear()

		presenter?.get()?.onBottomMenuEmpty()
	}

	/**
	 * Enums compare by declaration order, so the menu follows BottomMenuItemType order, not
	 * insertion order.
	 */
	fun getMenu(): List<BottomSheetItem> = menuItems.sortedBy { it.id }

	fun invokePrimary(item: BottomSheetItem) {
		primaryActions[item.id]?.invoke()
	}

	fun invokeSecondary(item: BottomSheetItem) {
		secondaryActions[item.id]?.invoke()
	}
}
