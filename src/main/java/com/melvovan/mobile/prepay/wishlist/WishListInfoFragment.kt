/*
 * Shows the user's wish lists in a RecyclerView and reacts to list, folder and cart events from
 * four view models. WishListInfoViewModel.loadData feeds the lists LiveData. Each emission toggles
 * the skeleton, then either builds the adapter once or swaps in the new lists and redraws. Results
 * for creating a folder, changing its visibility, deleting it and adding to the cart come back
 * through lifecycle observers that show a toast and usually call loadData again. While the
 * adapter's selectedFolder is still null, the default folder is requested. A single-event flow
 * opens the my-list screen and then finishes the host activity.
 */
package com.melvovan.mobile.prepay.wishlist

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.orderreview.view.BaseNetworkErrorFragment
import com.melvovan.mobile.prepay.databinding.FragmentWishListInfoBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.fragment.onAddToCartSuccess
import com.melvovan.mobile.prepay.mylist.model.AddToCartSuccess
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.mapToFolder
import com.melvovan.mobile.prepay.mylist.view.MyListActivity
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.util.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.track.ContentGroup
import com.melvovan.mobile.track.ScreenViewData
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import kotlinx.coroutines.launch

internal open class WishListInfoFragment : BaseNetworkErrorFragment(), CheckoutComponent {
    /**
     * Inflated lazily on first access with the context's inflater and no parent, so onCreateView
     * just returns this root, and the same binding is reused for every view this fragment instance
     * creates.
     */
    private val viewBinding: FragmentWishListInfoBinding by lazy {
        FragmentWishListInfoBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: WishListInfoViewModel by viewModel()
    val myListActionsViewModel: MyListActionsViewModel by viewModel()
    val myListItemsViewModel: MyListItemsViewModel by viewModel()
    /**
     * Resolved through Koin's get() when the fragment is constructed, unlike the view models
     * above, which Koin creates lazily for this fragment.
     */
    val cartViewModel: CartViewModel = get()

    /**
     * Created on the first lists emission and kept afterwards, so later emissions only replace its
     * data.
     */
    var adapter: WishListInfoAdapter? = null

    /**
     * Shares the folder and shows a confirmation toast only when the returned folder has a
     * non-blank id. In every case the folder becomes the adapter's selection and the lists are
     * reloaded.
     */
    private val updateVisibilityFolderObserver = object : BaseAndroidLifecycleObserver<Folder, Throwable>(baseActivity) {
        override fun onComplete(folder: Folder) {
            if (folder.id.isNullOrBlank().not()) {
                adapter?.performShare(folder.id ?: "")
                ToastMessageView(requireContext()).apply {
                    setMessage(R.string.ids_txt_list_updated)
                    show(
                        activity,
                        screenTopOffset
                    )
                }
            }
            adapter?.selectedFolder = folder
            viewModel.loadData()
        }
    }

    /**
     * After a delete, the list-actions view model is reset to its first page, the items sort is
     * cleared, and the default folder is fetched again, so the selection is rebuilt before the
     * lists reload.
     */
    private val deleteFolderObserver = object : BaseAndroidLifecycleObserver<Boolean, Throwable>(baseActivity) {
        override fun onComplete(success: Boolean) {
            ToastMessageView(requireContext()).apply {
                setMessage(R.string.ids_msg_list_deleted)
                show(activity, screenTopOffset)
            }
            myListActionsViewModel.getInitialPage()
            myListItemsViewModel.sortBy = null
            myListItemsViewModel.getDefaultFolder()
            viewModel.loadData()
        }
    }

    /**
     * A newly created folder becomes the default folder, and the lists are reloaded before the
     * success toast is shown.
     */
    private val newFolderObserver = object : BaseAndroidLifecycleObserver<UgcFavoriteFolder, String>(baseActivity) {
        override fun onComplete(folder: UgcFavoriteFolder) {
            myListItemsViewModel.setDefaultFolder(folder.mapToFolder())
            viewModel.loadData()
            ToastMessageView(requireContext()).apply {
                setMessage(getString(R.string.ids_msg_new_list_created))
                toastVariation = ToastGeneral
                show(activity, screenTopOffset)
            }
        }

        // Errors are shown as an error toast inside the topmost dialog window when one exists,
        // rather than over the activity.
        override fun onGetErrorMessage(error: String?) {
            super.onGetErrorMessage(error)
            ToastMessageView(requireContext()).apply {
                setMessage(error)
                toastVariation = ToastError
                show(container, screenTopOffset)
            }
        }
    }

    /**
     * A null result is ignored, so an earlier selection is kept.
     */
    private val folderObserver = object : BaseAndroidLifecycleObserver<Folder, Throwable>(baseActivity) {
        override fun onComplete(success: Folder?) {
            success?.let { folder ->
                adapter?.selectedFolder = folder
            }
        }
    }

    private val itemsObserver = object : BaseAndroidLifecycleObserver<List<MyListItem>, Throwable>(baseActivity) {
        override fun onComplete(success: List<MyListItem>?) {
        }
    }

    private val addSimpleProductToCartObserver =
        object : BaseAndroidLifecycleObserver<AddToCartSuccess, Throwable>(baseActivity) {
            override fun onComplete(addToCartSuccess: AddToCartSuccess) {
                onAddToCartSuccess(addToCartSuccess, screenTopOffset)
            }
        }

    /**
     * Line item ids are refreshed first, and the lists reload from that call's callback, so list
     * state reflects the updated cart.
     */
    private val addListToCartObserver =
        object : BaseAndroidLifecycleObserver<AddToCartSuccess, Throwable>(baseActivity) {
            override fun onComplete(addToCartSuccess: AddToCartSuccess) {
                cartViewModel.getLineItemIds({
                    viewModel.loadData()
                })
                onAddToCartSuccess(addToCartSuccess, screenTopOffset)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = viewBinding.root

    @CallSuper
    protected open fun createAdapter(
        context: Context,
        lists: List<ListInfo>,
        viewModel: WishListInfoViewModel,
        myListActionsViewModel: MyListActionsViewModel,
        myListItemsViewModel: MyListItemsViewModel,
        wishlistInfoViewModel: WishListInfoViewModel
    ) = WishListInfoAdapter(
        context,
        lists,
        viewModel,
        myListActionsViewModel,
        myListItemsViewModel,
        viewModel
    )

    /**
     * The layout manager is set before any adapter is attached, and the observers are subscribed
     * after navigation() is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.wishlistList.layoutManager = LinearLayoutManager(context)
        // A null list fails on the non-null assertions below. A missing context skips the whole
        // update.
        viewModel.lists.observe(viewLifecycleOwner) { list ->
            showHideSkeleton()
            context?.let { mContext ->
                if (adapter == null) {
                    adapter = createAdapter(
                        mContext,
                        list!!,
                        viewModel,
                        myListActionsViewModel,
                        myListItemsViewModel,
                        viewModel
                    )
                    viewBinding.wishlistList.adapter = adapter
                } else {
                    adapter?.lists = list!!
                    adapter?.notifyDataSetChanged()
                }

                // Runs after each emission, so a default folder is requested on every reload until
                // one has been selected.
                if (adapter?.selectedFolder == null) {
                    myListItemsViewModel.getDefaultFolder()
                }
            }
        }
        viewModel.navigation()
        subscribeObservers()
    }

    /**
     * Every subscription uses viewLifecycleOwner, so the observers are removed when the view is
     * destroyed and added again by the next onViewCreated.
     */
    private fun subscribeObservers() {
        myListItemsViewModel.defaultFolderLiveData.observe(viewLifecycleOwner, folderObserver)
        myListActionsViewModel.createFolderResponse.observe(viewLifecycleOwner, newFolderObserver)
        myListActionsViewModel.updateFolderVisibilityResponse.observe(
            viewLifecycleOwner,
            updateVisibilityFolderObserver
        )
        myListActionsViewModel.deleteFolderResponse?.on(viewLifecycleOwner)?.plusAssign {
            // Posted to the UI thread because these listeners, unlike LiveData observers, may be
            // invoked off the main thread. Any status other than ERROR counts, and a null data
            // value is passed as false.
            requireActivity().runOnUiThread {
                if (it.status != ViewData.Status.ERROR) {
                    deleteFolderObserver.onComplete(it.data == true)
                }
            }
        }
        myListItemsViewModel.favoriteItems.observe(viewLifecycleOwner, itemsObserver)

        viewModel.addListEvent.observe(viewLifecycleOwner, addListToCartObserver)
        myListItemsViewModel.addSingleProductEvent.observe(
            viewLifecycleOwner,
            addSimpleProductToCartObserver
        )
        myListItemsViewModel.showToast?.on(viewLifecycleOwner)?.plusAssign { message, type ->
            requireActivity().runOnUiThread {
                activity?.let {
                    ToastMessageView(it).run {
                        setMessage(message.toSpannedString())
                        toastVariation = type
                        show(
                            activity,
                            screenTopOffset
                        )
                    }
                }
            }
        }

        myListItemsViewModel.showFolderLimitToast?.on(viewLifecycleOwner)?.plusAssign { msg ->
            requireActivity().runOnUiThread {
                activity?.let {
                    ToastMessageView(it).run {
                        setMessage(msg.toSpannedString())
                        toastVariation = ToastError
                        show(
                            activity,
                            screenTopOffset
                        )
                    }
                }
            }
        }

        // If converting the text to a spanned string yields null, the raw message is wrapped in a
        // plain SpannedString.
        viewModel.showToast?.on(viewLifecycleOwner)?.plusAssign { message, type ->
            requireActivity().runOnUiThread {
                ToastMessageHelper.popGreenHouseMessage(
                    activity,
                    null,
                    message.toSpannedString() ?: android.text.SpannedString(message),
                    type
                )
            }
        }

        viewModel.notifyMeLiveData.observe(viewLifecycleOwner) {
            // The notify-me dialog handler is set up for every non-error status.
            if (it.status != ViewData.Status.ERROR) {
                initNotifyMeCommunicationDialogHandler(getString(R.string.ids_msd_wishlist_notify_me))
            }
        }

        // Navigation events are collected while the fragment itself is at least STARTED
        val singleEvent = viewModel.singleEvent
        // Launched in the fragment's lifecycleScope rather than the view's, so collection stops
        // below STARTED and restarts each time the fragment starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleEvent.collect {
                    goToMyList(it)
                }
            }
        }

        // Unlike the listeners above, this one is not posted to the UI thread, and a null type
        // falls back to the general toast variation.
        cartViewModel.getOnGreenHouseToastMessage()?.on(viewLifecycleOwner)?.plusAssign { message, type ->
            ToastMessageHelper.popGreenHouseMessage(
                activity,
                null,
                message.toSpannedString() ?: android.text.SpannedString(message),
                type ?: com.melvovan.mobile.content.mylist.view.ToastGeneral
            )
        }
    }

