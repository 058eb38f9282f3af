/*
 * Drives a RecyclerView of wish lists with a search, sort and new-list header in row 0 and one row
 * per ListInfo after it, and routes each row's buttons to folder actions. Binding a row sets
 * selectedFolder from that row whenever one of its buttons is tapped, and
 * FolderBottomActionsFragment later calls back into onSelectListAction, which reads selectedFolder
 * to delete, share, edit or add the list to the cart. Changes go through MyListActionsViewModel or
 * WishListInfoViewModel, and reloads go through viewModel.loadData(). Share and delete
 * confirmations reuse DialogConfirmChanges instances held through weak references. Subclasses can
 * override search, goToMyList and the row holder factory.
 */
package com.melvovan.mobile.prepay.wishlist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemWishListInfoBinding
import com.melvovan.mobile.prepay.databinding.ItemWishListInfoHeaderBinding
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.view.DialogConfirmChanges
import com.melvovan.mobile.prepay.mylist.view.FolderBottomActionsFragment
import com.melvovan.mobile.prepay.mylist.view.GlobalSearchResultFragment
import com.melvovan.mobile.prepay.mylist.view.MyListActivity
import com.melvovan.mobile.prepay.mylist.view.MyListAddFolderBottomSheet
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.payment.adyen.ui.customs.SimpleTextWatcher
import java.lang.ref.WeakReference
import java.util.HashMap
import timber.log.Timber

/**
 * Row adapter that also acts as the listener for the folder action drawer it opens. viewModel
 * drives the header, reloads, sorting and add-to-cart, while wishlistInfoViewModel is the instance
 * passed into each row's bindData.
 */
