/*
 * Shows the user's wishlist folders as a single-choice list and acts on the picked folder:
 * copying, moving or adding the products passed in, or simply returning the folder name. onCreate
 * reads the request code, product ids and current folder from the intent extras, binds observers
 * to the two view models, then asks for the first page of folders. continue_OnClick chooses the
 * view-model call from the request code and the selected folder. The adapter pre-checks the row
 * whose name equals mSelectedFolderName, which starts as the current folder.
 */
package com.melvovan.mobile.content.wishlist.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.wishlist.viewmodel.WishListViewModel
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel

import org.koin.android.viewmodel.ext.android.viewModel

class FolderSelectActivityR : BaseActivity() {
    /**
     * Picks the branch in continue_OnClick and the toast in finishFolderSelector; it stays 0 when
     * there are no extras, which leads to the plain name-returning branch.
     */
    private var mRequestCode: Int = 0
    private var mCurrentFolderName: String? = null
    private var mCurrentFolderId: String? = null
    private var folderSelectAdapter: FolderSelectAdapter? = null
    private var folderList: List<SelectFolderItem> = ArrayList()
    /**
     * Set to the current folder in onCreate, so the current folder's radio button starts checked,
     * and confirming without choosing another folder reaches the same-folder check.
     */
    private var mSelectedFolderName: String? = ""
    private var mSelectedProds: List<String>? = ArrayList()
    private val wishListFoldersViewModel: WishListFoldersViewModel by viewModel()
    private val wishListViewModel: WishListViewModel by viewModel()
    private var selectedFolderId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectable_list)
        val mListView = findViewById<View>(R.id.list) as ListView
        val intent = intent
        val extras = intent.extras
        // Without extras, the title, buttons and single-choice mode are never set up, and the
        // request code stays 0.
        if (extras != null) {
            val subTitle = extras.getString("subtitle")
            mRequestCode = extras.getInt("requestCode", 0)
            mSelectedProds = extras.getStringArrayList("prodList")
            mCurrentFolderName = extras.getString("currentFolder")
            mCurrentFolderId = extras.getString("currentFolderId")
            val selFolderName: String? = extras.getString("currentFolder")
            mSelectedFolderName = selFolderName
            if (subTitle != null) {
                (findViewById<View>(R.id.subtitle) as TextView).text = subTitle
                findViewById<View>(R.id.subtitle).visibility = View.VISIBLE
            }
            (findViewById<View>(R.id.title) as TextView).text = getString(R.string.select_list)
            (findViewById<View>(R.id.button) as TextView).text = getString(R.string.save)
            findViewById<View>(R.id.cancel_btn_wrapper).visibility = View.VISIBLE
            mListView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        }
        mListView.setOnScrollListener(ScrollListener(this, mListView))

        // Each observer is given this activity as lifecycle owner, so updates are delivered only
        // while the activity is alive; the folder list arrives through FavoriteFoldersObserver,
        // which also receives the list view.
        wishListFoldersViewModel.getFavoriteFoldersResponse().observe(this, FavoriteFoldersObserver(this, mListView, this))
        wishListViewModel.getMoveResultLiveData().observe(this, MoveResultObserver(this,this))
        wishListViewModel.getAdddResultLiveData().observe(this, AddResultObserver(this,this))
        // Called after the observers are registered, which is the step that fetches the folders
        // for the list.
        wishListFoldersViewModel.getInitialPage()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom)
    }

    /**
     * Maps the request code to a toast message; any other code shows no toast but still returns
     * RESULT_OK and closes with the same slide-out animation used by back and cancel.
     */
    private fun finishFolderSelector(requestCode: Int) {
        if (requestCode == COPY_REQUEST) {
            showToastMessage(getString(R.string.wishList_copy))
        } else if (requestCode == SAVE_CART_REQUEST) {
            showToastMessage(getString(R.string.item_added_wl))
        } else if (requestCode == MOVE_REQUEST) {
            showToastMessage(getString(R.string.wishList_move))
        }
        setResult(Activity.RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom)
    }

    private fun showCustomerFolderDialog() {
        val dialog = DialogFactory.getDialog(22, CustomerFolderDialogAction())
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Nothing happens when no folder name is selected. For example, with MOVE_REQUEST (51),
     * current folder "A" and selected folder "B", it calls moveProductToFolder(currentId,
     * selectedId, products); selecting "A" instead only shows the dialog. An unknown request code
     * returns the selected name under "fn" and finishes.
     */
    fun continue_OnClick(v: View) {
        if (mSelectedFolderName != null) {
            // Copying or moving into the folder the products are already in only shows a dialog
            if (mRequestCode == COPY_REQUEST) {
                if (mSelectedFolderName == mCurrentFolderName) {
                    showCustomerFolderDialog()
                } else {
                    wishListViewModel.addProductToFolder(selectedFolderId, mSelectedProds)
                }
            } else if (mRequestCode == MOVE_REQUEST) {
                if (mSelectedFolderName == mCurrentFolderName) {
                    showCustomerFolderDialog()
                } else {
                    wishListViewModel.moveProductToFolder(mCurrentFolderId, selectedFolderId, mSelectedProds)
                }
            } else if (mRequestCode == SAVE_CART_REQUEST) {

                // Only this branch checks the folder id and the product list for null before
                // calling the view model.
                if(selectedFolderId!=null && mSelectedProds!=null) wishListViewModel.addProductToFolder(selectedFolderId, mSelectedProds)
            } else {
                val data = Intent()
                data.putExtra("fn", mSelectedFolderName)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    fun cancel_OnClick(v: View) {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
        overridePendingTransition(R.anim.stay,R.anim.slide_out_bottom)
    }

    /**
     * Left empty; row taps are handled by the RowClickListener attached in getView.
     */
    fun radio_OnClick(v: View) {}

    inner class SelectFolderItem(folderName: String?, folderId: String?) {
        internal var folderName: String? = null
        internal var folderId: String? = null

        init {
            this.folderName = folderName
            this.folderId = folderId
        }
    }

    inner class FolderSelectAdapter(private val mContext: Context,
                                    private val mLayoutResourceId: Int,
                                    private val mList: List<SelectFolderItem>) : ArrayAdapter<SelectFolderItem>(mContext, mLayoutResourceId, mList) {

        /**
         * Reuses convertView when one is given and inflates a new row otherwise. Each row's radio
         * button is checked when the row's folder name equals mSelectedFolderName.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var v = convertView
            if (v == null) {
                v = (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)
            }
            val folderNameTV = v?.findViewById<View>(R.id.folderName) as TextView?

            val radioBtn = v?.findViewById<View>(R.id.radioBtn) as RadioButton?
            val selFolder = mList[position]
            if (folderNameTV != null) {
                folderNameTV.text = selFolder.folderName
            }
            if (mSelectedFolderName != null && radioBtn != null) {
                val isSelected = mSelectedFolderName == selFolder.folderName
                radioBtn.isChecked = isSelected
            }
            // Makes the radio button non-clickable so that taps reach the row's click listener
            // instead.
            radioBtn?.isClickable = false
            v?.setOnClickListener(RowClickListener(selFolder, this,folderNameTV, radioBtn, v))
            // Safe to assert non-null, because the row was inflated above when convertView was
            // null.
            return v!!
        }
    }

    companion object {
        /**
         * The request codes are declared var; both continue_OnClick and finishFolderSelector
         * compare against their current values.
         */
        var MOVE_REQUEST = 51
        var COPY_REQUEST = 52
        var SAVE_CART_REQUEST = 54
    }
}
