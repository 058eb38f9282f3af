/*
 * Lets the user pick one wishlist folder from a paged list, then copies, moves or adds the passed
 * products to it, or hands the chosen folder name back to the caller. onCreate reads the request
 * code, product ids and current folder from the launching intent, ties list scrolling to page
 * loading, and observes the folder and result LiveData. Each folder response rebuilds the adapter,
 * whose row clicks update the selected name and id that continueOnclick reads. A finished move or
 * add reaches finishFolderSelector, which shows a toast chosen by request code and closes with
 * RESULT_OK.
 */
package com.melvovan.mobile.product.wishlist.view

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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class FolderSelectActivityR : BaseActivity(), ProductComponent {

    internal var folderSelectAdapter: FolderSelectAdapter? = null
    internal var folderList: MutableList<SelectFolderItem> = arrayListOf()
    /**
     * Starts empty, takes the current folder id when one is passed, and changes on each row tap;
     * it is the target id sent to the view model.
     */
    private var selectedFolderId: String? = ""
    private var mCurrentFolderId: String? = null
    internal var mRequestCode: Int = 0
    private var mSelectedProds: MutableList<String>? = arrayListOf()
    private var mCurrentFolderName: String? = null
    /**
     * Rows are checked by comparing this name, and continueOnclick does nothing while it is null.
     */
    private var mSelectedFolderName : String?

    private val wishListFoldersViewModel : WishListFoldersViewModel by viewModel()
    private val wishListViewModel: WishListViewModel by viewModel()

    /**
     * These are compared with mRequestCode, and any other value takes the plain return path in
     * continueOnclick; being var, they can be changed at runtime.
     */
    companion object {
        var MOVE_REQUEST = 51
        var COPY_REQUEST = 52
        var SAVE_CART_REQUEST = 54
    }


    init {
        this.mSelectedFolderName = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectable_list)

        val listView = findViewById<View>(R.id.list) as ListView

        val extras = intent.extras
        // Without extras every default stays (request code 0), and the title, button, cancel
        // wrapper and single-choice setup are skipped.
        if(extras != null ){
            val subtitle: String? = extras.getString("subtitle")
            mRequestCode = extras.getInt("requestCode", 0)
            mSelectedProds = extras.getStringArrayList("prodList")
            mCurrentFolderName = extras.getString("currentFolder")
            mCurrentFolderId = extras.getString("currentFolderId")
            if (mCurrentFolderId != null) {
                selectedFolderId = mCurrentFolderId
            }
            // Reads the same key as mCurrentFolderName, so the current folder starts checked; for
            // copy or move, saving without picking another folder opens the dialog.
            mSelectedFolderName = extras.getString("currentFolder")
            if(subtitle != null){
                val subtitleView =  findViewById<View>(R.id.subtitle) as TextView
                subtitleView.text = subtitle
                subtitleView.visibility = View.VISIBLE
            }

            (findViewById<View>(R.id.title) as TextView).text = getString(R.string.ids_txt_select_list)
            (findViewById<View>(R.id.button) as TextView).text = getString(R.string.ids_btn_save)
            findViewById<View>(R.id.cancel_btn_wrapper).visibility = View.VISIBLE
            listView.choiceMode = ListView.CHOICE_MODE_SINGLE
        }

        listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // Load the next page of folders once the end of the list is reached
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && listView.lastVisiblePosition >= listView.count - 1) {
                    wishListFoldersViewModel.getNextPage()
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            }
        })

        wishListFoldersViewModel.favoriteFoldersResponse.observe(this, Observer { response ->
            val folders = response.data?.items?.filterNotNull() ?: emptyList()
            folderList = folders.map { SelectFolderItem(it.name, it.id) }.toMutableList()
            folderSelectAdapter = FolderSelectAdapter(this, R.layout.item_select_folder, folderList)
            listView.adapter = folderSelectAdapter
        })

        // Both observers ignore the emitted value, so any emission closes the screen using the
        // stored request code.
        wishListViewModel.moveResultLiveData.observe(this, Observer { finishFolderSelector(mRequestCode) })
        wishListViewModel.adddResultLiveData.observe(this, Observer { finishFolderSelector(mRequestCode) })

        /* Getting initial page of folders  */
        wishListFoldersViewModel.getInitialPage()
    }

    /**
     * An unknown code shows no toast but still returns RESULT_OK with an empty intent.
     */
    internal fun finishFolderSelector(requestCode: Int){
        if(requestCode == COPY_REQUEST) {
            showToastMessage(getString(R.string.ids_msg_items_copied_a))
        }else if(requestCode == SAVE_CART_REQUEST) {
            showToastMessage(getString(R.string.ids_msg_item_added_to_wishlist))
        }else if(requestCode == MOVE_REQUEST) {
            showToastMessage(getString(R.string.ids_msg_items_moved_a))
        }
        setResult(Activity.RESULT_OK, Intent())
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    /**
     * Uses the same exit animation as cancel and finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    inner class FolderSelectAdapter(private val mContext: Context, private val mLayoutResourceId: Int, private val mList: List<SelectFolderItem>) : ArrayAdapter<SelectFolderItem>(mContext, mLayoutResourceId, mList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuses the recycled row when given; the cast needs the context to be an Activity,
            // which holds here because the adapter is built with this activity.
            val row = convertView ?: (mContext as Activity).layoutInflater.inflate(mLayoutResourceId, parent, false)

            val folderNameView = row?.findViewById<TextView>(R.id.folder_name)
            val radioBtn = row?.findViewById<RadioButton>(R.id.radio_btn)

            val folderItem = mList[position]
            folderNameView?.text = folderItem.folderName

            // Selection goes by name, so folders sharing a name all show as checked.
            if (mSelectedFolderName != null && radioBtn != null) {
                radioBtn.isChecked = mSelectedFolderName == folderItem.folderName
            }

            // The radio button only shows state; taps go to the row listener instead.
            radioBtn?.isClickable = false

            row?.setOnClickListener {
                mSelectedFolderName = folderItem.folderName
                selectedFolderId = folderItem.folderId
                // Redraws every row so the previously checked radio clears.
                notifyDataSetChanged()
            }
            return row
        }
    }

    /**
     * The first button dismisses the dialog; the other two do nothing.
     */
    private fun showCustomerFolderDialog(){
        DialogFactory.getDialog(22, object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
            }

            override fun onButton3(dialogFragment: DialogFragment) {
            }
        }).show(supportFragmentManager, null)
    }
    fun continue_OnClick(v: View) {
        continueOnclick()
    }

    fun continueOnclick() {

        // Returns silently when no name is selected, which can happen when the "currentFolder"
        // extra was absent.
        if(mSelectedFolderName == null){
            return
        }

        if (mRequestCode == COPY_REQUEST) {
            // Compares names rather than ids, so a different folder with the same name is also
            // refused.
            if(mSelectedFolderName == mCurrentFolderName){
                showCustomerFolderDialog()
                return
            }
            wishListViewModel.addProductToFolder(selectedFolderId, mSelectedProds)
        }
        else if (mRequestCode == MOVE_REQUEST) {
            if(mSelectedFolderName == mCurrentFolderName){
                showCustomerFolderDialog()
                return
            }
            // Move needs both the source id and the target id; copy only needs the target id.
            wishListViewModel.moveProductToFolder(mCurrentFolderId, selectedFolderId, mSelectedProds)
        }
        else if (mRequestCode == SAVE_CART_REQUEST){
            // selectedFolderId starts as the current folder's id, so a save-cart request without a
            // tap targets the folder shown as selected.
            if (selectedFolderId != null && mSelectedProds != null) {
                wishListViewModel.addProductToFolder(selectedFolderId, mSelectedProds)
            }
        }
        else{
            // Any other request code returns the chosen name under the "fn" extra without calling
            // the view model or playing the exit animation.
            val fn = mSelectedFolderName
            val intent = Intent()
            intent.putExtra("fn", fn)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun cancel_OnClick(v: View) {
        cancelOnclick(v)
    }

    fun cancelOnclick(v: View) {
        val intent = Intent()
        // Sends RESULT_CANCELED with an empty intent, whatever the request code.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    fun radio_OnClick(v: View) {
        radioOnclick(v)
    }

    fun radioOnclick(v: View) {
    }

    /**
     * Holds the name and id of one folder, both nullable, copied from a response item.
     */
    inner class SelectFolderItem(internal var folderName: String?, internal var folderId: String?)

}
