/*
 * Shows a wishlist folder that another user shared through a deep link and lets the viewer copy
 * its items into their own lists. The folder id comes from the "id" query parameter of the stored
 * uri and is requested through myListActionsViewModel. The reply reaches folderObserver, which
 * builds a display copy of the folder, hands it to SharedListViewModel and then loads sort options
 * or items. sharedFolderStatus switches between the content panel and the private panel. Each copy
 * action asks for login first when the user is signed out, then opens ManageItemDrawer bound to
 * the same view model.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.showSharedWishlistLongClickPopUp
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.logWishlistFilterEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemsAdapter
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedFolderStatus
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedListViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.track.ScreenViewData
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

open class WishListSharedFragment : MyListFragment(), CheckoutComponent {

    /**
     * Overrides the parent's view model with SharedListViewModel from Koin, so members only that
     * class has, such as sharedFolderStatus, can be reached here.
     */
    override val myListItemsViewModel: SharedListViewModel by viewModel()

    /**
     * Only newInstance sets this. It is a plain field, not an entry in arguments.
     */
    var uri: Uri? = null

    /**
     * Holds the quoted label built in folderObserver. It stays empty until the folder loads and is
     * passed as name to the bottom actions sheet.
     */
    var title: String = ""

    companion object {
        fun newInstance(args: Bundle?, uri: Uri?): WishListSharedFragment {
            val fragment = WishListSharedFragment()
            fragment.arguments = args
            fragment.uri = uri
            return fragment
        }
    }

    /**
     * Does nothing unless the uri has a non-blank "id" parameter. For example, a uri ending in
     * ?id=abc sets folderId to "abc" and calls getFolder("abc"). Without an id no request is made,
     * so folderObserver never fires.
     */
    override fun initFolder() {
        uri?.let { _uri ->
            Timber.d("Shared WishList Deeplink")
            val params = _uri.queryParameterNames
            if (params.contains("id") && _uri.getQueryParameter("id").isNotNullOrBlank()) {
                folderId = _uri.getQueryParameter("id")
                folderId?.let {
                    myListActionsViewModel.getFolder(folderId)
                }
            }
        }
    }

    /**
     * The guard waits for selectedFolder, which only folderObserver sets, so taps before the
     * folder loads do nothing. Delete is offered only for non-default folders, a null itemsCount
     * counts as 0, and item ids come from favoriteItems with null ids dropped.
     */
    override fun pageLevelMoreClick() {
        binding.ivDotsMenu.setOnClickListener {
            if (isAdded && selectedFolder != null) {
                val itemIds = myListItemsViewModel.favoriteItems.value
                val list = itemIds?.data?.mapNotNull { it.id } ?: emptyList()
                SharedFolderBottomActionsFragment.newInstance(
                    showDelete = !(selectedFolder?.isDefault ?: false),
                    isListNotEmpty = ((selectedFolder?.itemsCount ?: 0) > 0),
                    name = title,
                    folderId,
                    false,
                    loginService,
                    list
                )?.setListActionSelectListener(this)?.show(
                    parentFragmentManager,
                    "WishListSharedFragment"
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the parent's layout for a shared list: the own-list menu button and the security
        // icon are hidden, and the copy button is shown in their place.
        binding.btnMoreOptionMode.visibility = View.GONE
        binding.copyItem.visibility = View.VISIBLE
        binding.vSelectedFolder.findViewById<View>(R.id.ivSecurity).visibility = View.GONE
        binding.tvFolderDescription.isVisible = false
        binding.space.isVisible = false
        binding.vUnderlineHeader.isVisible = true

        // Signed-in users get the copy drawer at once. Otherwise the drawer opens and the landing
        // event is logged only when reauthentication succeeds.
        binding.copyItem.setOnClickListener {
            if (MelvoVanAccountManager.isLoggedIn()) {
                startCopySelectedItems()
            } else {
                loginService.launchLoginActivityForReauthenticate(activity as Activity, object :
                    LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            startCopySelectedItems()
                            GlobalContext.get().get<LoginService>()
                                .logAuthLandingPageDistributionEvent(activity as Activity)
                        }
                    }
                })
            }
        }

        onPageOpened()
    }

    override fun getScreenViewData(): ScreenViewData {
        return ScreenViewData("wishlist", "wishlist_shared")
    }

    /**
     * Open so subclasses can change the open event. It logs the same interaction to both analytics
     * paths.
     */
    open fun onPageOpened() {
        logWishListActionEvent(WishListInteractionType.OPEN.type, LocationDetail.WISHLIST_FOLDER.source, true)
        logWishListActionEventOnNewRelic(WishListInteractionType.OPEN.type, LocationDetail.WISHLIST_FOLDER.source)
    }

    /**
     * Left empty. Items here load through folderObserver after the folder lookup.
     */
    override fun loadData() {}

    override fun observeRecommendation() {}

    /**
     * Adds the shared-status observer and the folder lookup observer on top of the parent's
     * observers, all tied to viewLifecycleOwner.
     */
    override fun subscribeObservers() {
        super.subscribeObservers()
        observeSharedListStatus()
        myListActionsViewModel.currentFolderResponse.observe(
            viewLifecycleOwner,
            folderObserver
        )
    }

    private fun observeSharedListStatus() {
        // Null statuses are skipped. Any non-null status hides the skeleton, whichever panel it
        // picks.
        myListItemsViewModel.sharedFolderStatus.observe(viewLifecycleOwner) {
            it?.let { status ->
                showPrivateFolderUI(status)
                binding.wishlistDetailSkeletonView.root.visibility = View.GONE
            }
        }
    }

    private fun showPrivateFolderUI(status: Int) {
        // A private folder and a missing folder both show the same private panel.
        if (status == SharedFolderStatus.FolderIsPrivate.status || status == SharedFolderStatus.FolderNotFound.status) {
            binding.clContent.visibility = View.GONE
            binding.flPrivate.visibility = View.VISIBLE
        } else {
            binding.clContent.visibility = View.VISIBLE
            binding.flPrivate.visibility = View.GONE
        }
    }

    override fun getDefaultFoldInfo() {}

    /**
     * If no sort options are loaded yet, it fetches them. Otherwise it searches the folder with
     * the sort already set.
     */
    open fun getCurrentFolderInfo() {
        if (myListItemsViewModel.sortByLiveData.value == null) {
            myListItemsViewModel.getSortItems()
        } else {
            myListItemsViewModel.searchFolder()
        }
    }

    private val folderObserver = object : BaseAndroidLifecycleObserver<Folder, Throwable>(
        baseActivity
    ) {
        // The displayed name is the localized label with "{0}" replaced by the quoted folder name.
        // For example, "Gifts" becomes "\"Gifts\"" inside the label. selectedFolder and folderId
        // are set before awakeFromKoin and getCurrentFolderInfo, so the view model has the folder
        // before items load.
        override fun onComplete(data: Folder?) {
            selectedFolder =
                Folder(
                    data?.id,
                    getString(R.string.ids_lbl_shared_list_with_name).replace(
                        "{0}",
                        "\"${data?.name}\""
                    ),
                    data?.description,
                    data?.shareType,
                    data?.itemsCount,
                    data?.shareLink,
                    data?.isDefault ?: false
                )
            title = getString(R.string.ids_lbl_shared_list_with_name).replace(
                "{0}",
                "\"${data?.name}\""
            )
            folderId = data?.id
            myListItemsViewModel.awakeFromKoin(selectedFolder)
            showDescription(true)
            binding.vSelectedFolder.selectedFolder = selectedFolder
            getCurrentFolderInfo()
        }

        // Any lookup failure removes the placeholder from the label and posts FolderIsPrivate.
        // observeSharedListStatus then shows the private panel. postValue delivers the value later
        // on the main thread.
        override fun onGetErrorMessage(error: Throwable) {
            binding.vSelectedFolder.findViewById<TextView>(R.id.tvName)
                .text = getString(R.string.ids_lbl_shared_list_with_name).replace(
                "{0}", ""
            )
            myListItemsViewModel.sharedFolderStatus.postValue(SharedFolderStatus.FolderIsPrivate.status)
        }
    }

    /**
     * The action argument is ignored. A long press always opens the copy pop-up for that item.
     */
    override fun itemLongClick(
        action: MyListItemsAdapter.ItemActions,
        itemView: View,
        listItem: MyListItem
    ) {
        showCopyToListDrawer(itemView, listItem)
    }

    /**
     * Copies one item. After a successful login the drawer is opened on the UI thread, and an item
     * with a null id is skipped.
     */
    override fun itemShowDetailItemMoreOption(action: MyListItemsAdapter.ItemActions, listItem: MyListItem) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            listItem.id?.let {
                startCopyToList(it)
            }
        } else {
            loginService.launchLoginActivityForReauthenticate(getActivity() as Activity, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isSuccessful) {
                        activity?.runOnUiThread {
                            if (listItem != null && listItem.id != null) {
                                listItem.id?.let { startCopyToList(it) }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The copy button is enabled only while at least one product is selected. Its text color and
     * background follow that state.
     */
    override fun itemSelectedAll(isSelectAll: Boolean, selectProductSet: MutableSet<Int>) {
        super.itemSelectedAll(isSelectAll, selectProductSet)
        if (selectProductSet.isNotEmpty()) {
            binding.copyItem.isEnabled = true
            context?.let { binding.copyItem.setTextColor(it.getColor(R.color.ColorTextPrimary)) }
            context?.let { binding.copyItem.setBackgroundColor(it.getColor(R.color.transparent)) }
        } else {
            binding.copyItem.isEnabled = false
            context?.let { binding.copyItem.setTextColor(it.getColor(R.color.ButtonColorTextDisabled)) }
            context?.let {
                it.getDrawable(R.drawable.bg_btn_disable_corner_8dp)?.let { drawable ->
                    binding.copyItem.background = drawable
                }
            }
        }
    }

    /**
     * Does nothing if the item view or the context is null. The pop-up's action copies the item,
     * asking for login first when the user is signed out.
     */
    private fun showCopyToListDrawer(itemView: View?, listItem: MyListItem?) {
        itemView?.let {
            context?.let { noNullContext ->
                it.showSharedWishlistLongClickPopUp(noNullContext) {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        listItem?.id?.let { pid -> startCopyToList(pid) }
                    } else {
                        loginService.launchLoginActivityForReauthenticate(
                            activity as Activity,
                            object : LoginCallback {
                                override fun onLoginCallback(isSuccessful: Boolean) {
                                    if (isSuccessful) {
                                        if (listItem != null && listItem.id != null) {
                                            listItem.id?.let { id -> startCopyToList(id) }
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * The drawer gets the current folderId and shares this fragment's view model. On selection it
     * copies a snapshot of selectedPids taken with toList. commitAllowingStateLoss avoids the
     * exception a plain commit throws after state is saved, which can happen when this runs from a
     * login callback.
     */
    fun startCopySelectedItems() {
        val drawer = ManageItemDrawer.newInstance(
            Bundle().apply {
                putString("title", getString(R.string.ids_lbl_copy_selected_to))
                putString("folderId", folderId)
            }
        ).apply {
            myListItemsViewModel = this@WishListSharedFragment.myListItemsViewModel
            setFolderSelectListener(object : ManageItemDrawer.OnFolderSelectListener {
                override fun onSelectFolder(folderId: String?) {
                    myListItemsViewModel.copyProductsToFolder(folderId, myListItemsViewModel.selectedPids.toList())
                    logWishListActionEvent(
                        WishListInteractionType.COPY_SELECTED.type
                    )
                }
            })
        }
        parentFragmentManager?.beginTransaction()?.add(drawer, "ManageItemDrawer")?.commitAllowingStateLoss()
    }

    /**
     * Works like startCopySelectedItems but copies only the given pid and logs COPY_ITEM instead
     * of COPY_SELECTED.
     */
    fun startCopyToList(pid: Int) {
        val drawer = ManageItemDrawer.newInstance(
            Bundle().apply {
                putString("title", getString(R.string.ids_title_copy_to_my_lists))
                putString("folderId", folderId)
            }
        ).apply {
            myListItemsViewModel = this@WishListSharedFragment.myListItemsViewModel
            setFolderSelectListener(object : ManageItemDrawer.OnFolderSelectListener {
                override fun onSelectFolder(folderId: String?) {
                    myListItemsViewModel.copyProductsToFolder(folderId, listOf(pid))
                    logWishListActionEvent(
                        WishListInteractionType.COPY_ITEM.type
                    )
                }
            })
        }
        parentFragmentManager?.beginTransaction()?.add(drawer, "ManageItemDrawer")?.commitAllowingStateLoss()
    }

    /**
     * Logs the filter to New Relic under the "wishlist sharing" location. The attribute codes "1"
     * and "2" tell this filter apart from the on-sale filter below.
     */
    override fun logHideOOSNewRelic() {
        logWishlistFilterEventOnNewRelic(filterAttribute = "1", locationDetail = "wishlist sharing", filterType = "wishlist")
    }

    override fun logShowOnSaleNewRelic() {
        logWishlistFilterEventOnNewRelic("2", "wishlist sharing", "wishlist")
    }

    /**
     * Hides the spacer again after the parent's check, so it stays hidden whatever the parent
     * sets.
     */
    override fun checkEmptyState() {
        super.checkEmptyState()
        binding.space.isVisible = false
    }
}
