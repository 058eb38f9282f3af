/*
 * Shows a bottom-sheet dialog that lists the user's wishlist folders so one can be chosen as a
 * target, lets the user create a new folder, and reports the chosen folder id through
 * OnFolderSelectListener. On a fresh start it masks the list, runs a secure login action and, only
 * on success, asks MyListActionsViewModel to load the folders. The folder observer then fills the
 * adapter, switches between the list and the empty view, and shows either the add link or the
 * limit prompt. Selecting a folder in the adapter re-evaluates the Done button. Move and copy
 * results from MyListItemsViewModel show a toast, reset their LiveData and close every stacked
 * drawer.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.StackableDialogFragment
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.databinding.FragmentCheckoutItemsActionBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.adapter.AnyItemDecorator
import com.melvovan.mobile.prepay.mylist.adapter.MyListItemActionAdapter
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.newrelic.agent.android.NewRelic
import kotlin.jvm.JvmStatic
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Stacked on an optional parent drawer through StackableDialogFragment. myListItemsViewModel must
 * be assigned before onViewCreated runs, because initObservers reads it, and a lateinit read
 * before assignment throws.
 */
@HandleException(areaName = "Checkout")
class ManageItemDrawer(drawer: DialogFragment? = null) : StackableDialogFragment(drawer), CheckoutComponent{
    var binding: FragmentCheckoutItemsActionBinding? = null
        private set
    var sheet: FrameLayout? = null
    private var behavior: BottomSheetBehavior<*>? = null
    private var folderSelectListener: OnFolderSelectListener? = null
    /**
     * Created in initWishListRecycler; updateDoneButtonStatus and the folder observer both rely on
     * it being initialised first.
     */
    private lateinit var myListFolderAdapter: MyListItemActionAdapter
    val myListActionsViewModel: MyListActionsViewModel by viewModel()
    lateinit var myListItemsViewModel: MyListItemsViewModel
    /**
     * Passed to the adapter as its starting data and cleared by getInitialPage before each reload.
     */
    private val ugcFolders: MutableList<UgcFavoriteFolder> = arrayListOf()
    private var shimmerDelegate: ShimmeredViewDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance is not rebuilt from saved state; it closes itself, and
        // onViewCreated returns early for the same reason.
        if(savedInstanceState != null){
            dismissAllowingStateLoss()
            return
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCheckoutItemsActionBinding.inflate(inflater)
        return binding?.root
    }

    private fun updateHeightIfNeeded() {
        // runCatching absorbs a failed cast of dialog to BottomSheetDialog. The ?: return leaves
        // the whole function when the sheet view is missing, because runCatching is inline.
        runCatching {
            val bottomSheetDialog = dialog as BottomSheetDialog
            sheet =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return
            // Target height is 80% of the screen minus the status-bar inset. For example, a 2400
            // px screen gives 1920, and a 90 px inset leaves 1830. This path sets that height even
            // when the sheet is shorter.
            val maxHeight: Int = calculate80PercentHeight(requireActivity())
            val notchHeight = getStatusBarHeight(requireActivity().window)
            val shouldShowHeight = maxHeight - notchHeight
            val layoutParams = sheet?.layoutParams
            layoutParams?.height = shouldShowHeight
            sheet?.layoutParams = layoutParams
        }
    }

    override fun configDialog(dialog: BottomSheetDialog) {
        // Runs once the dialog is shown, so the sheet's measured height is available for the
        // comparison below.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            behavior = bottomSheet?.let {
                BottomSheetBehavior.from(it)
            }
            val maxHeight: Int = calculate80PercentHeight(requireActivity())
            val notchHeight = getStatusBarHeight(requireActivity().window)
            val shouldShowHeight = maxHeight - notchHeight

