/*
 * Bottom action sheet for a shared folder that cuts the inherited actions down to a single
 * copy-to-my-lists entry. The factory sets the inherited display flags and the folder data on the
 * new instance. onViewCreated then hides the other actions, requires sign-in before copying, and
 * dismisses the sheet when the shared-list view model signals it should close. Copying opens
 * ManageItemDrawer, which shares this view model and reports the chosen target folder back through
 * a listener.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedListViewModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

open class SharedFolderBottomActionsFragment : FolderBottomActionsFragment(), CheckoutComponent {

    @get:Throws(Exception::class)
    @set:Throws(Exception::class)
    var folderId: String? = ""

    open val myListItemsViewModel by viewModel<SharedListViewModel>()

    @get:Throws(Exception::class)
    @set:Throws(Exception::class)
    var loginService: LoginService? = null

    companion object {
        /**
         * Values are assigned straight to fields of the new instance, and isListNotEmpty drives
         * both the share flag and the add-to-cart flag.
         */
        fun newInstance(
            showDelete: Boolean,
            isListNotEmpty: Boolean,
            name: String,
            id: String?,
            isShowCreateFolderButton: Boolean = false,
            loginService: LoginService,
            favItems:List<Int>
        ): FolderBottomActionsFragment {
            val fragment = SharedFolderBottomActionsFragment()
            fragment.showDeleteList = showDelete
            fragment.enableShareList = isListNotEmpty
            fragment.showAddToCart = isListNotEmpty
            fragment.folderName = name
            fragment.folderId = id
            fragment.isShowCreateFolderBtn = isShowCreateFolderButton
            fragment.loginService = loginService
            fragment.favItems = favItems
            return fragment
        }
    }
    @Throws(Exception::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lines run after super, so they override the visibility the base fragment set,
        // leaving only the copy action visible.
        binding.tvCopyToList.visibility = View.VISIBLE
        binding.tvEditList.visibility = View.GONE
        binding.tvShareList.visibility = View.GONE
        binding.tvDeleteList.visibility = View.GONE
        binding.tvAddNewList.visibility = View.GONE
        binding.tvCopyToList.setOnClickListener {
            // Copying to own lists needs a signed-in user; otherwise log in first and continue on success
            if (MelvoVanAccountManager.isLoggedIn()) {
                startCopyToList()
            } else {
                // The call is null-safe, so if loginService is null a tap from a signed-out user
                // does nothing.
                loginService?.launchLoginActivityForReauthenticate(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {  startCopyToList()
                                // This event runs only after a successful login and after copying
                                // has started. It uses the LoginService resolved from the Koin
                                // root scope, not the loginService field.
                                GlobalContext.get().scopeRegistry.rootScope.get<LoginService>().logAuthLandingPageDistributionEvent(activity)}
                        }
                    }
                )
            }
        }

        // The subscription is bound to viewLifecycleOwner, so it ends with the view. If
        // closeSharedListDrawer is null, no dismissal is wired.
        myListItemsViewModel.closeSharedListDrawer?.on(viewLifecycleOwner)?.plusAssign {
            dismiss()
        }
    }

    @Throws(Exception::class)
    open fun startCopyToList() {
        val args = Bundle()
        args.putString("title",  getString(R.string.ids_title_copy_to_my_lists))
        args.putString("folderId", folderId)
        // Handing over myListItemsViewModel makes the copy run on the same view model instance
        // that this fragment observes for closing.
        val fragmentItemDrawer = ManageItemDrawer.newInstance(args,this)
        fragmentItemDrawer.myListItemsViewModel = myListItemsViewModel
        fragmentItemDrawer.setFolderSelectListener(object : ManageItemDrawer.OnFolderSelectListener {
            override fun onSelectFolder(favoriteFolderId: String?) {
                // The copy runs only when favItems holds at least one id. A null or empty list
                // skips the request, but the event below is still logged.
                favItems?.takeIf { it.isNotEmpty() }?.let { items ->
                    fragmentItemDrawer.myListItemsViewModel.copyProductsToFolder(
                        favoriteFolderId,
                        items
                    )
                }
                logWishListActionEvent(interactionType = WishListInteractionType.COPY_ITEM.type)

            }
        })
        // commitAllowingStateLoss lets the add go through even after state has been saved. The
        // drawer is added by tag, with no container view.
        parentFragmentManager?.beginTransaction()?.add(fragmentItemDrawer, "ManageItemDrawer")?.commitAllowingStateLoss()
    }
}
