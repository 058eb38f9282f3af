/*
 * Shows folders as radio-button rows, lets the user pick one and returns the choice to the
 * launching activity. The request code from the launch intent sets the action bar title and is
 * echoed back in the result. A row tap stores the folder's name and id in activity fields and
 * redraws the list, and the adapter compares each row against that stored name to check its radio
 * button. The result extras are written onto the activity's own launch intent before finishing.
 */
package com.melvovan.mobile.content.wishlist.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.melvovan.R
import org.jetbrains.anko.find

class FolderSelectActivityR : AppCompatActivity() {

    companion object {

        /**
         * Compared against the CODE extra. Only COPY_REQUEST changes the title, so any other
         * value, including -1 when the extra is absent, gives "Move to ...".
         */
        var MOVE_REQUEST: Int = 0

        var COPY_REQUEST: Int = 1

        var SAVE_CART_REQUEST: Int = 0
    }

    /**
     * Copied from the launch intent in onCreate; it is -1 when the extra is missing.
     */
    private var mRequestCode: Int = 0

    private inner class SelectFolderItem {

        /*-------------保存文件夹名称-----------------*/
        internal var folderName: String? = null

        /*-------------保存文件夹id---------------*/
        internal var folderId: String? = null

    }

    private inner class FolderSelectAdapter(context: Context, folderList: List<SelectFolderItem>)
        : ArrayAdapter<SelectFolderItem>(context, 0, folderList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            // Reuses the recycled row when one is given and inflates only when convertView is
            // null.
            val row = convertView ?: layoutInflater.inflate(R.layout.item_folder_select, parent, false)
            val tvName = row.find<TextView>(R.id.tv_folder_name)
            val radioButton = row.find<RadioButton>(R.id.selectedRadioButton)

            getItem(position)?.run {
                tvName.text = folderName
                // Selection is matched by name, not id, so two folders with the same name would
                // both show checked.
                radioButton.isChecked = folderName == mSelectedFolderName

                // Tapping a row marks its folder as the selected one
                row.setOnClickListener {
                    mSelectedFolderName = folderName
                    selectedFolderId = folderId
                    // Redraws every row so the previously checked radio button is cleared.
                    notifyDataSetChanged()
                }
            }
            return row
        }
    }

    private var mShowList: MutableList<FolderDetail> = ArrayList()

    private lateinit var folderSelectAdapter: FolderSelectAdapter

    /**
     * Shared by the adapter and the result. It stays null until a row is tapped, so the returned
     * extras can be null.
     */
    private var mSelectedFolderName: String? = null

    private var selectedFolderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_folder_select)
        mRequestCode = this.intent.getIntExtra(WishListActivityR.CODE, -1)

        supportActionBar
                ?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                    title = if (mRequestCode == COPY_REQUEST) "Copy to ..." else "Move to ..."
                }

        val folderSelectList = find<ListView>(R.id.listView_folder_select_folder_list)

        // Turns each folder into an adapter item that keeps only its name and id.
        val folderItems = mShowList.map {
            val selectFolderItem = SelectFolderItem()
            selectFolderItem.folderName = it.folderName
            selectFolderItem.folderId = it.folderId
            selectFolderItem
        }
        folderSelectAdapter = FolderSelectAdapter(this, folderItems)
        folderSelectList.adapter = folderSelectAdapter
    }

    // Hands the chosen folder back to the caller and closes the selector
    private fun finishFolderSelector(requestCode: Int) {
        // Posts to the UI thread, so setResult and finish run there even if this is called from
        // another thread.
        runOnUiThread {
            // Reuses the launch intent as the result, so any extras it already carried go back
            // too.
            intent.apply {
                putExtra(WishListActivityR.CODE, mRequestCode)
                putExtra(WishListActivityR.FOLDER_NAME, mSelectedFolderName)
                putExtra(WishListActivityR.FOLDER_ID, selectedFolderId)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Leaving with back also returns RESULT_OK, but with only a STATUS extra and no folder
        // extras. The result code alone therefore does not tell leaving apart from choosing a
        // folder.
        intent.apply {
            putExtra(WishListActivityR.STATUS, "Back To Cart Activity")
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
