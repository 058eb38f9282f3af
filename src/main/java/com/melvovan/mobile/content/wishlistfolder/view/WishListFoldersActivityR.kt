/*
 * Shows the user's wish-list folders in a vertical list, with an edit mode for deleting folders
 * and dialogs for creating, renaming, deleting and privacy confirmation. onCreate builds the
 * adapter around the shared ugcFolders list and a select and a modify callback, then registers
 * four view-model observers before asking for the first page, so no response can arrive
 * unobserved. The edit button, delete button and edit action view are set only in
 * onCreateOptionsMenu. Code that touches them before the menu exists finds null, or an
 * uninitialized lateinit in the case of editActionView. Folder edits leave through
 * prepareUpdateApiCall to the view model.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.MenuItemCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class WishListFoldersActivityR: BaseToolBarActivity(),
    KoinComponent {

    /**
     * Request codes that dialogButton_OnClick matches on; each value is distinct, so each dialog's
     * buttons are routed to their own branch.
     */
    companion object {
        var DELETE_FOLDER_REQUEST = 2
        var CREATE_FOLDER_REQUEST = 4
        var RENAME_FOLDER_REQUEST = 5
    }

    internal val wishListFoldersViewModel: WishListFoldersViewModel by viewModel()

    internal lateinit var wishListFolderAdapter: WishListFolderAdapter

    internal lateinit var editActionView: View
    var selectedFolderID: String? = null

    /**
     * The same list object is passed to the adapter in onCreate; getInitialPage clears it before
     * each first-page request.
     */
    internal val ugcFolders: MutableList<FolderPair> = mutableListOf()

    var mEditButton: MenuItem? = null
    var isEditMode = false

    var deleteButton: ImageView? = null
    var isDeleteEnabled = false

    private val selectCallback: ((UgcFavoriteFolder) -> Unit) =
            WishListFoldersActivityRSelectCallback(this)
    private val modifyCallback: ((UgcFavoriteFolder) -> Unit) =
            ModifyFolderCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.lists))
        val rootView = LayoutInflater.from(this)
                .inflate(R.layout.fragment_wish_list_folders_r, null, true)
        findViewById<FrameLayout>(R.id.content_main)!!.addView(rootView)

        // The adapter is created with isEditMode as it is at this point, which is false. The edit
        // mode is switched later through setToEditMode and setToNormalMode.
        wishListFolderAdapter = WishListFolderAdapter(
            this,
            isEditMode,
            ugcFolders,
            selectCallback,
            modifyCallback
        )

        findViewById<RecyclerView>(R.id.rv_folder_list)!!.layoutManager = LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false)
        findViewById<RecyclerView>(R.id.rv_folder_list)!!.adapter = wishListFolderAdapter

        findViewById<RecyclerView>(R.id.rv_folder_list)!!.addOnScrollListener(FolderListScrollListener(this))
        findViewById<LinearLayout>(R.id.new_list_btn)!!.setOnClickListener(
            FolderAddClickListener(this)
        )
        setupObserver()
        getInitialPage()
    }

    /**
     * Each observer receives the activity twice, once as lifecycle owner and once as a plain
     * reference, so the observers stop with the activity's lifecycle.
     */
    private fun setupObserver() {
        wishListFoldersViewModel.favoriteFoldersResponse.observe(this,
                WishListFoldersActivityRSetupObserver1(this,
                        this))
        wishListFoldersViewModel.createFolderResponse.observe(this,
                WishListFoldersActivityRSetupObserver2(this,
                this))
        wishListFoldersViewModel.deleteFolderResponse.observe(this,
                WishListFoldersActivityRSetupObserver3(this,
                this))
        wishListFoldersViewModel.updateFolderResponse.observe(this,
                WishListFoldersActivityRSetupObserver4(this,
                this))
    }

    /**
     * When this runs from onCreate, the options menu usually does not exist yet, so mEditButton is
     * null and the collapse call does nothing.
     */
    private fun getInitialPage() {
        mEditButton?.collapseActionView()
        ugcFolders.clear()

        wishListFoldersViewModel.getInitialPage()
        showLoadingBar()

    }

    /**
     * The edit item's expand listener and initEditView both need the inflated menu, so they run
     * after the super call and before search is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        mEditButton = menu.findItem(R.id.action_edit_action)
        MenuItemCompat.setOnActionExpandListener(mEditButton, WishListMenuExpandListener(this, menu))
        initEditView()
        mEditButton?.isVisible = true
        val searchItem = menu.findItem(R.id.action_search)
        searchItem.isVisible = false
        return onCreateOptionsMenu
    }

    fun handleEditMenuItemExpand(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_cart)
        item.isVisible = false
        return true
    }

    /**
     * Unlike expand, collapsing also resets isDeleteEnabled, so delete has to be enabled again
     * after the next expand.
     */
    fun handleEditMenuItemCollapse(menu: Menu): Boolean {
        val item = menu.findItem(R.id.action_cart)
        isDeleteEnabled = false
        item.isVisible = false
        return true
    }

    /**
     * Hides the copy and move buttons in the edit action view, so delete is the only action left.
     * The cast to ImageView throws if the delete_button view is missing or of another type, before
     * the null check below runs.
     */
    private fun initEditView() {
        getMenu().findItem(R.id.action_edit_action)
            .actionView.findViewById<View>(R.id.copy_button)!!.visibility = View.GONE
        getMenu().findItem(R.id.action_edit_action)
            .actionView.findViewById<View>(R.id.move_button)!!.visibility = View.GONE
        deleteButton = getMenu().findItem(R.id.action_edit_action)
            .actionView.findViewById<View>(R.id.delete_button) as ImageView
        if (deleteButton != null) {
            deleteButton!!.setOnClickListener(WishListFoldersActivityRInitEditView1(this))
        }
        editActionView = getMenu().findItem(R.id.action_edit_action).actionView.findViewById<View>(R.id.top_menu)!!
    }

    /**
     * Example: a rename with data "" and btnIndex 2 returns false only when
     * setErrorMessageInCustomDialog returns false; otherwise it returns true. Delete returns true
     * only for btnIndex 2, and any other request code returns false.
     */
    override fun dialogButton_OnClick(btnIndex: Int, data: String?, requestCode: Int): Boolean {
        super.dialogButton_OnClick(btnIndex, data, requestCode)
        when(requestCode) {
            RENAME_FOLDER_REQUEST, CREATE_FOLDER_REQUEST -> {
                if (data != null && data.isEmpty() && btnIndex == 2) {
                    if (!setErrorMessageInCustomDialog(getString(R.string.folder_name_required))) {
                        return false
                    }
                }
            }
            DELETE_FOLDER_REQUEST -> {
                if (btnIndex != 2) {
                    return false
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * Dialog 12 carries an action bound to this activity; showing it with a null tag allows more
     * than one copy at once.
     */
    internal fun deleteOnClick() {
        val customDialogFragment2 = DialogFactory.getDialog(12, WishListFoldersActivityRDeleteOnClick1(this))
        customDialogFragment2.show(supportFragmentManager, null)
    }

    /**
     * enableDelete and disableDelete keep isDeleteEnabled and the delete icon in step.
     */
    internal fun enableDelete() {
        isDeleteEnabled = true
        if (deleteButton != null) {
            deleteButton?.setImageResource(R.drawable.delete_active)
        }
    }

    fun disableDelete() {
        isDeleteEnabled = false
        if (deleteButton != null) {
            deleteButton?.setImageResource(R.drawable.delete_white_inactive)
        }
    }

    fun collapseEditAction() {
        if (getMenu() != null) {
            val editActionItem = getMenu().findItem(R.id.action_edit_action)
            MenuItemCompat.collapseActionView(editActionItem)
        }
    }

    /**
     * A folder whose shareType is null or anything other than 0 is updated at once. A folder with
     * shareType 0 is updated directly only when the stored preference is true. Otherwise dialog 68
     * is forced, holding the folder for its action.
     */
    internal fun showPrivateListConfirmationDialog(favoriteFolder: UgcFavoriteFolder) {
        if (favoriteFolder.shareType == null || favoriteFolder.shareType != 0) {
            prepareUpdateApiCall(favoriteFolder)
        } else {
            val showPrivateListDialog: Boolean = getPreferenceManager()
                .getBooleanValue("PROPERTY_DO_NOT_SHOW_CONFIRM_PRIVATE_LIST",
                        false)
            if (showPrivateListDialog) {
                prepareUpdateApiCall(favoriteFolder)
            } else {
                DialogUtil.showForceDialog(this, DialogFactory.getDialog(68, PrivateListConfirmationDialogAction(this, favoriteFolder)))
            }
        }
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    /**
     * The update is skipped when the folder's id or name is null. The request passes an empty list
     * and null in the second and fourth positions, and keeps the description, share type and
     * default flag.
     */
    internal fun prepareUpdateApiCall(folder: UgcFavoriteFolder) {
        folder.id?:return
        val name = folder.name ?: return
        val folderRequest = FavoriteFolderRequest(folder.description,
                emptyList(),
                name,
                null,
                folder.shareType,
                folder.isDefault)
        wishListFoldersViewModel.updateFolder(folder.id, folderRequest)
    }

    /**
     * Returns false with no changes when isEditMode is already true. Otherwise it hides the
     * new-list button and redraws all rows in edit mode.
     */
    fun setToEditMode(): Boolean? {
        if (isEditMode) {
            return false
        }
        findViewById<LinearLayout>(R.id.new_list_btn)!!.visibility = View.GONE
        wishListFolderAdapter.isEditMode = true
        wishListFolderAdapter.notifyDataSetChanged()
        return true
    }

    /**
     * This is the mirror of setToEditMode: it returns false when isEditMode is already false, and
     * otherwise shows the new-list button again and redraws the rows.
     */
    fun setToNormalMode(): Boolean? {
        if (!isEditMode) {
            return false
        }
        findViewById<LinearLayout>(R.id.new_list_btn)!!.visibility = View.VISIBLE
        wishListFolderAdapter.isEditMode = false
        wishListFolderAdapter.notifyDataSetChanged()
        return true
    }
}
