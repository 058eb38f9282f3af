/*
 * Shows the account's notification preferences as five collapsible panels (push, email, SMS, ads
 * and WhatsApp) and sends each switch change to NotificationViewModel. The saved state comes back
 * through LiveData observers, which set the switches with their listeners detached so that only
 * user taps reach onCheckedChanged. Every server call gets a failure callback that puts the tapped
 * switch back the same way. When an SMS or WhatsApp switch is tapped with no phone on record, the
 * fragment opens the phone editor and keeps that switch in a pending pair, then replays the tap
 * from profileUpdateObserver once a phone exists. onViewCreated must build flagsArray and
 * viewsArray before refreshAllPanels reads them, and it attaches the observers before setUITexts
 * starts the first fetch.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.PhoneNumberUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory.EmailEventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory.PushEventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory.SmsEventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.Builder
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableMyInfoWeb
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.optimizely.getOptimizeWhatsappCountries
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInEnablePushPermissionDialog
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.databinding.FragmentCustomNotificationBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.myinfo.MyInfoViewModel
import com.melvovan.mobile.myaccount.myinfo.model.SmsStopMessageModel
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.postpay.communicationprefs.NotificationFrequency
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData
import com.melvovan.mobile.service.MyAccountService
import kotlin.Pair
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Listens for every preference switch and every panel header it wires up, so onCheckedChanged and
 * onClick find the sender by comparing it against views held by the current binding.
 */
class CustomNotificationFragmentR : HomeFragment(), MyAccountComponent, SwitchAnimView.OnCheckedChangeListener, View.OnClickListener {

