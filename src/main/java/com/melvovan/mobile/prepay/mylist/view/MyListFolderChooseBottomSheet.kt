/*
 * Shows a bottom sheet listing the user's wish-list folders so the user can choose which folders
 * hold a product, then passes the chosen folder IDs to a listener. In onViewCreated, the adapter
 * is built, observers are registered, and the first page is requested from myListActionsViewModel.
 * Each folder response then flows through onLoadData into the adapter. Each selection change
 * stores favoriteFolderIDs and enables the Compose done button, and pressing that button runs
 * makeAction. Creating a new folder appends it locally and then reloads with its ID, and both view
 * models must be assigned before the view is created.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.getPx
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.StackableDialogFragment
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutMyListFolderChooseBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.prepay.mylist.adapter.MyListFolderChooseAdapter
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.newrelic.agent.android.NewRelic
import timber.log.Timber

/**
 * The optional dialog is handed to StackableDialogFragment; newInstance passes the drawer that
 * opened this sheet.
 */
open class MyListFolderChooseBottomSheet(dialog: DialogFragment? = null) :
    StackableDialogFragment(dialog), CheckoutComponent {

    /**
     * onSelectFolder receives the final selection when the done button is pressed after a change;
     * onSelectionChanged has an empty default and fires on every adapter selection change.
     */
    interface OnFolderSelectListener {
        fun onSelectFolder(favoriteFolderIDs: Set<String>)
        fun onSelectionChanged(selectedIds: Set<String>) {
            // no-op
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    var binding: FragmentCheckoutMyListFolderChooseBinding? = null
        private set
    /**
     * Assigned in the dialog's show listener; until then, the re-expand after data loads does
     * nothing.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Both view models are lateinit and are read from onViewCreated on, so they must be set before
     * the view is created or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var myListActionsViewModel: MyListActionsViewModel
    lateinit var myListItemsViewModel: MyListItemsViewModel
    var folderSelectListener: OnFolderSelectListener? = null
    private lateinit var myListFolderAdapter: MyListFolderChooseAdapter
    /**
     * Handed to the adapter at construction and cleared by getInitialPage before each reload.
     */
    private val ugcFolders: MutableList<UgcFavoriteFolder> = mutableListOf()
    /**
     * Latest selection reported by the adapter; starts empty and is what makeAction sends.
     */
    var favoriteFolderIDs: Set<String> = setOf()
    /**
     * Invoked after a new folder is created; dropped in onDestroyView.
     */
    var callback: (() -> Unit)? = null
    /**
     * Drives the button's enabled flag: false until the first selection change, and nothing here
     * sets it back to false.
     */
    var state = mutableStateOf(false)
    var text = mutableStateOf("")

    override fun showBackButton() {
        binding?.backButton?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCheckoutMyListFolderChooseBinding.inflate(inflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Throws ClassCastException if the base class ever returns a dialog that is not a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheetContainer =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Example: with heightPixels 2000 and a status-bar top of 60, the sheet height is
        // 2000*7/10 - 60 = 1340 px.
        activity?.let {
            sheetContainer?.layoutParams?.let { params ->
                params.height = calculate80PercentHeight(it) - getStatusBarHeight(it.window)
                sheetContainer?.layoutParams = params
            }
        }

        // The same height is applied again once the dialog shows. The behavior is then fixed fully
        // expanded, not hideable and not draggable, so the user cannot swipe the sheet down or
        // away.
        bottomSheetDialog.setOnShowListener {
            val bsd =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            activity?.let {
                bsd?.layoutParams?.let { params ->
                    params.height = calculate80PercentHeight(it) - getStatusBarHeight(it.window)
                    bsd?.layoutParams = params
                }
            }
            bsd?.setBackgroundColor(Color.TRANSPARENT)
            behavior = bsd?.let { BottomSheetBehavior.from(it) }?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                isDraggable = false
            }
        }

        return bottomSheetDialog
    }

    override fun configDialog(dialog: BottomSheetDialog) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text.value = getString(R.string.ids_btn_done)
        // initWishListRecycler must run before the observers and the first request, because
        // onLoadData writes into myListFolderAdapter.
        initWishListRecycler()
        initObservers()
        getInitialPage()

        binding?.tvAddNewListInManage?.setOnClickListener {
            // The result lambda receives the folder just created in the add-folder sheet.
            MyListAddFolderBottomSheet.newInstance(
                null,
                this,
                true
            ) { folder ->
                runCatching {
                    // Any failure in this block, including toast or adapter errors, is only
                    // logged.
                    activity?.let { ctx ->
                            ctx.getString(R.string.ids_msg_new_list_created)
                                ?.toSpannedString()
                                ?.let { message ->
                                    ToastMessageHelper.popGreenHouseMessage(
                                        ctx,
                                        dialog?.window?.decorView as? ViewGroup,
                                        message,
                                        ToastGeneral
                                    )
                                }
                        // Rebuilds the folder as a UgcFavoriteFolder, copying only description,
                        // id, isDefault, itemsCount, name and shareType and leaving the rest null.
                        folder.run {
                            UgcFavoriteFolder(
                                description, id, isDefault, null, itemsCount, null,
                                name, null, null, shareType, null
                            )
                        }.let {
                            // Appends the new folder to the adapter's current list and passes its
                            // ID. Item decorations are then invalidated because the item count
                            // changed.
                            myListFolderAdapter.updateData(
                                myListFolderAdapter.foldersStorage.plus(it), folder.id
                            )
                            binding?.wishlistRecycler?.invalidateItemDecorations()
                        }
                        // Reloads from the view model with the new ID stored in newAddFolderId,
                        // which onLoadData later passes to the adapter as foldId.
                        getInitialPage(folder.id)
                        callback?.invoke()
                    }
                }.onFailure {
                    Timber.d("MyListFolderChoose Exception: $it")
                }
            }.show(
                parentFragmentManager,
                "MyListAddFolderBottomSheet"
            )
        }

        binding?.closeBtn?.setOnClickListener {
            // The isAdded guard keeps a late click from acting on a fragment that is no longer
            // attached.
            if (isAdded) closeAll()
        }

        binding?.backButton?.setOnClickListener {
            if (isAdded) dismiss()
        }

        // The button recomposes whenever text or state change, since both are Compose state.
        binding?.cvMoveToList?.setContent {
            ICLTheme {
                ICLTextButton(
                    text = text.value,
                    modifier = Modifier.padding(16.dp, 28.dp),
                    onClick = {
                        if (isAdded) {
                            makeAction()
                            logWishListActionEvent(WishListInteractionType.MANAGE_ITEM.type)
                        }
                    },
                    enabled = state.value
                )
            }
        }
    }

    /**
     * With no change reported by the adapter, the sheet closes without notifying the listener;
     * subclasses may override this.
     */
    open fun makeAction() {
        if (myListFolderAdapter.anyChange) {
            folderSelectListener?.onSelectFolder(favoriteFolderIDs)
        } else {
            closeAll()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding with the view and drops the callback so neither outlives the
        // view.
        binding = null
        callback = null
    }

    fun setSelectFolderListener(listener: OnFolderSelectListener) {
        folderSelectListener = listener
    }

    private fun initWishListRecycler() {
        myListFolderAdapter = MyListFolderChooseAdapter(
            folders = ugcFolders,
            currentProductId = arguments?.takeIf { it.containsKey(ExtraProductId) }?.getInt(ExtraProductId)
        )
        binding?.wishlistRecycler?.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // No item animator, so adapter updates redraw rows without animation.
            itemAnimator = null
            adapter = myListFolderAdapter
            addItemDecoration(
                AnyItemDecorator(
                    0,
                    0,
                    0,
                    resources.getDimensionPixelOffset(R.dimen.spacing_xxxlarge),
                    0,
                    1
                )
            )
        }

        myListFolderAdapter.onItemSelectListener = (object :
            MyListFolderChooseAdapter.OnItemSelectListener {
            override fun onItemSelectChanged(favoriteFolderIds: Set<String>) {
                // Stores the set and enables the button even when the new selection is empty.
                this@MyListFolderChooseBottomSheet.favoriteFolderIDs = favoriteFolderIds
                state.value = true
                // Notify listener about changes (null-safe)
                folderSelectListener?.onSelectionChanged(this@MyListFolderChooseBottomSheet.favoriteFolderIDs)
            }
        })
    }


    private fun getInitialPage(newAddFolder: String? = null) {
        // newAddFolderId is stored before the request so that onLoadData can hand it to the
        // adapter when the response arrives.
        myListActionsViewModel.newAddFolderId = newAddFolder
        ugcFolders.clear()
        myListActionsViewModel.getInitialPage(
            arguments?.takeIf { it.containsKey(ExtraProductId) }?.getInt(ExtraProductId),
            3
        )
    }

    private fun initObservers() {
        myListActionsViewModel.getFavoriteFoldersResponse.observe(
            viewLifecycleOwner, object : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(requireActivity()) {
                public override fun onComplete(data: UgcFavoriteFolders?) {
                    data?.run {
                        // When the folder limit is reached, the add-folder link is hidden and the
                        // prompt is shown, with the server message if one is present.
                        if (reachMax == true) {
                            binding?.tvAddNewListInManage?.visibility = View.GONE
                            binding?.promptMsgReachMax?.visibility = View.VISIBLE
                            message?.let { binding?.promptMsgReachMax?.text = it }
                        } else {
                            binding?.tvAddNewListInManage?.visibility = View.VISIBLE
                            binding?.promptMsgReachMax?.visibility = View.GONE
                        }
                    }

                    // A null items list skips both the load and the re-expand; null entries are
                    // filtered out, and adapter exceptions are logged as non-fatal while the sheet
                    // is still expanded.
                    data?.items?.let {
                        try {
                            onLoadData(it.filterNotNull())
                            binding?.wishlistRecycler?.requestLayout()
                        } catch (e: Exception) {
                            AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
                        }
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                // Load errors are recorded with NewRelic and forwarded to
                // myListItemsViewModel.onAPIError.
                override fun onGetErrorMessage(e: Throwable) {
                    super.onGetErrorMessage(e)
                    NewRelic.recordHandledException(Exception(e))
                    myListItemsViewModel.onAPIError()
                }
            }
        )

        // The folder-limit toast is drawn over this dialog's decor view and offset by the measured
        // status-bar height.
        myListItemsViewModel.showFolderLimitToast?.on(viewLifecycleOwner)?.plusAssign { message ->
            ToastMessageView(requireContext()).run {
                setMessage(message)
                toastVariation = ToastError
                show(
                    dialog?.window?.decorView as? ViewGroup,
                    activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight
                )
            }
        }

        myListItemsViewModel.updateFavoriteItems.observe(viewLifecycleOwner, Observer {
            // Only a SUCCESS status closes the sheet stack; other statuses leave it open.
            if (it?.status == ViewData.Status.SUCCESS) {
                closeAll()
            }
        })
    }

    /**
     * Subclasses may override this to change how loaded folders reach the adapter.
     */
    protected open fun onLoadData(newFolders: List<UgcFavoriteFolder>) {
        updateAdapterData(newFolders = newFolders, foldId = myListActionsViewModel.newAddFolderId)
    }

    protected fun updateAdapterData(
        newFolders: List<UgcFavoriteFolder>,
        foldId: String? = null,
        checkFolderIfExist: Boolean = true
    ) {
        // checkFolderIfExist defaults to true and is passed to the adapter as checkListIfExist.
        myListFolderAdapter.updateData(
            newFolders = newFolders,
            foldId = foldId,
            checkListIfExist = checkFolderIfExist
        )
    }

    companion object {
        private val topOffset = getPx(40)
        const val ExtraProductId = "ExtraFolderId"

        fun newInstance(
            currentId: Int?,
            actionsDrawer: DialogFragment
        ): MyListFolderChooseBottomSheet {
            return MyListFolderChooseBottomSheet(actionsDrawer).apply {
                arguments = Bundle().apply {
                    // The product ID is stored only when non-null, so later reads can tell absence
                    // from a value.
                    currentId?.let { putInt(ExtraProductId, it) }
                }
            }
        }

        @JvmStatic
        private fun calculate80PercentHeight(context: Context): Int {
            // Integer math, so 2001*7/10 truncates to 1400.
            return context.resources.displayMetrics.heightPixels * 7 / 10
        }

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // The top of the visible display frame equals the space taken above the app window,
            // such as the status bar.
            return rect.top
        }
    }
}
