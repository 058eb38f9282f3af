/*
 * Runs one wishlist folder screen. onViewCreated builds the adapter, wires the search field,
 * filter toggles, select mode and menus, subscribes to both view models, and then resolves and
 * loads the folder. The folder comes from the arguments, from a fetch by id, or from the default
 * folder. Each of these paths ends in onFolderLoaded, which records the folder and its id and asks
 * for the sort options. Item and batch actions go to MyListItemsViewModel together with the
 * current folderId. Results come back through LiveData and event streams observed with
 * viewLifecycleOwner. Most steps are open so subclasses can replace them.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutMylistBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.carticl.model.SimilarItem
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.carticl.ui.views.CartSimilarItemBottomSheet
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishlistFilterEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * One wishlist folder: its items, search, the hide-out-of-stock and on-sale filters, selection
 * mode and the folder menu. Subclasses (global search, shared folders, the home tab) change where
 * the folder comes from and which of these parts show.
 */
open class MyListFragment : HomeFragment(), FolderBottomActionsFragment.OnListActionSelectListener, CheckoutComponent {

    /**
     * This is open so subclasses can supply another items view model. The listeners and callbacks
     * in this class read this property each time they run.
     */
    open val myListItemsViewModel: MyListItemsViewModel by viewModel()

    val myListActionsViewModel: MyListActionsViewModel by viewModel()

    /**
     * _binding is set only between onCreateView and onDestroyView, and binding throws outside that
     * window. For this reason, screenTopOffset reads _binding and posted work goes through view?.
     */
    protected var _binding: FragmentCheckoutMylistBinding? = null
    val binding: FragmentCheckoutMylistBinding
        get() = _binding!!

    /**
     * folderId is the folder that moves, deletes and undo send to the view model. It can be known
     * before the folder itself, when the arguments carry only an id. onFolderLoaded replaces it.
     */
    var folderId: String? = null

    var selectedFolder: Folder? = null

    val loginService: LoginService by lazy { GlobalContext.get().get<LoginService>() }

    /**
     * The adapter is created in onViewCreated and cleared in onDestroyView, and each use goes
     * through ?., so nothing runs on it while it is null.
     */
    private var myListItemsAdapter: MyListItemsAdapter? = null

    /** Finishes the screen with RESULT_OK once the current folder is deleted. */
    val deleteFolderObserver: DeleteFolderObserver by lazy { DeleteFolderObserver(this, requireActivity()) }

    /** Top of the fragment's root in window coordinates; toasts are placed below it. */
    val screenTopOffset: Int
        get() {
            // With no binding the rect stays empty, so the offset is 0.
            val visibleFrame = Rect()
            _binding?.root?.getGlobalVisibleRect(visibleFrame)
            return visibleFrame.top
        }

    /**
     * Stores the toggle state on the view model, and logs only when the filter is switched on.
     */
    val onHideOOSToggleListener: (CompoundButton, Boolean) -> Unit = { _, isChecked ->
        myListItemsViewModel.hideUnavailable = isChecked
        if (isChecked) logHideOOSNewRelic()
    }

    /**
     * Works the same way as the hide toggle: the state goes to the view model, and only switching
     * on is logged.
     */
    val onShowOnSaleListener: (CompoundButton, Boolean) -> Unit = { _, isChecked ->
        myListItemsViewModel.showOnSale = isChecked
        if (isChecked) logShowOnSaleNewRelic()
    }

