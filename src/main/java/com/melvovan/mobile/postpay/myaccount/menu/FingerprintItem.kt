/*
 * A menu row that shows a fingerprint-login switch, and is offered only when the user is logged in
 * and the flow manager reports fingerprint as available. Taps on the switch go through a gesture
 * detector to the flow manager's process dialog, and the switch changes only when the dialog's
 * callback toggles it. A subscription to session-id changes clears authentication and may start
 * the fingerprint process. initItem sets the switch from stored fingerprint data, and the
 * subscription is disposed when the view detaches.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventObject
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.SwitchAnimView
import com.melvovan.mobile.postpay.myaccount.fingerprint.FingerprintFlowManager
import com.melvovan.mobile.postpay.myaccount.fingerprint.IFingerprintFlowManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

@SuppressLint("ViewConstructor")
class FingerprintItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    var switchAnimView: SwitchAnimView? = null
    /**
     * Resolved from Koin when the item is constructed; as an internal var it can be reassigned
     * from within the module.
     */
    internal var manager: IFingerprintFlowManager = KoinJavaComponent.get(IFingerprintFlowManager::class.java)
    private val compositeDisposable = CompositeDisposable()
    private val gestureDetector: GestureDetector

    init {
        // A true emission while the item is visible first clears authentication. If the switch is
        // also off, it then starts the fingerprint process, whose callback flips the switch.
        compositeDisposable.addSafely(MelvoVanAccountManager.sessionIdChangeObservable.subscribeOn(Schedulers.single()).subscribe {
            if (isVisible()) {
                if (it)
                    manager.cleanAuthenticate()

                // If initExtraViews has not run, switchAnimView is null and null == false is
                // false, so the process is not started.
                if (it && switchAnimView?.isChecked == false)
                    manager.startFingerprintProcess(fragment.requireActivity()) {
                        switchAnimView?.toggle()
                    }

            }
        })

        gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            // The second argument tells the dialog the current switch state. The switch is not
            // changed here; only the dialog's completion callback toggles it.
            override fun onSingleTapUp(e: MotionEvent?): Boolean {
                switchAnimView?.let {
                    // 2 when the switch is on, 1 when it is off
                    manager.showProcessDialog(fragment.requireActivity(), if (it.isChecked) 2 else 1) {
                        it.toggle()
                    }
                }
                return true
            }

            override fun onLongPress(e: MotionEvent?) {

            }

            override fun onDown(e: MotionEvent?): Boolean {
                return false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent?) {

            }
        })
    }

    override fun initExtraViews() {
        context?.let {
            findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
            val switchAnimView = SwitchAnimView(it)
            // onDown returns false, so the touch listener does not consume ACTION_DOWN. Being
            // clickable lets the view's own touch handling claim the gesture, so the later
            // ACTION_UP that fires onSingleTapUp still reaches the listener.
            switchAnimView.isClickable = true
            switchAnimView.setEnable(false)
            // The listener returns the detector's result, so only a completed single tap is
            // reported as handled.
            switchAnimView.setOnTouchListener { _, event ->
                return@setOnTouchListener gestureDetector.onTouchEvent(event)
            }
            this.switchAnimView = switchAnimView

            // The switch is added to the extra-view slot at 48×24 dp, in place of the hidden
            // arrow.
            findViewById<FrameLayout>(R.id.fl_extra_view).addView(
                    switchAnimView,
                    NonBusinessUtils.dpToPx(48),
                    NonBusinessUtils.dpToPx(24))

        }
    }

    /**
     * The availability check is timed and reported in seconds; a 250 ms check is logged as 0.25.
     * The check runs even when logged out, because it happens before the login test.
     */
    override fun isVisible(): Boolean {
        val start = System.currentTimeMillis()
        val available = manager.checkFingerprintAvailable()
        val duration = System.currentTimeMillis() - start
        OptimizeEventManager.getInstance().trackEvent(OptimizeEventObject(duration / 1000.0, AnalyticsEvent.EventType.E_MYACC_CHECK_FINGERPRINT_CONSUME))
        return MelvoVanAccountManager.isLoggedIn() && available
    }

    /**
     * No title resource is used; initTitleView sets the title text and icon directly.
     */
    override val titleRes: Int get() {
        return 0
    }

    override fun initTitleView() {
        context?.let {
            val tvTitle = findViewById<TextView>(R.id.tv_title)
            val drawable = ContextCompat.getDrawable(it, R.drawable.lined_info)
            drawable?.setBounds(0, 0, NonBusinessUtils.dpToPx(24), NonBusinessUtils.dpToPx(24))
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
            tvTitle.compoundDrawablePadding = NonBusinessUtils.dpToPx(8)
            tvTitle.text = it.getString(R.string.ids_app_btn_fringerprint)
            tvTitle.gravity = Gravity.CENTER_VERTICAL
            // Tapping the trailing info drawable opens the explanatory popup rather than the
            // switch flow.
            tvTitle.setDrawableRightClickListener {
                showTip(it)
            }
        }
    }

    private fun showTip(context: Context) {
        val tipView = LayoutInflater.from(context).inflate(R.layout.fingerprint_popup, null, false)
        // Despite its name, this value is the popup's width: 280 dp converted to pixels for the
        // current display density.
        val marginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280f, context.resources.displayMetrics).toInt()
        val popupWindow = PopupWindow(tipView, marginPx, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        tipView.findViewById<TextView>(R.id.positive_button).setOnClickListener {
            popupWindow.dismiss()
        }
        // The popup is centred over this row's window and is closed by its positive button.
        popupWindow.showAtLocation(this, Gravity.CENTER, 0, 0)
    }

    override fun hideDivider(): Boolean {
        return false
    }

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                        .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("fingerprint"))
                        .build()
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This ends the session-id subscription created in init, so visibility checks and toggles
        // stop once the row leaves the window.
        compositeDisposable.dispose()
    }

    override fun initItem() {
        super.initItem()
        // isVisible is evaluated once here, which runs the timed availability check and its
        // analytics event a single time per initItem.
        val isVisible = isVisible()
        if (isVisible) {
            manager.getFingerprintChanged()
        }
        // The switch is on only when the item is visible and stored fingerprint data exists;
        // otherwise it is set to off.
        switchAnimView?.isChecked = isVisible && FingerprintFlowManager.isContainsFingerprintData()
    }
}
