/*
 * Draws a home-page card that asks a logged-in user to turn on push notifications, backed by a
 * PushNotificationViewModel whose state flow decides whether the card shows at all. Turning the
 * switch on asks the view model to check permission through the fragment in content_main, then
 * subscribes with the device ID. On success it tracks the subscription and hides the section; on
 * failure it shows a toast and flips the switch back. The close button stores the dismissal time
 * in preferences before hiding the section, so both exit paths go through onDisplaySectionOrNot.
 */
package com.melvovan.mobile.product.home.views.sections.notification

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.newhome.compose.sections.component.SwitchButton
import java.util.Date

@Composable
fun PushNotificationSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.EnablePushNotificationConfig,
    onIntent: (HomeIntent) -> Unit = {}
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so recompositions
    // reuse one view model instead of creating a new one.
    val notificationViewModel: PushNotificationViewModel = viewModel()
    NotificationEnableCard(notificationViewModel)
}

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun NotificationEnableCard(viewModel: PushNotificationViewModel) {

    val notificationState = viewModel.notificationStateFlow.collectAsStateWithLifecycle().value
    // Login is checked again on every recomposition; when either condition fails, nothing is
    // emitted and the card takes no space.
    if (!notificationState.isVisible || !MelvoVanAccountManager.isLoggedIn()) {
        return
    }

    val context = LocalContext.current
    // Padding before background leaves a 16dp margin outside the green shape, while the padding
    // after it adds 12dp inside, above and below the content.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .background(
                color = colorResource(R.color.ContainerColorBgGreen),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take only the width left after the switch and close
        // button are measured.
        Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        ) {
            ICLText(
                text = stringResource(id = com.melvovan.mobile.product.R.string.ids_app_txt_allow_push_title),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(4.dp))
            ICLText(
                text = stringResource(id = com.melvovan.mobile.product.R.string.ids_hp_push_optin_a_text),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
        // The switch always starts unchecked when the card enters composition; it is set to true
        // optimistically on toggle and set back to false on denial or subscription failure.
        val switchChecked = remember { mutableStateOf(false) }
        // The string is resolved here because stringResource is composable and cannot be called
        // from inside the switch callback.
        val errorMsgOptIn = stringResource(id = com.melvovan.mobile.product.R.string.ids_error_msg_opt_in)
        SwitchButton(
            modifier = Modifier.padding(start = 10.dp).id("NotificationSwitchButton"),
            checked = switchChecked.value,
            onCheckedChange = { checked ->
                switchChecked.value = checked
                if (checked) {
                    // If the context is not a FragmentActivity, or content_main holds no fragment,
                    // null is passed on to the permission check.
                    val activityCompat = context as? FragmentActivity
                    val fragment =
                        activityCompat?.supportFragmentManager?.findFragmentById(R.id.content_main)
                    viewModel.triggerPermissionCheck(fragment) {
                        if (it) {
                            val deviceId = Utils.getDeviceID(context)
                            // The error callback comes first and the trailing lambda handles
                            // success; only success hides the section.
                            viewModel.subscribeNotification(deviceId, { exception ->
                                switchChecked.value = false
                                Utils.showGreenHouseToast(context, errorMsgOptIn, ToastWarning)
                            }) {
                                NeoHomeTracker.trackSubscribe(ItemConfig.EnablePushNotificationConfig::class)
                                switchChecked.value = true
                                viewModel.onDisplaySectionOrNot(false, true)
                            }
                            // This event is logged whenever permission is granted, regardless of
                            // which subscription callback runs.
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.PERSONALIZED_HOME_PUSH_OPT_IN_ENABLED)
                                    .build()
                            )
                        } else {
                            // Permission denied: nothing is subscribed, and the switch returns to
                            // off.
                            switchChecked.value = false
                        }
                    }
                }

            }
        )

        // The whole padded row around the icon is the click target, which makes it larger than the
        // icon alone.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically)
                .clickable(onClick = { sectionCloseButtonOnClick(viewModel) })
                .id("NotificationCloseButton"),
            verticalAlignment = Alignment.Top
        ) {
            MelvovanDesignTheme {
                Icon(
                    painter = painterResource(id = com.melvovan.mobile.product.R.drawable.cds_ic_close),
                    contentDescription = ""
                )
            }
        }
    }
}

// Remembers when the section was dismissed and hides it
private val sectionCloseButtonOnClick: (PushNotificationViewModel) -> Unit = { viewModel: PushNotificationViewModel ->
    try {
        // Date().time is the current time in milliseconds since the epoch; it is written before
        // the section is hidden.
        PreferenceManager.getInstance().setLongValue("PROPERTY_HOMEPAGE_NOTIFICATION_TIMER", Date().time)
        viewModel.onDisplaySectionOrNot(false)
    } catch (e: Exception) {
        // Any exception from the preference write or the hide call is handed to the shared handler
        // with a fixed tag and a module name, so a failed tap does not propagate.
        HandleExceptionUtils.handleException("sectionCloseButtonOnClick\$lambda\$0", e, "Product")
    }
}

/**
 * Builds the card through the same viewModel() lookup that PushNotificationSection uses, without
 * its unused parameters.
 */
@Composable
private fun PreviewSection() {
    val model: PushNotificationViewModel = viewModel()
    NotificationEnableCard(model)
}