    companion object {
        /**
         * Request codes that onActivityResult matches to refresh the email row or the phone row.
         */
        const val REQUEST_EDIT_EMAIL: Int = 1001
        const val REQUEST_EDIT_PHONE: Int = 1002
        /**
         * Bundle key and value, plus the two event names, that logWhatsappEvent uses to report a
         * WhatsApp opt-in or opt-out.
         */
        const val WHATS_APP_OPT_TYPE = "type"
        const val WHATS_APP_OPT_VALUE = "whatsapp"
        const val WHATS_APP_OPT_IN = "e_cp_whatsapp_optin"
        const val WHATS_APP_OPT_OUT = "e_cp_whatsapp_optout"

        /**
         * runCatching is inline, so the return inside the apply lambda leaves newInstance with the
         * new fragment, and its arguments are set to the given bundle, which may be null. If
         * construction throws, the error is reported under "MyAccount" and the caller gets null,
         * so callers must handle a null fragment.
         */
        fun newInstance(bundle: Bundle?): CustomNotificationFragmentR? {
            kotlin.runCatching {
                return CustomNotificationFragmentR().apply { arguments = bundle }
            }.onFailure {
                HandleExceptionUtils.handleException("newInstance", it, "MyAccount")
                return null
            }
            return null
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so observer
     * or network callbacks that arrive after the view is gone do nothing instead of throwing.
     */
    var mCustomNotificationBinding: FragmentCustomNotificationBinding? = null
    /**
     * Koin-provided view models created lazily on first access. viewModel holds the preference
     * data, the rewards frequency and the profile updates, while myInfoViewModel supplies the SMS
     * stop message.
     */
    private val viewModel: NotificationViewModel by viewModel()
    private val myInfoViewModel: MyInfoViewModel by viewModel()

    /**
     * Filled from the host activity by setUITexts. Until then, reading them throws
     * UninitializedPropertyAccessException, which the surrounding runCatching reports.
     */
    private lateinit var titles: Array<String>
    private lateinit var adsOnOtherPlatformsLineTextArray: Array<String>
    /**
     * Makes the open_whatsapp intent extra take effect only once per fragment instance.
     * initWhatsApp runs again on every preference reload and every profile update, so without this
     * flag the subscription would be flipped again each time.
     */
    var hasHandleExternalPullWhatsApp = false

    /**
     * Looks up the account's country code in the map returned by getOptimizeWhatsappCountries.
     * Because of the comparison with true, a null map, a missing country or a false entry all
     * count as not eligible, and any exception is reported and treated as not eligible too.
     */
    private fun isWhatsAppEligible(): Boolean = kotlin.runCatching {
        getOptimizeWhatsappCountries()?.get(MelvoVanAccountManager.getCountryCode()) == true
    }.getOrElse {
        HandleExceptionUtils.handleException("isWhatsAppEligible", it, "MyAccount")
        false
    }

    /**
     * Row texts for each panel, copied from the host activity by setUITexts and read by fixed
     * index, so each array must be at least as long as the highest index used there.
     */
    private lateinit var pushNotificationLineTextArray: Array<String>
    private lateinit var emailNotificationLineTextArray: Array<String>
    private lateinit var smsNotificationLineTextArray: Array<String>
    private lateinit var whatsappNotificationLineTextArray: Array<String>
    /**
     * Expanded state for each panel, one Boolean for each of the five panels. refreshAllPanels
     * reads it by position in NotificationTypeR.values(), and changePanelUI reads it by typeInt.
     */
    lateinit var flagsArray: Array<Boolean>
    /**
     * Expand and collapse icons of the panel headers in the order push, email, SMS, ads, WhatsApp,
     * indexed the same way as flagsArray. An entry is null if that header's icon was absent when
     * getViewsArray ran.
     */
    private lateinit var viewsArray: Array<ImageView?>

    /**
     * Inflates the layout without a parent container. If inflation fails, the error is reported
     * and a null view is returned, in which case onViewCreated is not called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        kotlin.runCatching {
            mCustomNotificationBinding = FragmentCustomNotificationBinding.inflate(inflater)
            mCustomNotificationBinding?.root
        }.getOrElse {
            HandleExceptionUtils.handleException("onCreateView", it, "MyAccount")
            null
        }

    /**
     * Dropping the binding here is what makes all later ?. accesses skip their work once the view
     * hierarchy is destroyed.
     */
    override fun onDestroyView() {
        kotlin.runCatching {
            super.onDestroyView()
            mCustomNotificationBinding = null
        }.onFailure {
            HandleExceptionUtils.handleException("onDestroyView", it, "MyAccount")
        }
    }

    /**
     * Passing null detaches all five push switches, so code can call setChecked without triggering
     * onCheckedChanged and a server call. Passing this fragment attaches them again. Lines one,
     * four and five use toggleButton, while lines two and three use toggleButtonType2.
     */
    private fun setPushNotificationListener(listener: CustomNotificationFragmentR?) = kotlin.runCatching {
        mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
            pushNotificationLineOne.toggleButton.setOnCheckedChangeListener(listener)
            pushNotificationLineTwo.toggleButtonType2.setOnCheckedChangeListener(listener)
            pushNotificationLineThree.toggleButtonType2.setOnCheckedChangeListener(listener)
            pushNotificationLineFour.toggleButton.setOnCheckedChangeListener(listener)
            pushNotificationLineFive.toggleButton.setOnCheckedChangeListener(listener)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setPushNotificationListener", it, "MyAccount")
    }

    /**
     * Same attach-or-detach pattern for the six email switches. Line three uses the chip variant,
     * whose checked state also controls the rewards frequency row.
     */
    private fun setEmailNotificationListener(listener: CustomNotificationFragmentR?) = kotlin.runCatching {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
            emailNotificationLineOne.toggleButton.setOnCheckedChangeListener(listener)
            emailNotificationLineTwo.toggleButton.setOnCheckedChangeListener(listener)
            emailNotificationLineThree.toggleButtonChip.setOnCheckedChangeListener(listener)
            emailNotificationLineFour.toggleButton.setOnCheckedChangeListener(listener)
            emailNotificationLineFive.toggleButtonType2.setOnCheckedChangeListener(listener)
            emailNotificationLineSix.toggleButtonType2.setOnCheckedChangeListener(listener)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setEmailNotificationListener", it, "MyAccount")
    }

    /**
     * Only the single ads switch lives in this layout, so it has its own setter and is not covered
     * by setEmailNotificationListener.
     */
    private fun setAdsNotificationListener(listener: CustomNotificationFragmentR?) = kotlin.runCatching {
        mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
            adsNotificationAds.toggleButtonType2.setOnCheckedChangeListener(listener)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setAdsNotificationListener", it, "MyAccount")
    }

    /**
     * Only lines two and three of the SMS layout carry switches, and both are reached through ?.
     * so a missing row is skipped.
     */
    private fun setSMSNotificationListener(listener: CustomNotificationFragmentR?) = kotlin.runCatching {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
            smsNotificationLineTwo?.toggleButtonType2?.setOnCheckedChangeListener(listener)
            smsNotificationLineThree?.toggleButtonType2?.setOnCheckedChangeListener(listener)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setSMSNotificationListener", it, "MyAccount")
    }

    /**
     * Attaches or detaches the two WhatsApp rows. In onCheckedChanged, line two subscribes and
     * line three only logs.
     */
    private fun setWhatsAppNotificationListener(listener: CustomNotificationFragmentR?) = kotlin.runCatching {
        mCustomNotificationBinding?.whatsappNotificationSettingLayout?.apply {
            whatsappNotificationLineTwo?.toggleButtonType2?.setOnCheckedChangeListener(listener)
            whatsappNotificationLineThree?.toggleButtonType2?.setOnCheckedChangeListener(listener)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setWhatsAppNotificationListener", it, "MyAccount")
    }

    /**
     * The order of these steps matters. Flags and icons must exist before refreshAllPanels reads
     * them, and the observers must be attached before setUITexts calls fetchCommsPreferenceData so
     * the first result is seen. Any exception stops the remaining steps and is reported.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        kotlin.runCatching {
            // With null arguments, getFlagsArray receives null and opens the push panel. With
            // arguments but no EXTRA_SELECT_TAB key, Bundle.getInt returns 0, which also opens the
            // push panel.
            getFlagsArray(arguments?.getInt("EXTRA_SELECT_TAB"))
            getViewsArray()
            refreshAllPanels()
            // The observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are attached afresh when the view is recreated.
            viewModel.commsPreferenceData.observe(viewLifecycleOwner, notificationObserver)
            viewModel.emailNotificationFrequencyData.observe(viewLifecycleOwner, emailNotificationFrequencyObserver)
            viewModel.profileUpdateData.observe(viewLifecycleOwner, profileUpdateObserver)
            myInfoViewModel.smsStopMessageLiveData.observe(viewLifecycleOwner, smsStatusObserver)
            setUITexts()
            setupUpdatePeriodViews()
            // The result arrives in smsStatusObserver, which decides whether the SMS panel content
            // is shown.
            myInfoViewModel.getSmsStopMessage()
            // Runs on every view creation, so the opt-in dialog appears each time the page opens
            // while notifications are off for the app.
            requestNotificationPermission()
        }.onFailure {
            HandleExceptionUtils.handleException("onViewCreated", it, "MyAccount")
        }
    }

    /**
     * Gives the rewards frequency chips a click handler that sends the chosen frequency through
     * changeEmailRewardsFrequency. onSyncSuccess receives the chosen frequency and onSyncFail
     * receives nothing. Each callback has its own runCatching because it may run later, outside
     * this call.
     */
    private fun setupUpdatePeriodViews() = kotlin.runCatching {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.updatePeriod?.apply {
            itemClickListener = (object : UpdatePeriodChipView.OnItemClickListener {
                override fun onItemClick(frequency: NotificationFrequency) {
                    kotlin.runCatching {
                        changeEmailRewardsFrequency(frequency,
                            {
                                runCatching {
                                    onSyncSuccess(frequency)
                                }.onFailure {
                                    HandleExceptionUtils.handleException("onItemClick", it, "MyAccount")
                                }
                            },
                            {
                                runCatching {
                                    onSyncFail()
                                }.onFailure {
                                    HandleExceptionUtils.handleException("onItemClick", it, "MyAccount")
                                }
                            }
                        )
                    }.onFailure {
                        HandleExceptionUtils.handleException("onItemClick", it, "MyAccount")
                    }
                }
            })
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setupUpdatePeriodViews", it, "MyAccount")
    }

    /**
     * Applies the fetched preferences to the switches, but only when the status is SUCCESS. Any
     * other status, or a null value, leaves the UI unchanged. Each channel block that has data
     * sets its switches from the map entry under key "0", and a missing entry or field shows as
     * unchecked.
     */
    private val notificationObserver = Observer<CommsPreferenceData?> {
        kotlin.runCatching {
            if (it?.status == STATUS.SUCCESS) {
                it.data?.push?.let { push ->
                    setPushNotificationListener(null)
                    mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
                        pushNotificationLineOne.toggleButton.setChecked(push.isEnableAll)
                        pushNotificationLineTwo.toggleButtonType2.setChecked(push.transactional?.get("0")?.transactional ?: false)
                        pushNotificationLineThree.toggleButtonType2.setChecked(push.marketing?.get("0")?.promotion ?: false)
                        pushNotificationLineFour.toggleButton.setChecked(push.transactional?.get("0")?.rewards ?: false)
                        pushNotificationLineFive.toggleButton.setChecked(push.transactional?.get("0")?.productreview ?: false)
                    }
                    setPushNotificationListener(this)
                }

                it.data?.email?.let { email ->
                    setEmailNotificationListener(null)
                    mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
                        emailNotificationLineOne.toggleButton.setChecked(email.isEnableAll)
                        emailNotificationLineTwo.toggleButton.setChecked(email.marketing?.get("0")?.marketing ?: false)
                        // The same rewards flag sets the chip switch and the visibility of the
                        // frequency row, so the row appears only while email rewards are on.
                        val rewardsEnable = email.transactional?.get("0")?.rewards ?: false
                        emailNotificationLineThree.toggleButtonChip.setChecked(rewardsEnable)
                        checkFrequencyVisibility(rewardsEnable)
                        emailNotificationLineFour.toggleButton.setChecked(email.transactional?.get("0")?.productreview ?: false)
                        emailNotificationLineFive.toggleButtonType2.setChecked(email.transactional?.get("0")?.qna ?: false)
                        emailNotificationLineSix.toggleButtonType2.setChecked(email.transactional?.get("0")?.surveyemail ?: false)
                    }

                    mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
                        // The ads switch reads adsplatforms from the email channel's transactional
                        // entry, which is why it is filled inside the email block.
                        adsNotificationAds.toggleButtonType2.setChecked(email.transactional?.get("0")?.adsplatforms == true)
                    }
                    // initEmailView attaches the email listeners again only when an email is on
                    // record. Without one, the switches stay detached and disabled.
                    initEmailView()
                }

                // SMS listeners are detached here and attached again by initPhoneView, which
                // attaches them in both of its branches.
                it.data?.sms?.let { sms ->
                    setSMSNotificationListener(null)
                    mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
                        smsNotificationLineTwo?.toggleButtonType2?.setChecked(sms.transactional?.get("0")?.transactional ?: false)
                        smsNotificationLineThree?.toggleButtonType2?.setChecked(sms.marketing?.get("0")?.marketing ?: false)
                    }
                    initPhoneView()
                }

                // The WhatsApp panel is filled only for eligible countries that have WhatsApp
                // data. It is hidden when the country is not eligible or when whatsApp is null.
                if (isWhatsAppEligible()) {
                    it.data?.whatsApp?.let { whatsApp ->
                        setWhatsAppNotificationListener(null)
                        mCustomNotificationBinding?.whatsappNotificationSettingLayout?.apply {
                            whatsappNotificationLineTwo?.toggleButtonType2?.setChecked(whatsApp.transactional?.get("0")?.transactional ?: false)
                        }
                        initWhatsApp()
                        // Leaving the observer at this point ensures that the run block after the
                        // elvis is reached only when whatsApp is null.
                        return@Observer
                    } ?: kotlin.run {
                        mCustomNotificationBinding?.whatsappNotificationSettingLayout?.root?.apply {
                            visibility = View.GONE
                        }
                    }
                } else {
                    mCustomNotificationBinding?.whatsappNotificationSettingLayout?.root?.apply {
                        visibility = View.GONE
                    }
                }

            }
        }.onFailure {
            HandleExceptionUtils.handleException("notificationObserver", it, "MyAccount")
        }
    }

