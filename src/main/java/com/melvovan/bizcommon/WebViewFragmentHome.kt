/*
 * Hosts a web view screen whose top bar, share action and error dialog are shaped by the fragment
 * arguments. onCreate reads the arguments once. It rewrites a melvovan-scheme deep link into an
 * https "url" argument, copies the checkout flags into base class fields and picks a share URL,
 * which composeTopBar later uses to decide whether to show a share button. The "title" argument
 * chooses between the home and common top bars and also supplies pageTitle.
 * showWebViewTaskErrorDialog builds one non-cancelable dialog whose buttons leave the screen, open
 * the mobile website or retry through checkout login or app validation.
 */
package com.melvovan.bizcommon

import android.app.Application
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.navigation.NavHostController

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.topbar.TopBarCommon
import com.melvovan.bizcommon.topbar.TopBarHome
import com.melvovan.bizcommon.topbar.TopBarItem
import com.melvovan.bizcommon.topbar.RewardsButton
import com.melvovan.bizcommon.topbar.ShareButton
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import org.koin.core.context.GlobalContext

class WebViewFragmentHome : WebViewFragment(){

    /**
     * Set in onCreate and stays null unless a "share_url" argument or a /info/links deep link
     * supplies it; while it is null the share button is left out of the top bar.
     */
    private var shareUrl:String? = null
    /**
     * Computed on the first read of pageTitle. A non-null "title" argument wins; otherwise the
     * information label is fetched through Koin's global Application, and later changes to the
     * arguments are not picked up.
     */
    private val pageTitleText:String by lazy {
        when{
            arguments?.getString("title") != null -> arguments!!.getString("title")!!
            else -> GlobalContext.get().get<Application>().getString(R.string.ids_lbl_information)
        }
    }

