/*
 * Shows the user's wishlist folders in a vertical list inside the toolbar activity's content frame
 * and reacts to folder create, delete and update results. onCreate inflates the binding, builds
 * the adapter over ugcFolders and registers observers on four view-model responses before
 * getInitialPage clears the list and asks the view model for the first page. The edit action view
 * in the options menu holds the delete button. Expanding or collapsing that action hides or shows
 * the cart item. Folder updates pass through showPrivateListConfirmationDialog, which may ask for
 * confirmation before prepareUpdateApiCall sends the request.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentWishListFoldersRBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class WishListFoldersActivityR : BaseToolBarActivity(), ProductComponent {
    /**
     * Request codes that dialogButton_OnClick matches against. They are vars, so reassigning one
     * changes which dialog results it handles.
     */
    companion object {
        var RENAME_FOLDER_REQUEST = 5
        var CREATE_FOLDER_REQUEST = 4
        var DELETE_FOLDER_REQUEST = 2
    }
    /**
     * Both callbacks are built once, when the activity is constructed, and are handed to the
     * adapter in onCreate.
     */
    private val selectCallback: ((UgcFavoriteFolder) -> Unit) = `WishListFoldersActivityR$selectCallback$1`(this)
    private val modifyCallback: ((UgcFavoriteFolder) -> Unit) = ModifyFolderCallback(this)
    internal lateinit var wishListFolderAdapter: WishListFolderAdapter
    internal val wishListFoldersViewModel: WishListFoldersViewModel by viewModel()
    /**
     * Passed to the adapter in onCreate and cleared before each initial page request.
     */
    internal val ugcFolders: MutableList<FolderPair> = mutableListOf()
    var mEditButton: MenuItem? = null
    /**
     * Read by the mode switches and the delete click guard. The adapter receives only its value at
     * construction time.
     */
    var isEditMode = false
    internal var editActionView: View? = null
    var selectedFolderID:String? = null
    var deleteButton: ImageView? = null
    /**
     * Set by enableDelete and disableDelete and reset when the edit action collapses. Delete
     * clicks do nothing while it is false.
     */
    var isDeleteEnabled = false
    var binding: FragmentWishListFoldersRBinding? = null

    /**
     * The edit item and the search item are dereferenced without a null check, so the menu must
     * contain both. initEditView looks the edit item up again through getMenu().
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)

        val editItem = menu.findItem(R.id.action_edit_action)
        mEditButton = editItem
        MenuItemCompat.setOnActionExpandListener(
            editItem,
            `WishListFoldersActivityR$onCreateOptionsMenu$1`(this, menu)
        )

        initEditView()
        mEditButton?.let { it.isVisible = true }
        menu.findItem(R.id.action_search).isVisible = false

        return onCreateOptionsMenu
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.ids_lbl_lists))

        val layoutInflater: LayoutInflater = LayoutInflater.from(this)
        // The binding is inflated with no parent and then added to the content_main frame. If that
        // frame is missing, the list is never attached.
        binding = FragmentWishListFoldersRBinding.inflate(layoutInflater)
        binding?.root?.also { view ->
            findViewById<FrameLayout>(R.id.content_main)?.addView(view)
        }

        // A Kotlin Boolean is passed by value, so the adapter starts with the current false value.
        // Later mode changes set the adapter's own isEditMode directly.
        wishListFolderAdapter = WishListFolderAdapter(
            this,
            isEditMode,
            ugcFolders,
            selectCallback,
            modifyCallback
        )

        binding?.let {
            it.rvFolderList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            it.rvFolderList.adapter = wishListFolderAdapter
            it.rvFolderList.addOnScrollListener(WishListFoldersScrollListener(this))
            it.newListBtn.setOnClickListener {
                WishlistUtilR.Factory.createNewWishListFolder(this, FolderCreatedListener(this))
            }
        }
        // Observers are attached before the first page is requested.
        setupObserver()
        getInitialPage()
    }

    private fun setupObserver() {
        wishListFoldersViewModel.favoriteFoldersResponse.observe(this, WishListFoldersActivityRSetupObserver1(this))
        wishListFoldersViewModel.createFolderResponse.observe(this, WishListFoldersActivityRSetupObserver2(this))
        wishListFoldersViewModel.deleteFolderResponse.observe(this, WishListFoldersActivityRSetupObserver3(this))
        wishListFoldersViewModel.updateFolderResponse.observe(this, WishListFoldersActivityRSetupObserver4(this))
    }

    /**
     * Collapses any open edit action and empties the list before the view model loads the first
     * page, then shows the loading bar until an observer handles the response.
     */
    private fun getInitialPage() {
        mEditButton?.collapseActionView()
        ugcFolders.clear()
        wishListFoldersViewModel.getInitialPage()
        showLoadingBar()
    }

    private fun initEditView() {
        val copyButton =
            getMenu().findItem(R.id.action_edit_action).actionView?.findViewById<View>(R.id.copy_button)
        copyButton?.visibility = View.GONE
        val moveButton =
            getMenu().findItem(R.id.action_edit_action).actionView?.findViewById<View>(R.id.move_button)
        moveButton?.visibility = View.GONE
        // The non-null cast requires the action view to contain delete_button as an ImageView.
        deleteButton =
            getMenu().findItem(R.id.action_edit_action).actionView?.findViewById<View>(R.id.delete_button) as ImageView
        deleteButton?.setOnClickListener {
            if (isEditMode && isDeleteEnabled) {
                deleteOnClick()
            }
        }
        editActionView = getMenu().findItem(R.id.action_edit_action).actionView?.findViewById(R.id.top_menu)
    }

    /**
     * The result of the super call is ignored. For rename or create, an empty name with button
     * index 2 shows an error and returns that call's result. For example, data "" with button 2
     * shows the error, while data null or "abc" returns true. For delete, only button index 2
     * returns true. Any other case returns false.
     */
    override fun dialogButton_OnClick(btnIndex: Int, data: String?, requestCode: Int): Boolean {
        super.dialogButton_OnClick(btnIndex, data, requestCode)
        when (requestCode) {
            // An empty folder name is rejected in the create and rename dialogs
            RENAME_FOLDER_REQUEST, CREATE_FOLDER_REQUEST -> {
                if (data != null && data.isEmpty() && btnIndex == 2) {
                    return setErrorMessageInCustomDialog(getString(R.string.ids_err_folder_name_empty))
                }
                return true
            }
            DELETE_FOLDER_REQUEST -> {
                if(btnIndex == 2) return true
            }
        }
        return false
    }

    private fun deleteOnClick() {
        // Opens the delete confirmation dialog from DialogFactory, passing this activity to the
        // dialog's action.
        val dialog = DialogFactory.getDialog(12, DeleteFolderDialogAction(this))
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Marks delete as available and swaps the button to the active icon through FullStory's
     * resource wrapper.
     */
    internal fun enableDelete() {
        isDeleteEnabled = true
        deleteButton?.let {
            FS.Resources_setImageResource(
                it,
                R.drawable.delete_active
            )
        }
    }

    fun disableDelete() {
        isDeleteEnabled = false
        deleteButton?.let {
            FS.Resources_setImageResource(
                it,
                R.drawable.delete_white_inactive
            )
        }
    }

    /**
     * Shows the cart item again and clears the delete flag. The delete icon is left unchanged, and
     * the method always returns true.
     */
    fun handleEditMenuItemCollapse(menu: Menu): Boolean {
        val cartItem = menu.findItem(R.id.action_cart)
        isDeleteEnabled = false
        cartItem.isVisible = true
        return true
    }

    fun handleEditMenuItemExpand(menu: Menu): Boolean {
        menu.findItem(R.id.action_cart).isVisible = false
        return true
    }

    /**
     * Does nothing if no menu has been created yet.
     */
    fun collapseEditAction() {
        if (getMenu() != null) {
            MenuItemCompat.collapseActionView(getMenu().findItem(R.id.action_edit_action))
        }
    }

    /**
     * Asks for confirmation only when shareType is exactly 0 and the "do not show again"
     * preference is false. For example, a null shareType, or shareType 0 with the preference set,
     * goes straight to prepareUpdateApiCall.
     */
    internal fun showPrivateListConfirmationDialog(favoriteFolder: UgcFavoriteFolder) {
        if (favoriteFolder.shareType != null && favoriteFolder.shareType == 0) {
            val doNotShowConfirmBoxAgain = getPreferenceManager().getBooleanValue("PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST", false)
            if (!doNotShowConfirmBoxAgain) {
                DialogUtil.showForceDialog(
                    this, DialogFactory.getDialog(
                        68, WishListFoldersActivityRShowPrivateListConfirmationDialog1(
                            this, favoriteFolder
                        )
                    ) as AppCompatDialogFragment
                )
            } else {
                prepareUpdateApiCall(favoriteFolder)
            }
        } else {
            prepareUpdateApiCall(favoriteFolder)
        }
    }

    /**
     * Sends nothing when the folder's id or name is null. Otherwise it builds the request from the
     * folder's description, name, shareType and isDefault, with an empty list and a null fourth
     * argument.
     */
    internal fun prepareUpdateApiCall(folder: UgcFavoriteFolder) {
        if (folder.id == null) return
        
        folder.name?.let {
            val folderRequest = FavoriteFolderRequest(
                folder.description,
                emptyList(),
                it,
                null,
                folder.shareType,
                folder.isDefault
            )
            wishListFoldersViewModel.updateFolder(folder.id, folderRequest)
        }
    }

    /**
     * Returns false without changes when isEditMode is already true. Otherwise it hides the
     * new-list button, switches the adapter and rebinds every row.
     */
    fun setToEditMode(): Boolean {
        if (isEditMode) {
            return false
        }
        binding?.newListBtn?.visibility = View.GONE
        wishListFolderAdapter.isEditMode = true
        wishListFolderAdapter.notifyDataSetChanged()
        return true
    }

    /**
     * The reverse of setToEditMode: it returns false when isEditMode is false. Otherwise it shows
     * the new-list button again and rebinds every row in normal mode.
     */
    fun setToNormalMode(): Boolean {
        if (!isEditMode) {
            return false
        }
        binding?.newListBtn?.visibility = View.VISIBLE
        wishListFolderAdapter.isEditMode = false
        wishListFolderAdapter.notifyDataSetChanged()
        return true
    }

}
