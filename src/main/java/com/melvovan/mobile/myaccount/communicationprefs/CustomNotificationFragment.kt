/*
 * Shows the account's communication preferences as four collapsible panels (push, email, SMS and
 * ads on other platforms) and turns each switch change into a subscribe or unsubscribe request on
 * NotificationViewModel. onViewCreated picks the panel that starts expanded, fills the labels,
 * registers the observers and asks for the preference data. The preference observer writes server
 * state into the switches while their listeners are detached, so only user taps reach
 * onCheckedChanged. A failed request calls a toggle helper that sets the switch back to its
 * previous state, again with listeners detached. The stored email address and phone number decide
 * whether each channel's switches are enabled and which add or edit buttons show, and those views
 * are rebuilt after a profile update or on return from the edit screens.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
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
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableMyInfoWeb
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.commons.views.dialog.DialogFactory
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
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Acts as the single listener for every preference switch and every panel header, so
 * onCheckedChanged and onClick tell their sources apart by comparing against views in the binding.
 */
class CustomNotificationFragment : HomeFragment(), MyAccountComponent,
    SwitchAnimView.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Holds the binding from onCreateView until onDestroyView clears it. Every access goes through
     * ?., so a callback that arrives after the view is gone does nothing instead of throwing.
     */
    var mCustomNotificationBinding: FragmentCustomNotificationBinding? = null
    /**
     * Holds one expanded flag per panel, indexed like viewsArray and NotificationType.
     * getFlagsArray sets it before any panel code reads it, and changePanelUI flips single entries
     * when a header is tapped.
     */
    lateinit var flagsArray: Array<Boolean>

    /**
     * Holds the panel header texts filled by setUITexts. Positions 0, 1, 2 and 4 are written to
     * the push, email, SMS and ads headers.
     */
    private lateinit var titles: Array<String>
    /**
     * Holds the push row labels and descriptions in the order setUITexts assigns them to the five
     * push rows. Rows with a description take two consecutive entries.
     */
    private lateinit var pushNotificationLineTextArray: Array<String>
    private lateinit var emailNotificationLineTextArray: Array<String>
    /**
     * Holds the SMS row labels and descriptions. setUITexts reads positions 0 and 1 for the
     * account row and 3 and 4 for the promotion row.
     */
    private lateinit var smsNotificationLineTextArray: Array<String>
    private lateinit var adsOnOtherPlatformsLineTextArray: Array<String>
    /**
     * Holds the expand or collapse icons of the four panel headers, in the same index order as
     * flagsArray. An entry is null when the binding was absent while getViewsArray ran, and icon
     * updates for that entry are then skipped.
     */
    private lateinit var viewsArray: Array<ImageView?>
    /**
     * Both view models come from Koin and are scoped to this fragment, so their LiveData outlives
     * a view recreation on the same fragment.
     */
    private val viewModel: NotificationViewModel by viewModel()
    private val myInfoViewModel: MyInfoViewModel by viewModel()

    /**
     * Hides the whole SMS panel when the server returns a non-blank stop message. It shows the
     * panel otherwise, which includes a null model or null data.
     */
    private val smsStatusObserver = Observer<SmsStopMessageModel> {
        if (it?.data?.smsStopMessage.isNotNullOrBlank()) {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.layoutSmsNotificationPanel?.visibility =
                View.GONE
        } else {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.layoutSmsNotificationPanel?.visibility =
                View.VISIBLE
        }
    }

    /**
     * Only a true value rebuilds the email and phone areas from the account manager. A false value
     * leaves the current views as they are.
     */
    private var profileUpdateObserver = Observer<Boolean> {
        if (it) {
            initEmailView()
            initPhoneView()
        }
    }

    /**
     * Copies server preferences into the switches only when the status is SUCCESS; any other
     * status leaves them untouched. Each channel block detaches its listeners first, so setting
     * isChecked does not echo back as a new request. Category values come from the entry under key
     * "0" of the transactional or marketing map, and a missing map, entry or field counts as off.
     */
    private val notificationObserver = Observer<CommsPreferenceData> {
        if (it?.status == STATUS.SUCCESS) {
            it?.data?.push?.let { push ->
                setPushNotificationListener(null)

                mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
                    // The master switch reflects the server's isEnableAll flag directly rather
                    // than being derived from the rows below it.
                    pushNotificationLineOne.toggleButton.isChecked = push.isEnableAll
                    pushNotificationLineTwo.toggleButtonType2.isChecked =
                        push.transactional?.get("0")?.transactional ?: false
                    pushNotificationLineThree.toggleButtonType2.isChecked =
                        push.marketing?.get("0")?.promotion ?: false
                    pushNotificationLineFour.toggleButton.isChecked =
                        push.transactional?.get("0")?.rewards ?: false
                    pushNotificationLineFive.toggleButton.isChecked =
                        push.transactional?.get("0")?.productreview ?: false
                }

                setPushNotificationListener(this)

            }


            // This block never reattaches the email listeners itself. initEmailView at its end
            // attaches them only when an email address is stored, so the email switches stay inert
            // for an account without email.
            it?.data?.email?.let { email ->
                setEmailNotificationListener(null)

                mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
                    emailNotificationLineOne.toggleButton.isChecked = email.isEnableAll
                    emailNotificationLineTwo.toggleButton.isChecked =
                        email.marketing?.get("0")?.marketing ?: false

                    // The rewards state also decides whether the frequency chips show. For
                    // example, rewards off hides updatePeriod.
                    val rewardsEnabled = email.transactional?.get("0")?.rewards ?: false
                    emailNotificationLineThree.toggleButtonChip.isChecked = rewardsEnabled
                    checkFrequencyVisibility(rewardsEnabled)

                    emailNotificationLineFour.toggleButton.isChecked =
                        email.transactional?.get("0")?.productreview ?: false
                }

                // The ads preference is stored on the email channel, so the ads switch is filled
                // from the email data. == true turns a null flag into off.
                mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
                    adsNotificationAds.toggleButtonType2.isChecked =
                        email.transactional?.get("0")?.adsplatforms == true
                }

                // Runs after the switches are written, so enabling, disabling and listener
                // attachment follow the stored address rather than the data just received.
                initEmailView()
            }

            // The SMS switches are written with their listeners off. initPhoneView then reattaches
            // them only if a phone number is stored.
            it?.data?.sms?.let { sms ->
                setSMSNotificationListener(null)

                mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
                    smsNotificationLineTwo?.toggleButtonType2?.isChecked =
                        sms.transactional?.get("0")?.transactional ?: false
                    smsNotificationLineThree?.toggleButtonType2?.isChecked =
                        sms.marketing?.get("0")?.marketing ?: false
                }

                initPhoneView()
            }
        }
    }
    /**
     * Selects the chip whose periodValue equals the emitted value. A null value, or one that no
     * NotificationFrequency matches, falls back to Hourly; for example, if no frequency has
     * periodValue 7, an emitted 7 selects Hourly.
     */
    private val emailNotificationFrequencyObserver = Observer<Int> {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.updatePeriod?.toggleCheckedFrequency(
            NotificationFrequency.values()
                .firstOrNull { frequency -> it != null && frequency.periodValue == it }
                ?: NotificationFrequency.Hourly
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only the binding is created here. Wiring waits for onViewCreated, where the binding's
        // views exist.
        mCustomNotificationBinding = FragmentCustomNotificationBinding.inflate(inflater)
        return mCustomNotificationBinding?.root
    }

    /**
     * Clearing the binding means this fragment no longer references destroyed views. Observers are
     * tied to viewLifecycleOwner, so they stop when the view does.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCustomNotificationBinding = null
    }

    /**
     * Attaches the given listener to all five push switches, or detaches them when passed null.
     * Callers use it around programmatic isChecked writes so those writes do not trigger
     * onCheckedChanged.
     */
    private fun setPushNotificationListener(listener: CustomNotificationFragment?) {
        mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
            pushNotificationLineOne.toggleButton.setOnCheckedChangeListener(listener)
            pushNotificationLineTwo.toggleButtonType2.setOnCheckedChangeListener(listener)
            pushNotificationLineThree.toggleButtonType2.setOnCheckedChangeListener(listener)
            pushNotificationLineFour.toggleButton.setOnCheckedChangeListener(listener)
            pushNotificationLineFive.toggleButton.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Covers the four email rows only. The ads switch is stored on the email channel but has its
     * own setter, so callers that write it must handle it separately.
     */
    private fun setEmailNotificationListener(listener: CustomNotificationFragment?) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
            emailNotificationLineOne.toggleButton.setOnCheckedChangeListener(listener)
            emailNotificationLineTwo.toggleButton.setOnCheckedChangeListener(listener)
            emailNotificationLineThree.toggleButtonChip.setOnCheckedChangeListener(listener)
            emailNotificationLineFour.toggleButton.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * The ads switch is handled apart from the email rows because its listener also depends on the
     * phone state in initPhoneView.
     */
    private fun setAdsNotificationListener(listener: CustomNotificationFragment?) {
        mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
            adsNotificationAds.toggleButtonType2.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * Covers both SMS rows, using safe calls at every step like the rest of the SMS layout access.
     */
    private fun setSMSNotificationListener(listener: CustomNotificationFragment?) {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineTwo?.toggleButtonType2?.setOnCheckedChangeListener(
            listener
        )
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineThree?.toggleButtonType2?.setOnCheckedChangeListener(
            listener
        )
    }

    /**
     * Order matters here. flagsArray and viewsArray must be set before refreshAllPanels reads
     * them, and the observers are registered before setUITexts, which may start the preference
     * fetch. EXTRA_SELECT_TAB picks the expanded panel, and missing arguments give null, which
     * expands the push panel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getFlagsArray(arguments?.getInt("EXTRA_SELECT_TAB"))

        getViewsArray()

        // Uses the binding, so it needs the view from onCreateView; the icons and content views it
        // changes are the ones just inflated.
        refreshAllPanels()

        // Observers use viewLifecycleOwner, so a recreated view gets fresh registrations and the
        // latest values are delivered again to the new switches.
        viewModel.commsPreferenceData.observe(viewLifecycleOwner, notificationObserver)
        viewModel.emailNotificationFrequencyData.observe(
            viewLifecycleOwner,
            emailNotificationFrequencyObserver
        )
        viewModel.profileUpdateData.observe(viewLifecycleOwner, profileUpdateObserver)
        myInfoViewModel.smsStopMessageLiveData.observe(viewLifecycleOwner, smsStatusObserver)
        setUITexts()
        setupUpdatePeriodViews()
        // Requests the SMS stop message whose result drives smsStatusObserver and so the SMS
        // panel's visibility.
        myInfoViewModel.getSmsStopMessage()
        // Runs on every view creation, so the permission dialog can appear each time the screen is
        // opened while notifications stay disabled.
        requestNotificationPermission()
    }

    /**
     * When a chip is tapped, its frequency is sent to the server, and the chip view learns the
     * outcome through onSyncSuccess or onSyncFail. When the user is not logged in, neither
     * callback runs.
     */
    private fun setupUpdatePeriodViews() {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.updatePeriod?.apply {
            setItemClickListener(object : UpdatePeriodChipView.OnItemClickListener {
                override fun onItemClick(frequency: NotificationFrequency) {
                    changeEmailRewardsFrequency(frequency, onSuccess = {
                        onSyncSuccess(frequency)
                    }, onFail = {
                        onSyncFail()
                    })
                }
            })
        }
    }

    /**
     * Looks up INotificationTool from the Koin root scope on each call. If it reports
     * notifications disabled, shows the opt-in dialog on the activity's fragment manager, tagged
     * with the dialog's class name; nothing is shown when the fragment has no activity.
     */
    private fun requestNotificationPermission() {
        if (!GlobalContext.get().scopeRegistry.rootScope.get<INotificationTool>()
                .isNotificationEnabled()
        ) {
            activity?.apply {
                DialogFactory.getDialog(
                    OptInEnablePushPermissionDialog::class.java,
                    object : OnDialogAction(this) {}
                ).show(
                    supportFragmentManager,
                    OptInEnablePushPermissionDialog::class.java.simpleName
                )
            }
        }
    }

    /**
     * Runs on every resume, including returns from the edit email or phone screens, so the profile
     * is requested again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getProfile()
    }

    /**
     * Loads every string inside context?.apply, so the lateinit arrays are assigned only when a
     * context exists, which holds once onViewCreated runs; reading them otherwise would throw.
     * After the labels are set, it routes header clicks to onClick and, for logged-in users only,
     * starts the fetch whose result reaches notificationObserver.
     */
    private fun setUITexts() {
        context?.apply {
            titles = arrayOf(
                getString(R.string.ids_lbl_push),
                getString(R.string.ids_lbl_email),
                getString(R.string.ids_v3_pd_sharing8),
                getString(R.string.ids_com_messaging_platforms),
                getString(R.string.ids_melvovan_ads_title)
            )
            pushNotificationLineTextArray = arrayOf(
                getString(R.string.ids_app_comms_enable_notification),
                getString(R.string.ids_app_comms_account_order),
                getString(R.string.ids_app_comms_account_order_desr),
                getString(R.string.ids_app_comms_offers_promotions),
                getString(R.string.ids_app_comms_offers_promotions_desr),
                getString(R.string.ids_lbl_native_rewards), getString(R.string.ids_com_my_product_reviews)
            )
            emailNotificationLineTextArray = arrayOf(
                getString(R.string.ids_app_comms_enable_notification),
                getString(R.string.ids_com_exclusive_offers_and_product),
                getString(R.string.ids_lbl_native_rewards),
                getString(R.string.ids_app_rewards_freq_desc),
                getString(R.string.ids_com_my_product_reviews),
                getString(R.string.ids_lbl_questions_and_answers)
            )
            smsNotificationLineTextArray = arrayOf(
                getString(R.string.ids_app_comms_account_order),
                getString(R.string.ids_app_comms_account_order_desr),
                getString(R.string.ids_com_sms_disclaimer_app),
                getString(R.string.ids_app_comms_offers_promotions),
                getString(R.string.ids_app_comms_offers_promotions_desr)
            )
            adsOnOtherPlatformsLineTextArray = arrayOf(
                getString(R.string.ids_com_ads_platforms_header),
                getString(R.string.ids_com_ads_platforms_desc)
            )
        }

        mCustomNotificationBinding?.pushNotificationSettingLayout?.apply {
            pushNotificationTitle.titlePreference.text = titles[0]

            // Rows one, four and five use the single-line layout (textTitle), while rows two and
            // three use the type-2 layout with a title and a description.
            pushNotificationLineOne.textTitle.text =
                pushNotificationLineTextArray[0]
            pushNotificationLineTwo.textTitle2.text =
                pushNotificationLineTextArray[1]
            pushNotificationLineTwo.description2.text =
                pushNotificationLineTextArray[2]
            pushNotificationLineThree.textTitle2.text =
                pushNotificationLineTextArray[3]
            pushNotificationLineThree.description2.text =
                pushNotificationLineTextArray[4]
            pushNotificationLineFour.textTitle.text =
                pushNotificationLineTextArray[5]
            pushNotificationLineFive.textTitle.text =
                pushNotificationLineTextArray[6]
        }

        mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
            emailNotificationTitle.titlePreference.text = titles[1]

            emailNotificationLineOne.textTitle.text =
                emailNotificationLineTextArray[0]
            emailNotificationLineTwo.textTitle.text =
                emailNotificationLineTextArray[1]
            // The rewards row uses the chip layout: the title goes to textTitleChips and the
            // frequency description to description.
            emailNotificationLineThree.textTitleChips.text =
                emailNotificationLineTextArray[2]
            emailNotificationLineThree.description.text =
                emailNotificationLineTextArray[3]
            emailNotificationLineFour.textTitle.text =
                emailNotificationLineTextArray[4]
        }

        // The SMS rows use positions 0 and 1 for account and order messages and 3 and 4 for
        // promotions. The SMS header takes titles[2] and the ads header takes titles[4].
        mCustomNotificationBinding?.smsNotificationSettingLayout?.apply {
            smsNotificationTitle.titlePreference.text = titles[2]

            smsNotificationLineTwo.textTitle2.text =
                smsNotificationLineTextArray[0]
            smsNotificationLineTwo.description2.text =
                smsNotificationLineTextArray[1]
            smsNotificationLineThree.textTitle2.text =
                smsNotificationLineTextArray[3]
            smsNotificationLineThree.description2.text =
                smsNotificationLineTextArray[4]
        }

        mCustomNotificationBinding?.adsNotificationSettingLayout?.apply {
            adsNotificationTitle.titlePreference.text = titles[4]

            adsNotificationAds.textTitle2.text =
                adsOnOtherPlatformsLineTextArray[0]
            adsNotificationAds.description2.text =
                adsOnOtherPlatformsLineTextArray[1]
        }

        // The fragment handles clicks for every header. onClick compares the clicked view against
        // these four roots.
        mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.root?.setOnClickListener(
            this
        )
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.root?.setOnClickListener(
            this
        )
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.root?.setOnClickListener(
            this
        )
        mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.root?.setOnClickListener(
            this
        )

        // Guest users get no fetch, so their switches keep the layout defaults and nothing here
        // feeds notificationObserver.
        if (MelvoVanAccountManager.isLoggedIn()) {
            viewModel.fetchCommsPreferenceData()
        }
    }

    /**
     * Rebuilds the email area from the account manager's stored address: the icon, the add or edit
     * button, the displayed address, which switches are enabled and whether the ads panel is
     * visible. It is reached from notificationObserver, from profile updates and from
     * onActivityResult.
     */
    private fun initEmailView() {
        MelvoVanAccountManager.getEmailAddress().apply {
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceIcon?.background =
                Utils.getDrawable(activity, R.drawable.ic_lined_mail)

            if (isNullOrEmpty()) {
                // Without an email the email switches are detached, then the master switch is
                // forced off and every email switch is disabled. The ads panel is hidden because
                // its preference is stored on the email channel.
                initAddEmailButton(true)
                initEditEmailButton(false)
                setEmail("")
                setEmailNotificationListener(null)
                mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineOne?.toggleButton?.isChecked =
                    false
                enableEmailSwitchers(false)
                mCustomNotificationBinding?.adsNotificationSettingLayout?.root?.visibility =
                    View.GONE
            } else {
                // With an address on file, the edit entry replaces the add button. Switches are
                // enabled before their listeners are attached, so the enable calls cannot fire a
                // request.
                initAddEmailButton(false)
                initEditEmailButton(true)
                setEmail(this)
                enableEmailSwitchers(true)
                setEmailNotificationListener(this@CustomNotificationFragment)
                mCustomNotificationBinding?.adsNotificationSettingLayout?.root?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Showing the add button also sets its text and a click handler that logs the edit email event
     * and opens the email editor. Hiding the button clears the handler as well.
     */
    private fun initAddEmailButton(isVisible: Boolean) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.apply {
            if (isVisible) {
                btnAdd.visibility = View.VISIBLE
                btnAdd.text = getString(R.string.ids_app_btn_add_email)
                btnAdd.setOnClickListener {
                    logEvent(AnalyticsEvent.EventType.E_CP_EDITEMAIL)
                    editEmail()
                }
            } else {
                btnAdd.visibility = View.GONE
                btnAdd.setOnClickListener(null)
            }
        }
    }

    /**
     * Switches the visibility of btnEdit but binds the click to preferenceEdit, so the view that
     * shows and the view that reacts are different.
     */
    private fun initEditEmailButton(isVisible: Boolean) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.apply {
            if (isVisible) {
                btnEdit.visibility = View.VISIBLE

                preferenceEdit.setOnClickListener {
                    logEvent(AnalyticsEvent.EventType.E_CP_EDITEMAIL)
                    editEmail()
                }
            } else {
                btnEdit.visibility = View.GONE
                preferenceEdit.setOnClickListener(null)
            }
        }
    }

    private fun setEmail(email: String?) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationEditArea?.preferenceContent?.text =
            email
    }

    /**
     * Opens the in-app My Info screen when enableMyInfoWeb() returns true, and otherwise the web
     * edit email page. In both cases a SCREEN_VIEW event with the change email parameters is
     * logged after the launch.
     */
    fun editEmail() {
        if (enableMyInfoWeb()) {
            launchMyInfo()
        } else {
            launchWebForResult(Paths.getEditEmailUrl())
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(
                AnalyticsBundleFactory.getChangeEmailParams()
            ).build()
        )
    }

    /**
     * Also enables or disables the ads switch, which ties the ads preference to having an email
     * address.
     */
    private fun enableEmailSwitchers(isEnable: Boolean) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.apply {
            emailNotificationLineOne.toggleButton.setEnable(isEnable)
            emailNotificationLineTwo.toggleButton.setEnable(isEnable)
            emailNotificationLineThree.toggleButtonChip.setEnable(isEnable)
            emailNotificationLineFour.toggleButton.setEnable(isEnable)
        }
        mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationAds?.toggleButtonType2?.setEnable(
            isEnable
        )
    }

    /**
     * Rebuilds the phone area from the stored number. Without a number, the SMS switches are
     * disabled and detached, and the ads listener is attached only if an email exists, matching
     * initEmailView. With a number, both SMS listeners and the ads listener are attached and the
     * promotion row's visibility is set from the phone's country code.
     */
    private fun initPhoneView() {
        MelvoVanAccountManager.getPhoneNumber().apply {
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceIcon?.background =
                Utils.getDrawable(activity, R.drawable.myacc_ic_lined_cellphone)
            when {
                isNullOrEmpty() -> {
                    initAddPhoneButton(true)
                    initEditPhoneButton(false)
                    setPhone("")
                    enableSMSSwitchers(false)
                    setSMSNotificationListener(null)
                    setAdsNotificationListener(
                        if (MelvoVanAccountManager.getEmailAddress().isNullOrEmpty()) null else this@CustomNotificationFragment
                    )
                }
                else -> {
                    initAddPhoneButton(false)
                    initEditPhoneButton(true)
                    // PhoneNumberUtils splits the stored number into a country code and a national
                    // part. These are shown as "+", the code, a space and then the number; for
                    // example, code "1" and number "2025550100" display as "+1 2025550100".
                    val phone = PhoneNumberUtils.getPhoneNumber(this)
                    setPhone("+" + phone.countryCode + " " + phone.phoneNumber)
                    enableSMSSwitchers(true)
                    setSMSNotificationListener(this@CustomNotificationFragment)
                    setAdsNotificationListener(this@CustomNotificationFragment)

                    // A null country code skips showSmsPromoByPhone, so the promotion row keeps
                    // whatever visibility it already had.
                    phone.countryCode?.let {
                        showSmsPromoByPhone(it)
                    }
                }
            }
        }
    }

    /**
     * The promotion row shows only when the account country is "US" and the phone country code is
     * "1". For example, a US account with code "44" hides it, as does code "1" on an account from
     * any other country.
     */
    private fun showSmsPromoByPhone(phoneCountryCode: String) {
        val isCountryUS = (MelvoVanAccountManager.getCountryCode() == "US") && (phoneCountryCode == "1")

        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineThree?.root?.visibility =
                if (isCountryUS) View.VISIBLE else View.GONE
    }

    /**
     * Only enables or disables the switches; attaching listeners is left to initPhoneView so the
     * two steps stay in a fixed order.
     */
    private fun enableSMSSwitchers(isEnable: Boolean) {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.let {
            it.smsNotificationLineTwo?.toggleButtonType2?.setEnable(isEnable)
            it.smsNotificationLineThree?.toggleButtonType2?.setEnable(isEnable)
        }
    }

    /**
     * Mirrors initAddEmailButton for the phone: showing the button sets its text and a handler
     * that logs the add phone event and opens the phone editor.
     */
    private fun initAddPhoneButton(isVisible: Boolean) {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.apply {
            if (isVisible) {
                btnAdd.visibility = View.VISIBLE
                btnAdd.text = getString(R.string.ids_app_btn_add_phone)
                btnAdd.setOnClickListener {
                    logEvent(AnalyticsEvent.EventType.E_CP_ADDPHONENO)
                    editPhone()
                }
            } else {
                btnAdd.visibility = View.GONE
                btnAdd.setOnClickListener(null)
            }
        }
    }

    /**
     * Like the email version, this toggles btnEdit's visibility but puts the click handler on
     * preferenceEdit.
     */
    private fun initEditPhoneButton(isVisible: Boolean) {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.apply {
            if (isVisible) {
                btnEdit.visibility = View.VISIBLE
                preferenceEdit.setOnClickListener {
                    logEvent(AnalyticsEvent.EventType.E_CP_ADDPHONENO)
                    editPhone()
                }
            } else {
                btnEdit.visibility = View.GONE
                preferenceEdit.setOnClickListener(null)
            }
        }
    }

    private fun setPhone(phone: String?) {
        mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationEditArea?.preferenceContent?.text =
            phone
    }

    /**
     * Opens My Info when enableMyInfoWeb() returns true, and otherwise the web change phone page.
     * A SCREEN_VIEW event with the change phone parameters is logged afterwards.
     */
    fun editPhone() {
        if (enableMyInfoWeb()) {
            launchMyInfo()
        } else {
            launchWebForResult(Paths.getChangePhoneUrl())
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(
                AnalyticsBundleFactory.getChangePhoneParams()
            ).build()
        )
    }

    /**
     * Builds the My Info intent from the MyAccountService in the Koin root scope and starts it
     * from the hosting activity with request code 10000 and a slide transition. Nothing happens
     * when the fragment has no activity.
     */
    private fun launchMyInfo() {
        activity?.apply {
            startActivityForResult(
                GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                    .provideMyInfoNavigationIntent(this),
                10000
            )
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    // Sets the switch state with the listeners detached so no new request is triggered
    private fun togglePushNotificationListeners(view: SwitchAnimView, isChecked: Boolean) {
        setPushNotificationListener(null)
        view.isChecked = isChecked
        setPushNotificationListener(this@CustomNotificationFragment)
    }

    /**
     * Handles rollbacks for both the email rows and the ads row. It detaches the email and ads
     * listeners, writes the state and reattaches the email listeners;
     * toggleAdsNotificationListeners then writes the same state again with the ads listener
     * detached and reattaches it.
     */
    private fun toggleEmailNotificationListeners(view: SwitchAnimView, isChecked: Boolean) {
        setEmailNotificationListener(null)
        setAdsNotificationListener(null)
        view.isChecked = isChecked
        setEmailNotificationListener(this@CustomNotificationFragment)
        toggleAdsNotificationListeners(view, isChecked)
    }

    /**
     * Rolls back an SMS row with both SMS listeners detached, so the restored state is not sent to
     * the server.
     */
    private fun toggleSMSNotificationListeners(view: SwitchAnimView, isChecked: Boolean) {
        setSMSNotificationListener(null)
        view.isChecked = isChecked
        setSMSNotificationListener(this@CustomNotificationFragment)
    }

    private fun toggleAdsNotificationListeners(view: SwitchAnimView, isChecked: Boolean) {
        setAdsNotificationListener(null)
        view.isChecked = isChecked
        setAdsNotificationListener(this@CustomNotificationFragment)
    }

    /**
     * Identifies the row by the id of the switch's direct parent, which must be that row's root
     * view. The when arms are Int? values, so once the binding is gone none of them match and the
     * change is ignored. Each row sends one request and logs an opt-in or opt-out event, and the
     * failure callback sets the switch back to !isChecked, its state before the tap.
     */
    override fun onCheckedChanged(buttonView: SwitchAnimView, isChecked: Boolean) {
        when ((buttonView.parent as View).id) {
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineOne?.root?.id -> {
                // The master switches use subscribeAll or unsubscribeAll with the device id and,
                // unlike the single rows, log their analytics event only for logged-in users.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    if (isChecked) {
                        viewModel.subscribeAll("push", Utils.getDeviceID(context)) {
                            togglePushNotificationListeners(buttonView, !isChecked)
                        }
                    } else {
                        viewModel.unsubscribeAll("push", Utils.getDeviceID(context)) {
                            togglePushNotificationListeners(buttonView, !isChecked)
                        }
                    }
                    logPushEvent(PushEventType.All, isChecked)
                }
            }

            // The single rows go through subscribe, which checks the login itself. The analytics
            // event below is logged even when no request is sent.
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineTwo?.root?.id -> {
                subscribe(
                    "push",
                    "transactional",
                    isChecked
                ) {
                    togglePushNotificationListeners(buttonView, !isChecked)
                }

                logPushEvent(PushEventType.AccountAndOrder, isChecked)
            }

            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineThree?.root?.id -> {
                subscribe(
                    "push",
                    "promotion",
                    isChecked
                ) {
                    togglePushNotificationListeners(buttonView, !isChecked)
                }
                logPushEvent(PushEventType.Promotion, isChecked)
            }

            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineFour?.root?.id -> {
                subscribe(
                    "push",
                    "rewards",
                    isChecked
                ) {
                    togglePushNotificationListeners(buttonView, !isChecked)
                }
                logPushEvent(PushEventType.Reward, isChecked)
            }

            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationLineFive?.root?.id -> {
                subscribe(
                    "push",
                    "productreview",
                    isChecked
                ) {
                    togglePushNotificationListeners(buttonView, !isChecked)
                }
                logPushEvent(PushEventType.ProductReviews, isChecked)
            }

            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineOne?.root?.id -> {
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
            }

            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineTwo?.root?.id -> {
                subscribe(
                    "email",
                    "marketing",
                    isChecked
                ) {
                    toggleEmailNotificationListeners(buttonView, !isChecked)
                }
                logEmailEvent(EmailEventType.Promotion, isChecked)
            }

            // The frequency chips are shown or hidden from the new state at once, before the
            // request is sent.
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.root?.id -> {
                checkFrequencyVisibility(isChecked)
                subscribe(
                    "email",
                    "rewards",
                    isChecked
                ) {
                    toggleEmailNotificationListeners(buttonView, !isChecked)
                }
                logEmailEvent(EmailEventType.Reward, isChecked)
            }

            // The ads row is sent on the email channel as adsplatforms, and its rollback goes
            // through the email toggle helper.
            mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationAds?.root?.id -> {
                subscribe(
                    "email",
                    "adsplatforms",
                    isChecked
                ) {
                    toggleEmailNotificationListeners(buttonView, !isChecked)
                }
                logEmailEvent(EmailEventType.Adsplatforms, isChecked)
            }

            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineFour?.root?.id -> {
                subscribe(
                    "email",
                    "productreview",
                    isChecked
                ) {
                    toggleEmailNotificationListeners(buttonView, !isChecked)
                }
                logEmailEvent(EmailEventType.ProductReviews, isChecked)
            }

            // SMS rows use the same subscribe path with the "sms" channel and roll back through
            // the SMS toggle helper.
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineTwo?.root?.id -> {
                subscribe("sms", "transactional", isChecked) {
                    toggleSMSNotificationListeners(buttonView, !isChecked)
                }
                logSmsEvent(SmsEventType.AccountAndOrder, isChecked)
            }

            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationLineThree?.root?.id -> {
                subscribe("sms", "marketing", isChecked) {
                    toggleSMSNotificationListeners(buttonView, !isChecked)
                }
                logSmsEvent(SmsEventType.Promotion, isChecked)
            }
        }
    }

    /**
     * Visible only while the rewards switch is on. The chips themselves are updated separately
     * through emailNotificationFrequencyObserver.
     */
    private fun checkFrequencyVisibility(isChecked: Boolean) {
        mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationLineThree?.updatePeriod?.visibility =
            if (isChecked) View.VISIBLE else View.GONE
    }

    /**
     * Sends one category change for entry "0" of a channel, together with the device id. When the
     * user is logged out, nothing is sent and onFail never runs, so the switch keeps the user's
     * new state.
     */
    private fun subscribe(
        channel: String,
        notificationName: String,
        isChecked: Boolean,
        onFail: (errorMessage: String) -> Unit
    ) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            viewModel.subscribe(
                channel,
                "0",
                notificationName,
                isChecked,
                Utils.getDeviceID(context),
                onFail
            )
        }
    }

    /**
     * Always targets the email rewards entry "0". The view model takes onFail before onSuccess,
     * the reverse of this method's parameter order. When the user is logged out, neither callback
     * runs.
     */
    private fun changeEmailRewardsFrequency(
        checkedFrequency: NotificationFrequency, onSuccess: () -> Unit, onFail: () -> Unit
    ) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            viewModel.changeRewardsFrequency(
                "email",
                "0",
                "rewards",
                checkedFrequency,
                onFail,
                onSuccess
            )
        }
    }

    /**
     * Builds a bundle from the opt-in or opt-out text (each with a leading space), the given label
     * and the screen name s_communication_preference.
     */
    fun logEvent(event: AnalyticsEvent.EventType, isChecked: Boolean, label: String) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(event)
                .withBundle(
                    AnalyticsBundleFactory.getPushEmailSMSEventParams(
                        if (isChecked) " opt-in" else " opt-out",
                        label,
                        "s_communication_preference"
                    )
                )
                .build()
        )
    }

    /**
     * The opt-in or opt-out event type follows the new switch state, and the bundle only names the
     * row through eventType. logEmailEvent and logSmsEvent follow the same pattern for their
     * channels.
     */
    private fun logPushEvent(eventType: PushEventType, isChecked: Boolean) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(
                    if (isChecked) AnalyticsEvent.EventType.E_PUSH_OPT_IN else AnalyticsEvent.EventType.E_PUSH_OPT_OUT
                )
                .withBundle(
                    AnalyticsBundleFactory.getPushEventParams(
                        eventType
                    )
                )
                .build()
        )
    }

    private fun logEmailEvent(eventType: EmailEventType, isChecked: Boolean) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(
                    if (isChecked) AnalyticsEvent.EventType.E_EMAIL_OPT_IN else AnalyticsEvent.EventType.E_EMAIL_OPT_OUT
                )
                .withBundle(
                    AnalyticsBundleFactory.getEmailEventParams(
                        eventType
                    )
                )
                .build()
        )
    }

    private fun logSmsEvent(eventType: SmsEventType, isChecked: Boolean) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(
                    if (isChecked) AnalyticsEvent.EventType.E_SMS_OPT_IN else AnalyticsEvent.EventType.E_SMS_OPT_OUT
                )
                .withBundle(AnalyticsBundleFactory.getSmsEventParams(eventType))
                .build()
        )
    }

    /**
     * Logs a bare event with no bundle. The add and edit buttons use it before opening an editor.
     */
    private fun logEvent(type: AnalyticsEvent.EventType) {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(type).build()
        )
    }

    /**
     * Rebuilds the email view for REQUEST_EDIT_EMAIL and the phone view for REQUEST_EDIT_PHONE.
     * Any other request code only reaches the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_EDIT_EMAIL -> {
                initEmailView()
            }
            REQUEST_EDIT_PHONE -> {
                initPhoneView()
            }
        }
    }

    /**
     * Applies flagsArray to every panel by the declaration order of NotificationType, while
     * changePanelUI indexes by typeInt, so the two must agree for each type. An expanded panel
     * shows its settings and the collapse icon, a collapsed one hides them and shows the expand
     * icon, and a panel whose content view is null is skipped.
     */
    private fun refreshAllPanels() {
        NotificationType.values().forEachIndexed { index, type ->
            getPanelContentView(type)?.let { lineView ->
                var visibility = View.GONE
                if (flagsArray[index]) {
                    viewsArray[index]?.setImageResource(R.drawable.ic_ui_collapse)
                    visibility = View.VISIBLE
                } else {
                    viewsArray[index]?.setImageResource(R.drawable.ic_ui_expand)
                }
                lineView.visibility = visibility
            }
        }
    }

    /**
     * Compares the clicked view by equality with the four header roots. A click on any other view,
     * or one arriving after the binding is cleared, does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.root -> {
                changePanelUI(NotificationType.PUSH)
            }
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.root -> {
                changePanelUI(NotificationType.EMAIL)
            }
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.root -> {
                changePanelUI(NotificationType.SMS)
            }
            mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.root -> {
                changePanelUI(NotificationType.ADS)
            }
        }
    }

    /**
     * Flips only the tapped panel, so several panels can be open at once. For example, starting
     * from [true, false, false, false], tapping the header whose typeInt is 1 gives [true, true,
     * false, false] and swaps that panel's icon to collapse.
     */
    private fun changePanelUI(nType: NotificationType) {
        nType.typeInt.let {
            flagsArray[it] = !flagsArray[it]
            getPanelContentView(nType)?.let { lineView ->
                var visibility = View.GONE
                if (flagsArray[it]) {
                    viewsArray[it]?.setImageResource(R.drawable.ic_ui_collapse)
                    visibility = View.VISIBLE
                } else {
                    viewsArray[it]?.setImageResource(R.drawable.ic_ui_expand)
                }
                lineView.visibility = visibility
            }
        }
    }

    /**
     * Returns the part of each panel that expands and collapses; the header stays visible, so the
     * panel can always be reopened.
     */
    private fun getPanelContentView(nType: NotificationType): View? {
        return when (nType) {
            NotificationType.PUSH -> mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationSettings
            NotificationType.EMAIL -> mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationSettings
            NotificationType.SMS -> mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationSettings
            NotificationType.ADS -> mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationSettings
        }
    }

    /**
     * Maps the selected tab to the single panel expanded at start. 2 gives [false, false, true,
     * false], while null or any value outside 0..3 expands index 0, the same as 0.
     */
    private fun getFlagsArray(nType: Int?) {
        when (nType) {
            0 -> {
                flagsArray = arrayOf(true, false, false, false)
            }
            1 -> {
                flagsArray = arrayOf(false, true, false, false)
            }
            2 -> {
                flagsArray = arrayOf(false, false, true, false)
            }
            3 -> {
                flagsArray = arrayOf(false, false, false, true)
            }
            else -> {
                flagsArray = arrayOf(true, false, false, false)
            }
        }
    }

    /**
     * Must run after onCreateView. It captures the icons of the current binding, and onViewCreated
     * rebuilds it for each new view.
     */
    private fun getViewsArray() {
        viewsArray = arrayOf(
            mCustomNotificationBinding?.pushNotificationSettingLayout?.pushNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.emailNotificationSettingLayout?.emailNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.smsNotificationSettingLayout?.smsNotificationTitle?.expandIcon,
            mCustomNotificationBinding?.adsNotificationSettingLayout?.adsNotificationTitle?.expandIcon
        )
    }

    /**
     * Opens the given URL in WebView2Activity with an empty title, the sensitive and auth flags
     * set and the my account destination as the navigation root. It starts from the hosting
     * activity with request code 10000 and a slide transition.
     */
    private fun launchWebForResult(path: String) {
        activity?.let{
            val i = Intent(it, WebView2Activity::class.java)
            i.putExtra("url", path)
            i.putExtra("title", "")
            i.putExtra("isSensitive", true)
            i.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            i.putExtra("is_from_review", false)
            i.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            it.startActivityForResult(i, 10000)
            it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    companion object {
        /**
         * Passes the bundle through as arguments. onViewCreated reads EXTRA_SELECT_TAB from it,
         * and a null bundle expands the push panel.
         */
        fun newInstance(bundle: Bundle?) = CustomNotificationFragment().apply {
            arguments = bundle
        }

        /**
         * Request codes matched in onActivityResult to decide which area to rebuild.
         */
        const val REQUEST_EDIT_EMAIL = 1001
        const val REQUEST_EDIT_PHONE = 1002
    }
}
