/*
 * Shows a bottom sheet listing the user's favorite folders, where one is chosen to receive a batch
 * of products, plus a shortcut for creating a new folder. onViewCreated builds the recycler,
 * registers observers, shows the progress mask and asks MyListActionsViewModel for the first
 * folder page. The folder response fills the adapter, leaving out the folder named in the
 * arguments, and toggles a reach-max prompt. The adapter's selection drives the Done button, whose
 * tap sends the product ids to MyListItemsViewModel, which must be injected through
 * setMyListItemsViewModel before the view is created. Move and copy results show a toast, reset
 * their LiveData and cancel the dialog.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatButton
import timber.log.Timber
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutItemsActionBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemActionAdapter
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.newrelic.agent.android.NewRelic
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Takes an android.graphics.Color; calls that pass an Int colour, as updateDoneButtonStatus does,
 * resolve to TextView's own setTextColor and not to this extension.
 */
fun AppCompatButton.setTextColor(color: Color) {
    kotlin.runCatching {
        this.setTextColor(color)
    }.onFailure {
        Timber.i("error: $it")
    }
}

/**
 * Assigns the background and logs any failure through Timber instead of throwing;
 * updateDoneButtonStatus uses it to swap the enabled and disabled button shapes.
 */
fun AppCompatButton.setBkg(drawable: Drawable) {
    kotlin.runCatching {
        this.background = drawable
    }.onFailure {
        Timber.i("error: $it")
    }
}


