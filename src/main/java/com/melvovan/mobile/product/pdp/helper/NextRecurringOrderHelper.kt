/*
 * Shows two dialogs on a product detail screen about the customer's next recurring order: an info
 * popup, and a success popup after a product is added to that order. Both take the first bundle of
 * a NextOrderBundleResponse and build an AlertDialog from a layout resource. They do all window
 * styling, view binding and click wiring inside the show listener, and only then call show. Shared
 * formatters fill the delivery date, address and payment rows, loadImages fills up to three
 * subscription thumbnails plus an overflow count, and the view-order button routes to the bundle's
 * link or to a built account URL. Each step catches its own exceptions and passes them to
 * HandleExceptionUtils with a method tag and "Product", so a failure leaves a dialog partly filled
 * instead of propagating.
 */
package com.melvovan.mobile.product.pdp.helper

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.fullstory.FS
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.ext.TextSpans.fillTemplateWithSpan
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ColorFilterTransformation
import com.melvovan.mobile.product.databinding.DialogPdpAddToNextOrderSuccessBinding
import com.melvovan.mobile.product.databinding.DialogPdpNextSubscriptionOrderInfoBinding
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse
import com.melvovan.mobile.product.pdp.view.MaxHeightNestedScrollView
import com.melvovan.mobile.product.pdp.view.NextOrderStateRestrictionDialog
import com.melvovan.mobile.product.pdp.view.makeRestrictionMessage
import com.melvovan.mobile.product.util.DateFormatter

import java.util.Locale

