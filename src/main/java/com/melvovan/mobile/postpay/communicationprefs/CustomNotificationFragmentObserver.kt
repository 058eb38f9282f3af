/*
 * Observes communication-preference results and, only on SUCCESS, copies the push, email and SMS
 * settings from the payload onto the fragment's SwitchAnimView toggles. Each channel block runs
 * only when that channel is non-null in the payload. Within a block, each switch is found by first
 * locating a row container id and then a toggle id inside that row, so the same toggle id can
 * appear in many rows. Flags are read from the map entry under key "0", and a missing map, entry
 * or flag turns the switch off. The fragment's view must exist when a value arrives, because
 * requireView throws otherwise.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.view.View
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData

/**
 * This class is used to initiate the push, email and sms communication preferences.
 * This will be used to toggle switches on and off based on user communication preference setting.
 */
internal class CustomNotificationFragmentObserver(private val fragment: CustomNotificationFragment) :
    Observer<CommsPreferenceData> {
    override fun onChanged(data: CommsPreferenceData?) {
        // Null data ends handling without touching any switch.
        data ?: return

        // Only SUCCESS is handled; any other status leaves every switch as it was.
        when (data.status) {
            STATUS.SUCCESS -> {
                data.data?.push?.apply {
                    // Detach the listener while the toggles are being set so the updates don't
                    // trigger it; it is attached again below.
                    fragment.setPushNotificationListener(null)
                    fragment.requireView()
                        .findViewById<View>(R.id.push_notification_line_one)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(isEnableAll)
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.push_notification_line_two)
                        .findViewById<SwitchAnimView>(R.id.toggle_button_type2).apply {
                            // Comparing with == true turns a null map, a missing "0" entry or a
                            // null flag into false; for example, an empty transactional map leaves
                            // this switch off.
                            setChecked(
                                transactional?.get("0")?.transactional == true
                            )
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.push_notification_line_three)
                        .findViewById<SwitchAnimView>(R.id.toggle_button_type2).apply {
                            // Push line three reads promotion from the marketing map, while lines
                            // two, four and five read from the transactional map.
                            setChecked(
                                marketing?.get("0")?.promotion == true
                            )
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.push_notification_line_four)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(
                                transactional?.get("0")?.rewards == true
                            )
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.push_notification_line_five)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(
                                transactional?.get("0")?.productreview == true
                            )
                        }
                    // Setting listeners here
                    fragment.setPushNotificationListener(this@CustomNotificationFragmentObserver.fragment)
                }
                data.data?.email?.apply {
                    // As in the push block, the listener is cleared before the switches are set;
                    // unlike push, this block does not re-attach one itself and instead ends by
                    // calling initEmailView.
                    fragment.setEmailNotificationListener(null)
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_line_one)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(isEnableAll)
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_line_two)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            // The email marketing row reads the marketing field of the marketing
                            // map's "0" entry.
                            setChecked(
                                marketing?.get("0")?.marketing == true
                            )
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_line_three)
                        .findViewById<SwitchAnimView>(R.id.toggle_button_chip).apply {
                            setChecked(
                                transactional?.get("0")?.rewards == true
                            )
                            // The same rewards flag goes to checkFrequencyVisibility, so that call
                            // matches the state just given to this switch.
                            fragment.checkFrequencyVisibility(transactional?.get("0")?.rewards == true)
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_line_four)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(
                                transactional?.get("0")?.productreview == true
                            )
                        }
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_line_five)
                        .findViewById<SwitchAnimView>(R.id.toggle_button).apply {
                            setChecked(
                                transactional?.get("0")?.qna == true
                            )
                        }
                    // The ads row reads adsplatforms from the transactional map, not from
                    // marketing.
                    fragment.requireView()
                        .findViewById<View>(R.id.email_notification_ads)
                        .findViewById<SwitchAnimView>(R.id.toggle_button_type2).apply {
                            setChecked(
                                transactional?.get("0")?.adsplatforms == true
                            )
                        }
                    fragment.initEmailView()
                }
                data.data?.sms?.apply {
                    // Only the switch on SMS line two is set, from the transactional flag, and the
                    // block ends by calling initPhoneView instead of re-attaching the cleared
                    // listener here.
                    fragment.setSMSNotificationListener(null)
                    fragment.requireView()
                        .findViewById<View>(R.id.sms_notification_line_two)
                        .findViewById<SwitchAnimView>(R.id.toggle_button_type2).apply {
                            setChecked(
                                transactional?.get("0")?.transactional == true
                            )
                        }
                    fragment.initPhoneView()
                }
            }
        }
    }
}
