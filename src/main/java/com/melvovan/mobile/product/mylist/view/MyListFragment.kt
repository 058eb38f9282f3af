/*
 * Runs the saved-list screen: it shows one selected folder's items, offers a search box, sort and
 * folder menus, list sharing, and placeholders for empty results. Two view models shared with the
 * host activity supply the data as LiveData, and the observer objects built in init are subscribed
 * against the view lifecycle in onViewCreated, so they stop receiving updates once the view is
 * destroyed. Both list adapters share one item-actions handler. Choices made in the folder bottom
 * sheet come back through onSelectListAction. Confirmation dialogs are held through weak
 * references and built again whenever the old one is gone. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentMylistBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.product.plp.view.ext.loadSimilarItems
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.ProductService
import java.lang.ref.WeakReference
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class MyListFragment : BaseFragment(), FolderBottomActionsFragment.OnListActionSelectListener, ProductComponent {
    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so their state outlives
     * this fragment's view and is the same instance any other fragment of that activity receives
     * for the same type.
     */
    val myListActionsViewModel: MyListActionsViewModel by sharedViewModel()

    val myListItemsViewModel: MyListItemsViewModel by sharedViewModel()

    private var _binding: FragmentMylistBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    val binding: FragmentMylistBinding
        get() = _binding!!

    /**
     * Held weakly so the fragment does not keep a dialog alive. When the referent is collected,
     * the next use builds a fresh dialog, and onDestroyView clears the reference explicitly.
     */
    var dialogConfirmChanges: WeakReference<DialogConfirmChanges>? = null

    var dialogFolderVisibilityChanges: WeakReference<DialogConfirmChanges>? = null

    /**
     * Which adapter is attached to rvItems is how checkEmptyState tells folder mode from search
     * mode: this one for folder contents, searchAdapter for results.
     */
    var myListItemsAdapter: MyListItemsAdapter? = null

    var searchAdapter: MyListItemsAdapter? = null
    private val editFolderObserver: EditFolderObserver
    /**
     * Refreshed when the notification-settings request returns and destroyed in onDestroyView.
     */
    internal var notifyMeDialogHandler: ICommunicationDialogHandler? = null
    private val updateVisibilityFolderObserver: VisibilityFolderObserver
    private val deleteFolderObserver: DeleteFolderObserver
    private val newFolderObserver: NewFolderObserver
    private val folderObserver: MyListFragmentFolderObserver

    /**
     * Null until a folder is loaded. While it is null, onResume requests the default folder and
     * both bottom menus refuse to open.
     */
    var selectedFolder: Folder? = null
    private val itemsObserver: MyListFragmentItemsObserver
    private val itemsSearchObserver: MyListFragmentItemsSearchObserver
    private val addListToCartObserver: AddListToCartObserver
    private val copiedObserver: CopiedObserver
    private val movedObserver: MovedObserver
    private val deletedObserver: DeletedObserver
    private val itemsCountObserver: MyListFragmentItemsCountObserver
    private val notifyMeObserverList: NotifyMeObserverList
    private val notifyMeObserver: NotifyMeObserver

    /**
     * Built once in init and handed to both adapters, so taps on folder rows and search rows reach
     * the same handler.
     */
    val favoritesItemActions: MyListItemsAdapter.ItemActions
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Resolved from the global Koin container on first access, which happens only when the
     * empty-list button is tapped.
     */
    private val productService: ProductService by lazy { GlobalContext.get().get() }
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMylistBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New adapters are made on every view creation, so a rebuilt view starts empty until the
        // observers deliver data. They exist before subscribeObservers runs, so any delivered
        // value finds them in place.
        myListItemsAdapter = MyListItemsAdapter().apply { itemActions = favoritesItemActions }
        searchAdapter = MyListItemsAdapter().apply { itemActions = favoritesItemActions }
        subscribeObservers()
        initClickListeners()
        binding.rvItems.apply {
            adapter = myListItemsAdapter
            // Clearing first keeps repeated view creation from stacking several scroll listeners
            // on the RecyclerView.
            clearOnScrollListeners()
            addOnScrollListener(ItemsScrollListener(this@MyListFragment))
        }
        searchTextWatcher = SearchTextWatcher(this)
        // Each focus gain switches to the highlighted border and logs one wishlist_action event
        // with interaction_type "search". Losing focus restores the plain border.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                binding.llSearchBox.setBackgroundResource(R.drawable.bg_borderline_rounded_corner_8dp_green)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("wishlist_action").withBundle(
                        Bundle().apply {
                            putString("interaction_type", "search")
                        }
                    ).build()
                )
            } else {
                binding.llSearchBox.setBackgroundResource(R.drawable.bg_borderline_rounded_corner_8dp)
            }
        }
        // Removed again in onDestroyView while the binding is still non-null.
        binding.etSearch.addTextChangedListener(searchTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // The default folder is fetched only when none is selected, but the initial page is
        // requested on every resume.
        if (selectedFolder == null) myListItemsViewModel.getDefaultFolder()
        myListActionsViewModel.getInitialPage()
    }

    /**
     * The request-code check and the result-code check are independent, so a single result can
     * trigger both.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == NotificationUtil.REQUEST_CODE_NOTIFICATION) {
            notifyMeDialogHandler?.refresh()
        }
        if (resultCode == 1001) {
            // If data is null, pid and flag are both null and nothing updates. If data exists but
            // lacks the extras, the defaults -1 and false are passed on.
            val pid = data?.getIntExtra("pid", -1)
            val flag = data?.getBooleanExtra("notifyMe", false)
            if (pid != null && flag != null) {
                myListItemsAdapter?.updateItemNotifyMeStatus(pid, flag)
            }
        }
    }

    internal fun triggerSearch(text: String?) {
        // Trimming makes whitespace-only input count as empty. For example, "  " gives length 0
        // and takes the reset branch, which puts back the search and menu icons and reattaches the
        // folder adapter.
        val strLength = text?.trim()?.length ?: 0
        if (strLength > 0) {
            binding.ivSearch.visibility = View.GONE
            binding.ivDotsMenu.visibility = View.GONE
            binding.ivClean.visibility = View.VISIBLE
            // The query text is not passed here. The view model is only asked to run its search.
            myListItemsViewModel.getSearchBy()
        } else {
            binding.ivClean.visibility = View.GONE
            binding.ivSearch.visibility = View.VISIBLE
            binding.ivDotsMenu.visibility = View.VISIBLE
            binding.rvItems.adapter = myListItemsAdapter
        }
        // Runs after either branch so the placeholder matches whichever adapter is now attached.
        checkEmptyState()
    }

    internal fun resetSearchView() {
        // Setting text notifies attached text watchers. Clearing focus afterwards lets the focus
        // listener restore the plain border.
        binding.etSearch.setText(null)
        binding.etSearch.clearFocus()
    }

    /**
     * Three outcomes. The folder adapter is attached with 0 items: the no-items placeholder shows
     * and the search message hides. The search adapter is attached with 0 items: the search-empty
     * view shows with the current query. Otherwise both are hidden. A null adapter counts as 0
     * items.
     */
    internal fun checkEmptyState() {
        if (binding.rvItems.adapter == myListItemsAdapter && (
                myListItemsAdapter?.itemCount ?: 0
                ) == 0
        ) {
            binding.emptySearch.hide()
            binding.noItemsPlaceholder.placeholderRoot.apply {
                // An empty click listener makes the placeholder clickable, so taps on it are
                // consumed instead of reaching views underneath.
                setOnClickListener { }
                visibility = View.VISIBLE
            }
            return
        }
        if (binding.rvItems.adapter == searchAdapter && (
                searchAdapter?.itemCount ?: 0
                ) == 0
        ) {
            binding.noItemsPlaceholder.placeholderRoot.visibility = View.GONE
            binding.emptySearch.show(binding.etSearch.text.toString())
        } else {
            binding.noItemsPlaceholder.placeholderRoot.visibility = View.GONE
            binding.emptySearch.hide()
        }
    }

    /**
     * Every subscription uses viewLifecycleOwner, so it is dropped with the view and made again on
     * the next onViewCreated. The sort, search-text and folder-count observers are new objects on
     * each call, while the rest are the instances built in init.
     */
    private fun subscribeObservers() {
        myListItemsViewModel.defaultFolderLiveData.observe(viewLifecycleOwner, folderObserver)
        myListActionsViewModel.createFolderResponse.observe(viewLifecycleOwner, newFolderObserver as Observer<ViewData<UgcFavoriteFolder, Throwable>>)
        myListActionsViewModel.updateFolderResponse.observe(viewLifecycleOwner, editFolderObserver)
        myListActionsViewModel.updateFolderVisibilityResponse.observe(viewLifecycleOwner, updateVisibilityFolderObserver)
        myListActionsViewModel.deleteFolderResponse.observe(viewLifecycleOwner, deleteFolderObserver)
        myListItemsViewModel.favoriteItems.observe(viewLifecycleOwner, itemsObserver)
        myListItemsViewModel.favoriteSearchItems.observe(viewLifecycleOwner, itemsSearchObserver)
        myListItemsViewModel.copyToFolderResponse.observe(viewLifecycleOwner, copiedObserver)
        myListItemsViewModel.moveToFolderResponse.observe(viewLifecycleOwner, movedObserver as Observer<ViewData<Int, Throwable>>)
        myListItemsViewModel.deleteFromFolderResponse.observe(viewLifecycleOwner, deletedObserver)
        myListItemsViewModel.folderItemsCountLiveData.observe(viewLifecycleOwner, itemsCountObserver)
        myListItemsViewModel.notifyMeTriggeredList.observe(viewLifecycleOwner, notifyMeObserverList as Observer<ViewData<List<NotifyMeUpdate>, Throwable>>)
        myListItemsViewModel.notifyMeLiveData.observe(viewLifecycleOwner, notifyMeObserver)
        myListItemsViewModel.sortByLiveData.observe(viewLifecycleOwner, SortItemObserver(this))
        myListItemsViewModel.searchByLiveData.observe(viewLifecycleOwner, SearchTextObserver(this))
        myListItemsViewModel.addListEvent.observe(viewLifecycleOwner, addListToCartObserver)
        myListActionsViewModel.foldersCount.observe(viewLifecycleOwner, ListCountObserver(this))
    }

    private fun initClickListeners() {
        binding.ivDotsMenu.setOnClickListener { showBottomFolderMenu() }
        binding.vSelectedFolder.setOnClickListener {
            // Passes the current folder id, or null when none is selected.
            MyListFolderChooseBottomSheet.newInstance(
                selectedFolder?.id,
            ).show(parentFragmentManager, "MyListFolderChooseBottomSheet")
        }
        // Only empties the text. The attached text watcher is notified of the change.
        binding.ivClean.setOnClickListener { binding.etSearch.setText(null) }
        binding.tvSort.setOnClickListener { showBottomSortMenu() }
        binding.noItemsPlaceholder.emptyMylistButton.setOnClickListener {
            // Does nothing once the fragment has no context. Otherwise it opens the shop activity
            // with the home destination as an extra.
            context?.let { context ->
                context.startActivity(
                    productService.getShopActivityIntent(context)
                        .putExtra("navigation_task_root_id", R.id.home_dest)
                )
            }
        }
    }

    fun showBottomFolderMenu() {
        // The first flag is true only when isDefault is exactly false, so a null isDefault also
        // gives false. The second flag is true when the item count is above 0. For example, a
        // default folder with 3 items gives (false, true).
        if (isAdded && selectedFolder != null) {
            FolderBottomActionsFragment.newInstance(
                selectedFolder?.isDefault == false,
                (selectedFolder?.itemsCount ?: 0) > 0,
            ).setListActionSelectListener(this)
                .show(parentFragmentManager, "FolderBottomActionsFragment")
        }
    }

    fun showBottomSortMenu() {
        if (isAdded && selectedFolder != null) SortByBottomFragment.newInstance().show(
            parentFragmentManager,
            "SortByBottomFragment",
        )
    }

    fun setSortItem(sortItem: SortItem?) {
        // A null sort item and an item with a null id both show the default "sort by" label and
        // neutral styling. Otherwise the item's name is shown with the selected styling.
        if (sortItem?.id == null) {
            binding.tvSort.run {
                setText(R.string.ids_lbl_sort_by)
                setBackgroundResource(R.drawable.ripple_borderline_rounded_corner_8dp)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.off_black))
            }
        } else {
            binding.tvSort.run {
                text = sortItem.name
                setBackgroundResource(R.drawable.ripple_bg_borderline_rounded_corner_8dp_selected)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.zep_green_text))
            }
        }
    }

    override fun onSelectListAction(action: Int) {
        Timber.d("onSelectListAction: " + action)
        // Action codes not matched by any branch are only logged.
        if (action == FolderBottomActionsFragment.ACTION_LIST_TO_CART) {
            addMyListToCart()
        } else if (action == FolderBottomActionsFragment.ACTION_LIST_EDIT) {
            MyListAddFolderBottomSheet.newInstance(selectedFolder).show(
                parentFragmentManager,
                "MyListAddFolderBottomSheet",
            )
        } else if (action == FolderBottomActionsFragment.ACTION_LIST_SHARE) {
            shareCurrentList()
        } else if (action == FolderBottomActionsFragment.ACTION_LIST_REMOVE) {
            // Removal does nothing if no folder is selected or the folder has no id.
            selectedFolder?.id?.let { id ->
                if (dialogConfirmChanges?.get() == null) {
                    dialogConfirmChanges = WeakReference(
                        DialogConfirmChanges(
                            requireContext(),
                            layoutInflater,
                        ),
                    )
                }
                dialogConfirmChanges?.get()?.apply {
                    setTitle(R.string.ids_txt_wl_delete_list)
                    setBody(R.string.ids_list_delete_gone)
                    setRightButtonStyle(true)
                    setLeftButtonText(R.string.ids_btn_cancel, MakeShareableConfirmAction)
                    // The delete action receives this fragment and the folder id captured above.
                    setRightButtonText(R.string.ids_lnk_delete, DeleteListAction(this@MyListFragment, id))
                    show()
                }
            }
        }
    }

    private fun addMyListToCart() {
        selectedFolder?.let {
            // Passes the folder's id as it stands, even if it is null.
            myListItemsViewModel.addListToCart(it.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The order matters: the watcher must be removed while binding is still readable, because
        // reading binding after _binding is nulled throws.
        notifyMeDialogHandler?.destroy()
        searchTextWatcher?.let {
            binding.etSearch.removeTextChangedListener(it)
        }
        _binding = null
        // Clearing the weak references makes the next use build new dialogs bound to the new
        // view's context.
        dialogConfirmChanges?.clear()
        dialogFolderVisibilityChanges?.clear()
    }

    private fun shareCurrentList() {
        selectedFolder?.let { folder ->
            folder.id?.let { folderId ->
                if (folder.shareType == 1) {
                    performShare(folderId)
                } else {
                    showMakeShareableConfirmationDialog()
                }
            }
        }
    }

    internal fun performShare(currentFolderId: String) {
        // The share text is the string resource followed by the built folder link, and the
        // analytics event is logged after the share call returns.
        baseActivity.share(
            getString(R.string.ids_txt_share_product_list),
            appendShareLink(currentFolderId),
            true,
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LIST_SHARE).withBundle(
                Bundle().apply {
                    putString("action", "share")
                },
            ).build(),
        )
    }

    private fun showMakeShareableConfirmationDialog() {
        selectedFolder?.let { folder ->
            if (dialogFolderVisibilityChanges?.get() == null) {
                dialogFolderVisibilityChanges = WeakReference(
                    DialogConfirmChanges(requireContext(), layoutInflater),
                )
            }

            dialogFolderVisibilityChanges?.get()?.apply {
                setTitle(R.string.ids_txt_update_to_shared)
                setBody(R.string.ids_txt_private_to_shared_confirm)
                setRightButtonStyle(false)
                setLeftButtonText(R.string.ids_btn_cancel, MakeShareableConfirmAction)
                // The update action receives the whole folder object, not only its id.
                setRightButtonText(R.string.ids_btn_update, MakeShareableFolderAction(this@MyListFragment, folder))
                show()
            }
        }
    }

    /**
     * The id is appended as given. For a folder id "abc", the link is the mobile web base URL
     * followed by "/ugc/wishlist?id=abc".
     */
    private fun appendShareLink(folderId: String) = Paths.getMobileWebUrl() + "/ugc/wishlist?id=" + folderId

    internal fun getScreenTopOffset(): Int {
        val visibleFrame = Rect()
        // Fills the rect with the root's visible bounds in global coordinates, and only the top
        // edge is returned.
        binding.root.getGlobalVisibleRect(visibleFrame)
        return visibleFrame.top
    }

    internal fun showDescription(show: Boolean = true) {
        val description = selectedFolder?.description
        // No selected folder hides the description. A folder with a null description leaves the
        // view unchanged. An empty description, or show set to false, sets the text but hides the
        // view.
        selectedFolder?.let { folder ->
            description?.let { desc ->
                binding.tvFolderDescription.apply {
                    text = desc
                    visibility = if (show && desc.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        } ?: run {
            binding.tvFolderDescription.visibility = View.GONE
        }
    }

    /**
     * Opens the similar-items drawer for the item, with replacements fetched for its product id.
     */
    fun showSimilarProductsDrawer(item: MyListItem) {
        // The id becomes a string, or null if absent, and the price uses discountPrice when
        // present. For example, discountPrice null with price 10 gives 10.
        loadSimilarItems(
            ProductModel(item.id?.toString(), item.partNumber, item.name, item.discountPrice ?: item.price, item.imageUrl, "1"),
            context
        )
    }

    companion object {
        /**
         * Takes no arguments, so the screen's state comes from the shared view models rather than
         * from fragment arguments.
         */
        fun newInstance(): MyListFragment = MyListFragment()
    }

    /**
     * Runs during construction, before the fragment is attached, so each observer receives
     * baseActivity as it reads at that moment. These observer instances live as long as the
     * fragment and are resubscribed on every view creation.
     */
    init {
        editFolderObserver = EditFolderObserver(this, baseActivity)
        updateVisibilityFolderObserver = VisibilityFolderObserver(this, baseActivity)
        deleteFolderObserver = DeleteFolderObserver(this, baseActivity)
        newFolderObserver = NewFolderObserver(this, baseActivity)
        folderObserver = MyListFragmentFolderObserver(this, baseActivity)
        itemsObserver = MyListFragmentItemsObserver(this, baseActivity)
        itemsSearchObserver = MyListFragmentItemsSearchObserver(this, baseActivity)
        addListToCartObserver = AddListToCartObserver(this, baseActivity)
        copiedObserver = CopiedObserver(this, baseActivity)
        movedObserver = MovedObserver(this, baseActivity)
        deletedObserver = DeletedObserver(this, baseActivity)
        itemsCountObserver = MyListFragmentItemsCountObserver(this, baseActivity)
        notifyMeObserverList = NotifyMeObserverList(this, baseActivity)
        notifyMeObserver = NotifyMeObserver(this, baseActivity)
        favoritesItemActions = FavoritesItemActions(this)
    }
}