    /**
     * Pending state for the SMS and WhatsApp transactional switches. first becomes true when the
     * user tapped one while no phone was on record, and second holds that switch so it can be
     * updated later. subscribeSMS and subscribeWhatsApp set it, and checkSmsOrWhatsappAddPhoneFlow
     * uses it and then clears it.
     */
    private var isSMSTriggerEnablePhone: Pair<Boolean, SwitchAnimView?> = Pair(false, null)
    private var isWhatsappTriggerEnablePhone: Pair<Boolean, SwitchAnimView?> = Pair(false, null)
    /**
     * A non-blank SMS stop message hides the SMS preference panel, and any other value shows the
     * panel.
     */
    private val smsStatusObserver = Observer<SmsStopMessageModel> {
        kotlin.runCatching {
            if (it?.data?.smsStopMessage.isNotNullOrBlank()) {
                mCustomNotificationBinding?.smsNotificationSettingLayout?.layoutSmsNotificationPanel?.visibility = View.GONE
            } else {
                mCustomNotificationBinding?.smsNotificationSettingLayout?.layoutSmsNotificationPanel?.visibility = View.VISIBLE
            }
        }.onFailure {
            HandleExceptionUtils.handleException("smsStatusObserver", it, "MyAccount")
        }
    }

    /**
     * When the update reports true, the email, phone and (for eligible countries) WhatsApp rows
     * are refreshed from the account manager. The add-phone check then runs whatever the flag, as
     * long as WhatsApp is eligible or a switch is pending. For example, an eligible user with
     * nothing pending reaches the refetch branch of checkSmsOrWhatsappAddPhoneFlow.
     */
    private var profileUpdateObserver = Observer<Boolean> {
        kotlin.runCatching {
            if (it) {
                initEmailView()
                initPhoneView()
                if (isWhatsAppEligible()) {
                    initWhatsApp()
                }
            }

            if (isWhatsAppEligible() || isSMSTriggerEnablePhone.first || isWhatsappTriggerEnablePhone.first) {
                checkSmsOrWhatsappAddPhoneFlow()
            }

        }.onFailure {
            HandleExceptionUtils.handleException("profileUpdateObserver", it, "MyAccount")
        }
    }

    /**
     * Picks the NotificationFrequency whose periodValue equals the emitted number. A null or
     * unmatched value falls back to Hourly, so some chip is always marked as selected.
     */
    private val emailNotificationFrequencyObserver =
        Observer<Int?> {
            kotlin.runCatching {
                mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.updatePeriod?.toggleCheckedFrequency(
                    NotificationFrequency.values().firstOrNull { nf -> nf.periodValue == it } ?: NotificationFrequency.Hourly
                )
            }.onFailure {
                HandleExceptionUtils.handleException("emailNotificationFrequencyObserver", it, "MyAccount")
            }
        }

    /**
     * Checks through the Koin-provided INotificationTool whether the app may show notifications.
     * If not, it shows the opt-in dialog, tagged with the dialog's simple class name. Only the
     * first button has an action, and the other two just return.
     */
    private fun requestNotificationPermission() = kotlin.runCatching {
        if (!GlobalContext.get().get<INotificationTool>().isNotificationEnabled()) {
            activity?.let { activity ->
                DialogFactory.getDialog(OptInEnablePushPermissionDialog::class.java, object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment?) {
                        // Sends the user to the system notification settings of the app
                        activity.startActivity(
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                        )
                    }

                    override fun onButton2(dialog: DialogFragment?) {}

                    override fun onButton3(dialog: DialogFragment?) {}
                }).show(activity.supportFragmentManager, OptInEnablePushPermissionDialog::class.simpleName)
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("requestNotificationPermission", it, "MyAccount")
    }

    /**
     * Requests the profile on every resume, which includes coming back from the editors opened by
     * editEmail and editPhone.
     */
    override fun onResume() {
        kotlin.runCatching {
            super.onResume()
            viewModel.getProfile()
        }.onFailure {
            HandleExceptionUtils.handleException("onResume", it, "MyAccount")
        }
    }

