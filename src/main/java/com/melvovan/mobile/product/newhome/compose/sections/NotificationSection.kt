/*
 * Draws a green home-screen banner that asks the user to turn on push notifications, and hides it
 * when the view model reports an error or marks its data as not visible. The injected
 * notifications view model drives it. loadData sends a fetch intent, and SectionView observes the
 * view model's notification LiveData and recomposes whenever it changes. The close button stores
 * the current time under a preference key and then asks the view model to stop displaying the
 * section. Turning the switch on first checks permission, then subscribes with the device ID and
 * records tracking and analytics; a refused permission or a failed subscription turns the switch
 * back off.
 */
package com.melvovan.mobile.product.newhome.compose.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.newhome.compose.ISection
import com.melvovan.mobile.product.newhome.compose.sections.component.SwitchButton
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationsViewModel
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import com.melvovan.mobile.product.newhome.sections.MelvovanSection
import com.melvovan.mobile.product.newhome.sections.SectionViewModel

import java.util.Date

class NotificationSection : ISection, MelvovanSection {

    /**
     * Resolved when the section is constructed. The `!!` throws if injection yields null, so
     * construction fails rather than leaving the section without a view model. getViewModel,
     * loadData and SectionView all share this instance.
     */
    private val viewModel = ProductJavaComponent.inject(NotificationsViewModel::class.java).value!!
    /**
     * Read once at construction, so later changes to Config.isDarkMode are not reflected in this
     * field.
     */
    private val isDarkMode = Config.isDarkMode.value

    /**
     * Starts true and is only changed through setVisibility. SectionView does not read this flag;
     * it decides whether to draw from the view model's status and data.
     */
    private var isVisible: Boolean = true

    /**
     * The `super<MelvovanSection>` qualifier selects MelvovanSection's implementation of getName
     * by name.
     */
    override fun getName(): String?
        = super<MelvovanSection>.getName()

    override fun getViewModel(): SectionViewModel = viewModel

    /**
     * Only sends the request. Results reach the UI later through getNotificationData, which
     * SectionView observes, so loadData returns before any data exists.
     */
    override fun loadData() {
       try {
           viewModel.processIntent(FetchDataIntent())
       } catch (e: Exception) {
            // Exceptions are reported under the label "loadData" and swallowed, so a failed fetch
            // does not propagate to whoever loads the sections.
            HandleExceptionUtils.handleException("loadData",e)
       }
    }

    override fun setVisibility(isVisible: Boolean) {
        try {
            this.isVisible = isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setVisibility",e)
        }
    }

    override fun isVisible(): Boolean {
        return try {
            isVisible
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible",e)
            // On failure the section reports itself as hidden rather than rethrowing.
            false
        }
    }


