/*
 * Menu row with a switch for fingerprint sign-in, shown only when the user is logged in and the
 * login service reports fingerprint support. The constructor subscribes to session-id changes on a
 * single background scheduler. On a new session it may start the fingerprint set-up and toggle the
 * switch when that finishes, and the subscription is disposed when the view leaves its window.
 * Taps on the switch open the login service's process dialog and toggle the switch through its
 * callback, while the row itself is not clickable. The title carries an info icon whose tap shows
 * a centered tip popup.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.widget.ICLSwitch
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal open class FingerprintItemR(
    context: Context,
    val fragment: Fragment
) : MenuItemR(context) {

    private var switchCompat: ICLSwitch? = null
    /**
     * Holds the session subscription made in init; it is disposed in onDetachedFromWindow, after
     * which that subscription no longer delivers.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        compositeDisposable.addSafely(MelvoVanAccountManager.sessionIdChangeObservable
            .subscribeOn(Schedulers.single())
            .subscribe {
                try {
                    // Once fingerprint has already been handled for the session, every later
                    // emission is ignored.
                    if (MelvoVanAccountManager.isAlreadyDoneFingerprint) return@subscribe
                    if (isVisible()) {
                        // The emitted value gates both steps: on true cleanAuthenticate runs
                        // first, and set-up starts only if the switch exists and is off. A null
                        // switch makes the comparison false, so nothing starts.
                        if (it) loginService.cleanAuthenticate()
                        if (it && switchCompat?.isChecked == false) {
                            loginService.startFingerprintProcess(fragment.activity) {
                                try {
                                    switchCompat?.toggle()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "lambda\$0\$0",
                                        e,
                                        "MyAccount"
                                    )
                                }

                            }
                            // Runs right after startFingerprintProcess is called, not when its
                            // callback fires.
                            MelvoVanAccountManager.resetFingerprintSession()
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("_init_\$lambda\$0", e, "MyAccount")
                }
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposed after the superclass detach handling, so no further session events reach this
        // row.
        compositeDisposable.dispose()
    }

    override fun initExtraViews() {
        try {
            context?.apply {
                // The arrow is hidden and the switch takes its place, added to the extra-view
                // container at 52 by 32 dp.
                viewMenuItemBinding.ivArrow.visibility = View.GONE
                switchCompat = ICLSwitch(this)
                switchCompat?.singleTapListener = (object : ICLSwitch.SingleTapListener {
                    override fun onSingleTapUp(switch: ICLSwitch): Boolean {
                        try {
                            switchCompat?.run switchCompat@ {
                                // Inside run, this is the switch, so isChecked reads the state
                                // before the tap, and toggle flips it only when the dialog invokes
                                // its callback.
                                logSimpleEvent(
                                    AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
                                    Bundle().apply {
                                        putString("navigation_group", "settings")
                                        putString("navigation_path", "/fingerprint-signin\"")
                                    }
                                )
                                // 2 when the switch is currently on, 1 when it is off
                                loginService.showProcessDialog(
                                    fragment.activity,
                                    if (this.isChecked) 2 else 1
                                ) {
                                    try {
                                        toggle()
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "onSingleTapUp\$lambda\$0\$1",
                                            e,
                                            "MyAccount"
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onSingleTapUp", e, "MyAccount")
                            return false
                        }
                        return true
                    }
                })
                viewMenuItemBinding.flExtraView.addView(
                    switchCompat,
                    NonBusinessUtils.dpToPx(52),
                    NonBusinessUtils.dpToPx(32)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initExtraViews", e, "MyAccount")
        }
    }

    override fun initTitleView() {
        try {
            context?.also { context ->
                viewMenuItemBinding.tvTitle.apply {
                    // The info icon goes in the end slot with explicit 24 dp bounds, and the
                    // listener registered below shows the tip. This override does not call super,
                    // so the title text comes from the string set here rather than from
                    // getTitleRes.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.myaccount_info)?.also {
                            it.setBounds(0, 0, NonBusinessUtils.dpToPx(24), NonBusinessUtils.dpToPx(24))
                        },
                        null
                    )
                    compoundDrawablePadding = NonBusinessUtils.dpToPx(8)
                    text = context.getString(R.string.ids_app_btn_fringerprint)
                    gravity = Gravity.CENTER_VERTICAL
                    setDrawableRightClickListener {
                        try {
                            showTip(context)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "initTitleView\$lambda\$0\$0\$1",
                                e,
                                "MyAccount"
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "initTitleView",
                e,
                "MyAccount"
            )
        }
    }

    private fun showTip(context: Context) {
        try {
            val popupView = LayoutInflater.from(context)
                .inflate(R.layout.fingerprint_popup, null, false)
            // The popup width is 280 dp converted to pixels, e.g. 560 px at a display density of
            // 2.0; the height wraps content and the window is focusable.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 280f, context.resources.displayMetrics
            ).toInt()
            val popupWindow = PopupWindow(popupView, px, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // Transparent, so only the inflated layout is visible.
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupView.findViewById<View>(R.id.positive_button).setOnClickListener {
                try {
                    popupWindow.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "showTip\$lambda\$1",
                        e,
                        "MyAccount"
                    )
                }
            }
            // Anchored to this row's window and centered on screen with no offset.
            popupWindow.showAtLocation(this, Gravity.CENTER, 0, 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showTip", e, "MyAccount")
        }
    }

    override fun initItem() {
        try {
            super.initItem()
            // super.initItem has already called isVisible once; this second call repeats the
            // availability check and its timing event.
            val visible = isVisible()
            if (visible) {
                loginService.getFingerprintChanged()
            }
            // The switch is on only when the row is visible and the login service holds
            // fingerprint data, so a hidden row always shows off.
            switchCompat?.isChecked = visible && loginService.isContainsFingerprintData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "initItem",
                e,
                "MyAccount"
            )
        }
    }

    override fun isVisible() : Boolean {
        try {
            // Times checkFingerprintAvailable and reports the duration in seconds, e.g. 250 ms
            // becomes 0.25. The check and the event happen even when nobody is logged in, since
            // login is tested only afterwards.
            val startTime = System.currentTimeMillis()
            val available = loginService.checkFingerprintAvailable()
            val totalTime: Long = System.currentTimeMillis() - startTime
            OptimizeEventManager.instance.trackEvent(OptimizeEventObject(totalTime / 1000.0, AnalyticsEvent.EventType.E_MYACC_CHECK_FINGERPRINT_CONSUME))
            return MelvoVanAccountManager.isLoggedIn() && available
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isVisible",
                e,
                "MyAccount"
            )
        }
        return false
    }

    override fun onItemClick() {

    }
    /**
     * False makes MenuItemR skip the ripple and clear the foreground; a click listener is still
     * installed, but onItemClick above is empty.
     */
    override fun canClickable(): Boolean {
        return false
    }

    /**
     * Zero leaves MenuItemR's title step unused; initTitleView here sets the text itself.
     */
    override fun getTitleRes(): Int {
        return 0
    }
}
