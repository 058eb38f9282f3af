/*
 * Shows a bottom sheet where the user picks one of their favorite folders, either as the target of
 * a copy or move, or as a new default folder. On view creation it sets up the buttons for
 * actionDestination, observes the folder response from the shared actions view model, builds the
 * adapter over ugcFolders, then shows a shimmer and requests the first page. The observer hides
 * the shimmer and hands the mapped folders to the adapter. Pressing done runs makeAction and then
 * dismisses. actionDestination must be set before the view is created, because onViewCreated reads
 * it only once.
 */
package com.melvovan.mobile.content.mylist.view

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.FragmentMyListFolderChooseBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.content.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.content.mylist.adapter.MyListFolderChooseAdapter
import com.melvovan.mobile.content.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.content.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.koin.android.viewmodel.ext.android.sharedViewModel

class MyListFolderChooseBottomSheet: BottomSheetDialogFragment() {
    private var behavior: BottomSheetBehavior<*>? = null
    private lateinit var myListFolderAdapter: MyListFolderChooseAdapter
    private lateinit var shimmerDelegate: ShimmeredViewDelegate
    val myListActionsViewModel: MyListActionsViewModel by sharedViewModel()
    val myListItemsViewModel: MyListItemsViewModel by sharedViewModel()
    private val ugcFolders = mutableListOf<UgcFavoriteFolder>()
    private var folderSelectListener: OnFolderSelectListener? = null
    var binding: FragmentMyListFolderChooseBinding? = null
        private set
    /**
     * Callers change this before the sheet is shown. Copy and move switch the sheet into
     * target-picking mode.
     */
    var actionDestination: ActionDestination = SelectFolderAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyListFolderChooseBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copy and move hide the add-new-list link and relabel done. Every other destination keeps
        // the link visible and leaves the layout's label on done.
        when (actionDestination) {
            CopyToFolderAction -> {
                binding?.addNewList?.visibility = View.GONE
                binding?.done?.setText(R.string.ids_lbl_copy)
            }
            MoveToFolderAction -> {
                binding?.addNewList?.visibility = View.GONE
                binding?.done?.setText(R.string.ids_lbl_move)
            }
            else -> binding?.addNewList?.visibility = View.VISIBLE
        }
        // The observer is registered before getInitialPage creates shimmerDelegate. LiveData only
        // delivers once the view lifecycle is started, which is after this method returns, so the
        // delegate exists by the time it is used.
        initObservers()
        initWishListRecycler()
        getInitialPage()
        binding?.addNewList?.setOnClickListener {
            // Reports AddNewFolderAction without a real folder id. The listener has to branch on
            // the action, not on the id.
            actionDestination = AddNewFolderAction
            folderSelectListener?.onSelectFolder("", actionDestination)
            dismiss()
        }
        binding?.closeBtn?.setOnClickListener { dismiss() }
        binding?.done?.setOnClickListener {
            makeAction()
            dismiss()
        }
        // Replaces all paint flags, so the link is underlined and anti-aliased.
        binding?.addNewList?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    fun setFolderSelectListener(listener: OnFolderSelectListener) {
        folderSelectListener = listener
    }

    private fun makeAction() {
        when (actionDestination) {
            CopyToFolderAction, MoveToFolderAction -> {
                // Nothing is reported if no folder is selected or the selected folder has a null
                // id.
                myListFolderAdapter.getSelectedItem()?.let { destinationFolder ->
                    destinationFolder.id?.let { folderId ->
                        folderSelectListener?.onSelectFolder(folderId = folderId, actionDestination = actionDestination)
                    }
                }
            }
            else -> {
                // Without an ExtraFolderId argument, the default-folder path does nothing.
                val currentId = arguments?.getString(ExtraFolderId) ?: return
                // Choosing the folder that is already current is a no-op. For example, with
                // current id "a", selecting "a" never calls setDefaultFolder.
                myListFolderAdapter.getSelectedItem()?.let { destinationFolder ->
                    if (currentId != destinationFolder.id) {
                        myListItemsViewModel.setDefaultFolder(destinationFolder)
                    }
                }
            }
        }

    }