    @Composable
    override fun SectionView() {
       // No try around composable calls (the compose compiler refuses it): the catch that
       // reported errors during composition is left out.
       run {
           // observeAsState keeps the LiveData subscribed while this composable is in composition.
           // The value is null until the first emission.
           val state = viewModel.getNotificationData().observeAsState().value

           // Null data counts as visible. For example, with state null and a status other than
           // ERROR, isNotVisible is false and the banner draws before any data arrives. Only an
           // explicit isVisible of false, or the ERROR status, hides it.
           val isNotVisible = viewModel.status == STATUS.ERROR || (state?.isVisible == false)

           val context = LocalContext.current

           // Because run is inline, this returns from SectionView itself. Nothing is emitted, so
           // the hidden section takes no layout space.
           if (isNotVisible) return

           // The card is built from three stacked green pieces: a header rounded on top, a 17dp
           // filler, and a body rounded at the bottom. Together they read as one rounded
           // rectangle, so changing one piece's colour or corners breaks the seam.
           Column(
               Modifier
                   .fillMaxWidth()
                   .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start
           ) {

               // The fixed 40dp height with bottom alignment pins the title and the close button
               // to the lower edge of the header.
               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .background(
                           primaryGreen,
                           shape = RoundedCornerShape(
                               topStart = 8.dp,
                               topEnd = 8.dp,
                               bottomStart = 0.dp,
                               bottomEnd = 0.dp
                           )
                       )
                       .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
                       .height(40.dp),
                   horizontalArrangement = Arrangement.SpaceBetween,
                   verticalAlignment = Alignment.Bottom
               ) {
                   ICLText(
                       text = context.getString(com.melvovan.mobile.product.R.string.ids_hp_push_optin_a),
                       color = Color.White,
                       fontSize = 20.sp,
                       fontWeight = FontWeight.Bold
                   )

                   // Dismissal writes the timestamp before hiding the section, so the stored time
                   // exists whenever the section is hidden this way.
                   IconButton(
                       onClick = {
                           try {
                               // Remember when the banner was dismissed, then hide the section
                               PreferenceManager.getInstance().setLongValue(
                                   "PROPERTY_HOMEPAGE_NOTIFICATION_TIMER",
                                   Date().time
                               )
                               // Hides the section through the view model, which updates the
                               // observed data and causes SectionView to return early on the next
                               // composition.
                               viewModel.onDisplaySectionOrNot(false, false)
                           } catch (e: Exception) {
                               HandleExceptionUtils.handleException("invoke", e)
                           }
                       },
                       modifier = Modifier.size(24.dp)
                   ) {
                       Icon(
                           imageVector = Icons.Filled.Close,
                           contentDescription = "Close",
                           tint = Color.White
                       )
                   }
               }

               // Fills the gap between the two rounded rows with the same green, so the card
               // background stays continuous.
               Spacer(
                   modifier = Modifier
                       .height(17.dp)
                       .fillMaxWidth()
                       .background(primaryGreen)
               )

               Row(
                   modifier = Modifier
                       .fillMaxWidth()
                       .background(
                           primaryGreen,
                           shape = RoundedCornerShape(
                               topStart = 0.dp,
                               topEnd = 0.dp,
                               bottomStart = 8.dp,
                               bottomEnd = 8.dp
                           )
                       )
                       .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp),
                   horizontalArrangement = Arrangement.SpaceBetween,
                   verticalAlignment = Alignment.CenterVertically
               ) {
                   // The weight gives the text all width not used by the switch, keeping the
                   // switch at the end and letting long text wrap.
                   ICLText(
                       text = context.getString(com.melvovan.mobile.product.R.string.ids_hp_push_optin_a_text),
                       color = Color.White,
                       fontSize = 18.sp,
                       modifier = Modifier.weight(1f)
                   )

                   // Held with remember, so it survives recomposition but resets to false whenever
                   // the section re-enters composition. It starts off regardless of any existing
                   // subscription.
                   val enabled = remember { mutableStateOf(false) }
                   SwitchButton(
                       Modifier.padding(start = 24.dp),
                       enabled.value,
                       onCheckedChange = {
                           try {
                               // The switch shows the tap at once, before permission and
                               // subscription finish. The callbacks below may flip it back to
                               // false.
                               enabled.value = it
                               // Only turning the switch on while the current data is visible
                               // starts the opt-in. Turning it off just updates the switch. This
                               // reads the LiveData's current value directly rather than the
                               // observed state.
                               if (viewModel.getNotificationData().value?.isVisible == true && enabled.value) {
                                   // The callback's success flag decides whether to subscribe or
                                   // to reset the switch.
                                   viewModel.updatePermissionChecked(true) { success ->
                                       try {
                                           if (success) {
                                               // The device ID identifies the subscription. On
                                               // failure the switch is reset and an error toast is
                                               // shown; on success a tracking event is sent.
                                               viewModel.subscribeNotification(
                                                   Utils.getDeviceID(context),
                                                   onFail = {
                                                       try {
                                                           // Resetting here keeps the switch consistent with
                                                           // the failed subscription.
                                                           enabled.value = false
                                                           Utils.showGreenHouseToast(
                                                               context,
                                                               context.getString(com.melvovan.mobile.product.R.string.ids_error_msg_opt_in),
                                                               ToastWarning
                                                           )
                                                       } catch (e: Exception) {
                                                           HandleExceptionUtils.handleException(
                                                               "invoke",
                                                               e
                                                           )
                                                       }
                                                   },
                                                   onSuccess = {
                                                       try {
                                                           // Tracking is sent only from onSuccess, so failed
                                                           // subscriptions are not counted.
                                                           PersonalizedTracker.subscribe(
                                                               "marketing push",
                                                               "hp in-page banner"
                                                           )
                                                       } catch (e: Exception) {
                                                           HandleExceptionUtils.handleException(
                                                               "invoke",
                                                               e
                                                           )
                                                       }
                                                   }
                                               )
                                               // Logged as soon as permission succeeds and the
                                               // subscribe call has been made. It does not depend
                                               // on which of onSuccess or onFail later runs.
                                               AnalyticsUtil.getInstance().logEvent(
                                                   AnalyticsEvent.Builder()
                                                       .asType(AnalyticsEvent.EventType.PERSONALIZED_HOME_PUSH_OPT_IN_ENABLED)
                                                       .build()
                                               )
                                           } else {
                                               // If permission is refused, the switch returns to
                                               // off and no subscription is attempted.
                                               enabled.value = false
                                           }
                                       } catch (e: Exception) {
                                           HandleExceptionUtils.handleException("invoke", e)
                                       }
                                   }
                               }
                           } catch (e: Exception) {
                               // Any exception in the toggle handler is reported and swallowed.
                               // The switch keeps whatever value it last had, which may be on.
                               HandleExceptionUtils.handleException("invoke", e)
                           }
                       })
               }
           }
       }
    }
}
