package com.melvovan.mobile.myaccount.rma.v2.view

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.PhotoPicker
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.LayoutWhatsTheIssueBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableProduct
import com.melvovan.mobile.myaccount.rma.v2.model.AvailableReturnReason
import com.melvovan.mobile.myaccount.rma.v2.model.ReturnAnswerWrapper
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.RmaViewModel
import com.melvovan.mobile.myaccount.rma.v2.viewmodel.WhatsTheIssueViewModel
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

/**
 * "What's the issue?" for one product (or, with no product, for the entire order): the return
 * reason from the order's return reasons, the quantity (1 up to the ordered quantity), a message
 * and photos. The chosen reason shows its tip and photo notes; Save is refused with a warning
 * while the reason's required message or photo is missing, else uploads the photos through
 * WhatsTheIssueViewModel and hands the answer, with the photos' addresses, to onAnswer.
 */
class WhatsTheIssueDialog : DialogFragment(), MyAccountComponent {
    companion object {
        /** All photos of one answer together take up to 7 MB, the first commit's limit for a return's attachments. */
        private const val MAX_PHOTOS_BYTES = 7340032L

        fun newInstance(
            permissionHelper: PermissionHelper, product: AvailableProduct?, onAnswer: (ReturnAnswerWrapper?) -> Unit
        ): WhatsTheIssueDialog = WhatsTheIssueDialog().apply {
            this.permissionHelper = permissionHelper
            this.product = product
            this.onAnswer = onAnswer
        }
    }

    /** The reason picked in the reason spinner (posted by RmaQuestionSelectionListener). */
    val rmaQuestionLiveData = MutableLiveData<AvailableReturnReason?>()

    /** The quantity picked in the quantity spinner (posted by ItemQuantitySelectionListener). */
    val itemQuantityLiveData = MutableLiveData<Int?>()

    /**
     * The photos taken: (file name, the photo as base64 JPEG still to upload, its Uri). Once
     * uploaded, WhatsTheIssueViewModel makes an entry (its address, null, null).
     */
    val imageListLiveData = MutableLiveData<MutableList<Triple<String, String?, Uri?>>>(mutableListOf())

    private val whatsTheIssueViewModel: WhatsTheIssueViewModel by lazy(
        LazyThreadSafetyMode.NONE, WhatsTheIssueViewModelProvider(this, null, ViewModelOwnerProvider(this), null)
    )

    // Registered while the dialog is created, as PhotoPicker's launchers must be.
    private val photoPicker = PhotoPicker(this).apply {
        cameraCallback = { uri -> addPhoto(uri) }
    }

    private var permissionHelper: PermissionHelper? = null
    private var product: AvailableProduct? = null
    private var onAnswer: ((ReturnAnswerWrapper?) -> Unit)? = null
    private var rmaViewModel: RmaViewModel? = null
    private var binding: LayoutWhatsTheIssueBinding? = null

    fun setRmaViewModel(rmaViewModel: RmaViewModel) {
        this.rmaViewModel = rmaViewModel
    }