    private fun initWishListRecycler() {
        // The adapter gets the same list instance that getInitialPage clears, along with the
        // current folder id.
        myListFolderAdapter = MyListFolderChooseAdapter(ugcFolders, arguments?.getString(ExtraFolderId))
        binding?.wishlistRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            itemAnimator = null
            adapter = myListFolderAdapter
            addItemDecoration(
                AnyItemDecorator(
                    bottom = resources.getDimensionPixelOffset(R.dimen.spacing_xxxlarge),
                    orientation = LinearLayoutManager.VERTICAL
                )
            )
        }

        // Copy and move start with done disabled and enable it only while the adapter reports a
        // selection. In default-folder mode done stays enabled.
        if (actionDestination is CopyToFolderAction || (actionDestination is MoveToFolderAction)) {
            binding?.done?.isEnabled = false
            myListFolderAdapter.setOnItemSelectListener { isSelect ->
                binding?.done?.isEnabled = isSelect
            }
        }
    }

    private fun getInitialPage() {
        binding?.let {
            shimmerDelegate = ShimmeredViewDelegate(this, it.wishlistShimmer, it.wishlistRecycler)
            shimmerDelegate.showShimmer()
        }
        // Empties the shared list before reloading, so folders from an earlier load are not kept
        // alongside the new ones.
        ugcFolders.clear()
        myListActionsViewModel.getInitialPage()
    }

    private fun initObservers() {
        val favoriteFoldersResponse = myListActionsViewModel.getFavoriteFoldersResponse
        val baseActivity = requireActivity() as BaseActivity
        favoriteFoldersResponse.observe(viewLifecycleOwner, { value ->
            shimmerDelegate.hideShimmer()
            // The response dispatcher is asked to show its dialog only when the folder list came
            // back empty.
            baseActivity.checkResponse(value) { ugcFavoritesResponse ->
                baseActivity.apiResponseDispatcher(
                    response = value,
                    isShowDialog = ugcFavoritesResponse.isEmpty()
                ) {
                    // Marks as selected the folder whose id equals the current one. If no id was
                    // passed, only a folder whose id is also null would match.
                    val list = ugcFavoritesResponse.map { it.copy(isSelected = arguments?.getString(ExtraFolderId) == it.id) }
                    myListFolderAdapter.addItems(list)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is gone. Any later binding access yields null instead
        // of touching a destroyed view.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container view only exists once the dialog is shown, so the behavior is
        // looked up here.
        dialog.setOnShowListener {
            val wrapper = dialog
            val bottomSheet: Any? = wrapper.delegate
                    .findViewById(com.google.android.material.R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from<FrameLayout>(bottomSheet as FrameLayout)
            // The sheet opens fully expanded. Its height is capped at the screen height minus
            // topOffset, so if topOffset came to 120 on a 2400-pixel screen, the cap would be
            // 2280.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            // Keeps a gap of topOffset between the sheet and the top of the screen
            behavior?.maxHeight = Resources.getSystem().displayMetrics.heightPixels - topOffset
        }
        return dialog
    }

    companion object {
        private const val ExtraFolderId = "ExtraFolderId"
        private var topOffset = 40.px

        /**
         * Stores currentId in the arguments. It survives recreation there and is read by the
         * adapter, the observer and makeAction.
         */
        fun newInstance(currentId: String?) = MyListFolderChooseBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ExtraFolderId, currentId)
            }
        }
    }

    interface OnFolderSelectListener {
        /**
         * The action can be null, so implementations must handle that case.
         */
        fun onSelectFolder(folderId: String, actionDestination: ActionDestination?)
    }

    private inner class WishListItemSelectListener : MyListFolderChooseAdapter.OnItemSelectListener {
        override fun onItemSelectChanged(checkedPosition: Int) {
            binding?.done?.isEnabled = myListFolderAdapter.selectedItem != null
        }
    }
}
