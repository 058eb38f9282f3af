/*
 * Shows wishlist search results by reusing MyListFragment's layout and flow with a
 * GlobalSearchViewModel in place of the base view model. The "keyword" argument is copied into the
 * text field, the view model and the adapter during onCreateView. onViewCreated then adjusts the
 * header views, registers the delete-confirmation dialog handler and subscribes to recommendation
 * and loading events. removeItemFromFolder stores the removed item in undoItem, which the dialog's
 * delete button and undoRemove later act on. Each overridden method wraps its body in runCatching,
 * reports failures to HandleExceptionUtils under "Checkout", and returns null or 0 where a value
 * is expected.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutMylistBinding
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.prepay.mylist.viewmodel.GlobalSearchViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.track.ScreenViewData
import java.lang.ref.WeakReference

open class GlobalSearchResultFragment : MyListFragment() {

    /**
     * Created when the fragment is constructed; overriding the base property makes the inherited
     * list logic run against the search view model.
     */
    override val myListItemsViewModel = GlobalSearchViewModel()
    /**
     * Set by removeItemFromFolder and never cleared here, so it keeps holding the last removed
     * item after the undo or delete.
     */
    private var undoItem: MyListItem? = null

    /**
     * Returns null when there is no host activity (requireNotNull throws inside runCatching) or
     * when the cast or adapter construction throws.
     */
    override fun createListAdapter(): SearchResultItemAdapter? = runCatching {
        requireNotNull(activity).let { hostActivity ->
            val keyword = binding.keywordField.text.toString()
            val myListItemsViewModel = myListItemsViewModel as MyListItemsViewModel
            SearchResultItemAdapter(
                hostActivity, keyword,
                myListItemsViewModel
            ) {
                // Listeners are detached before unchecking so that setting isChecked does not fire
                // them. They are then reattached, and the view model filters are cleared once.
                binding.hideOosToggle.setOnCheckedChangeListener(null)
                binding.onSaleToggle.setOnCheckedChangeListener(null)
                binding.hideOosToggle.isChecked = false
                binding.onSaleToggle.isChecked = false
                binding.hideOosToggle.setOnCheckedChangeListener(onHideOOSToggleListener)
                binding.onSaleToggle.setOnCheckedChangeListener(onShowOnSaleListener)
                myListItemsViewModel.clearFilters()
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("createListAdapter", it, "Checkout")
    }.getOrDefault(null)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = runCatching {
        // The binding must be inflated first, because every later step and the other lifecycle
        // methods read it.
        _binding = FragmentCheckoutMylistBinding.inflate(inflater)
        // Runs only when the argument is present. The search button is hidden and the clear button
        // shown because the field now holds text.
        arguments?.getString("keyword")?.let { keyword ->
            binding.keywordField.setText(keyword)
            myListItemsViewModel.keyword = keyword
            // The safe call handles an adapter that may not exist yet.
            getMyListItemsAdapter()?.keyword = keyword
            binding.searchButton.visibility = View.GONE
            binding.clearButton.visibility = View.VISIBLE
        }
        binding.keywordField.hint = getString(R.string.ids_wishlist_global_search)
        // runCatching is inline, so this returns straight from onCreateView; getOrNull only
        // applies when inflation or setup throws.
        return binding.root
    }.onFailure {
        HandleExceptionUtils.handleException("onCreateView", it, "Checkout")
    }.getOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        runCatching {
            super.onViewCreated(view, savedInstanceState)
            // The search layout hides the group header, shows the search label and result count,
            // and swaps which underline is visible.
            binding.groupHeader.visibility = View.GONE
            binding.searchLabel.visibility = View.VISIBLE
            binding.resultCountText.visibility = View.VISIBLE
            binding.vUnderline.visibility = View.GONE
            binding.vUnderline1.visibility = View.VISIBLE

            // The handler is bound to viewLifecycleOwner, so it only receives events while the
            // view exists.
            myListItemsViewModel.onPopupDeleteConfirmationDialog.on(viewLifecycleOwner)?.plusAssign { item ->
                runCatching {
                    val dialog = DialogConfirmChanges(requireContext(), layoutInflater)
                    val weakDialog = WeakReference(dialog)
                    var body = getString(R.string.ids_msg_delete_confirmation_multi_lists)
                    var fromListsString = ""
                    // Builds a quoted, comma-separated list of folder names, dropping null names.
                    // Folders "A" and "B" give "\"A\", \"B\"", and a null fromListsInfo leaves the
                    // string empty.
                    if (null != item.fromListsInfo) {
                        fromListsString =
                            item.fromListsInfo?.mapNotNull { folder ->
                                folder?.name
                            }?.joinToString(transform = { listName -> "\"$listName\"" })
                                ?: ""
                    }
                    // Fills the {0} placeholder in the confirmation text with the list names.
                    body = body.replace("{0}", fromListsString)
                    weakDialog.get()?.apply {
                        setTitle(R.string.ids_lbl_delete_confirmation)
                        setBody(body)
                        setRightButtonStyle(true)
                        setLeftButtonText(R.string.ids_btn_cancel) { }
                        setRightButtonText(R.string.ids_lnk_delete) {
                            // The delete button removes the stored undoItem, not the item carried
                            // by the event, and does nothing when undoItem is null.
                            undoItem?.let {
                                myListItemsViewModel.doRemove(it)
                            }
                        }
                        show()
                    }
                    // Logged as soon as the dialog is shown, whichever button is later pressed.
                    logWishListActionEvent("REMOVE_SELECTED", "WISHLIST_DETAIL")
                }.onFailure {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", it, "Checkout")
                }
            }

            subscribe()
        }.onFailure {
            HandleExceptionUtils.handleException("onViewCreated", it, "Checkout")
        }
    }

    private fun subscribe() {
        runCatching {
            myListItemsViewModel.recommendationLiveData
                .observe(viewLifecycleOwner) {
                    runCatching {
                        // On SUCCESS, non-null entries are wrapped, so [a, null, b] gives two
                        // items and null data gives an empty list. Any other status passes null to
                        // the adapter.
                        when (it.status) {
                            ViewData.Status.SUCCESS -> {
                                val datas =
                                    it.data?.filterNotNull()
                                        ?.map { data -> WishlistRecommendationItem(data) }
                                        ?: emptyList()
                                getMyListItemsAdapter()?.updateRecommendationData(datas)
                            }
                            else -> {
                                getMyListItemsAdapter()?.updateRecommendationData(null)
                            }
                        }
                    }.onFailure { error ->
                        HandleExceptionUtils.handleException("subscribe\$lambda\$0", error, "Checkout")
                    }
                }

            // The overlay is shown or dismissed only when the context implements
            // BaseActivityInterface; otherwise nothing happens.
            myListItemsViewModel.onShowLoadingView.on(viewLifecycleOwner)?.plusAssign {
                runCatching {
                    (context as? BaseActivityInterface)?.showGrayOverlayDialog()
                }.onFailure {
                    HandleExceptionUtils.handleException("subscribe\$lambda\$1", it, "Checkout")
                }
            }

            myListItemsViewModel.onDismissLoadingView.on(viewLifecycleOwner)?.plusAssign {
                runCatching {
                    (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                }.onFailure {
                    HandleExceptionUtils.handleException("subscribe\$lambda\$2", it, "Checkout")
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("subscribe", it, "Checkout")
        }
    }

    override fun onClearButtonPressed(view: View) {
        runCatching {
            // Only empties the field; no search is triggered here.
            binding.keywordField.setText("")
        }.onFailure {
            HandleExceptionUtils.handleException("onClearButtonPressed", it, "Checkout")
        }
    }

    override fun onGotItems(items: List<MyListItem>?) {
        runCatching {
            super.onGotItems(items)
            // Resets the field to the keyword the view model searched with and drops focus after
            // each result.
            binding.keywordField.setText(myListItemsViewModel.keyword)
            binding.keywordField.clearFocus()
            // Five items display "(5)", and a null list displays "(0)".
            binding.resultCountText.text =
                "(${items?.size ?: 0})"
        }.onFailure {
            HandleExceptionUtils.handleException("onGotItems", it, "Checkout")
        }
    }

    override fun getScreenViewData(): ScreenViewData? {
        return runCatching {
            ScreenViewData("wishlist", "wishlist_search_results")
        }.onFailure {
            HandleExceptionUtils.handleException("getScreenViewData", it, "Checkout")
        }.getOrDefault(null)
    }

    override fun removeItemFromFolder(item: MyListItem) {
        runCatching {
            // Stored before deletion so that undoRemove and the confirmation dialog can reach the
            // item. listOfNotNull sends an empty list when the item id is null.
            undoItem = item
            myListItemsViewModel.deleteProductsFromFolder(folderId, listOfNotNull(item.id))
            logWishListActionEvent(WishListInteractionType.REMOVE_SELECTED.type)
        }.onFailure {
            HandleExceptionUtils.handleException("removeItemFromFolder", it, "Checkout")
        }
    }

    override fun undoRemove(pid: Int) {
        runCatching {
            // The pid argument is ignored; the restore uses undoItem.
            undoItem?.let { myListItemsViewModel.undoRemovedItem(it) }
        }.onFailure {
            HandleExceptionUtils.handleException("undoRemove", it, "Checkout")
        }
    }

    /**
     * The undo link is added only when the undo label is non-blank, pid matches an item in
     * favoriteItems, and that item belongs to exactly one list. In every other case the plain
     * message is returned.
     */
    override fun makeRemoveToast(pid: Int?): Spanned? {
        return runCatching {
            val toastMsg =
                getString(R.string.ids_msg_item_removed) + "   "
            val undoLabel = getString(R.string.ids_btn_undo_a)
            var isRemove = false
            // Pair of (pid, link color) and the undo action
            val undoData =
                if (undoLabel.isNotNullOrBlank()) {
                    myListItemsViewModel.favoriteItems?.value?.data?.find {
                        it.id == pid
                    }?.run {
                        isRemove = fromListsInfo?.size == 1
                        pid to NonBusinessUtils.getColor(
                            activity,
                            R.color.ColorBgWhite
                        ) to {
                            // The explicit Unit makes the lambda's type () -> Unit even when pid
                            // is null.
                            pid?.let {
                                undoRemove(it)
                            }
                            Unit
                        }
                    }
                } else null

            // The link spans from the end of the message to the end of the label. With a
            // 10-character message and a 4-character label, it covers 10 to 14.
            undoData?.run {
                if (isRemove) {
                    (SpannableString(toastMsg + undoLabel)
                        .toLink(
                            toastMsg.length,
                            toastMsg.length + undoLabel.length,
                            first.second
                        ) { second() })
                } else {
                    SpannableString(toastMsg)
                }
            } ?: SpannableString(toastMsg)
        }.onFailure {
            HandleExceptionUtils.handleException("makeRemoveToast", it, "Checkout")
        }.getOrDefault(null)
    }

    override fun doSearch() {
        runCatching {
            // A blank field is refilled with the previous keyword instead of starting a search.
            if (binding.keywordField.text.isNullOrBlank()) {
                binding.keywordField.setText(myListItemsViewModel.keyword)
            } else {
                super.doSearch()
            }
        }.onFailure {
            HandleExceptionUtils.handleException("doSearch", it, "Checkout")
        }
    }

    override fun getDeleteConfirmationHint(): Int {
        return runCatching {
            // The resource id is always returned here; 0 only results from the failure path.
            R.string.ids_msg_list_delete_selected_dialog
        }.onFailure {
            HandleExceptionUtils.handleException("getDeleteConfirmationHint", it, "Checkout")
        }.getOrDefault(0)
    }
}