            behavior?.apply {
                // Only shrinks a sheet that is taller than the cap; a shorter sheet keeps its wrap
                // height.
                if ((bottomSheet?.height ?: 0) > shouldShowHeight) {
                    val layoutParams = bottomSheet?.layoutParams
                    layoutParams?.height = shouldShowHeight
                    bottomSheet?.layoutParams = layoutParams
                    bottomSheet?.requestLayout()
                }
                // Skipping the collapsed state means a drag down hides the sheet instead of
                // leaving it half-open.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun showBackButton() {
        binding?.backBtn?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pairs with the early dismiss in onCreate, so no listeners or requests are set up for a
        // restored view.
        if (savedInstanceState != null) {
            return
        }
        initWishListRecycler()
        initObservers()
        // The mask stays up until the folder observer or its error handler hides it.
        showHideProgressBar(true)

        // Captured before the login flow, so the landing-page event is logged only for a user who
        // was already signed in.
        val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
        (GlobalContext.get().get<LoginService>())
            .launchSecureAction(
                (GlobalContext.get().get<LoginService>()).getCurrentActivity(),
                object : LoginCallback {
                    @HandleException(areaName = "Checkout")
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        // A cancelled or failed login closes the drawer without loading anything.
                        if (!isSuccessful) {
                            dismissAllowingStateLoss()
                            return
                        }

                        getInitialPage()
                        if (isLoggedIn) {
                            (GlobalContext.get().get<LoginService>())
                                .logAuthLandingPageDistributionEvent(activity)
                        }
                    }
                })

        binding?.tvAddNewListInManage?.setOnClickListener {
            MyListAddFolderBottomSheet.newInstance(null, this, true) { folder ->
                getString(R.string.ids_msg_new_list_created).toSpannedString()?.let { message ->
                    ToastMessageHelper.popGreenHouseMessage(
                        activity,
                        dialog?.window?.decorView as? ViewGroup,
                        message,
                        ToastGeneral
                    )
                }
                // Converts the created folder into the list model; the source's itemsCount maps to
                // itemCount.
                val newAddFolder = UgcFavoriteFolder(
                    description = folder.description,
                    id = folder.id,
                    isDefault = folder.isDefault,
                    itemCount = folder.itemsCount,
                    name = folder.name,
                    shareType = folder.shareType
                )
                val folderId = folder.id
                // A folder without an id is not added, and no reload happens.
                if (folderId != null) {
                    binding?.onyOneList?.visibility = View.GONE
                    binding?.wishlistRecycler?.visibility = View.VISIBLE
                    // Appends the new folder to the adapter's current data and preselects it. This
                    // shows it at once, before the reload started on the next line completes.
                    myListFolderAdapter.updateData(
                        myListFolderAdapter.getFoldersStorage().orEmpty() + newAddFolder,
                        folderId
                    )
                    // Reloads with the new id stored in the view model, so the observer preselects
                    // the same folder when fresh data arrives.
                    getInitialPage(folderId)
                    // Clears the creation result so a later observer does not replay it.
                    myListActionsViewModel._createFolderResponse.value = null
                }
            }.show(parentFragmentManager, "MyListAddFolderBottomSheet")
        }

        binding?.closeBtn?.setOnClickListener {
            // Closes the whole drawer stack, while the back button below dismisses only this
            // drawer.
            closeAll()
        }

        binding?.backBtn?.setOnClickListener {
            // Guards against a click that arrives after the fragment was removed.
            if (isAdded) {
                dismiss()
            }
        }
        binding?.tvTitle?.text = arguments?.getString("title")

