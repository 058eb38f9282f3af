/*
 * Builds the action area of an order by appending OrderButton views, and sometimes inflated
 * reminder or alert layouts, to a LinearLayout. Callers call setButtonStyleAndCallback or
 * setCancelledButtonStyleAndCallback once for each button they want. Each call only appends and
 * never removes, so the order of calls decides the order of children. Labels come from a
 * CallToActionInformationModel label when it is not blank, otherwise from a string resource,
 * through getButtonText. addAlertView can put a message with a formatted deadline before some
 * buttons.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.CallToActionInformationModel
import java.text.DateFormat
import java.util.Locale

class OrderButtonsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Appends the views for one button type and does nothing when callback is null. packSize is
     * read only by ButtonTracking and paymentName only by ButtonComplete. callToAction supplies
     * the label for update, complete and the two verify types, and the alert for update, ID
     * validation and the two verify types.
     */
    fun setButtonStyleAndCallback(type: ButtonType, callback: ((index: Int?) -> Unit)?, packSize: Int? = null, paymentName: String? = null, callToAction: CallToActionInformationModel? = null) {
        if (callback != null) {
            when (type) {
                // The alert is added before the button, so when it is shown it comes first among
                // these children.
                ButtonType.ButtonUpdate -> {
                    val buttonLabel = callToAction?.ButtonLabel
                    val buttonText = getButtonText(buttonLabel, R.string.order_detail_update_payment)
                    addAlertView(callToAction)
                    addView(OrderButton(context).setButtonText(buttonText)
                            .setButtonTextColor(R.color.white)
                            .setBackground(R.drawable.button_order_background_red)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonUpdate))
                }
                ButtonType.ButtonComplete -> {
                    // inflate with this as root attaches the reminder layout and returns this
                    // layout, so the lookups below search all of its children.
                    val view = LayoutInflater.from(context).inflate(R.layout.view_waiting_for_payment_reminder, this)
                    view.findViewById<TextView>(R.id.tv_payment_reminder_title)?.apply {
                        text = String.format(context.getString(R.string.ids_lbl_external_payment_not_complete), paymentName)
                    }
                    view.findViewById<TextView>(R.id.tv_payment_reminder_content)?.apply {
                        // Boleto, matched ignoring case, gets its own fixed text. Any other name
                        // fills the three placeholders of the generic text, all with paymentName.
                        text = if ("Boleto".equalsIgnoreCase(paymentName)) {
                            context.getString(R.string.ids_omf_boleto_payment)
                        } else {
                            String.format(context.getString(R.string.ids_txt_external_payment_not_complete), paymentName, paymentName, paymentName)
                        }
                    }
                    // This type shows the reminder above but no alert, so callToAction is used
                    // only for the label here.
                    val buttonLabel = callToAction?.ButtonLabel
                    val buttonText = getButtonText(buttonLabel, R.string.complete_payment)
                    addView(OrderButton(context).setButtonText(buttonText)
                            .setButtonTextColor(R.color.white)
                            .setBackground(R.drawable.button_order_background_red)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonComplete))
                }
                // Reorder, cancel, edit, return and view subscription all use a fixed resource
                // label with black text on the white background.
                ButtonType.ButtonReorder -> addView(OrderButton(context).setButtonText(R.string.reorder)
                        .setButtonTextColor(R.color.black)
                        .setBackground(R.drawable.button_order_background_white)
                        .setButtonOnClickListener(callback)
                        .setButtonType(ButtonType.ButtonReorder))
                ButtonType.ButtonNormalCancel -> addView(OrderButton(context).setButtonText(R.string.cancel_order)
                        .setButtonTextColor(R.color.black)
                        .setBackground(R.drawable.button_order_background_white)
                        .setButtonOnClickListener(callback)
                        .setButtonType(ButtonType.ButtonNormalCancel))
                ButtonType.ButtonEdit -> addView(OrderButton(context).setButtonText(R.string.order_detail_edit_order)
                        .setButtonTextColor(R.color.black)
                        .setBackground(R.drawable.button_order_background_white)
                        .setButtonOnClickListener(callback)
                        .setButtonType(ButtonType.ButtonEdit))
                // Adds one button per package. packSize 3 gives the tracking label with " 1", " 2"
                // and " 3" appended. packSize 1 adds no number. packSize 0 adds nothing, and null
                // returns without adding any view.
                ButtonType.ButtonTracking -> {
                    if (packSize != null) {
                        for (index in 0 until packSize) {
                            val name = "${context.getString(R.string.order_history_tack_shipment)}${if (packSize > 1) " ${index + 1}" else ""}"
                            // Unlike the other types, the loop index is passed along with the
                            // callback, so each tracking button is tied to its own package
                            // position.
                            addView(OrderButton(context).setButtonText(name)
                                    .setButtonTextColor(R.color.white)
                                    .setBackground(R.drawable.button_pdp_notifyme_background_melvovan)
                                    .setButtonOnClickListener(callback, index)
                                    .setButtonType(ButtonType.ButtonTracking))
                        }
                    } else return
                }
                ButtonType.ButtonReturn -> addView(OrderButton(context).setButtonText(R.string.ids_lbl_return)
                        .setButtonTextColor(R.color.black)
                        .setBackground(R.drawable.button_order_background_white)
                        .setButtonOnClickListener(callback)
                        .setButtonType(ButtonType.ButtonReturn))
                // The label is always the fixed resource. callToAction only feeds the alert.
                ButtonType.ButtonWaitingForIDValidation -> {
                    addAlertView(callToAction)
                    addView(OrderButton(context).setButtonText(R.string.order_detail_update_id)
                            .setButtonTextColor(R.color.white)
                            .setBackground(R.drawable.button_order_background_red)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonWaitingForIDValidation))
                }
                // Same pattern as ButtonUpdate: the CMS label or the fallback resource, with the
                // alert placed before the button.
                ButtonType.ButtonVerifyAuthCode -> {
                    val buttonLabel = callToAction?.ButtonLabel
                    val buttonText = getButtonText(buttonLabel, R.string.ids_omf_btn_ver_auth_code)
                    addAlertView(callToAction)
                    addView(OrderButton(context).setButtonText(buttonText)
                            .setButtonTextColor(R.color.white)
                            .setBackground(R.drawable.button_order_background_red)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonVerifyAuthCode))
                }
                ButtonType.ButtonVerifySmallCharge -> {
                    val buttonLabel = callToAction?.ButtonLabel
                    val buttonText = getButtonText(buttonLabel, R.string.ids_omf_btn_ver_sm_charge)
                    addAlertView(callToAction)
                    addView(OrderButton(context).setButtonText(buttonText)
                            .setButtonTextColor(R.color.white)
                            .setBackground(R.drawable.button_order_background_red)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonVerifySmallCharge))
                }
                ButtonType.ButtonViewSubscription -> {
                    addView(OrderButton(context).setButtonText(R.string.ids_app_btn_view_subscription)
                            .setButtonTextColor(R.color.black)
                            .setBackground(R.drawable.button_order_background_white)
                            .setButtonOnClickListener(callback)
                            .setButtonType(ButtonType.ButtonViewSubscription))
                }
            }
        }
    }

    // Uses the CMS label when present, otherwise the given string resource.
    private fun getButtonText(buttonCmsValue: String?, resourceId: Int): String {
        // A label that is only whitespace counts as absent and also falls back to the resource.
        return if (!buttonCmsValue.isNullOrBlank()) buttonCmsValue else context.getString(resourceId)
    }

    /**
     * Adds the alert only when Message is non-empty, Deadline is non-null and a language code can
     * be extracted from the stored "languageCode" preference. If any of these fails, nothing is
     * added and the button follows directly.
     */
    private fun addAlertView(callToAction: CallToActionInformationModel?) {
        if (callToAction?.Message?.isNotEmpty() == true &&
                callToAction.Deadline != null) {
            val languageCode = LocaleUtil.extractLanguageCodeFromLocaleCode(PreferenceManager.getInstance().getStringValue("languageCode"))
            if (languageCode != null) {
                // Uses the LONG date style for a Locale built from the language code alone, with
                // no country.
                val dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale(languageCode))
                val view = LayoutInflater.from(context).inflate(R.layout.view_order_detail_alert, this)
                view.findViewById<TextView>(R.id.tv_order_detail_content).apply {
                    // String.replace substitutes every "{0}" in the message with the formatted
                    // deadline. A message without "{0}" is shown unchanged.
                    text = callToAction.Message?.replace("{0}", dateFormat.format(callToAction.Deadline!!))
                }
            }
        }
    }

    /**
     * Appends one cancellation button and does nothing when callback is null. Whole-order types
     * get a fixed label. Shipment types fill "{0}" with index + 1, so the default index 0 shows
     * shipment 1. Unlike the other buttons, no button type is set.
     */
    fun setCancelledButtonStyleAndCallback(cancelType: CancelType, callback: ((cancelType: CancelType, index: Int?) -> Unit)?, index: Int = 0) {
        if (callback != null) {
            val shipmentNumber = index + 1
            val buttonText = when (cancelType) {
                CancelType.WholeOrderCancelledAutoRefund, CancelType.WholeOrderCancelledManualReview -> context.getString(R.string.ids_omf_cancel_order)
                CancelType.ShipmentsCancelAutoRefund, CancelType.ShipmentsCancelManualReview -> context.getString(R.string.ids_app_btn_cancel_shipment).replace("{0}", "$shipmentNumber")
            }
            // The delayed listener receives cancelType and index, so the callback gets both values
            // back.
            addView(OrderButton(context).setButtonText(buttonText)
                    .setButtonTextColor(R.color.black)
                    .setBackground(R.drawable.button_order_background_white)
                    .setDelayedOrderButtonOnClickListener(cancelType, callback, index))
        }
    }

}
