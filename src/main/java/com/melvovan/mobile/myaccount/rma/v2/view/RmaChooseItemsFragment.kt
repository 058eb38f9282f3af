/*
 * Runs a multi-step return-request screen with three steps: pick items or the entire order, pick a
 * solution, then submit. On view creation it registers LiveData observers, then asks RmaViewModel
 * to load questions and products for the "orderNumber" argument. The product response builds the
 * item list adapter and sets the status to ChooseIndividualItem. Every later status change comes
 * back through the view model's status LiveData into updateRmaStatus, which switches section
 * visibility, title colors and the Continue button. Camera permission results pass through
 * PermissionHelper to the WhatsTheIssueDialog that is currently open.
 */
package com.melvovan.mobile.myaccount.rma.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MenuActionView
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentRmaAllInOneBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rma.confirmation.view.RmaConfirmationActivity
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableProduct
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionData
import com.melvovan.mobile.myaccount.rma.v2.model.RmaSolutionResponse
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.RmaViewModel

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Keeps the view binding, the view model and the issue dialog that is currently open, so that
 * permission callbacks can reach that dialog.
 */
class RmaChooseItemsFragment: HomeFragment(), MenuActionView, MyAccountComponent {
    /**
     * Set in onCreateView. Every view access goes through a safe call, so calls made before
     * inflation do nothing.
     */
    var root: FragmentRmaAllInOneBinding? = null
    /**
     * Resolved lazily by Koin as a view model of this fragment, so the status and product list
     * survive configuration changes.
     */
    val rmaViewModel by viewModel<RmaViewModel>()
    /**
     * Resolved from the Koin root scope when the fragment is constructed. The same instance is
     * passed to the item adapter and to each WhatsTheIssueDialog, and initPermissionHelper
     * replaces its listener.
     */
    private val permissionHelper: PermissionHelper =
        GlobalContext.get().scopeRegistry.rootScope.get<PermissionHelper>()
    /**
     * The most recently opened issue dialog, set either by onEntireOrderEdit or by the adapter
     * through onShowWhatsTheIssueDialog. When permission is granted, takePhoto is called on it.
     */
    private var whatsTheIssueDialog: WhatsTheIssueDialog? = null
    /**
     * Copied from the arguments. Continue uses it, and so does the intent that opens the
     * confirmation screen after a successful post.
     */
    var orderNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = FragmentRmaAllInOneBinding.inflate(inflater, container, false)
        return root?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered before the load request starts, so they are already in
        // place when its results arrive.
        setupObservers()
        arguments?.let {
            // Without an "orderNumber" argument nothing is loaded, and the screen shows no list.
            it.getString("orderNumber")?.let { ordNum ->
                orderNumber = ordNum
                rmaViewModel.getRmaQuestionsAndProductList(ordNum)
            }
        }
        // Installs the permission listener each time a view is created, replacing any listener set
        // earlier on the helper.
        initPermissionHelper()
    }

    /**
     * Called on every product response. setOnClickListener replaces any earlier listener, so
     * repeated calls do not stack handlers.
     */
    private fun showRmaData() {
        root?.tvRmaContinue?.visibility = View.VISIBLE
        root?.tvRmaChooseItemsEdit?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Hides the tapped edit link. The step to return to depends on the RMA type:
                // ORDER_LEVEL goes back to the whole-order step, and any other type goes back to
                // individual items.
                v.visibility = View.GONE
                if (rmaViewModel.getRmaType() == Constants.RmaType.ORDER_LEVEL) {
                    rmaViewModel.setStatus(RmaStatus.ChooseEntireOrder)
                } else {
                    rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                }
            }
        })
        root?.tvRmaFindASolutionEdit?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                rmaViewModel.setStatus(RmaStatus.FindSolution)
            }
        })
        root?.tvRmaContinue?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // orderNumber may still be null here. The view model chooses the next status from
                // the current one.
                rmaViewModel.showNextStatus(orderNumber)
            }
        })
    }
    /**
     * Asks the user to confirm removing the item. Only the first button clears the item's
     * selection and answer, then re-emits ChooseIndividualItem so the adapter redraws and Continue
     * is re-evaluated. The other buttons leave the item as it was.
     */
    private fun handleItemClicked(item: RmaProdListItem, activity: FragmentActivity) {
        RmaConfirmDialog.newInstance(RmaConfirmDialog.RmaConfirmType.RemoveItem,
            object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment) {
                    item.itemSelected = false
                    item.answer = null
                    rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                }

                override fun onButton2(dialogFragment: DialogFragment) {}

                override fun onButton3(dialogFragment: DialogFragment) {}
            }).show(activity.supportFragmentManager, "RmaConfirmDialog")
    }

    /**
     * Toggles between whole-order and per-item mode based on the current status value. Any other
     * status leaves everything unchanged.
     */
    private fun handleOrderClicked(activity: FragmentActivity) {
        if (rmaViewModel.getRmaStatusLiveData().value == RmaStatus.ChooseEntireOrder) {
            // A confirmation dialog is shown only when the view model reports it is needed.
            // Otherwise the mode switches directly.
            if (rmaViewModel.isNeedToShowUnselectEntireOrderDialog()) {
                RmaConfirmDialog.newInstance(RmaConfirmDialog.RmaConfirmType.EntireOrderToIndividualItem,
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            // The first button discards the whole-order answer before switching.
                            // The second re-emits ChooseEntireOrder and keeps the answer.
                            rmaViewModel.setEntireOrderAnswer(null)
                            rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            rmaViewModel.setStatus(RmaStatus.ChooseEntireOrder)
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {}
                    }).show(activity.supportFragmentManager, "RmaConfirmDialog")
            } else {
                rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
            }
        } else if (rmaViewModel.getRmaStatusLiveData().value == RmaStatus.ChooseIndividualItem) {
            if (rmaViewModel.isNeedToShowUnselectIndividualItemOrderDialog()) {
                RmaConfirmDialog.newInstance(RmaConfirmDialog.RmaConfirmType.SelectEntireOrder,
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            // Clears the answer and selection of every product, passes -1 to the
                            // adapter's setPosition, and only then switches to whole-order mode.
                            for (item in rmaViewModel.getRmaProductList()) {
                                item.answer = null
                                item.itemSelected = false
                            }
                            val adapter = root?.rvRmaChooseItems?.adapter as? RmaChooseItemsAdapter
                            adapter?.setPosition(-1)
                            rmaViewModel.setStatus(RmaStatus.ChooseEntireOrder)
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {}
                    }).show(activity.supportFragmentManager, "RmaConfirmDialog")
            } else {
                // Without the dialog, only the selection flags are cleared. Per-item answers are
                // kept, unlike on the dialog path.
                for (item in rmaViewModel.getRmaProductList()) {
                    item.itemSelected = false
                }
                val adapter = root?.rvRmaChooseItems?.adapter as? RmaChooseItemsAdapter
                adapter?.setPosition(-1)
                rmaViewModel.setStatus(RmaStatus.ChooseEntireOrder)
            }
        }
    }

    /**
     * Wraps each product in an RmaProdListItem and stores the list in the view model. The adapter
     * receives the list read back from the view model, and item flags changed elsewhere are read
     * through that list.
     */
    private fun showRmaProductList(response: List<AvailableProduct>, activity: FragmentActivity) {
        rmaViewModel.setRmaProductList(
            response.map { availableProduct ->
                RmaProdListItem(availableProduct)
            }
        )
        // For an empty list, no layout manager or adapter is set, so updateIndividualItems later
        // finds no adapter and does nothing.
        if (rmaViewModel.getRmaProductList().isNotEmpty()) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            root?.rvRmaChooseItems?.setLayoutManager(layoutManager)
            val chooseItemsAdapter = RmaChooseItemsAdapter(
                activity, rmaViewModel.getRmaProductList(), object : ChooseItemCallback {
                    // Re-emitting the status after an item's reason is finished makes the status
                    // observer recompute whether Continue is enabled.
                    override fun onItemReasonFinished(item: RmaProdListItem) {
                        rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                    }

                    override fun onItemClicked(item: RmaProdListItem) {
                        handleItemClicked(item, activity)
                    }

                    override fun onEntireOrderStatusSelected() {
                        handleOrderClicked(activity)
                    }

                    override fun onEntireOrderEdit() {
                        // Passes null as the dialog's second argument. When the dialog completes,
                        // it stores the whole-order answer and re-emits ChooseEntireOrder. The
                        // view model is handed to the dialog after it is created.
                        whatsTheIssueDialog = WhatsTheIssueDialog.newInstance(permissionHelper, null) {
                            rmaViewModel.setEntireOrderAnswer(it)
                            rmaViewModel.setStatus(RmaStatus.ChooseEntireOrder)
                        }.also { dialog ->
                            dialog.setRmaViewModel(rmaViewModel)
                        }
                        whatsTheIssueDialog?.show(
                            activity.supportFragmentManager,
                            WhatsTheIssueDialog::class.simpleName
                        )
                    }

                    // Records issue dialogs opened by the adapter, so that a later permission
                    // grant triggers takePhoto on the right dialog.
                    override fun onShowWhatsTheIssueDialog(dialog: WhatsTheIssueDialog) {
                        whatsTheIssueDialog = dialog
                    }
                }, RmaStatus.ChooseIndividualItem, false, true, permissionHelper, rmaViewModel)
            root?.rvRmaChooseItems?.adapter = chooseItemsAdapter
        }
    }

    /**
     * Pushes the current status and the "issue filled" flag into the adapter, then redraws every
     * row. Does nothing if no adapter was attached.
     */
    private fun updateIndividualItems(rmaStatus: RmaStatus, isIssueFilled: Boolean) {
        val adapter = root?.rvRmaChooseItems?.adapter as? RmaChooseItemsAdapter
        adapter?.let {
            it.setRmaStatus(rmaStatus)
            it.setIssueFilled(isIssueFilled)
            it.notifyDataSetChanged()
        }
    }

    private fun setupObservers() {
        // Runs for each product emission that has data. It also requires arguments to be present.
        // If the activity is gone, neither the list nor the status is set.
        rmaViewModel.getRmaProductsLiveData().observe(viewLifecycleOwner, {
            it.data?.let { response ->
                if (arguments != null) {
                    this.showRmaData()
                    activity?.let { activity ->
                        showRmaProductList(response.availableProducts?.filterNotNull() ?: emptyList(), activity)
                        rmaViewModel.setStatus(RmaStatus.ChooseIndividualItem)
                    }
                }
            }
        })

        // Emissions are ignored only when null. Every status change redraws the step UI in
        // updateRmaStatus.
        rmaViewModel.getRmaStatusLiveData().observe(viewLifecycleOwner, {
            it?.let {
                updateRmaStatus(it)
            }
        })

        rmaViewModel.getRmaPostResponseLiveData().observe(viewLifecycleOwner, {
            // On SUCCESS, opens the confirmation screen with the order and RMA numbers, but only
            // through ifAllNotNull with the context, orderNumber and rmaNumber. Any other status
            // shows the generic error toast.
            if (it.status == ViewData.Status.SUCCESS) {
                it.data?.data?.let { response ->
                    ifAllNotNull(context, orderNumber, response.rmaNumber) { context, orderNumber, rmaNum ->
                        startActivity(RmaConfirmationActivity.newIntent(context, orderNumber, rmaNum)!!)
                        finishActivity()
                    }
                }
            } else {
                context?.run {
                    Utils.showGreenHouseToast(this, getString(com.melvovan.mobile.myaccount.R.string.ids_err_general), ToastError)
                }
            }
        })

        rmaViewModel.getRmaSolutionsLiveData().observe(viewLifecycleOwner, {
            if (it.status == ViewData.Status.SUCCESS) {
                // SUCCESS with null data returns from the observer without showing anything.
                // Otherwise showSolutions moves the status to FindSolution.
                showSolutions(it.data ?: return@observe)
            } else {
                context?.run {
                    Utils.showGreenHouseToast(this, getString(com.melvovan.mobile.myaccount.R.string.ids_err_general), ToastError)
                }
            }
        })

        rmaViewModel.getRmaGrayOverlayDialogLiveData().observe(viewLifecycleOwner, {
            // true shows the gray overlay, and false or null dismisses it. Either call is made
            // only when the context implements BaseActivityInterface.
            if (it == true) {
                (context as? BaseActivityInterface)?.showGrayOverlayDialog()
            } else {
                (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
            }
        })
    }

    /**
     * Builds a new adapter on each call and restores the selection stored in the view model, so a
     * reopened list shows the earlier choice. A tap stores the new choice and enables Continue.
     */
    private fun showSolutionType(list: List<RmaSolutionData>) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        root?.rmaRvFindASolution?.setLayoutManager(layoutManager)
        val adapter = RmaSolutionListAdapter(this, list) {
            rmaViewModel.setRmaSolutionData(it)
            lightContinueButton()
        }
        adapter.setItemSelect(rmaViewModel.getRmaSolutionData())
        root?.rmaRvFindASolution?.adapter = adapter
    }

    private fun showSolutions(solutionResponse: RmaSolutionResponse?) {
        rmaViewModel.setStatus(RmaStatus.FindSolution)
        // The status is set to FindSolution before the list is checked. With an empty or null
        // response, the solution section opens without a new adapter.
        val list = solutionResponse?.data?.filterNotNull() ?: emptyList()
        if (list.isNotEmpty()) {
            showSolutionType(list)
        }
    }

    /**
     * Clears both enabled and clickable. The button stays visible, only inert.
     */
    private fun dimContinueButton() {
        root?.tvRmaContinue?.apply {
            isEnabled = false
            isClickable = false
        }
    }

    private fun lightContinueButton() {
        root?.tvRmaContinue?.apply {
            isEnabled = true
            isClickable = true
        }
    }

    /**
     * Sets the colors of the three step titles in order: choose items, find a solution, submit.
     * Callers give ColorTextPrimary to the active step and gray6 to the others.
     */
    private fun updateTitle(color1: Int, color2: Int, color3: Int) {
        root?.let { root ->
            root.tvRmaChooseItemsTitle.textColor = NonBusinessUtils.getColor(context, color1)
            root.tvRmaFindASolution.textColor = NonBusinessUtils.getColor(context, color2)
            root.tvRmaSubmit.textColor = NonBusinessUtils.getColor(context, color3)
        }
    }

    /**
     * Does nothing before the binding exists. Each branch decides which sections are visible and
     * whether Continue is enabled for that step.
     */
    private fun updateRmaStatus(rmaStatus: RmaStatus) {
        root?.let { root ->
            when(rmaStatus) {
                RmaStatus.ChooseEntireOrder -> {
                    root.rvRmaChooseItems.visibility = View.VISIBLE
                    root.sectionFindASolution.visibility = View.GONE
                    root.sectionRmaSubmit.visibility = View.GONE
                    // This is the only branch that makes Continue visible again, which matters
                    // after showRmaData set it visible and an edit link hid parts of the flow.
                    if (rmaViewModel.getChooseEntireOrderDone()) {
                        root.tvRmaContinue.visibility = View.VISIBLE
                        root.tvRmaContinue.text = getString(R.string.ids_btn_continue)
                        lightContinueButton()
                    } else {
                        dimContinueButton()
                    }
                    updateIndividualItems(rmaStatus, rmaViewModel.getChooseEntireOrderDone())
                    updateTitle(com.melvovan.mobile.myaccount.R.color.ColorTextPrimary, com.melvovan.mobile.myaccount.R.color.gray6, com.melvovan.mobile.myaccount.R.color.gray6)
                }
                RmaStatus.FindSolution -> {
                    root.tvRmaFindASolutionEdit.visibility = View.GONE
                    root.rvRmaChooseItems.visibility = View.GONE
                    root.sectionRmaSubmit.visibility = View.GONE
                    root.tvRmaChooseItemsEdit.visibility = View.VISIBLE
                    root.sectionFindASolution.visibility = View.VISIBLE
                    root.rmaRvFindASolution.visibility = View.VISIBLE
                    // Continue stays disabled until the view model holds a chosen solution.
                    if (rmaViewModel.getRmaSolutionData() == null) {
                        dimContinueButton()
                    } else {
                        lightContinueButton()
                    }
                    root.tvRmaContinue.text = getString(R.string.ids_btn_continue)
                    updateTitle(com.melvovan.mobile.myaccount.R.color.gray6, com.melvovan.mobile.myaccount.R.color.ColorTextPrimary, com.melvovan.mobile.myaccount.R.color.gray6)
                }
                RmaStatus.ChooseIndividualItem -> {
                    root.rvRmaChooseItems.visibility = View.VISIBLE
                    root.sectionFindASolution.visibility = View.GONE
                    root.sectionRmaSubmit.visibility = View.GONE
                    if (rmaViewModel.getChooseIndividualItemDone()) {
                        root.tvRmaContinue.text = getString(R.string.ids_btn_continue)
                        lightContinueButton()
                    } else {
                        dimContinueButton()
                    }
                    updateIndividualItems(rmaStatus, rmaViewModel.getChooseIndividualItemDone())
                    updateTitle(com.melvovan.mobile.myaccount.R.color.ColorTextPrimary, com.melvovan.mobile.myaccount.R.color.gray6, com.melvovan.mobile.myaccount.R.color.gray6)
                }
                // Both edit links are shown so the user can go back to either step. Continue
                // becomes the submit-return label and is always enabled, and its tap still goes
                // through showNextStatus.
                RmaStatus.Submit -> {
                    root.tvRmaFindASolutionEdit.visibility = View.VISIBLE
                    root.tvRmaChooseItemsEdit.visibility = View.VISIBLE
                    root.rvRmaChooseItems.visibility = View.GONE
                    root.llSectionFindASolution.visibility = View.VISIBLE
                    root.rmaRvFindASolution.visibility = View.GONE
                    root.sectionRmaSubmit.visibility = View.VISIBLE
                    root.tvRmaContinue.text = getString(R.string.ids_app_rma_submit_return)
                    updateTitle(com.melvovan.mobile.myaccount.R.color.gray6, com.melvovan.mobile.myaccount.R.color.gray6, com.melvovan.mobile.myaccount.R.color.ColorTextPrimary)
                    lightContinueButton()
                }
            }
        }
    }

    /**
     * The listener captures this fragment, so its callbacks use this fragment's context, strings
     * and fragment manager.
     */
    private fun initPermissionHelper() {
        permissionHelper.permissionListener = (object : PermissionHelper.PermissionListener {
            override fun onPermissionsGranted(permissions: List<String>) {
                // Does nothing when no issue dialog has been recorded.
                whatsTheIssueDialog?.takePhoto()
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                // requireContext throws if the fragment is no longer attached when the denial
                // arrives.
                val toast = WarningToast(requireContext(), ToastConfig.defaultConfig)
                toast.setText(getString(R.string.ids_app_pms_toast_file_camera))
                toast.show()
            }

            override fun onDeniedPermissionsCheck(permissions: List<String>) {
                // Explains why camera and file access are needed. Confirming requests the same
                // permissions again through requestPermissionsByPm, and cancelling does nothing.
                PermissionDialogFactory.getPermissionRationaleDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_file), object : PermissionDialogFactory.OnClickListener {
                        override fun onConfirmClick(dialogFragment: DialogFragment) {
                            this@RmaChooseItemsFragment.requestPermissionsByPm(
                                permissions = permissions.toTypedArray()
                            )
                        }

                        override fun onCancelClick(dialogFragment: DialogFragment) {}
                    }).show(parentFragmentManager, null)
            }

            override fun onPermanentDeniedCheck(permissions: List<String>) {
                // After a permanent denial, a dialog pointing the user to the app settings is
                // shown instead of requesting again.
                PermissionDialogFactory.getPermissionSettingDialog(
                    getString(R.string.ids_app_title_pms_general),
                    getString(R.string.ids_app_pms_camera_file_setting)
                ).show(parentFragmentManager, null)
            }
        })
    }

    /**
     * Forwards the system result to the helper, which reports it through the listener above. If
     * the activity is gone, the result is dropped.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activity?.let {
            permissionHelper.handleResult(
                activity = it,
                requestCode = requestCode,
                permissions = permissions.toList(),
                grantResults = grantResults
            )
        }
    }

    /**
     * The share action has no behavior on this screen.
     */
    override fun onShareClick() {

    }
}