    /**
     * These are the callbacks the adapter calls for a single item. Each one that needs a product
     * id returns early when the item has none.
     */
    private val itemActions = object : MyListItemsAdapter.ItemActions {
        override fun onItemClick(index: Int, item: MyListItem) {
            // Once the fragment is detached, context is null and the click is dropped.
            val context = context ?: return
            val pid = item.id ?: return
            context.startActivity(
                GlobalContext.get().get<ProductService>().getProductDetailIntent(context, pid.toString())
            )
        }

        override fun moveToList(item: MyListItem) {
            val pid = item.id ?: return
            // Moving sends folderId as the source to the view model, while copying below sends
            // only the destination.
            showManageItemDrawer(getString(R.string.ids_lbl_move_to_lists)) { destFolderId ->
                myListItemsViewModel.moveProductToFolder(folderId, destFolderId, pid)
            }
        }

        override fun copyToList(item: MyListItem) {
            val pid = item.id ?: return
            showManageItemDrawer(getString(R.string.ids_title_copy_to_my_lists)) { destFolderId ->
                myListItemsViewModel.copyProductToFolder(destFolderId, pid)
            }
        }

        override fun addToCart(item: MyListItem) {
            myListItemsViewModel.addItemToCart(item)
        }

        override fun remove(item: MyListItem) {
            removeItemFromFolder(item)
        }

        override fun removeNotification(item: MyListItem) {
            myListItemsViewModel.removeNotifyMe(item.id)
        }

        override fun notifyMe(item: MyListItem) {
            myListItemsViewModel.addNotifyMe(item.id)
        }

        // Passes this ItemActions object, so the drawer's choices come back through manageItem and
        // remove.
        override fun showDetailItemMoreOption(item: MyListItem) {
            itemShowDetailItemMoreOption(this, item)
        }

        override fun onLongItem(view: View, item: MyListItem) {
            itemLongClick(this, view, item)
        }

        override fun manageItem(manageDrawer: ItemBottomActionsDrawer?, item: MyListItem) {
            val pid = item.id ?: return
            // If there is no drawer, the method returns before the folder chooser is built or
            // shown.
            val sheet = MyListFolderChooseBottomSheet.newInstance(pid, manageDrawer ?: return)
            // The sheet gets this fragment's two view models, so its folder changes act on the
            // same state this screen observes.
            sheet.myListItemsViewModel = myListItemsViewModel
            sheet.myListActionsViewModel = myListActionsViewModel
            sheet.folderSelectListener = FavoriteFolderSelectListener(item, sheet)
            sheet.show(parentFragmentManager, "MyListFolderChooseBottomSheet")
        }

        override fun onInSelectAll(isSelectAll: Boolean, selectProductSet: MutableSet<Int>) {
            itemSelectedAll(isSelectAll, selectProductSet)
        }

        override fun showSimilarItemsDrawer(item: MyListItem, response: List<SimilarItemModel>?) {
            onShowSimilarItems(item, response)
        }
    }

    fun getMyListItemsAdapter(): MyListItemsAdapter? = myListItemsAdapter

    /** Builds the list adapter; the callback of its empty view clears both filters. */
    open fun createListAdapter(): MyListItemsAdapter? =
        MyListItemsAdapter(activity, binding.keywordField.text.toString(), myListItemsViewModel) {
            // The listeners are detached before the toggles are unchecked, so clearing them
            // neither writes the filter flags nor logs. Afterwards clearFilters resets the view
            // model in one call, and the listeners are put back.
            binding.hideOosToggle.setOnCheckedChangeListener(null)
            binding.onSaleToggle.setOnCheckedChangeListener(null)
            binding.hideOosToggle.isChecked = false
            binding.onSaleToggle.isChecked = false
            binding.hideOosToggle.setOnCheckedChangeListener(onHideOOSToggleListener)
            binding.onSaleToggle.setOnCheckedChangeListener(onShowOnSaleListener)
            myListItemsViewModel.clearFilters()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCheckoutMylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before subscribeObservers, which reads its cartViewModel, and
        // before any items can arrive.
        myListItemsAdapter = createListAdapter()?.also { it.itemActions = itemActions }
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = myListItemsAdapter
        initClickListeners()
        // The observers are set up before initFolder and loadData, so the first folder and item
        // results already have listeners.
        subscribeObservers()
        observeRecommendation()
        pageLevelMoreClick()
        // initFolder must run before loadData, which reads the selectedFolder and folderId that
        // initFolder sets.
        initFolder()
        loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are dropped along with the view, and the next onViewCreated builds new ones.
        myListItemsAdapter = null
        _binding = null
    }