    @CallSuper
    protected open fun goToMyList(it: Folder) {
        val intent = Intent(context, MyListActivity::class.java)
        intent.putExtra("fromWishListInfo", true)
        intent.putExtra("folder", it)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        context?.startActivity(intent)
        delayDestroy()
    }

    /**
     * Finishing is posted to the main looper so the current call, including startActivity, returns
     * before the host activity is finished.
     */
    private fun delayDestroy() {
        Handler(Looper.getMainLooper()).post {
            activity?.finish()
        }
    }

    /**
     * If the last fragment in the parent manager is a DialogFragment, its dialog window's decor
     * view is used. That yields null when the dialog or its window is missing, with no fallback to
     * the activity's decor view.
     */
    private val container: ViewGroup?
        get() {
            val decorView = activity?.window?.decorView as? ViewGroup
            val dialogFragment = parentFragmentManager.fragments.lastOrNull() as? DialogFragment
            val dialogWindow = dialogFragment?.dialog?.window
            val dialogDecorView = dialogWindow?.decorView as? ViewGroup
            return if (dialogFragment != null) dialogDecorView else decorView
        }

    override fun getScreenViewData() = ScreenViewData(
        className = "wishlist",
        screenName = "wishlist_landing",
        contentGroup = ContentGroup.Wishlist.label
    )

