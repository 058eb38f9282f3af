/*
 * Bottom sheet where the user names and creates a new list folder. onCreateView inflates the
 * binding, and onViewCreated then wires the listeners and the view-model observers in that order.
 * The create button sends the typed name to the folder view model. Its success, failure,
 * validation-error and progress events update the sheet. The backClicked flag records whether the
 * drawer dismissed itself, so that onStop does not also report the folder as closed.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.WishListFolderViewModel
import com.melvovan.mobile.prepay.databinding.DrawerMoveToListCreateFolderBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent

import java.util.Locale

import org.koin.android.viewmodel.ext.android.viewModel

class MoveToListCreateFolderDrawer : BottomSheetDialogFragment(), CheckoutComponent {
    /**
     * Set before the drawer dismisses itself, by the back button or after a successful creation,
     * and never reset afterwards.
     */
    private var backClicked = false

    private val wishListViewModel: WishListFolderViewModel by viewModel()

    private var _binding: DrawerMoveToListCreateFolderBinding? = null
    /**
     * Non-null accessor for the view binding. It throws if read before onCreateView has inflated
     * the binding.
     */
    val binding: DrawerMoveToListCreateFolderBinding get() = _binding!!

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DrawerMoveToListCreateFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Passes the newly created bottom-sheet dialog and the host activity to DrawerUtils
            // before the dialog is returned.
            DrawerUtils.onDrawerCreateDialog(this, activity)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value of 0 clears the window's enter and exit animation style for this sheet.
        dialog?.window?.attributes?.windowAnimations = 0
        initViews()
        initListeners()
        initObservers()
    }

    private fun initViews() {
        // The counter starts from any text the field already holds, or 0 when there is no edit
        // text.
        updateCounter(binding.moveToListsCreateFolderTil.editText?.length() ?: 0)
    }

    private fun initListeners() {
        binding.apply {
            // Close only notifies the view model. It does not dismiss the sheet here.
            moveToListsCreateFolderClose.setOnClickListener {
                wishListViewModel.onFolderClosed()
            }
            moveToListsCreateFolderBack.setOnClickListener {
                backClicked = true
                dismiss()
            }
            // Debounced so that rapid repeat taps do not send several create requests.
            moveToListsCreateFolderBtnCreate.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    val folderName = binding.moveToListsCreateFolderEt.text?.toString() ?: ""
                    wishListViewModel.createFolder(folderName)

                    logWishListActionEvent(
                        WishListInteractionType.CREATE.type,
                        LocationDetail.CART.source
                    )
                }
            })
            moveToListsCreateFolderTil.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    // Any error from a previous failed attempt is cleared as soon as the text
                    // changes. The button is enabled only for non-empty text, and the counter
                    // follows the current length.
                    moveToListsCreateFolderTil.error = null
                    moveToListsCreateFolderBtnCreate.isEnabled = text.isNotEmpty()
                    updateCounter(length = text.length)
                }
            })
            // Emptying the field runs afterTextChanged, which disables the button and resets the
            // counter to 0.
            moveToListsCreateFolderTil.setEndIconOnClickListener { moveToListsCreateFolderTil.editText?.setText("") }
        }
    }

    /**
     * Formats the two counter values with the pattern string. Locale.US keeps ASCII digits. In
     * right-to-left layouts the arguments are swapped, so a length of 7 is passed as (20, 7)
     * instead of (7, 20).
     */
    private fun updateCounter(length: Int) {
        var counterVale = length
        var counterMaxValue = COUNTER_MAX_LENGTH
        if (NonBusinessUtils.isRTL(context)) {
            val temp = counterVale
            counterVale = counterMaxValue
            counterMaxValue = temp
        }
        binding.moveToListsCreateFolderCounter.text =
            String.format(Locale.US, getString(R.string.input_counter_pattern), counterVale, counterMaxValue)
    }

    override fun onStop() {
        super.onStop()
        // Any stop without backClicked set reports a close. This includes swiping the sheet away
        // or the app going to the background.
        if (!backClicked)
            wishListViewModel.onFolderClosed()
    }

    private fun initObservers() {
        // Each event stream is tied to the view lifecycle. A handler is added only when on returns
        // a non-null value.
        wishListViewModel.onFolderCreatedSucceed.on(viewLifecycleOwner)?.plusAssign {
            // Success closes the sheet the same way the back button does, so onStop skips
            // onFolderClosed.
            backClicked = true
            dismiss()
        }
        wishListViewModel.onFolderCreatedFailed.on(viewLifecycleOwner)?.plusAssign {
            Utils.showToastMessage(context, getString(R.string.ids_try_again), ToastError)
        }
        // The error message from a 400 response is shown on the input field and cleared again by
        // the next edit.
        wishListViewModel.onFolderCreatedFailed400Error.on(viewLifecycleOwner)?.plusAssign { errorMessage ->
            binding.moveToListsCreateFolderTil.error = errorMessage
        }
        // Registered against the view lifecycle, like the observers above.
        wishListViewModel.inProgressWhenFolderCreating.on(viewLifecycleOwner)?.plusAssign { progress ->
            binding.loadingBar.showLoadingBar(progress)
            // While a folder is being created, the mask layer is shown together with the loading
            // bar.
            binding.maskLayer.isVisible = progress
        }
    }

    companion object {
        /**
         * Used only as the maximum shown in the counter.
         */
        private const val COUNTER_MAX_LENGTH = 20
        /**
         * Attaches the given bundle, which may be null, as the fragment arguments. This class
         * itself never reads them.
         */
        fun newInstance(bundle: Bundle?): MoveToListCreateFolderDrawer {
            return MoveToListCreateFolderDrawer().apply {
                arguments = bundle
            }
        }
    }
}