    private fun initClickListeners() {
        binding.searchButton.setOnClickListener { doSearch() }
        binding.clearButton.setOnClickListener { onClearButtonPressed(it) }
        // Only the keyboard's search action runs doSearch. Any other action returns false and is
        // left to the system.
        binding.keywordField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                true
            } else {
                false
            }
        }
        // The search button shows while the field is empty and the clear button otherwise, so
        // exactly one of them is visible.
        binding.keywordField.doAfterTextChanged {
            val empty = it.isNullOrEmpty()
            binding.searchButton.isVisible = empty
            binding.clearButton.isVisible = !empty
        }
        binding.hideOosToggle.setOnCheckedChangeListener(onHideOOSToggleListener)
        binding.onSaleToggle.setOnCheckedChangeListener(onShowOnSaleListener)
        binding.sortByText.setEndIconOnClickListener { showBottomSortMenu() }
        // The new mode is the view model's current flag inverted. The view model, the selection
        // bar and the adapter are then all set to it, so the three agree.
        binding.ivModeController.setOnClickListener {
            val selectMode = !myListItemsViewModel.isInSelectMode
            myListItemsViewModel.setInSelectMode(selectMode)
            binding.clSelectMode.isVisible = selectMode
            myListItemsAdapter?.updateSelectMode(selectMode)
        }
        binding.radioButtonViewAll.setOnCheckedChangeListener { button, isChecked ->
            // Only a tap selects or clears all; a checked state set from itemSelectedAll does not.
            if (button.isPressed) myListItemsAdapter?.updateSelectAll(isChecked)
        }
        binding.combineOrderAddToCart.setOnClickListener { myListItemsViewModel.addSelectedProductsToCart() }
        binding.btnMoreOptionMode.setOnClickListener { showBatchManageDrawer() }
    }

    /** The sort options of the items; the sheet applies a choice through myListItemsViewModel.setSortBy. */
    fun showBottomSortMenu() {
        // Returns when the fragment is not added, because parentFragmentManager throws then.
        if (!isAdded) return
        // newInstance may return null, in which case nothing is shown.
        SortByBottomFragment.newInstance()?.also { it.myListItemsViewModel = myListItemsViewModel }
            ?.show(parentFragmentManager, "SortByBottomFragment")
    }

    /** The select mode's actions on the selected items: move, copy, delete, share. */
    private fun showBatchManageDrawer() {
        // Each batch action copies selectPids into a list at the moment the action runs.
        BatchManageItemsDrawer.newInstance().apply {
            listener = object : BatchManageItemsDrawer.OnActionListener {
                // A move sends folderId as the source, while a copy below leaves the items where
                // they are.
                override fun onMoveSelected(drawer: BatchManageItemsDrawer) =
                    showManageItemDrawer(getString(R.string.ids_lbl_move_to_lists)) { destFolderId ->
                        myListItemsViewModel.moveProductToFolder(folderId, destFolderId, myListItemsViewModel.selectPids.toList())
                    }

                override fun onCopySelected(drawer: BatchManageItemsDrawer) =
                    showManageItemDrawer(getString(R.string.ids_title_copy_to_my_lists)) { destFolderId ->
                        myListItemsViewModel.copyProductsToFolder(destFolderId, myListItemsViewModel.selectPids.toList())
                    }

                // Deleting waits for confirmation. Only the delete button closes the batch drawer;
                // cancel leaves it open.
                override fun onDeleteSelected(drawer: BatchManageItemsDrawer) =
                    DialogConfirmChanges(requireContext(), layoutInflater).run {
                        setTitle(R.string.ids_lbl_delete_confirmation)
                        setBody(getDeleteConfirmationHint())
                        setRightButtonStyle(true)
                        setLeftButtonText(R.string.ids_btn_cancel) { }
                        setRightButtonText(R.string.ids_lnk_delete) {
                            drawer.dismissAllowingStateLoss()
                            myListItemsViewModel.batchDeleteProductsFromFolder(folderId, myListItemsViewModel.selectPids.toList())
                        }
                        show()
                    }

                override fun onShareSelected(drawer: BatchManageItemsDrawer) = myListItemsViewModel.shareSelected()
            }
        }.show(parentFragmentManager, "BatchManageItemsDrawer")
    }

    /**
     * Reads the folder from the arguments: a whole folder under "folder" (wish list screens) or
     * only its id under "folder_id" (global search, cart destination).
     */
    open fun initFolder() {
        // A parcelled folder supplies folderId. The id-only argument is read only when there is no
        // folder, and folderId can stay null.
        val folder = arguments?.getParcelable<Folder>(MyListActivity.FOLDER)
        selectedFolder = folder
        folderId = folder?.id ?: arguments?.getString(MyListActivity.FOLDER_ID)
    }

    /** Loads the folder found by initFolder, or the default folder when there is none. */
    open fun loadData() {
        // Copied to a local so that the mutable property can be smart-cast.
        val folder = selectedFolder
        if (folder != null) {
            onFolderLoaded(folder)
        } else if (folderId != null) {
            // The observer is registered before getFolder, so the response has a listener. Only a
            // SUCCESS with data loads the folder; any other status is ignored here.
            myListActionsViewModel.currentFolderResponse.observe(viewLifecycleOwner) {
                if (it.status == ViewData.Status.SUCCESS) it.data?.let { data -> onFolderLoaded(data) }
            }
            myListActionsViewModel.getFolder(folderId)
        } else {
            // With neither a folder nor an id, the default folder is requested, and it arrives
            // through defaultFolderLiveData in subscribeObservers.
            getDefaultFoldInfo()
        }
    }

    open fun getDefaultFoldInfo() {
        myListItemsViewModel.getDefaultFolder()
    }

    /**
     * All three load paths funnel here, so this is where selectedFolder and folderId are set
     * together and the folder reaches the view model before the sort options are asked for.
     */
    private fun onFolderLoaded(folder: Folder) {
        selectedFolder = folder
        folderId = folder.id
        myListItemsViewModel.awakeFromKoin(folder)
        binding.vSelectedFolder.selectedFolder = folder
        showDescription(true)
        // Loading the sort options picks the default sort, which runs the folder search.
        myListItemsViewModel.getSortItems()
    }

    open fun subscribeObservers() {
        myListItemsViewModel.defaultFolderLiveData.observe(viewLifecycleOwner) {
            if (it.status == ViewData.Status.SUCCESS) it.data?.let { folder -> onFolderLoaded(folder) }
        }
        myListItemsViewModel.favoriteItems.observe(viewLifecycleOwner) {
            // The skeleton is hidden on any result, success or not.
            binding.wishlistDetailSkeletonView.root.visibility = View.GONE
            if (it.status == ViewData.Status.SUCCESS) {
                onGotItems(it.data)
            } else {
                // On any status other than SUCCESS, the empty-state views are still updated from
                // whatever data favoriteItems holds.
                checkEmptyState()
            }
        }
        myListItemsViewModel.sortByLiveData.observe(viewLifecycleOwner) {
            // A null sort entry passes a null name and clears the field.
            binding.sortByText.editText?.setText(it?.name)
        }
        // Products like the out-of-stock items: those items get their "view similar" button.
        myListItemsAdapter?.cartViewModel?.getSimilarProductsLiveData()?.observe(viewLifecycleOwner) {
            myListItemsAdapter?.updateViewSimilarState(it)
        }
        myListItemsViewModel.notifyMeTriggeredList.observe(viewLifecycleOwner) {
            it.data?.let { triggers -> myListItemsAdapter?.notifyItemChangedByIds(triggers) }
        }
        myListItemsViewModel.deleteFromFolderResponse.observe(viewLifecycleOwner) {
            if (it.status == ViewData.Status.SUCCESS) {
                // The undo link in the toast uses the first id in the response only.
                val pid = it.data?.firstOrNull()
                // Posting defers the toast and skips it when the view is gone. screenTopOffset is
                // read when the post runs.
                view?.post {
                    activity?.let { host ->
                        ToastMessageView(host).also { toast -> toast.setMessage(makeRemoveToast(pid)) }
                            .show(host, screenTopOffset)
                    }
                }
            }
        }
        // When showToast is null, the subscription is skipped.
        myListItemsViewModel.showToast?.on(viewLifecycleOwner)?.plusAssign { message, variation ->
            view?.post(ShowToastRunnable(this, message, variation))
        }
        myListItemsViewModel.showFolderLimitToast?.on(viewLifecycleOwner)?.plusAssign { message ->
            view?.post(ShowMessageRunnable(this, message))
        }
        // A move or copy of the selected items is done: the drawer closes and the list is looked up again.
        myListItemsViewModel.closeBatchManageDrawer.on(viewLifecycleOwner)?.plusAssign {
            (parentFragmentManager.findFragmentByTag("BatchManageItemsDrawer") as? BatchManageItemsDrawer)?.dismissAllowingStateLoss()
            myListItemsViewModel.searchFolder()
        }
        myListActionsViewModel.deleteFolderResponse?.on(viewLifecycleOwner)?.plusAssign { result ->
            view?.post(DeleteFolderResultRunnable(result, this))
        }
    }

    open fun observeRecommendation() {
        myListItemsViewModel.recommendationLiveData.observe(viewLifecycleOwner) {
            if (it.status == ViewData.Status.SUCCESS) {
                // Null entries are dropped, and a success without data gives an empty list. Any
                // other status passes null to the adapter.
                val items = it.data?.filterNotNull()?.map { data -> WishlistRecommendationItem(data) } ?: emptyList()
                myListItemsAdapter?.updateRecommendationData(items)
            } else {
                myListItemsAdapter?.updateRecommendationData(null)
            }
        }
    }

    /** The folder menu behind the dots icon. */
    open fun pageLevelMoreClick() {
        binding.ivDotsMenu.setOnClickListener {
            val folder = selectedFolder
            // The menu needs a loaded folder, so before one arrives a tap does nothing.
            if (isAdded && folder != null) {
                // Passes three values: whether the folder is not the default (a null isDefault
                // counts as not default), whether its item count is above 0 (a null count counts
                // as 0), and its name, or an empty string when there is none.
                FolderBottomActionsFragment.newInstance(
                    folder.isDefault != true,
                    (folder.itemsCount ?: 0) > 0,
                    folder.name ?: ""
                ).setListActionSelectListener(this)
                    .show(parentFragmentManager, "FolderBottomActionsFragment")
            }
        }
    }

    override fun onSelectListAction(drawer: FolderBottomActionsFragment, action: Int) {
        // The edit and add-list actions open a sheet and hand the menu to it. The other actions
        // dismiss the menu first.
        when (action) {
            FolderBottomActionsFragment.ACTION_LIST_TO_CART -> {
                drawer.dismissAllowingStateLoss()
                addMyListToCart()
            }
            // The callback updates the shown folder and its description, and folderId is left
            // unchanged.
            FolderBottomActionsFragment.ACTION_LIST_EDIT ->
                MyListAddFolderBottomSheet.newInstance(selectedFolder, drawer) { folder ->
                    selectedFolder = folder
                    binding.vSelectedFolder.selectedFolder = folder
                    showDescription(true)
                }.show(parentFragmentManager, "MyListAddFolderBottomSheet")
            FolderBottomActionsFragment.ACTION_LIST_SHARE -> {
                drawer.dismissAllowingStateLoss()
                shareCurrentList()
            }
            FolderBottomActionsFragment.ACTION_LIST_REMOVE -> {
                drawer.dismissAllowingStateLoss()
                confirmDeleteFolder()
            }
            // There is no callback here, so creating a new list does not change the folder shown
            // on this screen.
            FolderBottomActionsFragment.ACTION_ADD_NEW_LIST ->
                MyListAddFolderBottomSheet.newInstance(null, drawer)
                    .show(parentFragmentManager, "MyListAddFolderBottomSheet")
        }
    }

    private fun confirmDeleteFolder() {
        // Without a loaded folder id there is nothing to delete, so no dialog appears.
        val id = selectedFolder?.id ?: return
        DialogConfirmChanges(requireContext(), layoutInflater).apply {
            setTitle(R.string.ids_txt_wl_delete_list)
            setBody(R.string.ids_list_delete_gone)
            setRightButtonStyle(true)
            setLeftButtonText(R.string.ids_btn_cancel) { }
            // The result arrives on deleteFolderResponse, which DeleteFolderResultRunnable
            // handles.
            setRightButtonText(R.string.ids_lnk_delete) { myListActionsViewModel.deleteFolder(id) }
            show()
        }
    }

    open fun addMyListToCart() {
        myListItemsViewModel.addFilterToList(folderId)
    }

    /** Shares the folder link; a private folder is made shareable first. */
    fun shareCurrentList() {
        val folder = selectedFolder ?: return
        val id = folder.id ?: return
        // When shareType is not 1, a visibility update is requested and the local folder is set to
        // 1 at once, without waiting for a response. A second share therefore does not send the
        // request again.
        if (folder.shareType != 1) {
            myListActionsViewModel.updateFolderVisibility(folder)
            folder.shareType = 1
        }
        // A folder without a shareLink gets a link built from the mobile web base URL and its id.
        val link = folder.shareLink ?: (Paths.getMobileWebUrl() + "/ugc/wishlist?id=" + id)
        baseActivity.share(getString(R.string.ids_txt_share_product_list), link, true)
            }

    /** Shows the folder description when show is true and it is not empty. */
    fun showDescription(show: Boolean) {
        val description = selectedFolder?.description
        binding.tvFolderDescription.text = description
        binding.tvFolderDescription.isVisible = show && !description.isNullOrEmpty()
    }

    open fun doSearch() {
        // The adapter and the view model get the same trimmed keyword.
        val keyword = binding.keywordField.text.toString().trim()
        myListItemsAdapter?.keyword = keyword
        myListItemsViewModel.keyword = keyword
        binding.keywordField.clearFocus()
    }

    open fun onClearButtonPressed(view: View) {
        // setText("") also fires doAfterTextChanged, which shows the search button again and hides
        // the clear button.
        binding.keywordField.setText("")
        myListItemsAdapter?.keyword = ""
        myListItemsViewModel.keyword = ""
    }

    open fun onGotItems(items: List<MyListItem>?) {
        myListItemsAdapter?.updateData(items)
        checkEmptyState()
        // Collects the ids of out-of-stock items as strings. Similar products are fetched only
        // when there is at least one such id, and the result comes back through the LiveData that
        // subscribeObservers watches.
        val outOfStockPids = items?.filter { it.outOfStock == true }?.mapNotNull { it.id?.toString() }
        if (!outOfStockPids.isNullOrEmpty()) myListItemsAdapter?.cartViewModel?.fetchSimilarProducts(outOfStockPids)
    }

    open fun checkEmptyState() {
        // Reads the latest favoriteItems value, not the list passed to onGotItems, and a null
        // value counts as empty.
        val empty = myListItemsViewModel.favoriteItems.value?.data.isNullOrEmpty()
        binding.space.isVisible = empty
        binding.selectAllWrap.isVisible = !empty
    }

    open fun removeItemFromFolder(item: MyListItem) {
        val pid = item.id ?: return
        // A single removal uses the same call as the batch delete, so its result also reaches the
        // deleteFromFolderResponse toast with its undo link.
        myListItemsViewModel.deleteProductsFromFolder(folderId, listOf(pid))
        logWishListActionEvent(WishListInteractionType.REMOVE_ITEM.type)
    }

    open fun undoRemove(pid: Int) {
        // Adds the product back to folderId as it is when undo is tapped.
        myListItemsViewModel.addProductBackToFolder(folderId, pid)
    }

    /** "Item removed" with an undo link for the removed product. */
    open fun makeRemoveToast(pid: Int?): Spanned? {
        // The trailing spaces keep the message apart from the undo label.
        val toastMsg = getString(R.string.ids_msg_item_removed) + "   "
        val undoLabel = getString(R.string.ids_btn_undo_a)
        // With no id or a blank label, the message is returned as plain text without a link.
        if (pid == null || undoLabel.isBlank()) return SpannableString(toastMsg)
        // The link covers exactly the label. Example: a 13-character message plus 3 spaces is 16
        // characters, so a 4-character label spans 16 to 20. Tapping it calls undoRemove with the
        // captured pid.
        return SpannableString(toastMsg + undoLabel).toLink(
            toastMsg.length,
            toastMsg.length + undoLabel.length,
            NonBusinessUtils.getColor(activity, R.color.ColorBgWhite)
        ) { undoRemove(pid) }
    }

    /** Text of the dialog that confirms deleting the selected items. */
    open fun getDeleteConfirmationHint(): Int = R.string.ids_msg_list_delete_selected_dialog

    /**
     * A long press opens the same drawer as the more-options button.
     */
    open fun itemLongClick(action: MyListItemsAdapter.ItemActions, itemView: View, listItem: MyListItem) {
        itemShowDetailItemMoreOption(action, listItem)
    }

    open fun itemShowDetailItemMoreOption(action: MyListItemsAdapter.ItemActions, listItem: MyListItem) {
        // Both drawer callbacks go back through action, so the ItemActions passed in handles
        // manage and remove.
        ItemBottomActionsDrawer.newInstance(
            { drawer -> action.manageItem(drawer, listItem) },
            { action.remove(listItem) }
        ).show(parentFragmentManager, "ItemBottomActionsDrawer")
    }

    open fun itemSelectedAll(isSelectAll: Boolean, selectProductSet: MutableSet<Int>) {
        binding.radioButtonViewAll.isChecked = isSelectAll
        // Add-to-cart is enabled only while at least one product is selected.
        binding.combineOrderAddToCart.isEnabled = selectProductSet.isNotEmpty()
    }

    /** Similar items of an out-of-stock product, in the cart's similar-items drawer. */
    open fun onShowSimilarItems(item: MyListItem, response: List<SimilarItemModel>?) {
        // Turns the wishlist item into the cart's SimilarItem. A missing image or name becomes an
        // empty string, and the item counts as out of stock only when outOfStock is true.
        CartSimilarItemBottomSheet.showBottomSheet(
            product = SimilarItem(
                pid = item.id.toString(),
                isDiscontinued = item.discontinued,
                isOutOfStock = item.outOfStock == true,
                isAvailable = item.isAvailable,
                productImage = item.imageUrl ?: "",
                productName = item.name ?: "",
                price = item.discountPrice
            ),
            items = response,
            activity = activity,
            location = myListItemsViewModel.getLocationDetail()
        )
    }

    open fun logHideOOSNewRelic() {
        logWishlistFilterEventOnNewRelic("1", "wishlist", "wishlist")
    }

    open fun logShowOnSaleNewRelic() {
        logWishlistFilterEventOnNewRelic("2", "wishlist", "wishlist")
    }

    /**
     * Both moving and copying pick their destination through this drawer. The title and the
     * current folderId go in its arguments, and the chosen folder id is handed to onFolder.
     */
    private fun showManageItemDrawer(title: String, onFolder: (String?) -> Unit) {
        ManageItemDrawer.newInstance(
            Bundle().apply {
                putString("title", title)
                putString("folderId", folderId)
            }
        ).apply {
            // The drawer is given this fragment's items view model.
            myListItemsViewModel = this@MyListFragment.myListItemsViewModel
            setFolderSelectListener(object : ManageItemDrawer.OnFolderSelectListener {
                override fun onSelectFolder(favoriteFolderId: String?) {
                    onFolder(favoriteFolderId)
                }
            })
        }.show(parentFragmentManager, "ManageItemDrawer")
    }

    companion object {
        fun newInstance(args: Bundle?): MyListFragment = MyListFragment().apply { arguments = args }
    }
}