open class WishListInfoAdapter(
    val context: Context,
    var lists: List<ListInfo>,
    protected val viewModel: WishListInfoViewModel,
    myListActionsViewModel: MyListActionsViewModel,
    private val myListItemsViewModel: MyListItemsViewModel,
    val wishlistInfoViewModel: WishListInfoViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FolderBottomActionsFragment.OnListActionSelectListener {
    /**
     * Keeps the constructor argument as a private property so the click handlers and dialog
     * callbacks below can reach it.
     */
    private val myListActionsViewModel = myListActionsViewModel

    /**
     * Shared by every row: the same map is passed to each WishListInfoViewHolder.bindData call,
     * keyed by String, so state stored by one bind can be read by a later bind of a recycled
     * holder.
     */
    val scrollStateMap = HashMap<String, Parcelable?>()
    /**
     * Set by a row's click handlers before any dialog or drawer opens; onSelectListAction,
     * addMyListToCart, shareCurrentList and showMakeShareableConfirmationDialog all read it, so it
     * must be set before the drawer calls back.
     */
    var selectedFolder: Folder? = null
    /**
     * Held weakly so the delete confirmation is reused while something else still references it,
     * and rebuilt once it has been collected.
     */
    private var dialogConfirmChanges: WeakReference<DialogConfirmChanges>? = null
    /**
     * Same reuse pattern as dialogConfirmChanges, but for the make-list-public confirmation, so
     * the two dialogs never share one instance.
     */
    private var dialogFolderVisibilityChanges: WeakReference<DialogConfirmChanges>? = null

    /**
     * Does nothing unless the context is a BaseToolBarActivity; otherwise it logs the search to
     * both analytics channels and then pushes the results fragment.
     */
    protected open fun search(keyword: String) {
        val baseToolBarActivity = context as? BaseToolBarActivity

        baseToolBarActivity?.let {
            logWishListActionEvent(
                interactionType = WishListInteractionType.SEARCH.type,
                locationDetail = LocationDetail.WISHLIST_LANDING.source,
            )

            logWishListActionEventOnNewRelic(
                interactionType = WishListInteractionType.SEARCH.type,
                locationDetail = LocationDetail.WISHLIST_LANDING.source
            )

            // The fragment reads the search term from its "keyword" argument, and its simple class
            // name is used as the fragment tag.
            baseToolBarActivity.addFragment(
                GlobalSearchResultFragment().apply {
                    arguments = Bundle().apply {
                        putString("keyword", keyword)
                    }
                },
                GlobalSearchResultFragment::class.simpleName
            )
        }
    }

    /**
     * viewType is a layout resource id from getItemViewType, so only the header layout id builds
     * the header and every other value builds a list row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.item_wish_list_info_header) {
            val viewBinding = ItemWishListInfoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewBinding.addNewListButton.setOnClickListener {
                // The bottom sheet's onCompleted makes the new folder the default, reloads the
                // lists and then shows a "new list created" toast on the adapter's context.
                DialogUtil.showForceDialog(
                    parent.context as? FragmentActivity,
                    MyListAddFolderBottomSheet(
                        onCompleted = { folder ->
                            myListItemsViewModel.setDefaultFolder(folder)
                            viewModel.loadData()
                            val toastMessage = ToastMessageView(context).apply {
                                setMessage(context.getString(R.string.ids_msg_new_list_created))
                                toastVariation = ToastGeneral
                            }
                            toastMessage.show(context as Activity)
                        }
                    )
                )
            }

            // Blank text shows the search button, and any other text shows the clear button
            // instead; the two are never visible together.
            viewBinding.searchBox.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    if (s.isBlank()) {
                        viewBinding.clearButton.visibility = View.GONE
                        viewBinding.searchButton.visibility = View.VISIBLE
                    } else {
                        viewBinding.clearButton.visibility = View.VISIBLE
                        viewBinding.searchButton.visibility = View.GONE
                    }
                }
            })

            // On losing focus the search button comes back even when text remains, while gaining
            // focus with text shows the clear button.
            viewBinding.searchBox.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && viewBinding.searchBox.text.isNullOrEmpty().not()) {
                    viewBinding.clearButton.visibility = View.VISIBLE
                    viewBinding.searchButton.visibility = View.GONE
                } else {
                    viewBinding.clearButton.visibility = View.GONE
                    viewBinding.searchButton.visibility = View.VISIBLE
                }
            }

            // Returns true for the search IME action even when nothing is searched, so the
            // keyboard action counts as handled; every other action falls through with false.
            viewBinding.searchBox.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val concrete = context
                    if (concrete is BaseActivityInterface) {
                        // Blank or whitespace-only input is ignored. Otherwise the text is
                        // searched and the box is cleared, which also fires the text watcher and
                        // switches back to the search button.
                        viewBinding.searchBox.text.toString().takeIf {
                            it.isBlank() == false
                        }?.let {
                            search(it)
                            viewBinding.searchBox.setText("")
                        }
                    }
                    true
                } else {
                    false
                }
            }

            viewBinding.clearButton.setOnClickListener {
                // Setting empty text goes through the same text watcher, which hides the clear
                // button again.
                viewBinding.searchBox.setText("")
            }

            viewBinding.sortByText.setEndIconOnClickListener {
                val activity = context as? FragmentActivity
                // The sort sheet gets the adapter's viewModel, so a chosen option lands in
                // viewModel.sortOption, which the header bind shows.
                val fragment = WishListInfoSortByFragment().apply {
                    setViewModel(this@WishListInfoAdapter.viewModel)
                }

                DialogUtil.showForceDialog(activity, fragment)
            }

            return HeaderViewHolder(viewBinding)
        } else {
            val viewBinding = ItemWishListInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Built through the open factory so subclasses can supply their own row holder type.
            val viewHolder = createWishListInfoViewHolder(
                viewBinding,
                myListItemsViewModel,
                viewModel
            )
            // Each row's product list scrolls sideways.
            viewBinding.productList.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            return viewHolder
        }
    }

    /**
     * Overridable hook that builds a list row holder; the default builds a plain
     * WishListInfoViewHolder.
     */
    protected open fun createWishListInfoViewHolder(
        viewBinding: ItemWishListInfoBinding,
        myListItemsViewModel: MyListItemsViewModel,
        viewModel: WishListInfoViewModel
    ) =
        WishListInfoViewHolder(viewBinding, myListItemsViewModel, viewModel)

    /**
     * One extra row for the header, so an empty lists still shows the header and nothing else.
     */
    override fun getItemCount() = lists.size + 1

    /**
     * Row position p maps to lists[p - 1] because position 0 is the header; for example position 1
     * binds lists[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as? WishListInfoViewHolder

        viewHolder?.let {
            it.bindData(lists[position - 1], wishlistInfoViewModel, scrollStateMap)
            // The row's handlers below close over the position given at bind time and look up
            // lists[position - 1] again at click time.
            it.viewBinding.publicPrivateButton.isEnabled = false
            it.viewBinding.publicPrivateButton.setOnClickListener {
                // A public list (shareType 1) is made private at once with no prompt. Any other
                // value first asks for confirmation, and then the folder is saved with shareType
                // 1.
                selectedFolder = mapToFolder(lists[position - 1])

                if (selectedFolder?.shareType == 1) {
                    selectedFolder?.let {
                        val folderName = selectedFolder?.name ?: ""
                        // The update request sends an empty productIds list and sortOrder 0, and
                        // keeps the folder's name, description and default flag, with null name or
                        // description sent as "".
                        FavoriteFolderRequest(
                            description = selectedFolder?.description ?: "",
                            productIds = emptyList(),
                            name = folderName,
                            sortOrder = 0,
                            shareType = 0,
                            isDefault = selectedFolder?.isDefault ?: false
                        ).let {
                            myListActionsViewModel.updateFolder(selectedFolder?.id ?: "", selectedFolder?.itemsCount ?: 0, it)
                        }
                    }
                } else {
                    (it.context as? FragmentActivity) ?.let { activity ->
                        activity.supportFragmentManager ?.let { fragmentManager ->
                            WishListConfirmationDialog.newInstance(
                                object : OnDialogAction {
                                    // First button only closes the dialog, leaving the folder
                                    // unchanged.
                                    override fun onButton1(fragment: DialogFragment?) {
                                        fragment?.dismiss()
                                    }

                                    // Second button makes the list public with the same request
                                    // shape as the branch above, then closes the dialog.
                                    override fun onButton2(fragment: DialogFragment?) {
                                        selectedFolder?.let {
                                            val folderName = selectedFolder?.name ?: ""
                                            FavoriteFolderRequest(
                                                description = selectedFolder?.description ?: "",
                                                productIds = emptyList(),
                                                name = folderName,
                                                sortOrder = 0,
                                                shareType = 1,
                                                isDefault = selectedFolder?.isDefault ?: false
                                            ).let {
                                                myListActionsViewModel.updateFolder(selectedFolder?.id ?: "", selectedFolder?.itemsCount ?: 0, it)
                                            }
                                        }
                                        fragment?.dismiss()
                                    }

                                    override fun onButton3(fragment: DialogFragment?) {}
                                }
                            ).show(
                                fragmentManager,
                                "WishListConfirmationDialog"
                            )

                        }
                    }
                }
            }

            // Opens the list's detail screen with a Folder built from the row's ListInfo.
            it.viewBinding.listNameText.setOnClickListener {
                selectedFolder = mapToFolder(lists[position - 1])

                goToMyList(
                    Folder(
                        id = lists[position - 1].id,
                        name = lists[position - 1].title,
                        description = lists[position - 1].description,
                        shareType = lists[position - 1].shareType,
                        itemsCount = lists[position - 1].itemCount,
                        isDefault = lists[position - 1].isDefault
                    )
                )
            }

            // Builds the action drawer from the tapped row: delete is offered only for a
            // non-default list, and isListNotEmpty is true only when itemsCount is above 0 (a null
            // count counts as 0).
            it.viewBinding.moreActionsButton.setOnClickListener {
                selectedFolder = mapToFolder(lists[position - 1])

                // Without a FragmentActivity context there is no fragment manager, so the tap does
                // nothing.
                val fragmentManager = (it.context as? FragmentActivity) ?.supportFragmentManager ?: return@setOnClickListener
                FolderBottomActionsFragment
                    .newInstance(
                        showDelete = selectedFolder?.isDefault?.not() ?: false,
                        isListNotEmpty = (selectedFolder?.itemsCount?: 0) > 0,
                        name = selectedFolder?.name ?: "",
                    )
                    .setListActionSelectListener(this)
                    .show(
                        fragmentManager,
                        "FolderBottomActionsFragment"
                    )
            }
        } ?: run {
            // Header branch: shows the current sort option's name in the sort field; any exception
            // thrown while doing so is caught and dropped.
            runCatching {
                val headerViewHolder = holder as? HeaderViewHolder
                headerViewHolder?.viewBinding?.sortByText?.editText?.setText(
                    viewModel.sortOption.value?.name
                )
            }
        }
    }

    /**
     * Starts MyListActivity with the folder under the "folder" extra and request code 1000, only
     * when the context is a BaseToolBarActivity.
     */
    protected open fun goToMyList(folder: Folder) {
        val intent = Intent(context, MyListActivity::class.java).apply {
            putExtra("folder", folder)
        }
        (context as? BaseToolBarActivity)?.startActivityForResult(intent, 1000)
    }

    /**
     * Copies a ListInfo into a Folder by position, passing null for the sixth constructor
     * argument.
     */
    private fun mapToFolder(listInfo: ListInfo) = with(listInfo) {
        Folder(
            id,
            title,
            description,
            shareType,
            itemCount,
            null,
            isDefault
        )
    }

    /**
     * Uses layout resource ids as view types: position 0 gets the header layout and every later
     * position gets the list row layout.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        R.layout.item_wish_list_info_header
    } else {
        R.layout.item_wish_list_info
    }

    /**
     * Action codes from the drawer: 0 add to cart, 1 edit, 2 share, 3 delete. Any other code is
     * ignored. Every branch acts on selectedFolder as set by the row that opened the drawer.
     */
    override fun onSelectListAction(drawer: FolderBottomActionsFragment, action: Int) {
        Timber.d("onSelectListAction: $action")
        when (action) {
            // delete list
            3 -> {
                drawer.dismiss()

                // A folder without an id returns from onSelectListAction entirely, after the
                // drawer is already dismissed.
                selectedFolder?.let { selectedFolder ->
                    val selectedFolderId = selectedFolder.id ?: return
                    if (dialogConfirmChanges?.get() == null) {
                        context.let {
                            dialogConfirmChanges =
                                WeakReference(
                                    DialogConfirmChanges(
                                        context,
                                        LayoutInflater.from(it)
                                    )
                                )
                        }
                    }
                    // Only the right button deletes the folder; the left button's callback does
                    // nothing.
                    dialogConfirmChanges
                        ?.get()
                        ?.run {
                            setTitle(R.string.ids_txt_wl_delete_list)
                            setBody(R.string.ids_wishlist_delete_confirmation)
                            setRightButtonStyle(true)

                            setLeftButtonText(
                                R.string.ids_btn_cancel
                            ) {
                            }
                            setRightButtonText(
                                R.string.ids_lnk_delete
                            ) {
                                myListActionsViewModel.deleteFolder(selectedFolderId)
                            }

                            show()
                        }
                }
            }

            // share list
            2 -> {
                // Share runs first and the drawer is closed after, so the share flow starts while
                // the drawer is still up.
                shareCurrentList()

                drawer.dismiss()
            }

            // add list to cart
            0 -> {
                // Unlike share, the drawer closes before the cart request is sent.
                drawer.dismiss()

                addMyListToCart()
            }

            // edit list
            1 -> {
                (context as? FragmentActivity)?.run {
                    // The drawer stays open while the edit sheet is shown and is dismissed only in
                    // onCompleted. At that point the edited folder becomes selectedFolder and the
                    // lists reload.
                    supportFragmentManager?.let { fragmentManager ->
                        MyListAddFolderBottomSheet
                            .newInstance(
                                folder = selectedFolder,
                                drawer = drawer,
                                onCompleted = { newFolder ->
                                    drawer.dismiss()
                                    ToastMessageView(context)
                                        .apply {
                                            setMessage(R.string.ids_txt_list_updated)
                                        }
                                        .also {
                                            it.show(context as Activity)
                                        }

                                    this@WishListInfoAdapter.selectedFolder = newFolder
                                    viewModel.loadData()
                                }
                            )
                            .show(
                                fragmentManager,
                                "MyListAddFolderBottomSheet"
                            )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * With no selected folder nothing is sent; otherwise the folder id and this screen's page name
     * go to the view model.
     */
    private fun addMyListToCart() {
        selectedFolder?.let {
            viewModel.addListToCart(
                it.id,
                WishListInfoFragment.PAGE_NAME
            )
        }
    }

    /**
     * A folder without an id is skipped. shareType null or 0 counts as private and first asks to
     * make the list public; any other value shares right away.
     */
    private fun shareCurrentList() {
        selectedFolder?.let { currentFolder ->
            currentFolder.id ?: return
            if (currentFolder.shareType == null || currentFolder.shareType == 0) {
                showMakeShareableConfirmationDialog()
            } else {
                performShare(currentFolder.id ?: "")
            }
        }
    }

    /**
     * Opens the share sheet only when the context is a BaseActivityInterface, but the share-widget
     * analytics event is logged whenever the link is not null or empty, whether the sheet opened
     * or not.
     */
    fun performShare(currentFolderId: String) {
        val listShareLink = appendShareLink(currentFolderId)
        (context as? BaseActivityInterface)?.shareWithLocation(
            context.getString(R.string.ids_txt_share_product_list),
            listShareLink, true, false, "wishlist landing", "wishlist"
        )
        if (StringUtil.isNullOrEmpty(listShareLink).not()) {
            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(
                            Bundle()
                                .apply {
                                    putString("content_type", "wishlist")
                                    putString(
                                        "location_detail",
                                        "wishlist landing"
                                    )
                                }
                        )
                        .build()
                )
        }
    }

    /**
     * Builds the public link by appending the path and query to the mobile web base URL. For
     * example, id "42" gives base + "/ugc/wishlist?id=42", with the id inserted without encoding.
     */
    private fun appendShareLink(folderId: String) = "${Paths.getMobileWebUrl()}/ugc/wishlist?id=$folderId"

    /**
     * Does nothing when no folder is selected. Otherwise it reuses or recreates the visibility
     * dialog and fills in the public-list texts; the right (confirm) button calls
     * updateFolderVisibility, and the left button's callback does nothing.
     */
    private fun showMakeShareableConfirmationDialog() {
        selectedFolder?.let {
            if (dialogFolderVisibilityChanges?.get() == null) {
                context.let {
                    dialogFolderVisibilityChanges =
                        WeakReference(
                            DialogConfirmChanges(
                                context,
                                LayoutInflater.from(it)
                            )
                        )
                }
            }
            dialogFolderVisibilityChanges
                ?.get()
                ?.run {
                    setTitle(R.string.ids_wishlist_public_list_popup)
                    setBody(R.string.ids_wishlist_public_list_popup_content)
                    setRightButtonStyle(false)

                    setLeftButtonText(
                        R.string.ids_btn_cancel
                    ) {
                    }
                    setRightButtonText(
                        R.string.ids_btn_confirm_a
                    ) {
                        myListActionsViewModel.updateFolderVisibility(it)
                    }

                    show()
                }
        }
    }
}