class ManageItemDrawerForBatchMove : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Called by copiedObserver with the adapter's selected folder id after a successful copy.
     */
    interface OnFolderSelectListener {
        fun onSelectFolder(favoriteFolderId: String?)
    }

    /**
     * Koin-provided lazy view model; the getter resolves it on first access and returns null if
     * resolution throws, so the callers' !! then fails inside their own try blocks.
     */
    private val myListActionsViewModelLazy: Lazy<MyListActionsViewModel> = viewModel()
    fun getMyListActionsViewModel(): MyListActionsViewModel? {
        return try {
            myListActionsViewModelLazy.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyListActionsViewModel", e, "Checkout")
            null
        }
    }

    /**
     * Shared with the adapter in initWishListRecycler and cleared before every folder fetch in
     * getInitialPage.
     */
    private val ugcFolders: MutableList<UgcFavoriteFolder> = mutableListOf()

    /**
     * Reading this before setMyListItemsViewModel runs throws
     * UninitializedPropertyAccessException, which the getter turns into null.
     */
    private lateinit var myListItemsViewModel: MyListItemsViewModel
    fun getMyListItemsViewModel(): MyListItemsViewModel? {
        return try {
            myListItemsViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyListItemsViewModel", e, "Checkout")
            null
        }
    }

    fun setMyListItemsViewModel(value: MyListItemsViewModel) {
        try {
            myListItemsViewModel = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMyListItemsViewModel", e, "Checkout")
        }
    }

    /**
     * Assigned only in configDialog's show listener; while it is null, the expand call after a
     * folder response does nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so callbacks
     * that arrive late change no views.
     */
    private var binding: FragmentCheckoutItemsActionBinding? = null
    fun getBinding(): FragmentCheckoutItemsActionBinding? {
        return try {
            binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "Checkout")
            null
        }
    }

    /**
     * Created in initWishListRecycler, which onViewCreated runs before initObservers so the folder
     * observer can write into it.
     */
    private lateinit var myListFolderAdapter: MyListItemActionAdapter

    private var folderSelectListener: OnFolderSelectListener? = null
    private var shimmerDelegate: ShimmeredViewDelegate? = null
    /**
     * Holds the sheet container found by updateHeightIfNeeded.
     */
    private var sheet: FrameLayout? = null

    /**
     * On a successful move, shows a toast, resets the move response so a later observer of that
     * LiveData does not receive the same success again, closes the batch manage drawer through the
     * view model's callback, then cancels this dialog.
     */
    private val movedObserver =
        object : BaseAndroidLifecycleObserver<Int, Throwable>(activity) {
            override fun onComplete(movedId: Int) {
                try {
                    Utils.showGreenHouseToast(
                        this@ManageItemDrawerForBatchMove.activity,
                        getString(R.string.ids_list_update_successfully),
                        com.melvovan.mobile.content.mylist.view.ToastGeneral
                    )
                    getMyListItemsViewModel()!!._moveToFolderResponse.value = null
                    getMyListItemsViewModel()!!.closeBatchManageDrawer.invoke()
                    closeAll()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onComplete", e, "Checkout")
                }
            }
        }

    private val copiedObserver =
        object : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
            override fun onComplete(success: Boolean) {
                try {
                    Utils.showGreenHouseToast(
                        this@ManageItemDrawerForBatchMove.activity,
                        getString(R.string.ids_list_update_successfully),
                        com.melvovan.mobile.content.mylist.view.ToastGeneral
                    )
                    getMyListItemsViewModel()!!._copyToFolderResponse.value = null
                    getMyListItemsViewModel()!!.closeBatchManageDrawer.invoke()
                    // Unlike the move path, the copy path also reports the chosen folder to the
                    // listener before closing.
                    folderSelectListener?.onSelectFolder(myListFolderAdapter.getFavoriteFolderId())
                    closeAll()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onComplete", e, "Checkout")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A drawer recreated from saved state is dismissed at once, because the view model
            // injected through setMyListItemsViewModel is not part of that state.
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            } else {
                setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = FragmentCheckoutItemsActionBinding.inflate(inflater)
            binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            null
        }
    }

    fun getSheet(): FrameLayout? {
        return try {
            sheet
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSheet", e, "Checkout")
            null
        }
    }

    fun setSheet(value: FrameLayout?) {
        try {
            sheet = value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSheet", e, "Checkout")
        }
    }

    private fun updateHeightIfNeeded() {
        try {
            // Caps the sheet at 80% of the screen height minus the status bar
            runCatching {
                // Failures in this block, such as the dialog not being a BottomSheetDialog, are
                // absorbed by runCatching and never reach HandleExceptionUtils.
                val dialog = dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                sheet = bottomSheet

                val screenHeight = calculate80PercentHeight(requireActivity())
                val statusBarHeight = getStatusBarHeight(requireActivity().window)
                // Example: a 2400 px display gives 1920, and a visible frame starting at 80 px
                // leaves 1840 px.
                val newHeight = screenHeight - statusBarHeight

                val params = bottomSheet.layoutParams
                // Unlike configDialog, this sets the height even when the sheet is already shorter
                // than the cap.
                params?.height = newHeight
                bottomSheet.layoutParams = params
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateHeightIfNeeded", e, "Checkout")
        }
    }

    /**
     * Takes effect only if called before the dialog is shown, because all work runs in the show
     * listener, which keeps the behaviour, caps an oversized sheet and opens it fully expanded.
     */
    fun configDialog(dialog: BottomSheetDialog) {
        try {
            dialog.setOnShowListener {
                try {
                    val bottomSheet =
                        dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                    behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

                    val screenHeight = calculate80PercentHeight(requireActivity())
                    val statusBarHeight = getStatusBarHeight(requireActivity().window)
                    val newHeight = screenHeight - statusBarHeight

                    behavior?.apply {
                        // Example: with a 1840 px cap, a 2000 px sheet is cut to 1840 px, while a
                        // 1200 px sheet keeps its own height.
                        if ((bottomSheet?.height ?: 0) > newHeight) {
                            val params = bottomSheet?.layoutParams
                            params?.height = newHeight
                            bottomSheet?.layoutParams = params
                            bottomSheet?.requestLayout()
                        }

                        // With skipCollapsed set, dragging down hides the sheet instead of
                        // stopping at the peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "configDialog\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("configDialog", e, "Checkout")
        }
    }

    /**
     * The back button stays hidden unless a caller invokes this.
     */
    fun showBackButton() {
        try {
            binding?.backBtn?.visibility = View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showBackButton", e, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
        super.onViewCreated(view, savedInstanceState)
        // The recycler and adapter must exist before the observers are attached; the mask goes up
        // before the fetch and comes down in the response or error handler.
        initWishListRecycler()
        initObservers()
        showHideProgressBar(show = true)
        getInitialPage()

        // Opens the add-folder sheet over this drawer. Its callback receives the created folder,
        // shows a toast, appends the folder to the adapter with its id as the second argument,
        // scrolls, and refetches so the view model remembers the new id.
        binding?.tvAddNewListInManage?.setOnClickListener {
                try {
            MyListAddFolderBottomSheet.newInstance(
                        null,
                        this,
                        true
            ) {
                        try {
                    val toastView = ToastMessageView(requireContext())
                    toastView.setMessage(getString(R.string.ids_msg_new_list_created))
                    toastView.toastVariation = ToastGeneral
                    // The toast sits below the status bar background view's height plus 72 dp; if
                    // that view is not found, only the 72 dp offset is used.
                    toastView.show(
                        dialog?.window?.decorView as? ViewGroup,
                        (activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight
                            ?: 0) + NonBusinessUtils.dpToPx(72)
                    )
                    val createdFolder = UgcFavoriteFolder(
                        description = it.description,
                        id = it.id,
                        isDefault = it.isDefault,
                        name = it.name,
                        itemCount = it.itemsCount,
                        shareType = it.shareType
                    )
                    // A created folder without an id is not added to the list.
                    it.id?.let { favoriteFolderId ->
                        runCatching {
                            binding?.onyOneList?.visibility = View.GONE
                            binding?.wishlistRecycler?.visibility = View.VISIBLE
                            myListFolderAdapter.updateData(
                                        myListFolderAdapter.getFoldersStorage().orEmpty() + createdFolder,
                                favoriteFolderId
                            )
                                    binding?.wishlistRecycler?.smoothScrollToPosition(
                                        (myListFolderAdapter.getFoldersStorage()?.size ?: 0)
                            )
                            getInitialPage(favoriteFolderId)
                            // The create response is reset to null once it has been handled.
                            getMyListActionsViewModel()!!._createFolderResponse.value = null
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$0\$0",
                        e,
                        "Checkout"
                    )
                }
                    }.apply {
                        show(parentFragmentManager, "MyListAddFolderBottomSheet")
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
            }

            binding?.closeBtn?.setOnClickListener {
                try {
            // closeAll cancels the dialog, whereas the back button below only dismisses it.
            closeAll()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
            }
            binding?.backBtn?.setOnClickListener {
                try {
                    if (isAdded) {
                        dismiss()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "onViewCreated\$lambda\$2",
                        e,
                        "Checkout"
                    )
                }
                        }
            // Title comes from the "title" argument and is empty when that key is absent.
            binding?.tvTitle?.text = arguments?.getString("title")
            binding?.done?.text = getString(R.string.ids_lbl_move)
            // Sets the Done button from the adapter's current selection; the adapter is handed
            // this same function in initWishListRecycler.
            updateDoneButtonStatus()

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    private fun initWishListRecycler() {
        try {
            // The adapter gets the ugcFolders list and updateDoneButtonStatus as its callback.
            myListFolderAdapter = MyListItemActionAdapter(ugcFolders, ::updateDoneButtonStatus)
            binding?.wishlistRecycler?.apply {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                setHasFixedSize(true)
                itemAnimator = null
                adapter = myListFolderAdapter
                // Adds spacing_xxxlarge as bottom spacing through the decorator, and orientation 1
                // equals RecyclerView.VERTICAL.
                resources.getDimensionPixelOffset(R.dimen.spacing_xxxlarge)
                    .let { spaceForAddNew ->
                        addItemDecoration(
                            AnyItemDecorator(
                                bottom = spaceForAddNew,
                                orientation = 1,
                            ),
                        )
                    }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initWishListRecycler", e, "Checkout")
        }
    }

    /**
     * Stores the new folder id in the view model so the next folder response can pass it to the
     * adapter, then clears the local list and requests the first page. The product id is sent only
     * when the arguments contain its key, and null is sent otherwise.
     */
    private fun getInitialPage(newAddFolderId: String? = null) {
        try {
            getMyListActionsViewModel()!!.newAddFolderId = newAddFolderId
            ugcFolders.clear()
            getMyListActionsViewModel()!!.getInitialPage(
                arguments?.takeIf { it.containsKey(ExtraProductId) }?.getInt(ExtraProductId),
                3
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getInitialPage", e, "Checkout")
        }
    }

    private fun initObservers() {
        try {
            getMyListActionsViewModel()!!.getFavoriteFoldersResponse.observe(
                viewLifecycleOwner,
                object : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(requireActivity()) {
                    override fun onComplete(ugcFavoriteFolders: UgcFavoriteFolders?) {
                        try {
                            ugcFavoriteFolders?.let {
                                // At the folder limit the add shortcut is hidden and the prompt is
                                // shown; a null message keeps whatever text the prompt already
                                // had.
                                if (it.reachMax == true) {
                                    binding?.tvAddNewListInManage?.visibility = View.GONE
                                    binding?.promptMsgReachMax?.visibility = View.VISIBLE
                                    it.message?.let { message ->
                                        binding?.promptMsgReachMax?.text = message
                                    }
                                } else {
                                    binding?.tvAddNewListInManage?.visibility = View.VISIBLE
                                    binding?.promptMsgReachMax?.visibility = View.GONE
                                }
                            }
                            // A response without items skips the block below, so the mask is
                            // cleared here instead.
                            if (ugcFavoriteFolders?.items == null) {
                                showHideProgressBar(false)
                            }
                            ugcFavoriteFolders?.items?.let {
                                try {
                                    // Drops null entries and the folder whose id equals the
                                    // folderId argument; for example, folders A, B and null with
                                    // folderId B leave just A.
                                    it.filter { ugcFavoriteFolder ->
                                        ugcFavoriteFolder?.id != arguments?.getString(
                                            "folderId"
                                        )
                                    }.filterNotNull().let { folders ->
                                        if (folders.isNotEmpty()) {
                                            binding?.onyOneList?.visibility = View.GONE
                                            binding?.wishlistRecycler?.visibility = View.VISIBLE
                                            myListFolderAdapter.updateData(
                                                folders,
                                                getMyListActionsViewModel()!!.newAddFolderId
                                            )
                                            // Ten or more folders trigger the height cap, while
                                            // nine or fewer leave the sheet at its own height.
                                            if (folders.count() > 9) {
                                                updateHeightIfNeeded()
                                            }
                                        } else {
                                            // When nothing is left after filtering, the onyOneList
                                            // view replaces the recycler.
                                            binding?.wishlistRecycler?.visibility = View.GONE
                                            binding?.onyOneList?.visibility = View.VISIBLE
                                        }
                                    }
                                    // The progress mask is cleared here on the items path, above
                                    // for a response with null items, or on error.
                                    showHideProgressBar(false)
                                } catch (ex: Exception) {
                                    AnalyticsUtil.getInstance()
                                        .logException(
                                            WishListNonFatalException(
                                                ex.message
                                            )
                                        )
                                }
                                // Re-expands the sheet after new items arrive; this does nothing
                                // unless configDialog has set behavior.
                                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onComplete", e, "Checkout")
                        }
                    }

                    // On a failed fetch the mask is removed and the error is recorded with New
                    // Relic.
                    override fun onGetErrorMessage(e: Throwable?) {
                        try {
                            super.onGetErrorMessage(e)
                            showHideProgressBar(false)
                            NewRelic.recordHandledException(Exception(e))
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException(
                                "onGetErrorMessage",
                                ex,
                                "Checkout"
                            )
                        }
                    }
                }
            )
            // When the items view model fires closeMoveCopyDrawer, this drawer dismisses.
            getMyListItemsViewModel()!!.closeMoveCopyDrawer?.on(
                viewLifecycleOwner
            )?.plusAssign {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "initObservers\$lambda\$0",
                        e,
                        "Checkout"
                    )
                }
                    }
            // The move and copy observers are bound to the view lifecycle, so they stop receiving
            // once the view is destroyed.
            getMyListItemsViewModel()!!.moveToFolderResponse.observe(
                viewLifecycleOwner,
                movedObserver
            )
            getMyListItemsViewModel()!!.copyToFolderResponse.observe(
                viewLifecycleOwner,
                copiedObserver
            )
            // Shows the text carried by the folder-limit event as a toast.
            getMyListItemsViewModel()!!.showFolderLimitToast?.on(
                viewLifecycleOwner
            )?.plusAssign {
                try {
                Utils.showGreenHouseToast(
                    activity,
                    it,
                    com.melvovan.mobile.content.mylist.view.ToastGeneral
                )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "initObservers\$lambda\$1",
                        e,
                        "Checkout"
                    )
                }
                    }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initObservers", e, "Checkout")
        }
    }

    /**
     * The mask and the folder container are shown in turn, never both at once.
     */
    private fun showHideProgressBar(show: Boolean) {
        try {
            binding?.maskLayer?.visibility = if (show) View.VISIBLE else View.GONE
            binding?.wishlistFolderContainer?.visibility = if (show) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showHideProgressBar", e, "Checkout")
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            binding = null
            // Resets the folder response so the next drawer's observer does not get this drawer's
            // folders.
            getMyListActionsViewModel()!!._favoriteFoldersResponse.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Checkout")
        }
    }

    fun setFolderSelectListener(listener: OnFolderSelectListener) {
        try {
            folderSelectListener = listener
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setFolderSelectListener", e, "Checkout")
        }
    }

    /**
     * With a folder selected, the Done button is enabled with a click handler and enabled colours;
     * otherwise it is disabled with disabled colours.
     */
    private fun updateDoneButtonStatus() {
        try {
            if (myListFolderAdapter.getFavoriteFolderId() != null) {
                binding?.done?.apply {
                    isEnabled = true
                    setOnClickListener {
                        try {
                            // Product ids come from the productIds int array argument, or an empty
                            // list when it is absent, and are sent with the selected folder id.
                            if (isAdded) {
                                val productIdsList =
                                    arguments?.getIntArray(productIds)?.toList() ?: emptyList()
                                getMyListItemsViewModel()!!.copyProductsToFolder(
                                    myListFolderAdapter.getFavoriteFolderId(),
                                    productIdsList
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "updateDoneButtonStatus\$lambda\$0\$0",
                                e,
                                "Checkout"
                            )
                        }
                    }
                    setTextColor(ContextCompat.getColor(context, R.color.ButtonColorText))
                    FS.Resources_getDrawable(context, R.drawable.bg_btn_enable_corner_8dp)?.let { setBkg(it) }
                }
            } else {
                binding?.done?.apply {
                    isEnabled = false
                    // An empty listener replaces the earlier one, so a handler set while a folder
                    // was selected cannot fire.
                    setOnClickListener { }
                    FS.Resources_getDrawable(context, R.drawable.bg_btn_disable_corner_8dp)?.let { setBkg(it) }
                    setTextColor(ContextCompat.getColor(context, R.color.ButtonColorTextDisabled))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDoneButtonStatus", e, "Checkout")
        }
    }

    fun closeAll() {
        try {
            if (isAdded) {
                // cancel also triggers the dialog's cancel handling before dismissing, and it runs
                // only while the fragment is attached.
                dialog?.cancel()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeAll", e, "Checkout")
        }
    }

    companion object {
        /**
         * Bundle keys read by getInitialPage and updateDoneButtonStatus.
         */
        const val ExtraProductId = "ExtraFolderId"
        const val productIds = "productIds"
        /**
         * Returns null only if building the fragment throws; callers must pass the bundle holding
         * the keys above.
         */
        fun newInstance(bundle: Bundle): ManageItemDrawerForBatchMove? {
            return try {
                ManageItemDrawerForBatchMove().apply {
                    arguments = bundle
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {
            return try {
                // Now we calculate the visible frame to know where the height starts.
                Rect().also { rectangle ->
                    window.decorView.getWindowVisibleDisplayFrame(rectangle)
                }.top
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getStatusBarHeight", e, "Checkout")
                0
            }
        }

        @JvmStatic
        private fun calculate80PercentHeight(context: Context): Int {
            return try {
                context.resources.displayMetrics.heightPixels * 8 / 10
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "calculate80PercentHeight",
                    e,
                    "Checkout"
                )
                0
            }
        }
    }
}
