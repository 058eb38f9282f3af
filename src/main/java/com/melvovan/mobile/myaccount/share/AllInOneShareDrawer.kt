/*
 * Works in two modes: plain link sharing, and QR-code sharing once the user has generated a code.
 * The view model creates the QR bitmap, stores the shown QR view as an image and saves it to the
 * gallery; it reports each result through LiveData observed in onViewCreated. In QR mode a channel
 * click waits for the stored image's uri before sharing, while in link mode it shares at once.
 * Each channel implementation reports back through onShareResult, and a channel that is
 * unavailable replays the last share through ShareHelper.
 */
package com.melvovan.mobile.myaccount.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.NavigationUtil
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.getCorrespondCountryShareList
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentAllShareDrawerBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.share.model.EmailShareImpl
import com.melvovan.mobile.myaccount.share.model.FacebookMessengerShareImpl
import com.melvovan.mobile.myaccount.share.model.FacebookShareImpl
import com.melvovan.mobile.myaccount.share.model.FacebookWhatsAppShareImpl
import com.melvovan.mobile.myaccount.share.model.LINEShareImpl
import com.melvovan.mobile.myaccount.share.model.MessageShareImpl
import com.melvovan.mobile.myaccount.share.model.ShareChannel
import com.melvovan.mobile.myaccount.share.model.ShareContentInternal
import com.melvovan.mobile.myaccount.share.model.ShareResult
import com.melvovan.mobile.myaccount.share.model.TelegramShareImpl
import com.melvovan.mobile.myaccount.share.view.ShareChannelAdapter
import com.melvovan.mobile.service.myaccount.ShareContent
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The share drawer: the channels of the country's share list (RemoteConfig
 * getCorrespondCountryShareList), copying the link, and the link's QR code, which the channels
 * then share as a picture and which can be saved; a product's QR code stands on its picture.
 * A channel whose app the phone lacks hands the share to the system's share sheet, as "More" does.
 */
class AllInOneShareDrawer : BottomSheetDialogFragment(), MyAccountComponent {