        // Sets the initial disabled state, since no folder is selected before data loads.
        updateDoneButtonStatus()
    }

    private fun initWishListRecycler() {
        // Each selection change in the adapter re-runs the Done-button logic.
        myListFolderAdapter =
            MyListItemActionAdapter(folders = ugcFolders, onItemSelected = {
                updateDoneButtonStatus()
            })
        binding?.wishlistRecycler?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            // With no item animator, updateData refreshes rows without change animations.
            itemAnimator = null
            adapter = myListFolderAdapter
            val bottomSpace = resources.getDimensionPixelOffset(R.dimen.spacing_xxxlarge)
            // Adds extra bottom spacing after items, keeping the last row clear of the Done button
            // area.
            addItemDecoration(AnyItemDecorator(bottom = bottomSpace, orientation = RecyclerView.VERTICAL))
        }
    }

    private fun getInitialPage(newAddFolderId: String? = null) {
        // Stored on the view model so the folder observer can pass it to the adapter as the
        // preselected id. A null value means no preselection.
        myListActionsViewModel.newAddFolderId = newAddFolderId
        ugcFolders.clear()
        myListActionsViewModel.getInitialPage(
            productID = arguments?.takeIf { it.containsKey(ExtraProductId) }?.getInt(ExtraProductId),
            sortId = 3
        )
    }

    private fun initObservers() {
        myListActionsViewModel.getFavoriteFoldersResponse.observe(viewLifecycleOwner,
            object : BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(requireActivity()) {
                @HandleException(areaName = "Checkout")
                override fun onComplete(ugcFavoriteFolders: UgcFavoriteFolders?) {
                    ugcFavoriteFolders?.let {
                        // A reachMax of true swaps the add-new-list link for the limit prompt. The
                        // server message replaces the prompt text only when present.
                        if (it.reachMax == true) {
                            binding?.tvAddNewListInManage?.isVisible = false
                            binding?.promptMsgReachMax?.isVisible = true
                            it.message?.let { msg ->
                                binding?.promptMsgReachMax?.text = msg
                            }
                        } else {
                            binding?.tvAddNewListInManage?.isVisible = true
                            binding?.promptMsgReachMax?.isVisible = false
                        }
                    }

                    if (ugcFavoriteFolders?.items != null) {
                        try {
                            val items = ugcFavoriteFolders?.items

                            // Drops the folder whose id matches the "folderId" argument, then
                            // removes null entries. For example, with items A, B, null and
                            // folderId B, the adapter receives only A.
                            val items2 = items?.filter {
                                it?.id != arguments?.getString("folderId")
                            }?.filterNotNull()

                            if (!items2.isNullOrEmpty()) {
                                binding?.onyOneList?.visibility = View.GONE
                                binding?.wishlistRecycler?.visibility = View.VISIBLE
                                myListFolderAdapter.updateData(
                                    items2,
                                    myListActionsViewModel.newAddFolderId
                                )

                                // Applies the height cap once there are 10 or more folders.
                                if (items2.size > 9) {
                                    updateHeightIfNeeded()
                                }
                            } else {
                                binding?.wishlistRecycler?.visibility = View.GONE
                                binding?.onyOneList?.visibility = View.VISIBLE
                            }

                            showHideProgressBar(false)
                        } catch (e: java.lang.Exception) {
                            AnalyticsUtil.getInstance()
                                .logException(WishListNonFatalException(e.message))
                        }

                        // Runs whenever items were present, even after a caught exception.
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                @HandleException(areaName = "Checkout")
                override fun onGetErrorMessage(e: Throwable) {
                    super.onGetErrorMessage(e)
                    // Hides the mask on a load error so the sheet does not stay in its loading
                    // state.
                    showHideProgressBar(false)
                    NewRelic.recordHandledException(Exception(e))
                }
            })
        // Each emission of this event closes this drawer only.
        myListItemsViewModel.closeMoveCopyDrawer?.on(viewLifecycleOwner)?.plusAssign {
            dismiss()
        }
        myListItemsViewModel.moveToFolderResponse.observe(viewLifecycleOwner, movedObserver)
        myListItemsViewModel.copyToFolderResponse.observe(viewLifecycleOwner, copiedObserver)
        // Each emission shows an error toast inside the dialog window. The toast is offset by the
        // activity's status-bar view height, which is null if that view is not found.
        myListItemsViewModel.showFolderLimitToast?.on(viewLifecycleOwner)?.plusAssign { toastMessageId ->
            val toast = ToastMessageView(requireContext())
            toast.setMessage(toastMessageId)
            toast.toastVariation = ToastError
            val statusBarHeight =
                activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight
            toast.show(dialog?.window?.decorView as? ViewGroup, statusBarHeight)
        }
    }

    private val movedObserver = object : BaseAndroidLifecycleObserver<Int, Throwable>(activity) {
        @HandleException(areaName = "Checkout")
        override fun onComplete(
            t: Int
        ) {
            val popToastMessageView = ToastMessageView(requireContext())
            popToastMessageView.setMessage(R.string.ids_list_update_successfully)
            val statusBarHeight =
                activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight
            popToastMessageView.show(
                activity as Activity?,
                statusBarHeight
            )
            // Resetting the response keeps LiveData from replaying the success to a later
            // observer.
            myListItemsViewModel._moveToFolderResponse.value = null
            // Signals the batch-manage drawer to close, then closes this stack too.
            myListItemsViewModel.closeBatchManageDrawer()
            closeAll()
        }
    }

    private val copiedObserver = object : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
        @HandleException(areaName = "Checkout")
        override fun onComplete(
            isCopy: Boolean
        ) {
            val popToastMessageView = ToastMessageView(requireContext())
            popToastMessageView.setMessage(R.string.ids_list_update_successfully)
            val statusBarHeight =
                activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight
            popToastMessageView.show(
                activity as Activity?,
                statusBarHeight
            )
            // Same reset as the move path, so a copy success is not delivered twice.
            myListItemsViewModel._copyToFolderResponse.value = null
            myListItemsViewModel.closeBatchManageDrawer()
            closeAll()
        }
    }

    private fun showHideProgressBar(show: Boolean) {
        // The mask and the folder container are always opposite: one is visible while the other is
        // gone.
        binding?.maskLayer?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.wishlistFolderContainer?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, since the view is gone and callbacks use binding?. calls that then do
        // nothing.
        binding = null
        // Clears the last folder result so a new view does not receive stale data when it starts
        // observing.
        myListActionsViewModel._favoriteFoldersResponse.value = null
    }

    fun setFolderSelectListener(listener: OnFolderSelectListener) {
        folderSelectListener = listener
    }

    private fun updateDoneButtonStatus() {
        // The button is enabled only while the adapter reports a selected folder id.
        if (myListFolderAdapter.getFavoriteFolderId() != null) {
            binding?.done?.apply {
                isEnabled = true
                setOnClickListener {
                    if (isAdded) {
                        // The id is read again at click time, so the listener gets the current
                        // selection.
                        folderSelectListener?.onSelectFolder(myListFolderAdapter.getFavoriteFolderId())
                    }
                }
                setTextColor(ContextCompat.getColor(context, R.color.ButtonColorText))
                FS.Resources_getDrawable(context, R.drawable.bg_btn_enable_corner_8dp)?.let {
                    setBkg(it)
                }
            }
        } else {
            binding?.done?.apply {
                isEnabled = false
                // Replaces the earlier listener so a disabled button cannot still report a
                // selection.
                setOnClickListener {}
                FS.Resources_getDrawable(context, R.drawable.bg_btn_disable_corner_8dp)?.let {
                    setBkg(it)
                }
                setTextColor(ContextCompat.getColor(context, R.color.ButtonColorTextDisabled))
            }
        }
    }

    @HandleException(areaName = "Checkout")
    companion object {
        /**
         * The argument key getInitialPage reads for the product id.
         */
        const val ExtraProductId = "ExtraFolderId"

        /**
         * Builds a drawer with its arguments: "title" for the header, optionally "folderId" to
         * exclude a folder, and ExtraProductId.
         */
        fun newInstance(bundle: Bundle, drawer: DialogFragment? = null) =
            ManageItemDrawer(drawer).apply {
                arguments = bundle
            }

        @JvmStatic
        private fun calculate80PercentHeight(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            val height = displayMetrics.heightPixels
            // Multiplying before dividing keeps integer precision. For example, 2340 * 8 / 10 =
            // 1872, and 2341 gives 1872 as well after truncation.
            return (height * 8) / 10
        }

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {
            val rect = Rect()
            // The top of the window's visible display frame is the space taken above the app
            // content, used here as the status-bar height.
            window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }
    }

    /**
     * Implemented by the caller through setFolderSelectListener. It receives the adapter's
     * selected id when Done is pressed.
     */
    interface OnFolderSelectListener {
        fun onSelectFolder(favoriteFolderId: String?)
    }
}
