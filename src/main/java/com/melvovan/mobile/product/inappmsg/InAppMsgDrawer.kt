/*
 * Shows an in-app message as a bottom sheet with a banner image sized to the screen, a close
 * button and an action button. The button's text, colors and deep link come from a RawDataInfo
 * parcelable in the arguments. newInstance stores the arguments and a dismiss callback.
 * onCreateView inflates and keeps the binding, and onViewCreated then reads the RawDataInfo and
 * styles the views through that binding. Both buttons dismiss the sheet, and the action button
 * also routes the deep link. Lifecycle failures go to HandleExceptionUtils, and view setup
 * failures are also recorded in NewRelic as InAppMsgException.
 */
package com.melvovan.mobile.product.inappmsg

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentInAppMsgDrawerBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.newrelic.agent.android.NewRelic

import org.jetbrains.anko.textColor
import org.koin.core.Koin

class InAppMsgDrawer : BottomSheetDialogFragment(), ProductComponent {
    /**
     * Set in onCreateView and read in onViewCreated. If inflation failed it stays null, and the
     * binding?.apply block there does nothing.
     */
    var binding: FragmentInAppMsgDrawerBinding? = null

    /**
     * Run from onDismiss each time the sheet is dismissed, whether through either button or
     * otherwise. When it is null, nothing runs.
     */
    var callback: (() -> Unit)? = null

    companion object {
        const val IN_APP_MSG_INFO = "IN_APP_MSG_INFO"
        /**
         * Returns null instead of throwing if construction fails. The bundle must hold a
         * RawDataInfo under IN_APP_MSG_INFO, or onViewCreated leaves the views unconfigured.
         */
        fun newInstance(bundle: Bundle?, callback: () -> Unit): InAppMsgDrawer? {
            try {
                return InAppMsgDrawer().apply {
                    arguments = bundle
                    this.callback = callback
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                return null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The style is set here, before the dialog itself is created, so the theme applies to
            // it.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            // The callback runs after the base dismissal handling.
            callback?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        try {
            binding = FragmentInAppMsgDrawerBinding.inflate(inflater, container, false)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
            return null
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        try {
            super.onViewCreated(view, savedInstanceState)
            val rawDataInfo =
                arguments?.getParcelable<RawDataInfo>(IN_APP_MSG_INFO) ?: return
            runCatching {
                binding?.apply {
                    val screenWidth = NonBusinessUtils.getScreenWidth(context)
                    val layoutParams = flContainer.layoutParams
                    layoutParams.let { it ->
                        it.width = screenWidth
                        // The height follows the banner ratio. For example, a 1080 px wide screen
                        // with a ratio of 0.5 gives a 1080 by 540 container.
                        it.height = (screenWidth * CustomPromoBannerView.getRatioOfBannerHeightAndWidth()).toInt()
                        flContainer.layoutParams = it
                    }

                    // Each optional field is applied only when it is non-blank. A null or blank
                    // value leaves the layout's own text, color or background in place.
                    rawDataInfo.closeBtnColor.takeIf { it.isNotNullOrBlank() }?.let {
                        ibClose.drawable?.setTint(parseHtmlColorToAndroidColorInt(it))
                    }
                    // Loads the background with the default image options, two corners rounded to
                    // 16 and a placeholder drawable.
                    ivContent.loadImage(
                        rawDataInfo.backgroundImgUrl,
                        ImageOptions.getDefault()
                            .corners(
                                RoundedCorners(16, 16, 0, 0),
                            )
                            .placeholder(R.drawable.i_herb_default_banner_new),
                    )

                    rawDataInfo.actionBtnText.takeIf { it.isNotNullOrBlank() }?.let {
                        tvConfirm.text = it
                    }
                    rawDataInfo.actionBtnTextColor.takeIf { it.isNotNullOrBlank() }?.let {
                        tvConfirm.textColor = parseHtmlColorToAndroidColorInt(it)
                    }
                    rawDataInfo.actionBtnColor.takeIf { it.isNotNullOrBlank() }?.let {
                        // A fresh drawable with the parsed color and 8 dp corners replaces the
                        // button's whole background.
                        val corner =
                            GradientDrawable().apply {
                                setColor(parseHtmlColorToAndroidColorInt(it))
                                cornerRadius = NonBusinessUtils.dpToPx(8).toFloat()
                            }
                        tvConfirm.background = corner
                    }

                    tvConfirm.setOnClickListener {
                        try {
                            runCatching {
                                // Dismissal is requested before the deep link is routed. When no
                                // activity is attached, only the dismissal happens.
                                dismissAllowingStateLoss()
                                (activity as? Activity)?.let { activity ->
                                    LinkRouter().route(
                                        Uri.parse(rawDataInfo.actionDeeplinkUrl),
                                        activity,
                                    )
                                }
                            }.onFailure {
                                // Failures from dismissing or routing are recorded rather than
                                // thrown.
                                NewRelic.recordHandledException(InAppMsgException(it))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onViewCreated\$lambda\$18\$lambda\$17\$lambda\$16\$lambda\$12", e)
                        }
                    }

                    // The close button only dismisses, and the callback still runs through
                    // onDismiss.
                    ibClose.setOnClickListener {
                        try {
                            runCatching {
                                dismissAllowingStateLoss()
                            }.onFailure {
                                NewRelic.recordHandledException(InAppMsgException(it))
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onViewCreated\$lambda\$18\$lambda\$17\$lambda\$16\$lambda\$15", e)
                        }
                    }
                }
            }.onFailure {
                // A failure here skips the remaining styling and listener steps, while views
                // already styled keep their values.
                NewRelic.recordHandledException(InAppMsgException(it))
            }
        } catch (e: Exception) {
            // This catch covers failures outside the runCatching block, such as in
            // super.onViewCreated or while reading the arguments.
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }
}
