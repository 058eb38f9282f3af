/*
 * Routes each per-item action from the favorites list adapter to the owning fragment: opening
 * product details, adding to cart, moving or copying to another folder, removing, and subscribing
 * or unsubscribing from back-in-stock notices. It also opens the similar-items drawer. Every
 * override passes this instance and the item to a private static body in the companion object.
 * That body reaches the fragment's view model, selected folder and fragment manager through the
 * `fragment` field. Most bodies also record analytics next to the action, and several log their
 * event even when the action itself is skipped or not yet finished.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.product.ext.goToProductInfo
import com.melvovan.mobile.product.ext.showSimilarProductsDrawer
import com.melvovan.mobile.product.ext.trackClickSimilarItems
import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

/**
 * Item actions for the favorites list shown in [MyListFragment].
 */
class FavoritesItemActions(private val fragment: MyListFragment) : MyListItemsAdapter.ItemActions {
    override fun onItemClick(item: MyListItem) {
        onItemClickBody(this, item)
    }

    override fun addToCart(item: MyListItem) {
        addToCartBody(this, item)
    }

    override fun moveToList(item: MyListItem) {
        moveToListBody(this, item)
    }

    override fun copyToList(item: MyListItem) {
        copyToListBody(this, item)
    }

    override fun remove(item: MyListItem) {
        removeBody(this, item)
    }

    override fun notifyMe(item: MyListItem) {
        notifyMeBody(this, item)
    }

    override fun removeNotification(item: MyListItem) {
        removeNotificationBody(this, item)
    }

    override fun showSimilarItemsDrawer(item: MyListItem) {
        showSimilarItemsDrawerBody(this, item)
    }

    companion object {
        @JvmStatic
        private fun onItemClickBody(anon: FavoritesItemActions, item: MyListItem) {
            // An item without an id does nothing at all: no navigation and no analytics.
            val itemId = item.id ?: return
            anon.fragment.goToProductInfo(itemId.toString())

            // Only UgcItem and SearchResultItem payloads supply productInfo. Any other raw type,
            // or a null productInfo, gives a null bundle, so SELECT_ITEM is skipped even though
            // navigation has already happened.
            val bundle = when (val raw = item.rawItem) {
                is UgcItem -> raw.productInfo?.let {
                    AnalyticsBundleFactory.getSelectItemEventParams("my list", "my list", it)
                }
                is SearchResultItem -> raw.productInfo?.let {
                    AnalyticsBundleFactory.getSelectItemEventParams("my list", "my list", it)
                }
                else -> null
            }
            if (bundle != null) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                        .withBundle(bundle)
                        .build()
                )
            }
        }

        @JvmStatic
        private fun addToCartBody(anon: FavoritesItemActions, item: MyListItem) {
            // No analytics here; the view model receives the whole item and handles the cart add.
            anon.fragment.myListItemsViewModel.addItemToCart(item)
        }

        @JvmStatic
        private fun moveToListBody(anon: FavoritesItemActions, item: MyListItem) {
            // A null id stops here, before the sheet opens, so neither the folder chooser nor the
            // "move item" event happens.
            item.id ?: return
            // The chooser gets the current folder id, which may be null. The listener receives the
            // sheet, the fragment and the item, so the move can finish once a folder is picked.
            MyListFolderChooseBottomSheet.newInstance(anon.fragment.selectedFolder?.id).apply {
                actionDestination = MoveToFolderAction
                folderSelectListener = `MyListFragment$favoritesItemActions$1$moveToList$1$1`(this, anon.fragment, item)
            }.show(anon.fragment.parentFragmentManager, "MyListFolderChooseBottomSheet")
            // This is logged as soon as the sheet is shown, before any folder is chosen, so a
            // dismissed sheet still counts as a move.
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asName("wishlist_action")
                .withBundle(Bundle().apply {
                    putString("interaction_type", "move item")
                })
                .build())
        }

        @JvmStatic
        private fun copyToListBody(anon: FavoritesItemActions, item: MyListItem) {
            // This is the same chooser as move but with CopyToFolderAction and no id check, so an
            // item with a null id still opens the sheet. Its listener gets the sheet and the item,
            // not the fragment.
            MyListFolderChooseBottomSheet.newInstance(anon.fragment.selectedFolder?.id).apply {
                actionDestination = CopyToFolderAction
                folderSelectListener = `MyListFragment$favoritesItemActions$1$copyToList$1$1`(this, item)
            }.show(anon.fragment.parentFragmentManager, "MyListFolderChooseBottomSheet")
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asName("wishlist_action")
                .withBundle(Bundle().apply {
                    putString("interaction_type", "copy item")
                })
                .build())
        }

        @JvmStatic
        private fun removeBody(anon: FavoritesItemActions, item: MyListItem) {
            // With no selected folder the delete is skipped, yet the "remove item" event below is
            // still logged. item.id is passed as is, even if null.
            anon.fragment.selectedFolder?.id?.let {
                anon.fragment.myListItemsViewModel.deleteProductFromFolder(it, item.id)
            }
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asName("wishlist_action")
                .withBundle(Bundle().apply {
                    putString("interaction_type", "remove item")
                })
                .build())
        }

        @JvmStatic
        private fun notifyMeBody(anon: FavoritesItemActions, item: MyListItem) {
            anon.fragment.myListItemsViewModel.addNotifyMe(item.id)
            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_ADD_TO_NOTIFY_LIST)
                .withBundle(Bundle().apply {
                    putString("from", "wishlist")
                    // The label follows only the discontinued flag: true gives "Discontinued", and
                    // every other item is labelled "Out of Stock".
                    putString("label", (if (item.discontinued) "Discontinued" else "Out of Stock"))
                })
                .build())
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.NOTIFY_ME)
                .withBundle(Bundle().apply {
                    putString("item_part_number", item.partNumber.removeDash())
                    putString("location_detail", "wishlist")
                })
                .build())

            // Only this waitlist event is guarded. An exception while building or logging it goes
            // to logNewRelicException instead of leaving the click handler. The view-model call
            // and the two events above are not covered.
            runCatching {
                val productInfo =
                    if (item.rawItem is UgcItem) (item.rawItem as UgcItem).productInfo else if (item.rawItem is SearchResultItem) (item.rawItem as SearchResultItem).productInfo else null
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SIMONDATA_WAITLIST)
                    .withBundle(Bundle().apply {
                        // When productInfo is null, Kotlin's nullable toString yields the text
                        // "null" here. The string fields below become null, and price falls back
                        // to 0.0.
                        putString("item_category5", productInfo?.productId.toString())
                        putString("item_id", productInfo?.partNumber?.removeDash())
                        putString("item_brand", productInfo?.brandName)
                        putString("item_name", productInfo?.displayName)
                        putDouble("price", productInfo?.listPrice?.toDouble() ?: 0.0)
                    })
                    .build())
            }.onFailure {
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        }

        @JvmStatic
        private fun removeNotificationBody(anon: FavoritesItemActions, item: MyListItem) {
            // Unlike notifyMe, removing a notice logs no analytics.
            anon.fragment.myListItemsViewModel.removeNotifyMe(item.id)
        }

        @JvmStatic
        private fun showSimilarItemsDrawerBody(anon: FavoritesItemActions, item: MyListItem) {
            // The click is tracked under the "mylist" source before the drawer is opened.
            trackClickSimilarItems("mylist")
            anon.fragment.showSimilarProductsDrawer(item)
        }
    }
}
