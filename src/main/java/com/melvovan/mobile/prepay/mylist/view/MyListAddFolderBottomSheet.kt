/*
 * Shows a bottom-sheet form for creating a list folder or, when a Folder is passed in its
 * arguments, for editing one: a name field, a description field and a public/private switch. Text
 * watchers and the switch copy what the user enters into an EditFolderViewModel. The view model's
 * LiveData and events flow back into Compose state, which drives the save button, plus a hint text
 * and an error toast. A finished save dismisses the sheet and hands the resulting Folder to
 * onCompleted. In full-screen mode the sheet is pinned expanded at screen height and the keyboard
 * opens on the name field.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.StackableDialogFragment
import com.melvovan.mobile.prepay.databinding.CheckoutFragmentMyListFolderAddBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.EditFolderViewModel
import timber.log.Timber

/**
 * Constructor values are kept as plain properties rather than in arguments, so only the Folder in
 * arguments is written to the saved state; onCreate dismisses any recreated instance instead of
 * rebuilding it.
 */
class MyListAddFolderBottomSheet(
    val title: String? = null,
    var btnName: String? = null,
    drawer: DialogFragment? = null,
    val onClose: (() -> Unit)? = null,
    val isShowFullScreen: Boolean = false,
    val onCompleted: ((Folder) -> Unit)? = null
) : StackableDialogFragment(drawer) {

    private var _binding: CheckoutFragmentMyListFolderAddBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding: CheckoutFragmentMyListFolderAddBinding get() = _binding!!

    private var behavior: BottomSheetBehavior<*>? = null
    /**
     * Built directly with the fragment rather than through a provider, so its state lives and dies
     * with this fragment instance.
     */
    val viewModel = EditFolderViewModel()
    /**
     * Compose state read by the save button; it is set only from the view model's
     * saveButtonEnabled, so the button enables when the view model decides the input is savable.
     */
    private val isEnable = mutableStateOf(false)
    /**
     * Holds the save button's label, not the folder name: the create label, a custom btnName, or
     * the save label in edit mode.
     */
    private val name = mutableStateOf("")
    private val isToggleOn = mutableStateOf(false)

    companion object {
        const val FolderExtra = "FolderExtra"

        /* Name 最多20個字元(可包含空格) */
        private const val NAME_MAX_LENGTH = 20

        /* Description 最多140個字元(可包含空格) */
        private const val DESCRIPTION_MAX_LENGTH = 140

        // Uses the full display height in pixels, which configDialog assigns to the sheet so it
        // covers the screen.
        @JvmStatic
        private fun calculateFullScreenHeight(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            return displayMetrics.heightPixels
        }

        @JvmStatic
        private fun getStatusBarHeight(window: Window): Int {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

        // A null folder opens the sheet in create mode; a non-null one is stored under FolderExtra
        // and switches onViewCreated to edit mode. Title, button name and onClose are always null
        // here, so the default strings are used.
        fun newInstance(
            folder: Folder?,
            drawer: DialogFragment? = null,
            isShowFullScreen: Boolean = false,
            onCompleted: ((Folder) -> Unit)? = null
        ): MyListAddFolderBottomSheet {
            return MyListAddFolderBottomSheet(
                title = null,
                btnName = null,
                drawer = drawer,
                onClose = null,
                isShowFullScreen = isShowFullScreen,
                onCompleted = onCompleted
            ).apply {
                val args = Bundle().apply {
                    putParcelable(FolderExtra, folder)
                }

                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here also skips setStyle and viewModel.from, so a recreated sheet never loads
        // its arguments.
        if (savedInstanceState != null) {
            /* 彈跳BottomSheetDialog後, Activity 在背景狀態, app 又馬上被系統回收,
             * 導致系統帶回 app 時, MyListAddFolderBottomSheet 的 onCreate() 中, 收到一份 savedInstanceState 值,
             * 所以需呼叫 dismiss */
            dismissAllowingStateLoss()
            return
        }

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)

        // Lets the view model read the Folder from the same bundle that onViewCreated reads for
        // edit mode.
        arguments?.let {
            viewModel.from(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CheckoutFragmentMyListFolderAddBinding.inflate(inflater)

        return binding.root
    }

    /**
     * 全螢幕模式時，展開並固定 bottom sheet，且設定其高度
     */
    override fun configDialog(bottomSheetDialog: BottomSheetDialog) {
        // Outside full-screen mode the dialog keeps the default bottom-sheet behaviour.
        if (isShowFullScreen == false) {
            return
        }

        // The design_bottom_sheet container can be looked up only once the dialog is shown, so all
        // setup waits for the show listener.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

            /* 設定BottomSheet行為 */
            behavior = bottomSheet?.let { view ->
                view.setBackgroundColor(android.graphics.Color.TRANSPARENT)
                /* 取得BottomSheet的Behavior */
                BottomSheetBehavior.from(view)
            }

            // Expanded with collapse skipped, not hideable and not draggable, so the sheet cannot
            // be swiped down or dismissed by dragging.
            behavior?.let {
                /* 不支援collapsed */
                it.skipCollapsed = true
                (it.state) = BottomSheetBehavior.STATE_EXPANDED
                it.isHideable = false
                it.isDraggable = false
            }

            /* 取得最大的height */
            activity?.let {
                /* 取得bottomSheet的LayoutParams */
                val layoutParams = bottomSheet?.layoutParams
                // Without layout params the height cannot be changed, so the rest of the listener
                // is skipped.
                if (layoutParams == null) {
                    return@setOnShowListener
                }

                // The screen height, e.g. 2000 px on a 2000 px display, leaving the sheet
                // pinned at full height.
                layoutParams.height = calculateFullScreenHeight(it)

                bottomSheet?.layoutParams = layoutParams
            }
        }
    }

    override fun showBackButton() {
        binding.backButton.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the fields are filled, so the view model's enabled state
        // and hint reach the UI from the start.
        initObservers()
        // Writes the initial "0 of max" helper texts and resets viewModel.name to an empty string
        // before any text arrives.
        refreshNameHelper()
        refreshDescriptionHelper()

        binding.let {
            val nameEdit = it.listNameEdit
            val description = it.listDescriptionEdit

            // The watchers are attached before the edit-mode setText calls further down, so
            // filling the fields from a Folder also pushes the name and description into the view
            // model.
            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // newText equals the field's new content, so viewModel.name always mirrors the
                // field.
                override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                    refreshNameHelper(newText)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            description.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                    refreshDescriptionHelper()
                    viewModel.description = newText.toString()
                }

                override fun afterTextChanged(s: Editable) {
                    // Strips line breaks from pasted or typed text. For example "ab\ncd" becomes
                    // "abcd" with the cursor at 4. The inner setText fires this watcher again, but
                    // the second pass finds no newline and stops.
                    if (s.toString().contains("\n")) {
                        val title = s.toString().replace("\n", "")
                        description.setText(title)
                        description.setSelection(title.length)
                    }
                }
            })

            if (title != null) {
                binding.title.text = title
            } else {
                binding.title.text = getString(R.string.ids_lbl_create_new_list)
            }

            // A null or blank btnName falls back to the create label; for example "  " shows the
            // default create text.
            name.value = btnName?.takeUnless { (it).isBlank() }
                ?: getString(R.string.ids_cart_list_create)

            // The button recomposes whenever name or isEnable changes, since both are Compose
            // state read here.
            it.cvBtnSave.setContent {

                ICLTheme {
                    ICLTextButton(
                        text = name.value,
                        enabled = isEnable.value,
                        onClick = {
                            if (isAdded) {
                                // Hides the keyboard before saving, so it is already down when a
                                // successful save dismisses the sheet.
                                hideKeyboard()
                                viewModel.save()
                            }
                        },
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .fillMaxWidth()
                    )
                }
            }

            it.closeBtn.isEnabled = true
            // The isAdded checks make taps that arrive after the fragment has been detached do
            // nothing.
            it.closeBtn.setOnClickListener {
                if (isAdded) {
                    closeAll()
                }
            }

            binding.backButton.setOnClickListener {
                if (isAdded == false) {
                    return@setOnClickListener
                }

                hideKeyboard()

                /* 點擊上方返回鍵，是 close 這個 sheet fragment，而非 close all sheets，
                 * 因此使用 dismiss，而非 closeAll。 */
                dismiss()
            }
        }

        // Edit mode replaces the title and button label set above and fills the fields; the
        // watchers above copy the text into the view model.
        arguments?.getParcelable<Folder>(FolderExtra)?.let {
            binding.title.setText(R.string.ids_txt_wl_edit_list)
            name.value = getString(R.string.ids_btn_save)
            binding.listNameEdit.setText(it.name)
            binding.listDescriptionEdit.setText(it.description)
            setPrivateOrPublicChecked(it)
        }

        // The switch reads isToggleOn, so setPrivateOrPublicChecked and user taps both redraw it.
        binding.cvCheckbox.setContent {
            val toggleOnValue = isToggleOn.value
            val modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                .size(width = 52.dp, height = 32.dp)
            val colors = SwitchDefaults.colors().copy(
                checkedBorderColor = Color.Transparent,
                checkedTrackColor = colorResource(id = R.color.SwitchColorBgOn),
                checkedIconColor = colorResource(id = R.color.SwitchColorBgHandlerOn),
                uncheckedBorderColor = Color.Transparent,
                uncheckedTrackColor = colorResource(id = R.color.SwitchColorBgOff),
                uncheckedIconColor = colorResource(id = R.color.SwitchColorBgHandlerOff),
            )

            // A tap updates both the Compose state and viewModel.publicFolder, keeping the visual
            // toggle and the value to save in step.
            Switch(
                checked = toggleOnValue,
                onCheckedChange = {
                    isToggleOn.value = it
                    viewModel.publicFolder = it
                },
                colors = colors,
                modifier = modifier,
                thumbContent = {
                    if (isToggleOn.value == true) {
                        // A 28 dp circular thumb is drawn inside the 52×32 track, coloured to
                        // match the on or off handler colour.
                        Box(
                            Modifier
                                .size(28.dp)
                                .background(
                                    color = colorResource(id = R.color.SwitchColorBgHandlerOn),
                                    shape = CircleShape
                                )
                        )
                    } else {
                        Box(
                            Modifier
                                .size(28.dp)
                                .background(
                                    color = colorResource(id = R.color.SwitchColorBgHandlerOff),
                                    shape = CircleShape
                                )
                        )
                    }
                },
            )
        }

        // Only full-screen mode opens the keyboard automatically, focused on the name field.
        if (isShowFullScreen == true) {
            showKeyBoard()
        }
    }

    /**
     * shareType 1 or 2 turns the switch on; null or any other value, such as 0, leaves it off.
     * Only the Compose state is set here, not viewModel.publicFolder.
     */
    private fun setPrivateOrPublicChecked(folder: Folder?) {
        isToggleOn.value = folder?.shareType?.let {
            folder.shareType == 2
                    || folder.shareType == 1
        } ?: false
    }

    /**
     * The count comes from the field's editable text, not from newText; both hold the same content
     * after a change. With 5 characters, the template is filled with 5 and the limit 20.
     */
    private fun refreshNameHelper(newText: CharSequence? = null) {
        binding.listNameEdit.let {
            val charMax = getString(R.string.ids_txt_charmax)
            val nameHelperText =
                CMSUtils.parameterReplace(charMax, it.editableText.length, NAME_MAX_LENGTH)
            binding.folderNameHelper.text = nameHelperText
            // A call without newText, as on first display, sets the name to an empty string.
            viewModel.name = newText?.toString() ?: ""
        }
    }

    /**
     * Same counter as the name helper, using the 140-character limit; it does not touch the view
     * model, because the description watcher sets that itself.
     */
    private fun refreshDescriptionHelper() {
        binding.listDescriptionEdit.let {
            val charMax = getString(R.string.ids_txt_charmax)
            val nameHelperText =
                CMSUtils.parameterReplace(charMax, it.editableText.length, DESCRIPTION_MAX_LENGTH)
            binding.folderDescriptionHelper.text = nameHelperText
        }
    }

    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // binding is cleared.
        viewModel.saveButtonEnabled.observe(viewLifecycleOwner) {
            isEnable.value = it
        }

        // After a save, the sheet dismisses first and then runs onCompleted with the saved Folder
        // on the UI thread.
        viewModel.onFolderUpdated?.on(viewLifecycleOwner)?.plusAssign {
            dismiss()

            requireActivity().runOnUiThread {
                onCompleted?.invoke(it)
            }
        }

        viewModel.publicFolderHint.observe(viewLifecycleOwner) {
            binding.folderVisibilityHint.text = it
        }

        // Shows the view model's error message as a toast inside the dialog's own window, so it
        // appears above the sheet rather than behind it.
        viewModel.onToastError?.on(viewLifecycleOwner)?.plusAssign {
            val toastMessageView = ToastMessageView(requireContext()).apply {
                message = it
                toastVariation = ToastError
            }

            /* 以 dialog 的 window 作為 toast 的 parent */
            val decorView = dialog?.window?.decorView as ViewGroup
            /* 取得 status bar 的高度 */
            val statusBarHeight =
                activity?.window?.decorView?.findViewById<View>(android.R.id.statusBarBackground)?.measuredHeight

            // statusBarHeight may be null when the activity or its status bar background view is
            // absent.
            toastMessageView.show(decorView, statusBarHeight)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not retained; any later binding
        // access throws.
        _binding = null
    }

    /**
     * Only the focused field's window token is used; if neither field has focus, nothing is
     * hidden. Any exception is logged at debug level and ignored.
     */
    private fun hideKeyboard() {
        try {
            val inputManager = context?.let { context ->
                ContextCompat.getSystemService(
                    context,
                    InputMethodManager::class.java
                )
            }
            if (binding.listDescriptionEdit.isFocused == true) {
                inputManager?.hideSoftInputFromWindow(
                    binding.listDescriptionEdit.windowToken,
                    0
                )
            } else if (binding.listNameEdit.isFocused == true) {
                inputManager?.hideSoftInputFromWindow(
                    binding.listNameEdit.windowToken,
                    0
                )
            }
        } catch (exception: Exception) {
            Timber.d("Add Folders Close Keyboard")
        }
    }

    private fun showKeyBoard() {
        try {
            val inputManager = context?.let { context ->
                ContextCompat.getSystemService(
                    context,
                    InputMethodManager::class.java
                )
            }

            // Focus is requested right away, but showSoftInput runs 100 ms later on the field's
            // message queue; a null input manager skips it.
            binding.listNameEdit.let { editText ->
                editText.requestFocus()
                editText.postDelayed({
                    if (inputManager == null) {
                        return@postDelayed
                    }

                    inputManager.showSoftInput(binding.listNameEdit, InputMethodManager.SHOW_IMPLICIT)
                }, 100)
            }
        } catch (exception: Exception) {
            Timber.d("Auto Open Keyboard Failure")
        }
    }
}
