/*
 * Builds the action buttons and alerts for an order detail screen inside a LinearLayout, appending
 * one child view per call according to a ButtonType or CancelType. setButtonStyleAndCallback
 * chooses the label, colours and background for each type and hands the caller's callback to an
 * OrderButton. Payment-related types first go through addAlertView, or inflate a reminder view, so
 * a deadline message shows before the button. Labels come from getButtonText, which prefers a
 * non-blank label from CallToActionInformationModel over a string resource. Children are only ever
 * added, so each call appends to whatever the layout already holds.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isGone
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ViewOrderDetailAlertBinding
import com.melvovan.mobile.myaccount.databinding.ViewWaitingForPaymentReminderBinding
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.CallToActionInformationModel
import java.text.DateFormat
import java.util.Locale

/**
 * Horizontal or vertical stacking comes from the LinearLayout attributes in XML; the code only
 * appends children.
 */
class OrderButtonsLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * set button style and callback.
   */
  fun setButtonStyleAndCallback(
    type: ButtonType,
    callback: ((Int?) -> Unit)?,
    packSize: Int? = null,
    paymentName: String? = null,
    callToAction: CallToActionInformationModel? = null,
  ) {
    // Any exception while building buttons is passed to HandleExceptionUtils, so a failing type
    // stops adding views but does not crash the screen.
    try {
      // A null callback adds nothing at all, including no alert view.
      if (callback == null) return

      when (type) {
        ButtonType.ButtonTracking -> {
          // A null packSize adds no tracking buttons, and 0 adds none because the range is empty.
          packSize?.let {
            for (i in 0 until packSize) {
              var text = context.getString(R.string.ids_app_btn_track_shipment)
              // With packSize 3 the labels get " 1", " 2" and " 3" appended, and the click
              // listener receives indices 0, 1 and 2; with packSize 1 the label has no number.
              if (packSize > 1) text += " " + (i + 1)

              addView(
                OrderButton(context = context)
                  .setButtonText(text)
                  ?.setButtonTextColor(R.color.white)
                  ?.setBackground(R.drawable.ripple_background_green_corners_8)
                  ?.setButtonOnClickListener(callback, i)
                  ?.setButtonType(type),
              )
            }
          }
        }

        ButtonType.ButtonUpdate -> {
          // The alert is added before the button, so in child order the deadline message comes
          // first.
          addAlertView(callToAction)
          // An empty label results only when getButtonText catches an exception and returns null.
          addView(
            OrderButton(context = context)
              .setButtonText(
                content = getButtonText(callToAction?.ButtonLabel, R.string.ids_app_btn_update_payment).orEmpty(),
              )
              ?.setButtonTextColor(R.color.white)
              ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        // Unlike ButtonUpdate, this label is always the fixed resource and ignores ButtonLabel.
        ButtonType.ButtonWaitingForIDValidation -> {
          addAlertView(callToAction)
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_app_btn_update_id)
              ?.setButtonTextColor(R.color.white)
              ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonWaitingCustomerDocuments -> {
          addAlertView(callToAction)
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_lbl_upload_documents)
              ?.setButtonTextColor(R.color.white)
              ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonVerifyAuthCode -> {
          addAlertView(callToAction)
          addView(
            OrderButton(context = context)
              .setButtonText(
                content = getButtonText(callToAction?.ButtonLabel, R.string.ids_omf_btn_ver_auth_code).orEmpty(),
              )
              ?.setButtonTextColor(R.color.white)
              ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonVerifySmallCharge -> {
          addAlertView(callToAction)
          addView(
            OrderButton(context = context)
              .setButtonText(
                content = getButtonText(callToAction?.ButtonLabel, R.string.ids_omf_btn_ver_sm_charge).orEmpty(),
              )
              ?.setButtonTextColor(R.color.white)
              ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        // Instead of addAlertView, this type inflates the payment reminder layout and attaches it
        // to this layout.
        ButtonType.ButtonComplete -> {
          ViewWaitingForPaymentReminderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
          ).run {
            // Only the reminder body is used, so the title is hidden.
            tvPaymentReminderTitle.isGone = true

            // If building the reminder text throws, for example in locale lookup or date
            // formatting, the button below is skipped and the failure is logged.
            runCatching {
              LocaleUtil.extractLanguageCodeFromLocaleCode(
                PreferenceManager.getInstance()
                  .getStringValue("languageCode"),
              )?.let {
                // The deadline is written as a long-style date in the language taken from the
                // stored "languageCode" preference.
                DateFormat.getDateInstance(
                  DateFormat.LONG,
                  Locale(it),
                ).let { dateFormat ->
                  callToAction?.let { callToAction ->
                    callToAction.Deadline?.let { deadline ->
                      tvPaymentReminderContent.text = callToAction.Message?.replace(
                        "{0}",
                        dateFormat.format(deadline),
                      )
                    }
                  }
                }
              }

              // The button is added even when the language code is null or no deadline is set,
              // because it sits outside those let blocks.
              addView(
                OrderButton(context = context)
                  .setButtonText(content = getButtonText(callToAction?.ButtonLabel, R.string.ids_btn_complete_payment).orEmpty())
                  ?.setButtonTextColor(R.color.white)
                  ?.setBackground(R.drawable.ripple_background_heavy_red_corners_8)
                  ?.setButtonOnClickListener(callback)
                  ?.setButtonType(type),
              )
            }.onFailure {
              AnalyticsUtil.getInstance().logNewRelicException(it)
            }
          }
        }

        // Reorder, return, edit, cancel and subscription buttons share the primary text colour and
        // the order-history background and never add an alert.
        ButtonType.ButtonReorder -> {
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_gen_reorder)
              ?.setButtonTextColor(R.color.ColorTextPrimary)
              ?.setBackground(R.drawable.ripple_bg_new_order_history_item)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonReturn -> {
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_lbl_return)
              ?.setButtonTextColor(R.color.ColorTextPrimary)
              ?.setBackground(R.drawable.ripple_bg_new_order_history_item)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonEdit -> {
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_app_btn_edit_order)
              ?.setButtonTextColor(R.color.ColorTextPrimary)
              ?.setBackground(R.drawable.ripple_bg_new_order_history_item)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonNormalCancel -> {
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_lbl_cancel_order)
              ?.setButtonTextColor(R.color.ColorTextPrimary)
              ?.setBackground(R.drawable.ripple_bg_new_order_history_item)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }

        ButtonType.ButtonViewSubscription -> {
          addView(
            OrderButton(context = context)
              .setButtonText(R.string.ids_app_btn_view_subscription)
              ?.setButtonTextColor(R.color.ColorTextPrimary)
              ?.setBackground(R.drawable.ripple_bg_new_order_history_item)
              ?.setButtonOnClickListener(callback)
              ?.setButtonType(type),
          )
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setButtonStyleAndCallback", e, "MyAccount")
    }
  }

  /**
   * Returns null only when resolving the resource throws; callers turn that into an empty string
   * with orEmpty.
   */
  private fun getButtonText(buttonCmsValue: String?, @StringRes resId: Int): String? {
    try {
      // Both blank and null CMS values fall back to the resource, so a label of spaces never
      // reaches the button.
      return if (buttonCmsValue.isNullOrBlank()) context.getString(resId) else buttonCmsValue
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getButtonText", e, "MyAccount")
    }
    return null
  }

  /**
   * Inflates the order-detail alert only when Message is non-empty, Deadline is set and a language
   * code can be extracted; otherwise nothing is added.
   */
  private fun addAlertView(callToAction: CallToActionInformationModel?) {
    try {
      callToAction?.Message?.let { message ->
        if (!message.isEmpty() && callToAction.Deadline != null) {
          LocaleUtil.extractLanguageCodeFromLocaleCode(
            PreferenceManager.getInstance()
              .getStringValue("languageCode"),
          )?.let {
            DateFormat.getDateInstance(
              DateFormat.LONG,
              Locale(it),
            ).let { dateFormat ->
              ViewOrderDetailAlertBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
              ).run {
                // With Message "Pay by {0}", the text becomes "Pay by " followed by the deadline
                // as a long date in the preferred language.
                tvOrderDetailContent.text = callToAction.Message?.replace(
                  "{0}",
                  dateFormat.format(callToAction.Deadline),
                )
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("addAlertView", e, "MyAccount")
    }
  }

  /**
   * Adds one cancellation button; the callback gets the cancel type and index through
   * setDelayedOrderButtonOnClickListener.
   */
  fun setCancelledButtonStyleAndCallback(
    cancelType: CancelType, callback: ((CancelType, position: Int) -> Unit)?, index: Int = 0,
  ) {
    try {
      // With a null callback no button is added.
      callback?.let {
        var text = ""
        when (cancelType) {
          CancelType.WholeOrderCancelledAutoRefund, CancelType.WholeOrderCancelledManualReview -> {
            text = context.getString(R.string.ids_omf_cancel_order)
          }

          CancelType.ShipmentsCancelAutoRefund, CancelType.ShipmentsCancelManualReview -> {
            // The label shows a 1-based shipment number, so index 0 gives "1" in place of "{0}".
            text = context.getString(R.string.ids_app_btn_cancel_shipment)
              .replace("{0}", (index + 1).toString())
          }
        }

        // Cancellation buttons use black text on a white background, which sets them apart from
        // the action buttons above.
        addView(
          OrderButton(context = context)
            .setButtonText(text)
            ?.setButtonTextColor(R.color.black)
            ?.setBackground(R.drawable.button_order_background_white)
            ?.setDelayedOrderButtonOnClickListener(cancelType, it, index),
        )
      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("setCancelledButtonStyleAndCallback", e, "MyAccount")
    }
  }
}