    /** Called once the camera permission is granted (RmaChooseItemsFragment's permission listener). */
    fun takePhoto() {
        try {
            context?.let { photoPicker.launchCamera(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("takePhoto", e, "MyAccount")
        }
    }

    /**
     * A photo the camera wrote to its FileProvider uri; a cancelled shot (null) adds nothing, and one
     * that would take the photos past their limit is refused with tvMaxMb.
     */
    private fun addPhoto(uri: Uri?) {
        try {
            val context = context ?: return
            uri ?: return
            val bytes = context.contentResolver.openInputStream(uri)?.use { NonBusinessUtils.getBytes(it) } ?: return
            val list = imageListLiveData.value ?: mutableListOf()
            val total = bytes.size + list.sumOf { photo -> photo.second?.let { Base64.decode(it, Base64.DEFAULT).size.toLong() } ?: 0L }
            binding?.tvMaxMb?.visibility = if (total > MAX_PHOTOS_BYTES) View.VISIBLE else View.GONE
            if (total > MAX_PHOTOS_BYTES) {
                return
            }
            list.add(Triple(uri.lastPathSegment.orEmpty(), Base64.encodeToString(bytes, Base64.DEFAULT), uri))
            imageListLiveData.value = list
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addPhoto", e, "MyAccount")
        }
    }

    private fun removePhoto(position: Int) {
        val list = imageListLiveData.value ?: return
        if (position in list.indices) {
            list.removeAt(position)
            imageListLiveData.value = list
        }
    }

    private fun previewPhoto(position: Int) {
        val uri = imageListLiveData.value?.getOrNull(position)?.third ?: return
        RmaImagePreviewDialog.newInstance(uri)?.show(childFragmentManager, RmaImagePreviewDialog::class.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutWhatsTheIssueBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            binding.tvProdName.text = product?.displayName.orEmpty()
            val reasons = rmaViewModel?.getRmaReturnReasonsLiveData()?.value?.data.orEmpty()
            binding.spinnerReasonForReturn.adapter = RmaArrayAdapter(requireContext(), list = reasons)
            binding.spinnerReasonForReturn.onItemSelectedListener =
                RmaQuestionSelectionListener(binding.spinnerReasonForReturn, this)
            rmaQuestionLiveData.observe(viewLifecycleOwner) {
                binding.tietReasonForReturn.setText(it?.reasonName)
                binding.tilMessage.helperText = it?.tipText
                binding.tvPhotoNoteTitle.text = it?.photoNoteTitle
                binding.tvPhotoNoteDetail.text = it?.photoNoteDetail
                binding.llPhotoNoteDetail.visibility =
                    if (it?.photoNoteTitle.isNotNullOrBlank() || it?.photoNoteDetail.isNotNullOrBlank()) View.VISIBLE else View.GONE
                binding.tvWarning.visibility = View.GONE
            }
            val quantities = (1..(product?.quantity ?: 1)).toList()
            binding.spinnerReturnQuantity.adapter = RmaArrayAdapter(requireContext(), list = quantities)
            binding.spinnerReturnQuantity.onItemSelectedListener =
                ItemQuantitySelectionListener(binding.spinnerReturnQuantity, this)
            itemQuantityLiveData.observe(viewLifecycleOwner) { binding.tietReturnQuantity.setText(it?.toString()) }
            binding.flReturnQuantity.visibility = if (product == null) View.GONE else View.VISIBLE
            binding.llPhotoNoteDetail.visibility = View.GONE
            binding.tvWarning.visibility = View.GONE
            binding.tvMaxMb.visibility = View.GONE
            binding.tvMaxMb.text = getString(R.string.image_attachments_too_big)

            // Photos: "add photo" asks for the camera; granted, the fragment's listener calls takePhoto.
            binding.llAddPhoto.setOnClickListener {
                activity?.let { permissionHelper?.permit(it, PhotoPicker.getRequiredPermissions()) }
            }
            binding.rvPhotoContainer.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imageListLiveData.observe(viewLifecycleOwner) { list ->
                binding.rvPhotoContainer.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.rvPhotoContainer.adapter = RmaImagePreviewAdapter(
                    requireActivity(), list.orEmpty().map { Triple(it.first, it.second.orEmpty(), it.third) },
                    { removePhoto(it) }, { previewPhoto(it) }
                )
            }

            // The chatbot row opens the customer-service chat with this return's order and product.
            binding.tvChatbotLink.text = getString(R.string.ids_lbl_start_chat)
            binding.tvChatbotRemind.text = getString(R.string.ids_chatbot_fe_support_time)
            binding.llChatbot.setOnClickListener {
                val map = HashMap<String, String>()
                rmaViewModel?.getRmaOrderNumber()?.let { map["order_number"] = it }
                product?.productId?.let { map["product_id"] = it.toString() }
                GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>().launchRmaChatbot(activity, map)
            }

            whatsTheIssueViewModel.rmaGrayOverlayDialogLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    (context as? BaseActivityInterface)?.showGrayOverlayDialog()
                } else {
                    (context as? BaseActivityInterface)?.dismissGrayOverlayDialog()
                }
            }
            // Every photo uploaded: the answer carries their addresses.
            whatsTheIssueViewModel.updateImageLiveData.observe(viewLifecycleOwner) { uploaded ->
                try {
                    val reason = rmaQuestionLiveData.value ?: return@observe
                    if (uploaded != true) {
                        context?.let { Utils.showGreenHouseToast(it, getString(R.string.ids_err_general), ToastError) }
                        return@observe
                    }
                    onAnswer?.invoke(
                        ReturnAnswerWrapper(
                            message = binding.tietMessage.text?.toString(),
                            productId = product?.productId,
                            quantity = itemQuantityLiveData.value ?: product?.quantity,
                            returnReason = reason.reasonName,
                            photos = imageListLiveData.value?.map { it.first },
                            reasonCode = reason.reasonCode
                        )
                    )
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onImagesUploaded", e, "MyAccount")
                }
            }

            binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
            binding.tvSave.setOnClickListener {
                try {
                    val reason = rmaQuestionLiveData.value ?: return@setOnClickListener
                    val warning = when {
                        reason.messageRequired == true && binding.tietMessage.text.isNullOrBlank() ->
                            getString(R.string.ids_err_field_required)
                        reason.photoRequired == true && imageListLiveData.value.isNullOrEmpty() ->
                            getString(R.string.no_image_selected)
                        else -> null
                    }
                    binding.tvWarning.text = warning
                    binding.tvWarning.visibility = if (warning == null) View.GONE else View.VISIBLE
                    if (warning == null) {
                        whatsTheIssueViewModel.uploadImage(imageListLiveData)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onSaveClick", e, "MyAccount")
                }
            }
        }.root
}
