/*
 * Shows a full-height bottom sheet form that either creates a list folder or edits one passed in
 * through newInstance. It has a name field, a description field and a private/public radio choice.
 * onViewCreated wires the text watchers, radio group, close and save buttons, then applies the
 * default private choice and, when editing, pre-fills the fields from the Folder argument. The
 * radio listener keeps selectedFolderVisibility in step with the checked button. The save handler
 * reads that value and the field texts to build a FavoriteFolderRequest for the shared
 * MyListActionsViewModel.
 */
package com.melvovan.mobile.product.mylist.view

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.FrameLayout
import android.widget.RadioButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentMyListFolderAddBinding
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyListAddFolderBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentMyListFolderAddBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws, because of the !! assertion
     * on _binding.
     */
    val binding get() = _binding!!

    /**
     * sharedViewModel resolves the instance through Koin, scoped to the host activity rather than
     * to this sheet.
     */
    val myListActionsViewModel: MyListActionsViewModel by sharedViewModel()

    /**
     * 1 means public and 0 means private, matching the two branches of the radio listener; the
     * checks at the end of onViewCreated overwrite this starting value before save can be pressed.
     */
    private var selectedFolderVisibility = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    companion object {
        private const val NAME_MAX_LENGTH = 20
        private const val DESCRIPTION_MAX_LENGTH = 140
        private const val FolderExtra = "FolderExtra"

        /**
         * Passing null opens the sheet in create mode; a non-null folder switches both the
         * pre-fill and the save path to edit mode.
         */
        fun newInstance(folder: Folder?): MyListAddFolderBottomSheet {
            val fragment = MyListAddFolderBottomSheet()
            val bundle = Bundle()
            bundle.putParcelable(FolderExtra, folder)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyListFolderAddBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            val window = it.window
            window?.let { w ->
                w.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
            }
            // Waits for the dialog to be shown, then posts to the fragment view so the lookup runs
            // after pending layout; if the view or container is missing, nothing changes.
            // skipCollapsed with STATE_EXPANDED opens the sheet at full height.
            it.setOnShowListener { _ ->
                view?.post {
                    val bd = it as? BottomSheetDialog
                    val bottomSheet = bd?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                    bottomSheet?.let { bs ->
                        val behavior = BottomSheetBehavior.from(bs)
                        behavior.skipCollapsed = true
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()

        // This public hint is only a starting value: checking private at the end of this method
        // fires the listener and replaces it.
        binding.folderVisibilityHint.setText(R.string.ids_list_public_access)
        refreshNameHelper()
        refreshDescriptionHelper()
        // The watchers are the named classes MyListAddFolderBottomSheet$onViewCreated$1 and $2.
        binding.listNameEdit.addTextChangedListener(`MyListAddFolderBottomSheet$onViewCreated$1`(this))
        binding.listDescriptionEdit.addTextChangedListener(`MyListAddFolderBottomSheet$onViewCreated$2`(this))

        binding.viewMyListVisibilitySwitch.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId != -1) {
                val stringId: Int
                if (checkedId == R.id.private_button) {
                    stringId = R.string.ids_list_private_access
                    selectedFolderVisibility = 0
                } else {
                    stringId = R.string.ids_list_public_access
                    selectedFolderVisibility = 1
                }
                binding.folderVisibilityHint.setText(stringId)
            }
        }

        binding.closeBtn.isEnabled = true
        binding.closeBtn.setOnClickListener {
            if (isAdded) {
                dismiss()
            }
        }

        binding.save.let { btnSave ->
            btnSave.isEnabled = false
            btnSave.setOnClickListener {
                if (isAdded) {
                    // The folder is read from the arguments again at click time, so edit or create
                    // is decided by what newInstance stored.
                    val folder = arguments?.getParcelable<Folder>(FolderExtra)
                    val listName = binding.listNameEdit.editableText.toString()
                    val description = binding.listDescriptionEdit.editableText.toString()
                    val isEdit = folder != null
                    val request = FavoriteFolderRequest(
                        description,
                        emptyList(),
                        listName,
                        0,
                        selectedFolderVisibility,
                        folder?.isDefault ?: false
                    )

                    // A folder with a null id falls through to create, so it is saved as a new
                    // folder that still carries that folder's isDefault flag.
                    if (isEdit && folder?.id != null) {
                        // itemsCount falls back to 0 when null.
                        myListActionsViewModel.updateFolder(
                            folder.id ?: "",
                            folder.itemsCount ?: 0,
                            request
                        )
                    } else {
                        myListActionsViewModel.createFolder(request)

                        // Only creation logs an analytics event; updates send none.
                        val bundle = Bundle()
                        bundle.putString("interaction_type", "create")
                        bundle.putString("location_detail", "wishlist")
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("wishlist_action")
                                .withBundle(bundle)
                                .build()
                        )
                    }
                    // The sheet closes right after the view model call, without waiting for a
                    // result.
                    dismiss()
                }
            }
        }
        // Both calls reach the listener attached above: the -1 from clearCheck is skipped, and
        // checking private sets selectedFolderVisibility to 0 and shows the private hint, so a new
        // folder defaults to private.
        binding.viewMyListVisibilitySwitch.clearCheck()
        binding.privateButton.isChecked = true
        val folderRq = arguments?.getParcelable<Folder>(FolderExtra)
        folderRq?.let {
            binding.title.setText(R.string.ids_txt_wl_edit_list)
            binding.save.setText(R.string.ids_btn_save)
            // setText goes through the text watchers attached above, so they also receive the
            // pre-filled name and description.
            binding.listNameEdit.setText(it.name)
            binding.listDescriptionEdit.setText(it.description)
            setPrivateOrPublicChecked(it)
        }
    }

    private fun initObservers() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setPrivateOrPublicChecked(folder: Folder?) {
        val radioPrivate = binding.viewMyListVisibilitySwitch
        val publicButton = radioPrivate.findViewById<RadioButton>(R.id.public_button)
        val privateButton = radioPrivate.findViewById<RadioButton>(R.id.private_button)

        // A nonzero shareType checks the public button, and a null or 0 checks private.
        // Checking a button fires the group listener, which updates selectedFolderVisibility.
        val status = folder?.shareType
        if (status != null && status != 0) {
            publicButton.isChecked = true
        } else {
            privateButton.isChecked = true
        }
    }

    internal fun checkSaveEnabled() {
        // Only emptiness is tested: a single space enables save, and the 20-character limit is not
        // enforced here.
        val nameChecked = binding.listNameEdit.editableText.isNotEmpty()
        binding.save.isEnabled = nameChecked
    }

    internal fun refreshNameHelper() {
        // The helper is recomputed from the current length on each call; for a 7-character name it
        // passes parameterReplace(pattern, 7, 20).
        val pattern = this.getString(R.string.ids_txt_charmax)
        val desc = CMSUtils.parameterReplace(
            pattern,
            binding.listNameEdit.editableText.length,
            NAME_MAX_LENGTH
        )
        binding.folderNameHelper.text = desc
    }

    internal fun refreshDescriptionHelper() {
        val pattern = this.getString(R.string.ids_txt_charmax)
        // Same as the name helper but with the 140-character limit, e.g. parameterReplace(pattern,
        // 35, 140).
        val desc = CMSUtils.parameterReplace(
            pattern,
            binding.listDescriptionEdit.editableText.length,
            DESCRIPTION_MAX_LENGTH
        )
        binding.folderDescriptionHelper.text = desc
    }
}
