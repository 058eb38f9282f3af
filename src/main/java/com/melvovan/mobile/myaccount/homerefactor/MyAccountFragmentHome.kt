/*
 * Home-screen variant of the account fragment that takes its title from a string resource and
 * draws a top bar with a new-message badge. Tapping the message-center item opens the message
 * center and logs the tap; other items go to the parent fragment. Each override catches exceptions
 * and reports them with the "MyAccount" tag rather than letting them escape.
 */
package com.melvovan.mobile.myaccount.homerefactor

import android.app.Activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.topbar.TopBarItem
import com.melvovan.bizcommon.topbar.TopBarMyAccount
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR
import com.melvovan.mobile.myaccount.menu.MessageItem
import com.melvovan.mobile.myaccount.messagecenter.v2.logMsgIconClicked

import org.koin.core.context.GlobalContext

class MyAccountFragmentHome : MyAccountFragmentR() {
    /**
     * Drives the top bar's badge; as Compose state, a change recomposes the bar. It starts false,
     * and this class only reads it.
     */
    private val newMessage: MutableState<Boolean> = mutableStateOf(false)

    override val pageTitle: String
        get() {
        // Looks the application up through Koin's root scope rather than the fragment context. Any
        // failure, including Koin not being started, yields the default title instead of a crash.
        return try {
            (GlobalContext.get().scopeRegistry.rootScope.get<MelvoVanApplication>() as MelvoVanApplication).getString(
                R.string.ids_header_title_message
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getPageTitle",
                e,
                "MyAccount"
            )
            super.pageTitle
        }
    }

    @Composable
    override fun composeTopBar() {
        TopBarMyAccount(messageCenterHasNewMessage = newMessage.value,onItemClick = {
            try {
                onTopBarItemClicked(it)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("invoke",e,"MyAccount")
            }
        })
    }

    override fun onTopBarItemClicked(item: TopBarItem) {
        try {
            if (item == TopBarItem.MessageCenter) {
                // If the fragment is detached, activity is null, so this cast throws; the catch
                // below reports that.
                MessageItem.openMessageCenter(activity as Activity)
                // Logged only after the open call returns, so a failed open records no click.
                logMsgIconClicked()
            } else {
                super.onTopBarItemClicked(item)
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onTopBarItemClicked",e,"MyAccount")
        }
    }
}