object NextRecurringOrderHelper {
    /**
     * Chosen once, when the object is first used: MULTIPLY on Android 10 (Q) and later, MODULATE
     * on older releases. It is read through getBlendModeForMixProductImage.
     */
    private val blendModeForMixProductImage =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeCompat.MULTIPLY
        } else {
            BlendModeCompat.MODULATE
        }

    /**
     * Lets Java callers invoke this as a static method. showAddToNextOrderSuccessPopup has no such
     * annotation, so Java reaches it through INSTANCE.
     */
    @JvmStatic
    fun showNextOrderInfoPopup(
        fragment: Fragment,
        nextOrder: NextOrderBundleResponse
    ) {
        try {
            // Returns without a dialog when the fragment is detached, when the bundle list is
            // null, or when its first entry is null. An empty list makes first() throw instead,
            // and the outer catch reports it, so no dialog appears in that case either.
            if (!fragment.isAdded || nextOrder.nextOrderBundles?.first() == null) {
                return
            }

            // The layout is passed as a resource id, so its views are reached only through the
            // dialog window. That is why all binding waits for the show listener.
            val dialog = AlertDialog.Builder(fragment.requireContext())
                .setView(R.layout.dialog_pdp_next_subscription_order_info)
                .create()

            dialog.setOnShowListener {
                try {
                    // A missing window, or a layout without card_next_order_info, leaves the
                    // dialog shown but unbound.
                    dialog.window?.let { window ->
                        fixBgAndWrapHeight(window)
                        window.findViewById<View?>(R.id.card_next_order_info)?.let {
                            val orderInfoBinding = DialogPdpNextSubscriptionOrderInfoBinding.bind(it)
                            // The non-null assertion holds because the early guard already
                            // returned when the first bundle was null.
                            bindData(orderInfoBinding, nextOrder.nextOrderBundles.first()!!)

                            orderInfoBinding.ibClose.setOnClickListener {
                                try {
                                    dialog.dismiss()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "showNextOrderInfoPopup\$lambda\$0\$0\$0",
                                        ex,
                                        "Product"
                                    )
                                }
                            }

                            // Setting the label in code replaces whatever text the layout gives
                            // the button.
                            orderInfoBinding.btnViewOrder.text =
                                fragment.getText(R.string.ids_lbl_view_delivery_details)
                            orderInfoBinding.btnViewOrder.setOnClickListener {
                                try {
                                    // Dismissing first closes the popup before routing opens the
                                    // order details.
                                    dialog.dismiss()
                                    gotoASOrderDetail(nextOrder.nextOrderBundles.first()!!, fragment)
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "showNextOrderInfoPopup\$lambda\$0\$0\$1",
                                        ex,
                                        "Product"
                                    )
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException("showNextOrderInfoPopup\$lambda\$0", ex, "Product")
                }
            }
            // show() triggers the listener above; until then nothing in the card is bound.
            dialog.show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNextOrderInfoPopup", e, "Product")
        }
    }

    /**
     * Fills the info card. The WebView gets a resource string wrapped in generated CSS and the
     * OrderInfoWebViewClient, the three text rows use the shared formatters, and loadImages fills
     * the thumbnails.
     */
    private fun bindData(
        orderInfoBinding: DialogPdpNextSubscriptionOrderInfoBinding,
        bundle: NextOrderBundleResponse.NextOrderBundle,
    ) {
        try {
            val content =
                orderInfoBinding.wvContent.context.getString(R.string.ids_add_to_autoship_modal_content)
            // Arabic gets a @font-face for fonts/almarai.ttf, a relative path resolved against the
            // asset base URL passed to loadDataWithBaseURL. Other languages get a sans-serif
            // family.
            val customFont = if (Utils.isArabicLanguage()) {
                "@font-face {font-family: 'MyCustomFont';src: url('fonts/almarai.ttf');}"
            } else {
                "@font-face {font-family: \"Noto Sans\", Sans-serif}"
            }
            val customFontFamily = if (Utils.isArabicLanguage()) {
                "font-family: 'MyCustomFont';"
            } else {
                "font-family: Sans-serif;"
            }
            // The background and text colors follow Config's dark-mode flag at the moment the card
            // is bound.
            val isDarkTheme = Config.isDarkMode().value
            val backgroundColor = if (isDarkTheme) "#202020" else "#FFFFFF"
            val textColor = if (isDarkTheme) "#E0E0E0" else "#333333"
            // List items drop their default bullets and reserve 32px on the left for a 20px asset
            // icon drawn by li::before. The later li blocks win the cascade, so padding-left ends
            // up as 32px.
            val css = """
        <style type='text/css'>
            $customFont
            ul{
                $customFontFamily
                line-height: 24px;
                list-style-position: inside;
                padding: 0;
                margin: 0;
            }
            li{
                $customFontFamily
                font-style: normal;
                font-weight: 400;
                font-size: 16px;
                padding-inline-start: 0px;
                margin-bottom: 12px;
            }
            li {
                list-style: none;
                padding-left: 0;
            }

            li {
                position: relative;
                padding-left: 32px; 
            }

            li::before {
                content: ""; 
                background-image: url("file:///android_asset/icon_popup_done.svg");
                background-size: contain;
                background-repeat: no-repeat;
                width: 20px;
                height: 20px;
                position: absolute; 
                left: 0; 
                top: 0; 
                line-height: inherit;
            }
            strong{
                $customFontFamily
                margin-right: 4px;
                font-weight: 700;
            }
            body {
                background-color: $backgroundColor;
                color: $textColor; 
            }
        </style>
        """.trimIndent()

            // In RTL contexts a universal rule is spliced in just before the closing tag, so the
            // CSS ends with *{text-align: right;direction: rtl;}</style>.
            val htmlData =
                if (NonBusinessUtils.isRTL(orderInfoBinding.wvContent.context)) css.replace(
                    "</style>", "*{text-align: right;direction: rtl;}</style>"
                ) else css
            orderInfoBinding.wvContent.settings.allowFileAccess = true
            FS.trackWebView(orderInfoBinding.wvContent)
            // The asset base URL lets both the relative font path and the android_asset icon
            // resolve. The style block and the resource content share one div.
            orderInfoBinding.wvContent.loadDataWithBaseURL(
                "file:///android_asset/", "<div>${htmlData}$content</div>", "text/html", "UTF-8", null
            )
            // The client set here relayouts the card once the page finishes loading.
            FS.setWebViewClient(orderInfoBinding.wvContent, OrderInfoWebViewClient(orderInfoBinding))

            orderInfoBinding.tvNextDeliveryDate.text =
                formatDeliveryDate(orderInfoBinding.tvNextDeliveryDate.context, bundle)
            orderInfoBinding.tvDeliveryLocation.text = formatDeliveryLocation(bundle)
            orderInfoBinding.tvPayment.text =
                formatPayment(orderInfoBinding.tvPayment.context, bundle)

            val subscriptions = bundle.subscriptions
            loadImages(
                subscriptions,
                orderInfoBinding.ivSubscriptionProduct0,
                orderInfoBinding.ivSubscriptionProduct1,
                orderInfoBinding.ivSubscriptionProduct2,
                orderInfoBinding.tvMoreProductCount,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindData", e, "Product")
        }
    }

    /**
     * Fills three fixed thumbnail slots from the first three subscriptions and shows a "+N"
     * counter for the rest. For example, five subscriptions show slots 0 to 2 and "+2". Two
     * subscriptions hide slot 2 and the counter. A null list hides all of them.
     */
    private fun loadImages(
        subscriptions: List<NextOrderBundleResponse.NextOrderBundle.Subscription?>?,
        ivSubscriptionProduct0: ImageView,
        ivSubscriptionProduct1: ImageView,
        ivSubscriptionProduct2: ImageView,
        tvMoreProductCount: TextView,
    ) {
        try {
            listOf(
                subscriptions?.getOrNull(0) to ivSubscriptionProduct0,
                subscriptions?.getOrNull(1) to ivSubscriptionProduct1,
                subscriptions?.getOrNull(2) to ivSubscriptionProduct2
            ).forEach { (subscription, view) ->
                if (subscription != null) {
                    view.visibility = View.VISIBLE
                    loadImage(subscription, view)
                } else {
                    view.visibility = View.GONE
                    // Clearing the drawable drops any image the slot held from an earlier load.
                    view.setImageDrawable(null)
                }
            }

            val totalCount = subscriptions?.size ?: 0
            // Three matches the number of slots above. Three or fewer subscriptions give zero or
            // less, which hides the counter.
            val moreCount = totalCount - 3
            if (moreCount > 0) {
                tvMoreProductCount.visibility = View.VISIBLE
                tvMoreProductCount.text = "+$moreCount"
            } else {
                tvMoreProductCount.visibility = View.GONE
                tvMoreProductCount.text = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImages", e, "Product")
        }
    }

    /**
     * Builds the URL from the part number and primary image index and loads it without a
     * placeholder. A throw is reported, and the slot keeps whatever it showed before.
     */
    private fun loadImage(
        subscription: NextOrderBundleResponse.NextOrderBundle.Subscription,
        imageView: ImageView
    ) {
        try {
            val imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                subscription.partNumber,
                subscription.primaryImageIndex
            )
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                imageView.context,
                imageUrl,
                imageView
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadImage", e, "Product")
        }
    }

    private fun formatDeliveryDate(
        context: Context,
        bundle: NextOrderBundleResponse.NextOrderBundle
    ): CharSequence? {
        try {
            // A null date string, or a null result from parseISO8601, gives "--", so the row still
            // shows its label.
            val nextDeliveryDate = bundle.nextTargetDeliveryDate?.let { isoDateString ->
                DateFormatter.parseISO8601(isoDateString)?.let { date ->
                    DateFormatter.formatDayMonthWithBestPattern(context, date)
                }
            } ?: "--"

            // The localized label is paired with a bold span, and the date with a normal span plus
            // ColorTextPrimary, for the {0} and {1} slots of the template.
            return "{0} {1}".fillTemplateWithSpan(context.getString(R.string.ids_lbl_next_delivery_colon) to listOfNotNull(TextSpans.boldSpan()),
                nextDeliveryDate to listOf(
                    TextSpans.normalSpan(),
                    ForegroundColorSpan(
                        context.getColor(
                            R.color.ColorTextPrimary
                        )
                    )
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatDeliveryDate", e, "Product")
            // A null result makes the TextView show empty text.
            return null
        }
    }

    private fun formatPayment(
        context: Context,
        bundle: NextOrderBundleResponse.NextOrderBundle
    ): CharSequence? {
        try {
            // With null or empty card digits, only the card type name is shown, or an empty string
            // if that is null too.
            if (TextUtils.isEmpty(bundle.paymentMethod?.cardDigit)) {
                return bundle.paymentMethod?.cardTypeDisplayName.orEmpty()
            }

            val expireLabel =
                context.getString(R.string.ids_lbl_expired_abbreviation)

            // Missing or non-numeric parts fall back to zeros, and Locale.ENGLISH keeps the padded
            // digits ASCII under any app locale. For example, cardDigit "1234", month "3" and year
            // "27" give "1234 - <label> 03 / 0027".
            val expirationMonth =
                bundle.paymentMethod?.expirationMonth?.toIntOrNull()
                    ?.let { "%02d".format(Locale.ENGLISH, it) } ?: "00"

            val expirationYear =
                bundle.paymentMethod?.expirationYear?.toIntOrNull()
                    ?.let { "%04d".format(Locale.ENGLISH, it) } ?: "0000"

            return "${bundle.paymentMethod?.cardDigit} - $expireLabel $expirationMonth / $expirationYear"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatPayment", e, "Product")
            return null
        }

    }

    /**
     * Null address lines are dropped and the rest are joined with one space. A null address, or
     * two null lines, gives an empty string.
     */
    private fun formatDeliveryLocation(bundle: NextOrderBundleResponse.NextOrderBundle): CharSequence? {
        try {
            return listOfNotNull(
                bundle.shippingAddress?.addressLine1,
                bundle.shippingAddress?.addressLine2
            ).joinToString(" ")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatDeliveryLocation", e, "Product")
            return null
        }
    }

    /**
     * Unlike the info popup, this one also caps the scroll area's height, shows the image of the
     * product just added, and may show a state restriction warning.
     */
    fun showAddToNextOrderSuccessPopup(
        fragment: Fragment,
        addedProduct: ProductDetailBeanV3,
        quantity: Int,
        nextOrder: NextOrderBundleResponse
    ) {
        try {
            if (!fragment.isAdded) return
            // The bundle is resolved once here and captured by every listener below. An empty list
            // makes first() throw, and the outer catch reports it.
            val bundle = nextOrder.nextOrderBundles?.first() ?: return

            val dialog = AlertDialog.Builder(fragment.requireContext())
                .setView(R.layout.dialog_pdp_add_to_next_order_success)
                .create()

            dialog.setOnShowListener {
                try {
                    dialog.window?.let { window ->
                        fixBgAndWrapHeight(window)
                        window.findViewById<View?>(R.id.card_next_order_info)?.let {
                            val successBinding =
                                DialogPdpAddToNextOrderSuccessBinding.bind(it)

                            // Caps svContent before the content is bound; setMaxHeightForDialog
                            // holds the numbers.
                            setMaxHeightForDialog(successBinding.svContent)
                            bindData(
                                fragment,
                                successBinding,
                                bundle,
                                addedProduct,
                                quantity
                            )

                            successBinding.ibClose.setOnClickListener {
                                try {
                                    dialog.dismiss()
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "showAddToNextOrderSuccessPopup\$lambda\$0\$0\$0",
                                        ex,
                                        "Product"
                                    )
                                }
                            }

                            successBinding.btnViewOrder.text =
                                fragment.getText(R.string.ids_lbl_view_delivery_details)

                            successBinding.btnViewOrder.setOnClickListener {
                                try {
                                    dialog.dismiss()
                                    gotoASOrderDetail(bundle, fragment)
                                } catch (ex: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "showAddToNextOrderSuccessPopup\$lambda\$0\$0\$1",
                                        ex,
                                        "Product"
                                    )
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "showAddToNextOrderSuccessPopup\$lambda\$0",
                        ex,
                        "Product"
                    )
                }
            }

            dialog.show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAddToNextOrderSuccessPopup", e, "Product")
        }
    }

    /**
     * Fills the success card in order: text rows, added product image, subscription thumbnails,
     * then the restriction warning. All steps share one try, so a throw in an early step skips
     * every later one.
     */
    private fun bindData(
        fragment: Fragment,
        successBinding: DialogPdpAddToNextOrderSuccessBinding,
        bundle: NextOrderBundleResponse.NextOrderBundle,
        addedProduct: ProductDetailBeanV3,
        quantity: Int,
    ) {
        try {
            successBinding.tvNextDeliveryDate.text =
                formatDeliveryDate(successBinding.tvNextDeliveryDate.context, bundle)

            successBinding.tvDeliveryLocation.text = formatDeliveryLocation(bundle)

            successBinding.tvPayment.text =
                formatPayment(successBinding.tvPayment.context, bundle)

            val context = successBinding.ivAddedProduct.context

            // In night mode the product image gets a white rounded background resource; otherwise
            // the layout's own background stays.
            if (UiModeUtils.isNightMode(context)) {
                successBinding.ivAddedProduct.setBackgroundResource(R.drawable.bg_pure_white_rounded_corner_6dp)
            }

            // The added product's primary image is loaded as a bitmap and passed through
            // ColorFilterTransformation before display.
            Glide.with(successBinding.ivAddedProduct)
                .asBitmap()
                .load(addedProduct.assemblePrimaryImageURL())
                .transform(ColorFilterTransformation())
                .into(successBinding.ivAddedProduct)

            val subscriptions = bundle.subscriptions

            loadImages(
                subscriptions,
                successBinding.ivSubscriptionProduct0,
                successBinding.ivSubscriptionProduct1,
                successBinding.ivSubscriptionProduct2,
                successBinding.tvMoreProductCount
            )

            showRestrictionWarning(
                fragment,
                successBinding,
                bundle,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindData", e, "Product")
        }
    }

    /**
     * Shows the warning text and its item container only for an entry whose restriction type is 1,
     * and hides both in every other case.
     */
    private fun showRestrictionWarning(
        fragment: Fragment,
        successBinding: DialogPdpAddToNextOrderSuccessBinding,
        bundle: NextOrderBundleResponse.NextOrderBundle
    ) {
        try {
            // firstOrNull with a predicate returns null when no entry has restrictionType 1. In
            // that case the else branch hides the warning.
            val stateRestriction = bundle.stateRestriction?.firstOrNull {
                it?.restrictionType == 1
            }
            if (stateRestriction != null) {
                successBinding.tvAgeRestrictionWarningMessage.apply {
                    visibility = View.VISIBLE
                    // The detail is passed with an empty-string fallback, while the container
                    // below shows the entry's message instead.
                    text = makeRestrictionMessage(
                        context,
                        context.getString(R.string.ids_txt_warning),
                        stateRestriction.detail.orEmpty()
                    )
                    // Tapping the warning opens a dialog listing only this one restriction.
                    setOnClickListener {
                        openRestrictionDialog(fragment, stateRestriction, it)
                    }
                }
                successBinding.ageRestrictionWarningItemContainer.ageRestrictionWarningItemContainer.visibility =
                    View.VISIBLE
                successBinding.ageRestrictionWarningItemContainer.ageRestrictionWarningMessage.text =
                    stateRestriction.message
            } else {
                successBinding.tvAgeRestrictionWarningMessage.visibility = View.GONE
                successBinding.ageRestrictionWarningItemContainer.ageRestrictionWarningItemContainer.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRestrictionWarning", e, "Product")
        }
    }

    /**
     * Wraps the single restriction in an ArrayList under "state_restrictions_key" and shows
     * NextOrderStateRestrictionDialog through DialogUtil.showForceDialog. Nothing is shown when
     * the fragment's context is not a FragmentActivity.
     */
    private fun openRestrictionDialog(
        fragment: Fragment,
        restriction: Cart.IHBStateRestriction,
        view: View
    ) {
        try {
            val restrictionDialog = NextOrderStateRestrictionDialog.newInstance(
                Bundle().apply {
                    putParcelableArrayList(
                        "state_restrictions_key",
                        ArrayList(listOf(restriction))
                    )
                }
            )
            (fragment.context as? FragmentActivity)?.let {
                DialogUtil.showForceDialog(it, restrictionDialog)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRestrictionWarning\$lambda\$1\$0\$0", e, "Product")
        }
    }

    /**
     * Gives the window the inset background drawable, full width and wrap-content height. Both
     * show listeners call it before any binding.
     */
    private fun fixBgAndWrapHeight(window: Window) {
        try {
            val bg = R.drawable.inset_recurring_order_dialog
            window.setBackgroundDrawableResource(bg)
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fixBgAndWrapHeight", e, "Product")
        }
    }

    /**
     * Caps the scroll view at the smaller of two values, both converted to pixels with the display
     * metrics: screen height minus 240dp, and 480dp. For example, at density 2 a 1600px screen
     * gives 1600 − 480 = 1120px against a 960px cap, so 960. A 1200px screen gives 720px.
     */
    private fun setMaxHeightForDialog(view: MaxHeightNestedScrollView) {
        try {
            val max = view.context.resources.displayMetrics
            val screenHeight = max.heightPixels
            val marginVertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f * 12, max
            )
            val maxHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20f * 24,
                max
            )
            // toInt drops any fractional pixel left by the dp conversion.
            val maxHeightForDialog = (screenHeight - marginVertical).coerceAtMost(maxHeight).toInt()

            view.maxHeight = maxHeightForDialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMaxHeightForDialog", e, "Product")
        }
    }

    /**
     * Prefers the bundle's subscriptionGroupLink, and builds the account next-order URL only when
     * that link is null or blank. For example, nextOrderId "123" gives getSecureWebUrl() +
     * "/myaccount/subscription/next-order?orderId=123". A null or blank id leaves off the query.
     */
    private fun gotoASOrderDetail(bundle: NextOrderBundleResponse.NextOrderBundle, fragment: Fragment) {
        try {
            // Without an attached activity there is nothing to route from, so it returns silently.
            val activity = fragment.activity ?: return
            if (!bundle.subscriptionGroupLink.isNullOrBlank()) {
                LinkRouter().route(bundle.subscriptionGroupLink.toUri(), activity)
                return
            }
            val realSuffix = bundle.nextOrderId
                ?.takeIf { it.isNotBlank() }
                ?.let { "?orderId=${bundle.nextOrderId}" }
                .orEmpty()

            val url: String =
                Paths.getSecureWebUrl() + "/myaccount/subscription/next-order" + realSuffix
            fragment.activity?.let { LinkRouter().route(url.toUri(), it) };

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoASOrderDetail", e, "Product")
        }
    }

    /**
     * Returns the blend mode picked when the object was initialized. Callers get null only after a
     * caught exception.
     */
    fun getBlendModeForMixProductImage(): BlendModeCompat? {
        try {
            return blendModeForMixProductImage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBlendModeForMixProductImage", e, "Product")
            return null
        }
    }
}