    // ShareContent is not parcelable, so it is held by the instance; a drawer restored by the system
    // without it closes itself.
    private var shareContent: ShareContent? = null
    /**
     * Title under a bare QR code when it is non-blank (the message is used otherwise). On the
     * product card it is used only when the content has no title.
     */
    private var description: String? = null
    private var binding: FragmentAllShareDrawerBinding? = null
    private val viewModel: AllInOneShareDrawerViewModel by viewModel()
    /**
     * Starts as LINK and is set only in showQRCode, so once a code has been shown, every later
     * channel click shares the picture.
     */
    private var shareType = ShareType.LINK
    /**
     * Set by a channel click in QR mode and cleared when the stored image's uri arrives. A second
     * click before then replaces it, so only the last channel shares.
     */
    private var pendingChannel: ShareChannel? = null
    /**
     * The content of the most recent share call, kept so that an unavailable channel can fall back
     * to the system share with the same image.
     */
    private var lastShared: ShareContentInternal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle continues after this call, so the later steps still allow a null
        // shareContent: share returns early and copyLink copies an empty string.
        if (shareContent == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllShareDrawerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        try {
            b.tvCopyLink.setText(R.string.ids_lbl_copy_link)
            b.tvMyQrCode.setText(R.string.ids_lbl_my_qr_code)
            // A remote name with no matching ShareChannel.desc is dropped; the remaining channels
            // keep the remote list's order.
            val channels = getCorrespondCountryShareList().mapNotNull { name -> ShareChannel.values().find { it.desc == name } }
            b.rvShareWidget.layoutManager = GridLayoutManager(requireContext(), 4)
            b.rvShareWidget.adapter = ShareChannelAdapter(requireActivity(), channels, ::onChannelClick)
            b.copyLinkContainer.setOnClickListener { copyLink() }
            // The url may be null. The bitmap arrives through getBitmapOfQRCodeLiveData and is
            // drawn by showQRCode.
            b.myQrCodeContainer.setOnClickListener { viewModel.generateQRCode(shareContent?.url, QR_CODE_SIZE) }
            // Saves the rendered view chosen by qrCodeView, picture and title included. The save
            // entry only becomes visible after showQRCode.
            b.saveQrCodeContainer.setOnClickListener { viewModel.saveQRCode(requireContext().contentResolver, qrCodeView()) }
            b.tvLearnMore.setOnClickListener {
                (activity as? NavigationUtil)?.launchWebview(getString(R.string.ids_lbl_information), Paths.getRewardsProgramWebviewUrl())
                dismissAllowingStateLoss()
            }
            viewModel.getBitmapOfQRCodeLiveData()?.observe(viewLifecycleOwner) { it?.let(::showQRCode) }
            // A null uri still shares, but as a link: share then calls impl.share without an
            // image. A value that arrives with no pending channel shares nothing.
            viewModel.getShareQRCodeLiveData()?.observe(viewLifecycleOwner) { uri ->
                pendingChannel?.let { share(it, uri) }
                pendingChannel = null
            }
            viewModel.getSaveQRCodeLiveData()?.observe(viewLifecycleOwner) {
                // Only true shows the toast; false or null stays silent.
                if (it == true) Toast.makeText(requireContext(), R.string.ids_msg_saved_successively_a, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    /** The QR code as shown: on the product's picture when the shared page has one. */
    private fun qrCodeView(): View = binding!!.run {
        // Uses binding!!, so it is only called while the view exists. A null or blank imageUrl
        // picks the plain container.
        if (shareContent?.imageUrl.isNullOrBlank()) flShareContainer.root else flShareQrProductContainer.root
    }

    private fun showQRCode(bitmap: Bitmap) {
        val b = binding ?: return
        shareType = ShareType.QRCODE
        val content = shareContent
        if (content?.imageUrl.isNullOrBlank()) {
            b.flShareContainer.ivQrcode.setImageBitmap(bitmap)
            // Prefers a non-blank description and falls back to the content's message.
            b.flShareContainer.tvShareImageTitle.text = description?.takeIf { it.isNotBlank() } ?: content?.message
        } else {
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(requireContext(), content?.imageUrl, b.flShareQrProductContainer.ivShareQrProductImage)
            b.flShareQrProductContainer.ivShareQrProductSmallQrcode.setImageBitmap(bitmap)
            // The product card prefers the content's title over the description.
            b.flShareQrProductContainer.tvShareQrProductDesc.text = content?.title ?: description
        }
        // Shows the chosen container, hides the entry that creates the code, and offers saving
        // instead.
        qrCodeView().isVisible = true
        b.myQrCodeContainer.isVisible = false
        b.saveQrCodeContainer.isVisible = true
    }

    private fun onChannelClick(channel: ShareChannel) {
        if (shareType == ShareType.QRCODE) {
            // The QR code goes out as a picture: the channel shares once the picture is stored.
            pendingChannel = channel
            viewModel.shareQRCode(requireContext().contentResolver, qrCodeView())
        } else {
            share(channel, null)
        }
    }

    private fun share(channel: ShareChannel, imageUri: Uri?) {
        try {
            // Without shareContent nothing is shared. lastShared is set before the channel is
            // chosen, so onShareResult falls back with this same content and uri.
            val internal = ShareContentInternal(shareContent ?: return, imageUri).also { lastShared = it }
            val impl = when (channel) {
                ShareChannel.LINE -> LINEShareImpl(this, ::onShareResult)
                ShareChannel.WHATSAPP -> FacebookWhatsAppShareImpl(this, ::onShareResult)
                ShareChannel.MESSAGES -> MessageShareImpl(this, ::onShareResult)
                ShareChannel.MESSENGER -> FacebookMessengerShareImpl(this, ::onShareResult)
                ShareChannel.EMAIL -> EmailShareImpl(this, ::onShareResult)
                ShareChannel.FACEBOOK -> FacebookShareImpl(this, ::onShareResult)
                ShareChannel.TELEGRAM -> TelegramShareImpl(this, ::onShareResult)
                // More skips the channel implementations and sends the same content, image uri
                // included, straight to the system share.
                ShareChannel.MORE -> return shareToApps(internal)
            }
            // A stored QR image goes out through shareWithImage; without one only the link is
            // shared.
            if (imageUri == null) impl.share(internal) else impl.shareWithImage(internal)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("share", e, "MyAccount")
        }
    }

    private fun onShareResult(result: ShareResult) {
        // If the channel's app is missing, the share is replayed through shareToApps. An available
        // channel needs no further step.
        if (!result.isChannelAvailable) lastShared?.let(::shareToApps)
    }

    private fun copyLink() {
        try {
            val url = shareContent?.url.orEmpty()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // A missing url copies an empty string. The drawer closes right after copying.
            clipboard?.setPrimaryClip(ClipData.newPlainText("share link", url))
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("copyLink", e, "MyAccount")
        }
    }

    private fun shareToApps(internal: ShareContentInternal) {
        try {
            val content = internal.shareContent
            // Passes the message and url (empty when null), the getShareTarget flag (null counts
            // as false) and the image file path of the stored QR picture, if any.
            ShareHelper.shareWithReplacementExtras(
                requireContext(),
                content.message.orEmpty(),
                content.url.orEmpty(),
                content.getShareTarget == true,
                internal.imageFilePath,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("shareToApps", e, "MyAccount")
        }
    }

    /** Hands an intent of a share channel to the system (the channels call this). */
    fun launchIntent(intent: Intent) {
        try {
            // An intent that no activity can handle throws ActivityNotFoundException, which is
            // reported here and dropped instead of crashing.
            startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchIntent", e, "MyAccount")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observers are bound to viewLifecycleOwner, so none fire after this point. Later
        // callbacks that use binding ?: return do nothing.
        binding = null
    }

    companion object {
        /** The QR code's side in dp. */
        private const val QR_CODE_SIZE = 200

        /**
         * Both values go into fields, not arguments, which is why a restored drawer closes itself
         * in onCreate.
         */
        fun newInstance(shareContent: ShareContent, description: String?): AllInOneShareDrawer =
            AllInOneShareDrawer().apply {
                this.shareContent = shareContent
                this.description = description
            }
    }
}