    /**
     * Works only when the host is CustomNotificationActivity. With any other host, nothing below
     * runs, so the texts stay unset and no preferences are fetched. A null array on the activity
     * makes !! throw, which skips the remaining labels, the header listeners and the fetch.
     */
    private fun setUITexts() = kotlin.runCatching {
        (activity as? CustomNotificationActivity)?.let {
            titles = it.titles!!
            pushNotificationLineTextArray = it.pushNotificationLineTextArray!!
            emailNotificationLineTextArray = it.emailNotificationLineTextArray!!
            smsNotificationLineTextArray = it.smsNotificationLineTextArray!!
            adsOnOtherPlatformsLineTextArray = it.adsOnOtherPlatformsLineTextArray!!
            whatsappNotificationLineTextArray = it.whatsappNotificationLineTextArray!!

            // titles is read by fixed position: 0 for push, 1 for email, 2 for SMS, 3 for WhatsApp
            // and 4 for ads. The push array needs indexes up to 6 and the email array up to 8.
            mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
                pushNotificationTitle.titlePreference.text = titles[0]
                pushNotificationLineOne.textTitle.text = pushNotificationLineTextArray[0]
                pushNotificationLineTwo.textTitle2.text = pushNotificationLineTextArray[1]
                pushNotificationLineTwo.description2.text = pushNotificationLineTextArray[2]
                pushNotificationLineThree.textTitle2.text = pushNotificationLineTextArray[3]
                pushNotificationLineThree.description2.text = pushNotificationLineTextArray[4]
                pushNotificationLineFour.textTitle.text = pushNotificationLineTextArray[5]
                pushNotificationLineFive.textTitle.text = pushNotificationLineTextArray[6]
            }
            mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
                emailNotificationTitle.titlePreference.text = titles[1]
                emailNotificationLineOne.textTitle.text = emailNotificationLineTextArray[0]
                emailNotificationLineTwo.textTitle.text = emailNotificationLineTextArray[1]
                emailNotificationLineThree.textTitleChips.text = emailNotificationLineTextArray[2]
                emailNotificationLineThree.description.text = emailNotificationLineTextArray[3]
                emailNotificationLineFour.textTitle.text = emailNotificationLineTextArray[4]
                emailNotificationLineFive.textTitle2.text = emailNotificationLineTextArray[5]
                emailNotificationLineFive.description2.text = emailNotificationLineTextArray[6]
                emailNotificationLineSix.textTitle2.text = emailNotificationLineTextArray[7]
                emailNotificationLineSix.description2.text = emailNotificationLineTextArray[8]
            }
            mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
                smsNotificationTitle.titlePreference.text = titles[2]
                smsNotificationLineTwo.textTitle2.text = smsNotificationLineTextArray[0]
                smsNotificationLineTwo.description2.text = smsNotificationLineTextArray[1]
                smsNotificationLineThree.textTitle2.text = smsNotificationLineTextArray[3]
                smsNotificationLineThree.description2.text = smsNotificationLineTextArray[4]
            }
            mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
                adsNotificationTitle.titlePreference.text = titles[4]
                adsNotificationAds.textTitle2.text = adsOnOtherPlatformsLineTextArray[0]
                adsNotificationAds.description2.text = adsOnOtherPlatformsLineTextArray[1]
            }
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.apply {
                whatsappNotificationTitle?.titlePreference?.text = titles[3]
                whatsappNotificationLineTwo?.textTitle2?.text = whatsappNotificationLineTextArray[0]
                whatsappNotificationLineTwo?.description2?.text = whatsappNotificationLineTextArray[1]
            }

            // Each panel header routes its clicks to onClick, which expands or collapses that
            // panel.
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.root?.setOnClickListener(this@CustomNotificationFragmentR)
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.root?.setOnClickListener(this@CustomNotificationFragmentR)
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.root?.setOnClickListener(this@CustomNotificationFragmentR)
            mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.root?.setOnClickListener(this@CustomNotificationFragmentR)
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationTitle?.root?.setOnClickListener(this@CustomNotificationFragmentR)

            // Logged-out users get no fetch, so the switches keep their layout defaults and
            // notificationObserver never fills them.
            if (MelvoVanAccountManager.isLoggedIn()) {
                viewModel.fetchCommsPreferenceData()
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("setUITexts", it, "MyAccount")
    }

    /**
     * When a switch is pending and a phone now exists, the method shows a success toast and
     * replays the tapped subscription. WhatsApp takes precedence if both flags are set. In every
     * other case, it only fetches the preferences again. The pending pairs are cleared at the end
     * either way, so a replay happens at most once per tap.
     */
    private fun checkSmsOrWhatsappAddPhoneFlow() = kotlin.runCatching {
        val phoneNumber = MelvoVanAccountManager.getPhoneNumber()
        if ((isWhatsappTriggerEnablePhone.first || isSMSTriggerEnablePhone.first) && phoneNumber.isNotNullOrBlank()) {
            activity?.let { Utils.showGreenHouseToast(it, getString(R.string.ids_list_update_successfully), ToastGeneral) }
            when {
                isWhatsappTriggerEnablePhone.first -> {
                    subscribeWhatsApp(isWhatsappTriggerEnablePhone.second)
                }
                isSMSTriggerEnablePhone.first -> {
                    subscribeSMS(isSMSTriggerEnablePhone.second)
                }
            }
        } else {
            viewModel.fetchCommsPreferenceData()
        }
        resetSmsWhatsappTriggerPhoneNotification()
    }.onFailure {
        HandleExceptionUtils.handleException("checkSmsOrWhatsappAddPhoneFlow", it, "MyAccount")
    }

    /**
     * Shows the WhatsApp panel and, when a phone is on record, fills the phone row as "+" followed
     * by the country code, a space and the number. A blank phone hides the phone row and empties
     * its text.
     */
    private fun initWhatsApp() = kotlin.runCatching {
        mCustomNotificationBinding?.whatsappNotificationSettingLayout?.root?.visibility = View.VISIBLE
        val phoneNumber = MelvoVanAccountManager.getPhoneNumber().orEmpty()
        if (phoneNumber.isNotNullOrBlank()) {
            val pn = PhoneNumberUtils.getPhoneNumber(phoneNumber)
            val dialCode = "+${pn!!.countryCode} ${pn!!.phoneNumber}"
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.llPhone?.visibility = View.VISIBLE
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.whatsappPreferenceContent?.text = dialCode
        } else {
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.llPhone?.visibility = View.GONE
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.whatsappPreferenceContent?.text = ""
        }
        // Attaching the listener here matches the detach done in notificationObserver before it
        // set the stored WhatsApp state.
        setWhatsAppNotificationListener(this@CustomNotificationFragmentR)

        // The open_whatsapp extra comes from the host activity's intent. The first time it is seen
        // as true, the method flips the WhatsApp subscription, toggles the WhatsApp panel open
        // state and scrolls to the bottom. hasHandleExternalPullWhatsApp then blocks repeats on
        // later reloads.
        activity?.intent?.getBooleanExtra("open_whatsapp", false)?.let {
            if (it && !hasHandleExternalPullWhatsApp) {
                val whatsApp = mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.toggleButtonType2
                whatsApp?.let { toggle ->
                    subscribeWhatsApp(toggle)
                }

                changePanelUI(NotificationTypeR.WHATSAPP)
                // Posting defers the scroll until after the pending layout pass, so fullScroll
                // sees the height with the WhatsApp panel expanded.
                mCustomNotificationBinding?.communicationPreferenceScrollview?.post {
                    runCatching {
                        mCustomNotificationBinding?.communicationPreferenceScrollview?.fullScroll(View.FOCUS_DOWN)
                    }.onFailure { exception ->
                        HandleExceptionUtils.handleException("initWhatsApp", exception, "MyAccount")
                    }
                }

                hasHandleExternalPullWhatsApp = true

            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initWhatsApp", it, "MyAccount")
    }

    /**
     * With an email on record, the method shows the edit button, shows the address, enables and
     * listens to the email switches, and shows the ads panel. Without one, it shows the add
     * button, clears the text, detaches and disables the switches, unchecks the master switch and
     * hides the ads panel.
     */
    private fun initEmailView() = kotlin.runCatching {
        val email = MelvoVanAccountManager.getEmailAddress()
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceIcon?.background =
            Utils.getDrawable(activity, R.drawable.ic_lined_mail)
        if (!email.isNullOrEmpty()) {
            initAddEmailButton(false)
            initEditEmailButton(true)
            setEmail(email)
            enableEmailSwitchers(true)
            setEmailNotificationListener(this)
            mCustomNotificationBinding?.adsNotificationSettingLayout?.root?.visibility = View.VISIBLE
        } else {
            initAddEmailButton(true)
            initEditEmailButton(false)
            setEmail("")
            setEmailNotificationListener(null)
            // This is set after the listeners are detached, so unchecking here does not reach
            // onCheckedChanged.
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineOne?.toggleButton?.setChecked(false)
            enableEmailSwitchers(false)
            mCustomNotificationBinding?.adsNotificationSettingLayout?.root?.visibility = View.GONE
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initEmailView", it, "MyAccount")
    }

    /**
     * The add button exists only while no email is on record. It logs E_CP_EDITEMAIL and opens the
     * email editor. When hidden, its click listener is removed as well.
     */
    private fun initAddEmailButton(isVisible: Boolean) = kotlin.runCatching {
        if (isVisible) {
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnAdd?.visibility = View.VISIBLE
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnAdd?.text = getString(R.string.ids_app_btn_add_email)
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnAdd?.setOnClickListener {
                kotlin.runCatching {
                    logEvent(EventType.E_CP_EDITEMAIL)
                    editEmail()
                }.onFailure { exception ->
                    HandleExceptionUtils.handleException("initAddEmailButton", exception, "MyAccount")
                }
            }
        } else {
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnAdd?.visibility = View.GONE
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnAdd?.setOnClickListener(null)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initAddEmailButton", it, "MyAccount")
    }

    /**
     * The edit button's visibility follows the email state, but the click handler sits on
     * preferenceEdit, so that view is what opens the editor.
     */
    private fun initEditEmailButton(isVisible: Boolean) = kotlin.runCatching {
        if (isVisible) {
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnEdit?.visibility = View.VISIBLE
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceEdit?.setOnClickListener {
                kotlin.runCatching {
                    logEvent(EventType.E_CP_EDITEMAIL)
                    editEmail()
                }.onFailure { exception ->
                    HandleExceptionUtils.handleException("initEditEmailButton", exception, "MyAccount")
                }
            }
        } else {
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.btnEdit?.visibility = View.GONE
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceEdit?.setOnClickListener(null)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initEditEmailButton", it, "MyAccount")
    }

    private fun setEmail(email: String?) = kotlin.runCatching {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceContent?.text = email
    }.onFailure {
        HandleExceptionUtils.handleException("setEmail", it, "MyAccount")
    }

    /**
     * Opens the MyInfo screen when enableMyInfoWeb() is true, otherwise the web editor at the
     * edit-email URL. In both cases it logs a change-email screen view.
     */
    fun editEmail() = kotlin.runCatching {
        if (enableMyInfoWeb()) {
            launchMyInfo()
        } else {
            launchWebForResult(Paths.getEditEmailUrl())
        }
        AnalyticsUtil.getInstance().logEvent(
            Builder()
                .asType(EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getChangeEmailParams()).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("editEmail", it, "MyAccount")
    }

    /**
     * Enables or disables the ads switch together with the six email switches, because the ads
     * preference is stored under the email channel.
     */
    private fun enableEmailSwitchers(isEnable: Boolean) = kotlin.runCatching {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
            emailNotificationLineOne.toggleButton.setEnable(isEnable)
            emailNotificationLineTwo.toggleButton.setEnable(isEnable)
            emailNotificationLineThree.toggleButtonChip.setEnable(isEnable)
            emailNotificationLineFour.toggleButton.setEnable(isEnable)
            emailNotificationLineFive.toggleButtonType2.setEnable(isEnable)
            emailNotificationLineSix.toggleButtonType2.setEnable(isEnable)
        }
        mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
            adsNotificationAds.toggleButtonType2.setEnable(isEnable)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("enableEmailSwitchers", it, "MyAccount")
    }

    /**
     * With a phone on record, the method shows the formatted number and the edit button, attaches
     * the SMS and ads listeners, and decides whether the SMS promo row is shown. Without a phone,
     * the SMS switches stay enabled and listened to, so a tap on line two goes through
     * subscribeSMS to the phone editor. In that case the ads listener is attached only if an email
     * exists.
     */
    private fun initPhoneView() = kotlin.runCatching {
        val phoneNumber = MelvoVanAccountManager.getPhoneNumber()
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceIcon?.background =
            Utils.getDrawable(activity, R.drawable.myacc_ic_lined_cellphone)
        if (!phoneNumber.isNullOrEmpty()) {
            initAddPhoneButton(false)
            initEditPhoneButton(true)
            val pn = PhoneNumberUtils.getPhoneNumber(phoneNumber)
            // Formats the number as "+" followed by the country code, a space and the number, the
            // same format initWhatsApp uses.
            setPhone("+" + pn!!.countryCode + " " + pn!!.phoneNumber)
            enableSMSSwitchers(true)
            setSMSNotificationListener(this)
            setAdsNotificationListener(this)
            // The promo row's visibility is only updated when a country code is present. Otherwise
            // it keeps its previous state.
            pn!!.countryCode?.let {
                showSmsPromoByPhone(it)
            }
        } else {
            initAddPhoneButton(true)
            initEditPhoneButton(false)
            setPhone("")
            enableSMSSwitchers(true)
            setSMSNotificationListener(this)
            setAdsNotificationListener(if (MelvoVanAccountManager.getEmailAddress().isNullOrEmpty()) null else this)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initPhoneView", it, "MyAccount")
    }

    /**
     * The SMS promo row is shown only when the account country is "US" and the phone's country
     * code is "1". For example, a "US" account with code "44" hides the row.
     */
    private fun showSmsPromoByPhone(phoneCountryCode: String) = kotlin.runCatching {
        val isUsPhone = MelvoVanAccountManager.getCountryCode() == "US" && phoneCountryCode == "1"
        mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
            smsNotificationLineThree?.root?.visibility = if (isUsPhone) View.VISIBLE else View.GONE
        }
    }.onFailure {
        HandleExceptionUtils.handleException("showSmsPromoByPhone", it, "MyAccount")
    }

    /**
     * Enables or disables the two SMS rows, skipping any row that is missing.
     */
    private fun enableSMSSwitchers(isEnable: Boolean) = kotlin.runCatching {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
            smsNotificationLineTwo?.toggleButtonType2?.setEnable(isEnable)
            smsNotificationLineThree?.toggleButtonType2?.setEnable(isEnable)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("enableSMSSwitchers", it, "MyAccount")
    }

    /**
     * Shown only while no phone is on record. It logs E_CP_ADDPHONENO and opens the phone editor,
     * and its click listener is removed when it is hidden.
     */
    private fun initAddPhoneButton(isVisible: Boolean) = kotlin.runCatching {
        if (isVisible) {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnAdd?.visibility = View.VISIBLE
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnAdd?.text = getString(R.string.ids_app_btn_add_phone)
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnAdd?.setOnClickListener {
                kotlin.runCatching {
                    logEvent(EventType.E_CP_ADDPHONENO)
                    editPhone()
                }.onFailure { exception ->
                    HandleExceptionUtils.handleException("initAddPhoneButton", exception, "MyAccount")
                }
            }
        } else {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnAdd?.visibility = View.GONE
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnAdd?.setOnClickListener(null)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initAddPhoneButton", it, "MyAccount")
    }

    /**
     * Along with the edit control, this shows or hides the split view on SMS line two, so that
     * part appears only when a phone is on record.
     */
    private fun initEditPhoneButton(isVisible: Boolean) = kotlin.runCatching {
        if (isVisible) {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnEdit?.visibility = View.VISIBLE
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceEdit?.setOnClickListener {
                kotlin.runCatching {
                    logEvent(EventType.E_CP_ADDPHONENO)
                    editPhone()
                }.onFailure { exception ->
                    HandleExceptionUtils.handleException("initEditPhoneButton", exception, "MyAccount")
                }
            }
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineTwo?.clLineTwoSplit?.visibility = View.VISIBLE
        } else {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.btnEdit?.visibility = View.GONE
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceEdit?.setOnClickListener(null)
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineTwo?.clLineTwoSplit?.visibility = View.GONE
        }
    }.onFailure {
        HandleExceptionUtils.handleException("initEditPhoneButton", it, "MyAccount")
    }

    private fun setPhone(phone: String?) = kotlin.runCatching {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceContent?.text = phone
    }.onFailure {
        HandleExceptionUtils.handleException("setPhone", it, "MyAccount")
    }

    /**
     * Works like editEmail: it opens the MyInfo screen or the web editor at the edit-phone URL,
     * then logs a change-phone screen view. subscribeSMS and subscribeWhatsApp also call it when
     * no phone exists.
     */
    fun editPhone() = kotlin.runCatching {
        if (enableMyInfoWeb()) {
            launchMyInfo()
        } else {
            launchWebForResult(Paths.getEditPhoneUrl())
        }
        AnalyticsUtil.getInstance().logEvent(
            Builder()
                .asType(EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getChangePhoneParams()).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("editPhone", it, "MyAccount")
    }

    /**
     * Gets the navigation intent from the Koin-provided MyAccountService and starts it from the
     * host activity with a slide transition. A null intent makes !! throw, which is reported, and
     * the transition is then skipped.
     */
    private fun launchMyInfo() = kotlin.runCatching {
        activity?.let {
            GlobalContext.get().get<MyAccountService>().provideMyInfoNavigationIntent(it)
                .let { intent -> it.startActivityForResult(intent!!, 10000) }
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("launchMyInfo", it, "MyAccount")
    }

    /**
     * Used as the failure callback for push calls. It puts the switch back without re-entering
     * onCheckedChanged. For example, turning a row on passes !isChecked = false, so a failed call
     * silently turns it off again.
     */
    private fun togglePushNotificationListeners(view: SwitchAnimView, checked: Boolean) = kotlin.runCatching {
        setPushNotificationListener(null)
        view.setChecked(checked)
        setPushNotificationListener(this@CustomNotificationFragmentR)
    }.onFailure {
        HandleExceptionUtils.handleException("togglePushNotificationListeners", it, "MyAccount")
    }

    /**
     * Failure callback for email rows and for the ads switch. It detaches both the email and ads
     * listeners before setting the switch so that neither layout fires onCheckedChanged.
     */
    private fun toggleEmailNotificationListeners(view: SwitchAnimView, checked: Boolean) = kotlin.runCatching {
        setEmailNotificationListener(null)
        setAdsNotificationListener(null)
        view.setChecked(checked)
        setEmailNotificationListener(this@CustomNotificationFragmentR)

        // The ads toggle sits in its own layout, so its listener is detached above as well and
        // reattached here around the same view.
        toggleAdsNotificationListeners(view, checked)
    }.onFailure {
        HandleExceptionUtils.handleException("toggleEmailNotificationListeners", it, "MyAccount")
    }

    /**
     * The view is nullable because a switch replayed from the pending SMS pair may be null. In
     * that case only the listeners are detached and attached again.
     */
    private fun toggleSMSNotificationListeners(view: SwitchAnimView?, checked: Boolean) = kotlin.runCatching {
        setSMSNotificationListener(null)
        view?.setChecked(checked)
        setSMSNotificationListener(this@CustomNotificationFragmentR)
    }.onFailure {
        HandleExceptionUtils.handleException("toggleSMSNotificationListeners", it, "MyAccount")
    }

    /**
     * Same silent revert for the WhatsApp switch. subscribeWhatsApp calls it only when a switch
     * was provided.
     */
    private fun toggleWhatsAppNotificationListeners(view: SwitchAnimView, checked: Boolean) = kotlin.runCatching {
        setWhatsAppNotificationListener(null)
        view.setChecked(checked)
        setWhatsAppNotificationListener(this@CustomNotificationFragmentR)
    }.onFailure {
        HandleExceptionUtils.handleException("toggleWhatsAppNotificationListeners", it, "MyAccount")
    }

    /**
     * Silent set for the ads switch. toggleEmailNotificationListeners also calls it after the
     * email listeners are attached again.
     */
    private fun toggleAdsNotificationListeners(view: SwitchAnimView, checked: Boolean) = kotlin.runCatching {
        setAdsNotificationListener(null)
        view.setChecked(checked)
        setAdsNotificationListener(this@CustomNotificationFragmentR)
    }.onFailure {
        HandleExceptionUtils.handleException("toggleAdsNotificationListeners", it, "MyAccount")
    }

    /**
     * Identifies the row by the id of the switch's parent, so each switch must be a direct child
     * of its row's root view. The first matching row wins. For each row, a subscribe call is sent
     * with a revert callback, followed by an analytics event. Row events are logged even when
     * subscribe sends nothing because the user is logged out.
     */
    override fun onCheckedChanged(buttonView: SwitchAnimView, isChecked: Boolean) {
        kotlin.runCatching {
            // If the parent is null or not a View, the cast throws, and the exception is reported
            // by the outer runCatching, so no row is handled.
            val viewId = (buttonView.parent as View).id
            run {
                // The push master switch subscribes or unsubscribes the whole push channel for
                // this device. It only acts, and only logs, for a logged-in user.
                if (viewId == mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineOne?.root?.id) {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        if (isChecked) {
                            viewModel.subscribeAll(
                                "push",
                                Utils.getDeviceID(context)
                            ) { togglePushNotificationListeners(buttonView, !isChecked) }
                        } else {
                            viewModel.unsubscribeAll(
                                "push",
                                Utils.getDeviceID(context)
                            ) { togglePushNotificationListeners(buttonView, !isChecked) }
                        }
                        logPushEvent(PushEventType.All, isChecked)
                    }
                } else if (viewId == mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineTwo?.root?.id) {
                    // Each row sends its own notification name under the push channel. A failure
                    // restores the opposite of the value just set.
                    subscribe(
                        "push",
                        "transactional",
                        isChecked
                    ) { togglePushNotificationListeners(buttonView, !isChecked) }
                    logPushEvent(PushEventType.AccountAndOrder, isChecked)
                } else if (viewId == mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineThree?.root?.id) {
                    subscribe(
                        "push",
                        "promotion",
                        isChecked
                    ) { togglePushNotificationListeners(buttonView, !isChecked) }
                    logPushEvent(PushEventType.Promotion, isChecked)
                } else if (viewId == mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineFour?.root?.id) {
                    subscribe(
                        "push",
                        "rewards",
                        isChecked
                    ) { togglePushNotificationListeners(buttonView, !isChecked) }
                    logPushEvent(PushEventType.Reward, isChecked)
                } else if (viewId == mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineFive?.root?.id) {
                    subscribe(
                        "push",
                        "productreview",
                        isChecked
                    ) { togglePushNotificationListeners(buttonView, !isChecked) }
                    logPushEvent(PushEventType.ProductReviews, isChecked)
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineOne?.root?.id) {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        if (isChecked) {
                            viewModel.subscribeAll("email", Utils.getDeviceID(context)) {
                                toggleEmailNotificationListeners(buttonView, !isChecked)
                            }
                        } else {
                            viewModel.unsubscribeAll("email", Utils.getDeviceID(context)) {
                                toggleEmailNotificationListeners(buttonView, !isChecked)
                            }
                        }
                        logEmailEvent(EmailEventType.All, isChecked)
                    }
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineTwo?.root?.id) {
                    subscribe(
                        "email",
                        "marketing",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.Promotion, isChecked)
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.root?.id) {
                    // The frequency row is shown or hidden as soon as the switch changes, before
                    // the server answers.
                    checkFrequencyVisibility(isChecked)
                    subscribe(
                        "email",
                        "rewards",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.Reward, isChecked)
                } else if (viewId == mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationAds?.root?.id) {
                    subscribe(
                        "email",
                        "adsplatforms",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.Adsplatforms, isChecked)
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineFour?.root?.id) {
                    subscribe(
                        "email",
                        "productreview",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.ProductReviews, isChecked)
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineFive?.root?.id) {
                    subscribe(
                        "email",
                        "qna",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.QuestionsAndAnswers, isChecked)
                } else if (viewId == mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineSix?.root?.id) {
                    subscribe(
                        "email",
                        "surveyemail",
                        isChecked
                    ) { toggleEmailNotificationListeners(buttonView, !isChecked) }
                    logEmailEvent(EmailEventType.EmailSurvey, isChecked)
                } else if (viewId == mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineTwo?.root?.id) {
                    // SMS line two does not use isChecked. subscribeSMS decides the direction from
                    // the last fetched data, or sends the user to add a phone first.
                    subscribeSMS(buttonView)
                } else if (viewId == mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineThree?.root?.id) {
                    subscribe(
                        "sms",
                        "marketing",
                        isChecked
                    ) { toggleSMSNotificationListeners(buttonView, !isChecked) }
                    logSmsEvent(SmsEventType.Promotion, isChecked)
                } else if (viewId == mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineTwo?.root?.id) {
                    // WhatsApp line two goes through subscribeWhatsApp for the same reason. Line
                    // three below only writes a debug log.
                    subscribeWhatsApp(buttonView)
                } else if (viewId == mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationLineThree?.root?.id) {
                    Timber.d("LineThree")
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("onCheckedChanged", it, "MyAccount")
        }
    }

    /**
     * With no phone, the method opens the phone editor and remembers the switch so that
     * checkSmsOrWhatsappAddPhoneFlow can replay it. With a phone, it sends the opposite of the
     * transactional flag last fetched. For example, a stored true sends false, and on failure the
     * switch is set back to true. The event is logged as an opt-in when the stored flag was off.
     */
    private fun subscribeSMS(buttonView: SwitchAnimView?) = kotlin.runCatching {
        val phoneNumber = MelvoVanAccountManager.getPhoneNumber()
        if (phoneNumber.isNullOrBlank()) {
            editPhone()
            isSMSTriggerEnablePhone = Pair(true, buttonView)
        } else {
            val phoneTransactionalChecked = viewModel?.commsPreferenceData?.value?.data?.sms?.transactional?.get("0")?.transactional == true
            if (!phoneTransactionalChecked) {
                subscribe("sms", "transactional", true) {
                    toggleSMSNotificationListeners(buttonView, false)
                }
            } else {
                subscribe("sms", "transactional", false) {
                    toggleSMSNotificationListeners(buttonView, true)
                }
            }
            logSmsEvent(SmsEventType.AccountAndOrder, !phoneTransactionalChecked)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("subscribeSMS", it, "MyAccount")
    }

    /**
     * Follows the same flow as subscribeSMS on the "whatsApp" channel. When no switch is given, a
     * failure leaves the switch unchanged. The open_whatsapp path in initWhatsApp reaches this
     * with the line-two switch.
     */
    private fun subscribeWhatsApp(buttonView: SwitchAnimView?) = kotlin.runCatching {
        val phoneNumber = MelvoVanAccountManager.getPhoneNumber()
        if (phoneNumber.isNullOrBlank()) {
            editPhone()
            isWhatsappTriggerEnablePhone = Pair(true, buttonView)
        } else {
            val phoneTransactionalChecked = viewModel?.commsPreferenceData?.value?.data?.whatsApp?.transactional?.get("0")?.transactional == true
            if (!phoneTransactionalChecked) {
                subscribe("whatsApp", "transactional", true) {
                    buttonView?.let { toggle -> toggleWhatsAppNotificationListeners(toggle, false) }
                }
            } else {
                subscribe("whatsApp", "transactional", false) {
                    buttonView?.let { toggle -> toggleWhatsAppNotificationListeners(toggle, true) }
                }
            }
            logWhatsappEvent(!phoneTransactionalChecked)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("subscribeWhatsApp", it, "MyAccount")
    }

    /**
     * Logs a named event, opt-in or opt-out, with a bundle that marks the channel as WhatsApp.
     */
    private fun logWhatsappEvent(isChecked: Boolean) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(
            Builder()
                .asName(if (isChecked) WHATS_APP_OPT_IN else WHATS_APP_OPT_OUT)
                .withBundle(
                    Bundle().also {
                        it.putString(WHATS_APP_OPT_TYPE, WHATS_APP_OPT_VALUE)
                    }
                ).build()
        )
    }

    /**
     * Controls only the rewards frequency chip row under email line three.
     */
    private fun checkFrequencyVisibility(isVisible: Boolean) = kotlin.runCatching {
        mCustomNotificationBinding
            ?.emailNotificationSettingLayout
            ?.emailNotificationLineThree
            ?.updatePeriod
            ?.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }.onFailure {
        HandleExceptionUtils.handleException("checkFrequencyVisibility", it, "MyAccount")
    }

    /**
     * Sends one preference change for the entry under key "0", the same key the observers read.
     * For a logged-out user nothing is sent and onFail is never called, so the switch keeps the
     * state the user gave it.
     */
    private fun subscribe(channel: String, notificationName: String, isChecked: Boolean, onFail: (error: String?) -> Unit) = kotlin.runCatching {
        if (MelvoVanAccountManager.isLoggedIn()) {
            viewModel.subscribe(
                channel, "0",
                notificationName, isChecked, Utils.getDeviceID(context), onFail
            )
        }
    }.onFailure {
        HandleExceptionUtils.handleException("subscribe", it, "MyAccount")
    }

    /**
     * Sends the new rewards frequency for the email channel's "0" entry. The view model receives
     * onFail before onSuccess, which is the reverse of this method's parameter order. For a
     * logged-out user, neither callback runs.
     */
    private fun changeEmailRewardsFrequency(
        frequency: NotificationFrequency,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) = kotlin.runCatching {
        if (MelvoVanAccountManager.isLoggedIn()) {
            viewModel.changeRewardsFrequency(
                "email",
                "0",
                "rewards",
                frequency, onFail, onSuccess
            )
        }
    }.onFailure {
        HandleExceptionUtils.handleException("changeEmailRewardsFrequency", it, "MyAccount")
    }

    /**
     * Builds the opt-in or opt-out label with a leading space and attaches it, together with the
     * given label and the communication preference screen name, to the given event type.
     */
    fun logEvent(event: EventType, isChecked: Boolean, label: String) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(
            Builder().asType(event).withBundle(
                AnalyticsBundleFactory
                    .getPushEmailSMSEventParams(
                        if (isChecked) " opt-in" else " opt-out",
                        label, "s_communication_preference"
                    )
            ).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("logEvent", it, "MyAccount")
    }

    /**
     * Chooses E_PUSH_OPT_IN or E_PUSH_OPT_OUT from isChecked and adds the parameters for the
     * affected push row.
     */
    private fun logPushEvent(eventType: AnalyticsBundleFactory.PushEventType, isChecked: Boolean) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(
            Builder().asType(if (isChecked) EventType.E_PUSH_OPT_IN else EventType.E_PUSH_OPT_OUT)
                .withBundle(AnalyticsBundleFactory.getPushEventParams(eventType)).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("logPushEvent", it, "MyAccount")
    }

    /**
     * Email counterpart of logPushEvent, also used for the ads switch with
     * EmailEventType.Adsplatforms.
     */
    private fun logEmailEvent(eventType: AnalyticsBundleFactory.EmailEventType, isChecked: Boolean) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(
            Builder().asType(if (isChecked) EventType.E_EMAIL_OPT_IN else EventType.E_EMAIL_OPT_OUT)
                .withBundle(AnalyticsBundleFactory.getEmailEventParams(eventType)).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("logEmailEvent", it, "MyAccount")
    }

    /**
     * SMS counterpart, used for both the transactional and the promotion SMS rows.
     */
    private fun logSmsEvent(eventType: AnalyticsBundleFactory.SmsEventType, isChecked: Boolean) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(
            Builder().asType(if (isChecked) EventType.E_SMS_OPT_IN else EventType.E_SMS_OPT_OUT).withBundle(
                AnalyticsBundleFactory.getSmsEventParams(
                    eventType
                )
            ).build()
        )
    }.onFailure {
        HandleExceptionUtils.handleException("logSmsEvent", it, "MyAccount")
    }

    /**
     * Logs only the event type, with no bundle. The add and edit buttons call it before opening an
     * editor.
     */
    private fun logEvent(type: EventType) = kotlin.runCatching {
        AnalyticsUtil.getInstance().logEvent(Builder().asType(type).build())
    }.onFailure {
        HandleExceptionUtils.handleException("logEvent", it, "MyAccount")
    }

    /**
     * Refreshes the email row for REQUEST_EDIT_EMAIL and the phone row for REQUEST_EDIT_PHONE. Any
     * other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        kotlin.runCatching {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                REQUEST_EDIT_EMAIL -> initEmailView()
                REQUEST_EDIT_PHONE -> initPhoneView()
            }
        }.onFailure {
            HandleExceptionUtils.handleException("onActivityResult", it, "MyAccount")
        }
    }

    /**
     * Applies flagsArray to every panel by its position in NotificationTypeR.values(). For
     * example, flags from tab 1 show the email panel with the collapse icon and hide the other
     * panels with the expand icon. A panel with no content view is skipped.
     */
    private fun refreshAllPanels() = kotlin.runCatching {
        NotificationTypeR.values().forEachIndexed { index, type ->
            getPanelContentView(type)?.let { panel ->
                panel.visibility = if (flagsArray[index]) {
                    viewsArray[index]?.setImageResource(R.drawable.ic_ui_collapse)
                    View.VISIBLE
                } else {
                    viewsArray[index]?.setImageResource(R.drawable.ic_ui_expand)
                    View.GONE
                }
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("refreshAllPanels", it, "MyAccount")
    }

    /**
     * Compares the clicked view with each header root by identity, so only headers from the
     * current binding match.
     */
    override fun onClick(v: View) {
        kotlin.runCatching {
            when (v) {
                mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.root -> changePanelUI(NotificationTypeR.PUSH)
                mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.root -> changePanelUI(NotificationTypeR.EMAIL)
                mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.root -> changePanelUI(NotificationTypeR.SMS)
                mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.root -> changePanelUI(NotificationTypeR.ADS)
                mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationTitle?.root -> changePanelUI(NotificationTypeR.WHATSAPP)
            }
        }.onFailure {
            HandleExceptionUtils.handleException("onClick", it, "MyAccount")
        }
    }

    /**
     * Flips one panel's flag and applies it at once, swapping the header icon to match. The stored
     * flag changes even if the content view is missing.
     */
    private fun changePanelUI(nType: NotificationTypeR) = kotlin.runCatching {
        flagsArray[nType.typeInt] = !flagsArray[nType.typeInt]
        getPanelContentView(nType)?.apply {
            visibility = if (flagsArray[nType.typeInt]) {
                viewsArray[nType.typeInt]?.setImageResource(R.drawable.ic_ui_collapse)
                View.VISIBLE
            } else {
                viewsArray[nType.typeInt]?.setImageResource(R.drawable.ic_ui_expand)
                View.GONE
            }
        }
    }.onFailure {
        HandleExceptionUtils.handleException("changePanelUI", it, "MyAccount")
    }

    /**
     * Returns the panel's content container, or null if the binding is gone or the lookup throws.
     * Callers skip null panels.
     */
    private fun getPanelContentView(nType: NotificationTypeR) = kotlin.runCatching {
        mCustomNotificationBinding?.let {
            when (nType) {
                NotificationTypeR.PUSH -> {
                    it.pushNotificationSettingLayout.pushNotificationSettings
                }
                NotificationTypeR.EMAIL -> {
                    it.emailNotificationSettingLayout.emailNotificationSettings
                }
                NotificationTypeR.SMS -> {
                    it.smsNotificationSettingLayout.smsNotificationSettings
                }
                NotificationTypeR.ADS -> {
                    it.adsNotificationSettingLayout.adsNotificationSettings
                }
                NotificationTypeR.WHATSAPP -> {
                    it.whatsappNotificationSettingLayout.whatsappNotificationSettings
                }
            }
        }
    }.getOrElse {
        HandleExceptionUtils.handleException("getPanelContentView", it, "MyAccount")
        null
    }

    /**
     * Maps the selected tab to the one panel that starts expanded: 0 push, 1 email, 2 SMS, 3 ads.
     * Any other value, including null, opens push. The WhatsApp entry starts collapsed in every
     * case.
     */
    private fun getFlagsArray(nType: Int?) = kotlin.runCatching {
        flagsArray = when (nType) {
            0 -> arrayOf(true, false, false, false, false)
            1 -> arrayOf(false, true, false, false, false)
            2 -> arrayOf(false, false, true, false, false)
            3 -> arrayOf(false, false, false, true, false)
            else -> arrayOf(true, false, false, false, false)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("getFlagsArray", it, "MyAccount")
    }

    /**
     * Collects the header icons from the current binding, so it must run after onCreateView. It is
     * rebuilt on each onViewCreated, so a recreated view does not keep icons from the old binding.
     */
    private fun getViewsArray() = kotlin.runCatching {
        viewsArray = arrayOf(
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.whatsappNotificationSettingLayout?.whatsappNotificationTitle?.expandIcon
        )
    }.onFailure {
        HandleExceptionUtils.handleException("getViewsArray", it, "MyAccount")
    }

    /**
     * Opens the in-app web view for an editor URL, marked as sensitive and requiring
     * authentication, with an empty title. It is started from the host activity with a slide
     * transition.
     */
    private fun launchWebForResult(path: String) = kotlin.runCatching {
        activity?.let { activity ->
            val intent = Intent(activity as Context, WebView2Activity::class.java)
            intent.putExtra("url", path)
            intent.putExtra("title", "")
            intent.putExtra("isSensitive", true)
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            intent.putExtra("is_from_review", false)
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            activity.startActivityForResult(intent, 10000)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }.onFailure {
        HandleExceptionUtils.handleException("launchWebForResult", it, "MyAccount")
    }

    /**
     * Clears both pending flags and drops the held switches, so a later profile update cannot
     * replay an old tap.
     */
    private fun resetSmsWhatsappTriggerPhoneNotification() = kotlin.runCatching {
        isSMSTriggerEnablePhone = Pair(false, null)
        isWhatsappTriggerEnablePhone = Pair(false, null)
    }.onFailure {
        HandleExceptionUtils.handleException("resetSmsWhatsappTriggerPhoneNotification", it, "MyAccount")
    }
}