    @Composable
    override fun composeTopBar() {

        // Uses the same test as pageTitleText. With no title the home bar is used, and with one
        // the common bar shows it; both bars carry the same rewards and share buttons.
        if (arguments?.getString("title") == null){
            TopBarHome(
                true,
                onItemClick = { onTopBarItemClicked(it)}
            ){
                RewardsButton(
                    onClick = {
                        onTopBarItemClicked(TopBarItem.MyRewards)
                    }
                )

                if (shareUrl != null){
                    // Shares only if the activity implements BaseActivityInterface, but logs the
                    // share-icon analytics event either way.
                    ShareButton(
                        onClick = {
                            (activity as? BaseActivityInterface)?.share(this@WebViewFragmentHome.getString(R.string.ids_lbl_share_rewards_code_sms), shareUrl!!, true)
                            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON).
                            withBundle(AnalyticsBundleFactory.getShareParams("s_healthtopics")).build())


                        }
                    )
                }
            }
        }else{
            TopBarCommon(
                arguments!!.getString("title")!!,
                onItemClick = { onTopBarItemClicked(it)}
            ){
                RewardsButton(
                    onClick = {
                        onTopBarItemClicked(TopBarItem.MyRewards)
                    }
                )

                if (shareUrl != null){
                    ShareButton(
                        onClick = {
                            (activity as? BaseActivityInterface)?.share(this@WebViewFragmentHome.getString(R.string.ids_lbl_share_rewards_code_sms), shareUrl!!, true)
                            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_NAV_SHARE_ICON).
                            withBundle(AnalyticsBundleFactory.getShareParams("s_healthtopics")).build())


                        }
                    )
                }
            }
        }

    }

    private fun handleDeeplink(deepLinkUri: Uri?){
        if (deepLinkUri == null) return
        // Custom melvovan links are loaded over https
        val url = when{
            // Only the scheme changes and the host, path and query are kept, so the same address
            // opens over https. Any other scheme leaves the "url" argument untouched.
            deepLinkUri.scheme == "melvovan" -> deepLinkUri.buildUpon().scheme("https").build()
            else -> null
        }
        if (url != null) arguments?.putString("url", url.toString())
    }

    private fun getshareUrl(deepLinkUri: Uri?){
        // Acts only as a fallback: a share_url taken earlier in onCreate wins, and the path must
        // be exactly /info/links. The stored value is the original melvovan-scheme string, not the
        // https rewrite.
        if(shareUrl == null && deepLinkUri?.path?.equals("/info/links") == true){
            shareUrl = deepLinkUri?.toString()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed once and passed to both handleDeeplink and getshareUrl; a missing argument gives
        // null, which both treat as no deep link.
        val deepLinkUri: Uri? = arguments?.getString("deeplink_uri")?.toUri()
        handleDeeplink(deepLinkUri)

        arguments?.let {
            // Fills base class fields. isCheckout defaults to false, which sends retries to
            // loadAppValidate instead of startCheckoutLogin.
            mIsCheckoutBoolean = it.getBoolean("isCheckout", false)
            mBasketUrlString = it.getString("basketUrl")
            if (it.getBoolean("EXTRA_ADJUST_FOR_INPUT_METHOD", false)) {
                // Changes the soft input mode of the whole activity window, and nothing here
                // restores it when this fragment leaves.
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            // Must come before getshareUrl, which fills shareUrl only when this argument is
            // absent.
            shareUrl = it.getString("share_url", null)
            getshareUrl(deepLinkUri)
        }
    }

    override val pageTitle: String
        get() = pageTitleText

    /** show error Dialog for webview
     * @param errorType error info
     */
    fun showWebViewTaskErrorDialog(errorType: Constants.ApiError?) {
        // Keeps to one error dialog at a time: if the activity reports one already showing, this
        // call does nothing.
        if (activity is BaseActivityInterface && (activity as? BaseActivityInterface)?.isErrorDialogShowing() == true) {
            return
        }

        try {
            activity?.runOnUiThread {
                val errorDialog = Dialog(requireActivity())
                updateErrorDilog(errorDialog)

                val contentTv = errorDialog.findViewById<TextView>(R.id.content)
                val btn1Tv = errorDialog.findViewById<TextView>(R.id.btn1)
                // btn1 and the btn2 wrapper are shown for every error type, while btn3 appears
                // only for DATA errors.
                btn1Tv.visibility = View.VISIBLE
                val btn2Wraper = errorDialog.findViewById<LinearLayout>(R.id.btn2_wrapper)
                val btn2Tv = errorDialog.findViewById<TextView>(R.id.btn2)
                btn2Wraper.visibility = View.VISIBLE
                val isNetworkAvailable = NetworkUtil.isNetworkAvailable(activity)
                when {
                    // No network takes this branch whatever the errorType, so a DATA error while
                    // offline shows the check-internet message. With network present, any type
                    // other than CONNECTION_TIMEOUT or DATA, including null, matches no branch,
                    // and the dialog shows the layout's own text with no listeners set here.
                    errorType == Constants.ApiError.CONNECTION_TIMEOUT || !isNetworkAvailable -> {
                        updateContent(contentTv, isNetworkAvailable)
                        updateBtn1(btn1Tv, errorDialog)
                        updateBtn2(btn2Tv, errorDialog)
                    }
                    errorType == Constants.ApiError.DATA -> {
                        val btn3Wraper = errorDialog.findViewById<LinearLayout>(R.id.btn3_wrapper)
                        val btn3Tv = errorDialog.findViewById<TextView>(R.id.btn3)
                        btn3Wraper.visibility = View.VISIBLE

                        contentTv.text = getString(R.string.ids_err_visit_mobile_website)
                        updateBtn1(btn1Tv, errorDialog)

                        btn2Tv.setText(R.string.ids_btn_website)
                        btn2Tv.setOnClickListener {
                            NavigationUtil.openUrlInBrowser(activity, Paths.getMobileWebUrl())
                        }

                        btn3Tv.setText(R.string.ids_msg_try_again_a)
                        btn3Tv.setOnClickListener {
                            errorDialog.dismiss()
                            // Makes the same retry choice as updateBtn2, but here the dialog is
                            // dismissed before the retry starts.
                            if (mIsCheckoutBoolean) {
                                startCheckoutLogin()
                            } else {
                                loadAppValidate()
                            }
                        }
                    }
                }


                // Skips a finishing activity; in that case the dialog is also never passed to
                // setErrorDialog.
                if (activity != null && activity?.isFinishing == true) {
                    return@runOnUiThread
                }

                // Registering the dialog afterwards lets the next call's isErrorDialogShowing
                // check see it.
                errorDialog.show()
                (activity as? BaseActivityInterface)?.setErrorDialog(errorDialog)
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)

            Utils.setLog(
                "WebViewActivity",
                "showWebViewTaskErrorDialog",
                e.message
            )
        }
    }

    private fun updateErrorDilog(errorDialog :Dialog){
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        errorDialog.setContentView(R.layout.custom_dialog)
        errorDialog.setCanceledOnTouchOutside(false)
        // Neither an outside touch nor Back dismisses the dialog; only its buttons do.
        errorDialog.setCancelable(false)

        // set OnKeyListener
        errorDialog.setOnKeyListener { dialog, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN){
                // Forwards key presses to the activity, and returning false leaves the dialog's
                // own key handling in place.
                activity?.onKeyDown(keyCode, event)
            }
            false
        }
        errorDialog.findViewById<View>(R.id.title_wrap).visibility = View.GONE
    }

    private fun updateContent(contentTv: TextView, isNetworkAvailable: Boolean) {
        // With network present the failure here can only be a timeout, so the timed-out text is
        // shown; otherwise the user is asked to check the connection.
        if(isNetworkAvailable){ contentTv.text = getString(R.string.ids_msg_app_timed_out)
        }else{ contentTv.text = getString(R.string.ids_msg_check_internet_connection) }
    }

    private fun updateBtn1(btn1Tv: TextView, errorDialog: Dialog) {
        btn1Tv.setText(R.string.ids_btn_dismiss)
        btn1Tv.setOnClickListener {
            (activity as? BaseActivityInterface)?.dismissGrayOverlayDialog()
            errorDialog.dismiss()
            // A host that is also a NavHostController pops through New Relic's instrumented
            // NavigationController, and any other MelvoVanNavigation pops itself. A host that is
            // neither pops nothing.
            when (val act = activity as? MelvoVanNavigation) {
                is NavHostController -> NavigationController.popBackStack(act)
                else -> act?.popBackStack()
            }
        }
    }

    private fun updateBtn2(btn2Tv: TextView, errorDialog: Dialog) {
        btn2Tv.setText(R.string.ids_msg_try_again_a)
        btn2Tv.setOnClickListener {
            // Retries the checkout login flow when the fragment was opened for checkout, and
            // otherwise reloads through loadAppValidate.
            if(mIsCheckoutBoolean){
                startCheckoutLogin()
            }else{
                loadAppValidate()
            }
            errorDialog.dismiss()
        }
    }


}