    /**
     * Top edge of the fragment root in screen coordinates, used to place toasts below it. For
     * example, a root whose visible area starts 120 px from the top of the screen gives 120.
     */
    private val screenTopOffset: Int
        get() {
            var textViewRect = Rect()
            viewBinding.root.getGlobalVisibleRect(textViewRect)
            return textViewRect.top
        }

    /**
     * The skeleton and the list are mutually exclusive: when showSkeleton is true the list is
     * gone, and when it is false the list is visible and the skeleton is hidden.
     */
    private fun showHideSkeleton() {
        viewBinding.wishlistSkeletonView.root.isVisible = viewModel.showSkeleton
        viewBinding.wishlistList.isGone = viewModel.showSkeleton
    }

    /**
     * Lists are reloaded on every resume, including the first one after onViewCreated, so changes
     * made on other screens appear when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (adapter?.selectedFolder == null) {
            myListItemsViewModel.getDefaultFolder()
        }
        showHideSkeleton()
        viewModel.loadData()
    }

    /**
     * These base-class hooks are left as no-ops, so the error handling inherited from the base
     * fragment does not change content visibility or trigger a refresh here.
     */
    override fun hideContentView() = Unit
    override fun showContentView() = Unit
    override fun onErrorRefreshClick() = Unit

    companion object {
        val PAGE_NAME = "wishlist landing"
    }
}
