/*
 * Draws the bottom of the exclusive page: a sign-in prompt and a sign-in button for signed-out
 * users, or a button leading to more sales and deals for signed-in users. Sign-in state comes only
 * from the Boolean half of the passed Pair, and the list half is not read here. The click handler
 * branches on the same flag. It either launches login through a LoginService fetched from Koin or
 * routes a mobile web URL through the deeplink router, and each branch logs a button-click
 * analytics event. An exception thrown during the click is passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.NewDeeplinkRouter
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.exclusivepage.model.ExclusivePageModel
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

@Composable
fun ExclusivePageBottomSection(data: Pair<List<ExclusivePageModel>,Boolean>?) {
       // Read during composition because the click lambda runs outside composition and cannot read
       // LocalContext itself.
       val context = LocalContext.current
       // A null pair counts as signed out, so the prompt and the sign-in button show when data is
       // null.
       val loggedIn = data?.second ?: false

       if (!loggedIn) {
           // Shown only when signed out, which is why the button below gets a top margin only when
           // signed in.
           ICLText(
               text = stringResource(R.string.ids_aeo_signin_des),
               modifier = Modifier
                   .fillMaxWidth()
                   .wrapContentHeight()
                   .setMargins(Margins(bottom = 8))
                   .padding(
                       start = 16.dp,
                       end = 16.dp,
                       top = 16.dp
                   ),
               style = TextStyle(
                   color = Color(0xFF000000),
                   fontSize = 18.sp,
                   fontWeight = FontWeight(400),
                   textAlign = TextAlign.Center,
               )
           )
       }

       OutlinedButton(
           onClick = {
               try {
                   // This uses the flag captured at the last composition, so the action matches
                   // the label the button currently shows.
                   if (!loggedIn) {
                       // Resolved from the global Koin container on each click. If no LoginService
                       // is registered this throws, and the catch below takes it.
                       val loginService = GlobalContext.get().get<LoginService>()
                       // The safe cast gives null when the context is not an Activity, and that
                       // null is passed on.
                       loginService.launchLoginActivity(context as? Activity)
                       // Logged after the login call, so the event is skipped if that call throws.
                       AnalyticsUtil.getInstance().logEvent(
                           AnalyticsEvent.Builder()
                               .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                               .withBundle(Bundle().apply {
                                   // Both branches send the same location_detail, and only
                                   // interaction_type tells them apart.
                                   putString("interaction_type", "sign in")
                                   putString("location_detail", "app exclusive offers")
                               }).build()
                       )
                   } else {//more sales and deals
                       // The path is appended to the base URL as is, so a base ending in a slash
                       // would give a double slash.
                       val url = Paths.getMobileWebUrl() + "/info/sales-and-offers"
                       (context as? Activity)?.let { activity ->
                           NewDeeplinkRouter.route(Uri.parse(url), activity)
                       }
                       // Unlike the sign-in branch, this event is logged even when the context is
                       // not an Activity and nothing is routed.
                       AnalyticsUtil.getInstance().logEvent(
                           AnalyticsEvent.Builder()
                               .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                               .withBundle(Bundle().apply {
                                   putString("interaction_type", "more sales and deals")
                                   putString("location_detail", "app exclusive offers")
                               }).build()
                       )
                   }
               } catch (e: Exception) {
                   // Only Exception is caught, so Errors still propagate. The label passed is
                   // fixed and does not name the branch.
                   HandleExceptionUtils.handleException("invoke", e)
               }

           },
           modifier = Modifier
               .setMargins(Margins(top = if (loggedIn) 16 else 0, bottom = 16))
               .fillMaxWidth()
               .wrapContentHeight()
               .padding(horizontal = 16.dp),
           shape = RoundedCornerShape(CornerSize(8.dp)),
           border = BorderStroke(1.dp, colorResource(R.color.green_rma)),
           contentPadding = PaddingValues(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
       ) {
           // The label follows the same flag: more sales and deals when signed in, sign in
           // otherwise.
           ICLText(
               text = if (loggedIn) { stringResource(R.string.ids_aeo_more_so)
               } else
               { stringResource(R.string.ids_auth_btn_sign_in)}
               ,
               style = TextStyle(
                   fontSize = 16.sp,
                   fontWeight = FontWeight(700),
                   color = colorResource(R.color.green_rma),
                   lineHeight = 24.sp
               )
           )
       }
}
