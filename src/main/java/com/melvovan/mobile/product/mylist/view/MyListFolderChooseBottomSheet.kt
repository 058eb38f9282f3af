/*
 * Shows the user's wishlist folders in a bottom sheet so one can be picked as a copy or move
 * target, or as the new default folder. onCreateDialog opens the sheet fully expanded once it is
 * shown. onViewCreated sets up the buttons for actionDestination, then registers the folder
 * observer, builds the adapter and requests the first page. The observer hides the shimmer and
 * passes the loaded folders to the adapter. Done runs makeAction, which hands the selected folder
 * id to folderSelectListener or sets that folder as default.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.databinding.FragmentMyListFolderChooseBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class MyListFolderChooseBottomSheet : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Both view models come from Koin's sharedViewModel, so this sheet uses the same instances as
     * its host activity.
     */
    val myListActionsViewModel by sharedViewModel<MyListActionsViewModel>()
    val myListItemsViewModel by sharedViewModel<MyListItemsViewModel>()
    /**
     * This list is handed to the adapter's constructor and cleared before each first-page request.
     */
    private val ugcFolders: MutableList<UgcFavoriteFolder> = mutableListOf()
    internal lateinit var myListFolderAdapter: MyListFolderChooseAdapter

    /**
     * Must be set before the view is created, because onViewCreated and initWishListRecycler read
     * it there. Copy and move hide the add-list link and keep Done disabled until a folder is
     * picked.
     */
    var actionDestination: ActionDestination = SelectFolderAction
    internal var folderSelectListener: OnFolderSelectListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every access uses safe calls.
     */
    var binding: FragmentMyListFolderChooseBinding? = null
        private set

    private var behavior: BottomSheetBehavior<*>? = null

    private var shimmerDelegate: ShimmeredViewDelegate? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyListFolderChooseBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // The sheet container is looked up inside the show listener, once the dialog has been
            // shown.
            val layout = dialog.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            behavior = layout?.let {
                BottomSheetBehavior.from(it)
            }
            behavior?.let {
                val displayMetrics = resources.displayMetrics
                // Skipping the collapsed state and forcing expanded makes the sheet open at full
                // height. The peek height is the display height minus topOffset: with topOffset at
                // 120 px, a 2000 px display gives 1880.
                it.skipCollapsed = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.peekHeight = displayMetrics.heightPixels - topOffset
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (actionDestination) {
            CopyToFolderAction -> {
                binding?.addNewList?.visibility = View.GONE
                binding?.done?.setText(com.melvovan.mobile.product.R.string.ids_lbl_copy)
            }

            MoveToFolderAction -> {
                binding?.addNewList?.visibility = View.GONE
                binding?.done?.setText(com.melvovan.mobile.product.R.string.ids_lbl_move)
            }

            else -> binding?.addNewList?.visibility = View.VISIBLE
        }
        // The observer uses myListFolderAdapter, which initWishListRecycler initializes on the
        // next line. LiveData only delivers values once the view lifecycle has started.
        initObservers()
        initWishListRecycler()
        getInitialPage()

        binding?.addNewList?.setOnClickListener {
            // Opens the add-folder sheet with no current id and closes this one.
            MyListAddFolderBottomSheet.newInstance(null).show(parentFragmentManager, "MyListAddFolderBottomSheet")
            dismiss()
        }

        binding?.closeBtn?.setOnClickListener {
            if (isAdded) {
                dismiss()
            }
        }

        binding?.done?.setOnClickListener {
            if (isAdded) {
                // makeAction runs before dismiss so it reads the adapter's selection while the
                // fragment is still added.
                makeAction()
                dismiss()
            }
        }
        // Assigning flags replaces every existing paint flag with anti-aliasing plus underline.
        binding?.addNewList?.paint?.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun setFolderSelectListener(listener: OnFolderSelectListener) {
        this.folderSelectListener = listener
    }

    /**
     * For copy or move, the listener gets the selected id only if there is a selection, it has an
     * id and a listener is set. Otherwise the default changes only when a current id was passed
     * and differs from the selection. With current "a", selecting "b" calls setDefaultFolder,
     * while selecting "a" calls nothing. When newInstance received null, nothing happens.
     */
    private fun makeAction() {
        if (actionDestination == CopyToFolderAction || actionDestination == MoveToFolderAction) {
            myListFolderAdapter.getSelectedItem()?.id?.let {
                folderSelectListener?.onSelectFolder(it, actionDestination)
            }
        } else {
            val folderId = arguments?.getString(ExtraFolderId)
            folderId?.let {
                myListFolderAdapter.getSelectedItem()?.let {
                    if (folderId != it.id) {
                        myListItemsViewModel.setDefaultFolder(it)
                    }
                }
            }
        }
    }


    private fun initWishListRecycler() {
        // The current folder id from the arguments may be null.
        myListFolderAdapter = MyListFolderChooseAdapter(ugcFolders, arguments?.getString(ExtraFolderId))
        binding?.wishlistRecycler?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recycler.setHasFixedSize(true)
            recycler.itemAnimator = null
            recycler.adapter = myListFolderAdapter
            val bottomOffset = recycler.resources.getDimensionPixelOffset(com.melvovan.mobile.product.R.dimen.spacing_xxxlarge)
            recycler.addItemDecoration(AnyItemDecorator(bottom = bottomOffset, orientation = RecyclerView.VERTICAL))
        }

        if (actionDestination is CopyToFolderAction || actionDestination is MoveToFolderAction) {
            binding?.done?.isEnabled = false
            // The action button stays disabled until a folder is picked
            myListFolderAdapter.onItemSelectListener = object : MyListFolderChooseAdapter.OnItemSelectListener {
                // Any selection change enables Done, and nothing here disables it again.
                override fun onItemSelectChanged(checkedPosition: Int) {
                    binding?.done?.isEnabled = true
                }
            }
        }
    }

    private fun getInitialPage() {
        binding?.let {
            // The shimmer covers the recycler until the first response arrives.
            shimmerDelegate = ShimmeredViewDelegate(this, it.wishlistShimmer, it.wishlistRecycler).apply {
                showShimmer()
            }
        }

        ugcFolders.clear()
        myListActionsViewModel.getInitialPage()
    }

    private fun initObservers() {
        val favoriteFoldersResponse = myListActionsViewModel.getFavoriteFoldersResponse
        val owner = viewLifecycleOwner
        val activity = requireActivity()
        favoriteFoldersResponse.observe(owner, Observer<ViewData<UgcFavoriteFolders, Throwable>> { viewData ->
            if (activity.isFinishing) return@Observer
            shimmerDelegate?.hideShimmer()
            // When data is null, the list stays as it was, but the shimmer is still hidden and the
            // sheet expanded. Null entries in items are dropped.
            viewData.data?.let { folders ->
                myListFolderAdapter.updateData(folders.items?.filterNotNull().orEmpty())
            }
            // The sheet is expanded again after the content changes.
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        })
    }

    interface OnFolderSelectListener {
        fun onSelectFolder(folderId: String, actionDestination: ActionDestination)
    }

    companion object {
        private const val ExtraFolderId = "ExtraFolderId"
        /**
         * Held in the companion, so one value serves every instance.
         */
        private var topOffset = 40.px

        /**
         * Stores currentId under ExtraFolderId, where the adapter setup and makeAction read it.
         */
        fun newInstance(currentId: String?): MyListFolderChooseBottomSheet {
            val fragment = MyListFolderChooseBottomSheet()
            val args = Bundle()
            args.putString(ExtraFolderId, currentId)
            fragment.arguments = args
            return fragment
        }
    }
}
