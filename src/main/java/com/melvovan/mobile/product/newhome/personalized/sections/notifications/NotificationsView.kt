/*
 * Shows a home-page section inviting the user to turn on push notifications, in layout A or B,
 * picked once per instance from personalizedPushOptInType(). initView binds the layout and starts
 * fetching preferences; when a lifecycle owner is attached, the chosen container becomes visible,
 * its toggle follows the observed subscription state, and its close button hides the section.
 * Switching the toggle on while the section is visible asks the view model for permission and then
 * subscribes the device, turning the toggle back off on denial or failure. Each method catches its
 * own exceptions and reports them under its name instead of throwing.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.personalizedPushOptInType
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.SectionNotificationBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.SectionView
import java.util.Date

open class NotificationsView(
    context: Context,
    attrs: AttributeSet?,
) : SectionView<NotificationsViewModel>(context, attrs),
    NotificationSwitchAnimView.OnCheckedChangeListener {
    /**
     * Resolved when the view is constructed, outside any try block, so a null value from the
     * component throws a NullPointerException right here.
     */
    override val viewModel: NotificationsViewModel = ProductJavaComponent.inject(NotificationsViewModel::class.java).value!!
    private lateinit var viewBinding: SectionNotificationBinding
    /**
     * Holds whichever variant's toggle was wired, so the permission and failure callbacks can
     * switch it off without checking the layout variant.
     */
    private lateinit var mToggleButton : NotificationSwitchAnimView
    // Layout variant A is used unless remote config selects "B"
    private val isNotificationA: Boolean = personalizedPushOptInType() != "B"

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            // Must be set before either init method runs, because both read lifecycleOwner with !!
            // to observe the notification data.
            this.lifecycleOwner = lifecycleOwner
            if(isNotificationA){
                initNotificationA()
            }else{
                initNotificationB()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    private fun initNotificationA(){
        try {
            // Reads viewBinding, which only initView assigns; if initView has not run, the
            // lateinit access throws and is reported as initNotificationA.
            val containerA = viewBinding.containerA
            containerA.root.visibility = View.VISIBLE

            // The observer is bound to the attached owner, so the toggle only follows the
            // subscription state while that owner is active.
            viewModel.getNotificationData().observe(lifecycleOwner!!) { notificationState ->
                try {
                    containerA.toggleButton.isChecked = notificationState.isSubscribed
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }

            containerA.homepageNotificationCloseBtn.onClickWithDebounce {
                try {
                    onCloseClicked()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            // Assigned after the observer and close button are wired, so an exception in those
            // steps leaves mToggleButton unset.
            mToggleButton = containerA.toggleButton
            containerA.toggleButton.setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initNotificationA", e)
        }
    }

    private fun initNotificationB(){
        try {
            viewBinding.containerB.root.visibility = View.VISIBLE
            // Same wiring as variant A, but reached through viewBinding.containerB on each access.
            viewModel.getNotificationData().observe(lifecycleOwner!!) { notificationState ->
                try {
                    viewBinding.containerB.toggleButton.isChecked = notificationState.isSubscribed
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }


            viewBinding.containerB.homepageNotificationCloseBtn.onClickWithDebounce {
                try {
                    onCloseClicked()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
            mToggleButton = viewBinding.containerB.toggleButton
            viewBinding.containerB.toggleButton.setOnCheckedChangeListener(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initNotificationB", e)
        }
    }

    override fun initView() {
        try {
            // The preference fetch is started before the layout is bound, so it still starts even
            // if binding throws.
            viewModel.fetchCommsPreferenceData()
            viewBinding = SectionNotificationBinding.bind(this)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }


    private fun onCloseClicked() {
        try {
            // Records the close moment as milliseconds since the epoch from Date().time under the
            // homepage notification timer key.
            PreferenceManager.getInstance()
                .setLongValue("PROPERTY_HOMEPAGE_NOTIFICATION_TIMER", Date().time)
            // Asks the view model to stop displaying the section, passing false for both flags.
            viewModel.onDisplaySectionOrNot(false, false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCloseClicked", e)
        }
    }

    override fun onCheckedChanged(buttonView: NotificationSwitchAnimView, isChecked: Boolean) {
        try {
            // Only acts when a notification state exists and its isVisible is true; a null value
            // or a hidden section does nothing.
            if(viewModel.getNotificationData().value?.isVisible == true){
                // Only a switch to on is handled; switching off triggers no call here.
                if (isChecked){
                    // The callback receives whether the permission was granted and passes it on to
                    // decide between subscribing and resetting the toggle.
                    viewModel.updatePermissionChecked(isChecked) { isPermissionGranted ->
                        try {
                            subscribeNotificationAfterPermissionGranted(isPermissionGranted)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCheckedChanged", e)
        }

    }

    private fun subscribeNotificationAfterPermissionGranted(isPermissionGranted: Boolean) {
        try {
            if (isPermissionGranted) {
                // The device ID from Utils is the identifier sent with the subscription request.
                val deviceId = Utils.getDeviceID(context)
                viewModel.subscribeNotification(
                    deviceId,
                    onFail = {
                        try {
                            // A failed subscription turns the toggle back off and shows a warning
                            // toast with the opt-in error message.
                            mToggleButton.setChecked(false)
                            Utils.showGreenHouseToast(
                                context,
                                context.getString(R.string.ids_error_msg_opt_in),
                                ToastWarning
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    },
                    onSuccess = {
                        try {
                            // Tracking runs only in the success callback, tagged as marketing push
                            // from the home-page in-page banner.
                            PersonalizedTracker.subscribe(
                                "marketing push",
                                "hp in-page banner"
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e)
                        }
                    }
                )
                // Logged whenever permission was granted, whichever of onFail or onSuccess the
                // subscribe call goes on to invoke.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.PERSONALIZED_HOME_PUSH_OPT_IN_ENABLED).build()
                )
            }else{
                // When permission is denied, the toggle is turned back off, so it does not stay on
                // without a subscription.
                mToggleButton.setChecked(false)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribeNotificationAfterPermissionGranted", e)
        }
    }
}
