/*
 * Adds a menu entry, visible only for countries that DMAPrivacyConsentUtil reports as GDPR
 * countries. Its row is not clickable; instead it carries a privacy consent switch and an info
 * icon that opens a tooltip popup. initExtraViews builds the switch and hides the arrow,
 * initTitleView sets the title text and icon, and initItem syncs the switch with the stored
 * consent. Toggling the switch stores the new value, pushes it to Firebase, Adjust and Facebook,
 * and logs an on or off event. Each step catches exceptions and reports them via
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.isGDPRCountry
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.isPrivacyConsentGranted
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.logEvent
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.setPrivacyConsentGranted
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.updateAdjustConsent
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.updateFacebookConsent
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.updateFirebaseAnalyticsCollection
import com.melvovan.mobile.legal.DMAPrivacyConsentUtil.updateFirebaseConsent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.widget.ICLSwitch

open class DMAPrivacyConsentItem(context: Context, private val fragment: Fragment) : MenuItemR(context) {
    private var switchCompat: ICLSwitch? = null

    override fun canClickable(): Boolean {
        return false
    }

    override fun isVisible(): Boolean = try {
            isGDPRCountry(context) } catch (e: Exception) {
        HandleExceptionUtils.handleException("isVisible", e, "MyAccount")
        false
    }

    /**
     * There is no title resource; initTitleView sets the title text directly from a string
     * resource.
     */
    override fun getTitleRes(): Int = 0

    override fun onItemClick() {}

    override fun initItem() {
        try {
            // super.initItem runs before the switch is synced. The sync touches only switchCompat,
            // which stays null, so the assignment is skipped, until initExtraViews has created it.
            super.initItem()
            // Setting it here fires the listener, but the listener ignores values that already
            // match the stored consent.
            switchCompat?.isChecked = isPrivacyConsentGranted()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initItem", e, "MyAccount")
        }
    }

    override fun initExtraViews() {
        try {
            context?.apply {
                viewMenuItemBinding.ivArrow.visibility = View.GONE
                switchCompat = ICLSwitch(this).apply {
                    setOnCheckedChangeListener { _, isChecked ->
                        try {
                            // The early return keeps a programmatic set to the stored value, such
                            // as the sync in initItem, from resending consent to the SDKs and
                            // logging a duplicate event.
                            if (isChecked == isPrivacyConsentGranted()) return@setOnCheckedChangeListener
                            // The stored flag is written first. The SDK updates below and later
                            // reads of isPrivacyConsentGranted then see the new value, even if one
                            // of the updates throws and skips the rest.
                            setPrivacyConsentGranted(isChecked)
                            updateFirebaseConsent(isChecked)
                            updateFirebaseAnalyticsCollection(isChecked)
                            updateAdjustConsent(context, isChecked)
                            updateFacebookConsent(isChecked)
                            logEvent(if (isChecked) "consent_myacc_on" else "consent_myacc_off")
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initExtraViews\$lambda\$0\$0\$0", e, "MyAccount")
                        }
                    }
                }
                // The switch is sized 52dp by 32dp inside the extra-view frame.
                viewMenuItemBinding.flExtraView.addView(switchCompat, NonBusinessUtils.dpToPx(52), NonBusinessUtils.dpToPx(32))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initExtraViews", e, "MyAccount")
        }

    }
    override fun initTitleView() {
        try {
            context?.apply {
                viewMenuItemBinding.tvTitle.apply {
                    // The info icon is bounded to 24dp square and placed at the end of the title
                    // with 8dp padding. Tapping that drawable calls showTip.
                    val drawable = ContextCompat.getDrawable(this@DMAPrivacyConsentItem.context, R.drawable.myaccount_info)?.apply {
                        setBounds(0, 0, NonBusinessUtils.dpToPx(24), NonBusinessUtils.dpToPx(24))
                    }
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    compoundDrawablePadding = NonBusinessUtils.dpToPx(8)
                    text = getString(R.string.ids_app_dma_myacc_menu)
                    gravity = Gravity.CENTER_VERTICAL
                    setDrawableRightClickListener {
                        try {
                            showTip()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initTitleView\$lambda\$0\$0\$1", e, "MyAccount")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initTitleView", e, "MyAccount")
        }
    }

    /**
     * Inflates the popup layout, sets its description to the DMA tooltip text, and shows it
     * centred on screen. The popup is 280dp wide (560px at density 2.0) with a wrap-content
     * height. The positive button dismisses it.
     */
    private fun Context.showTip() {
        try {
            val inflater = LayoutInflater.from(this)
            val root = inflater.inflate(R.layout.fingerprint_popup, null, false)
            val width =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280f, resources.displayMetrics).toInt()
            val window = PopupWindow(root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            root.findViewById<View>(R.id.positive_button).setOnClickListener {
                try {
                    window.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showTip\$lambda\$1", e, "MyAccount")
                }
            }
            (root.findViewById<View>(R.id.description) as? TextView)?.text = getString(R.string.ids_app_dma_tooltip_android)
            // The item view itself is passed as the parent, so it must be attached to a window for
            // the popup to show.
            window.showAtLocation(this@DMAPrivacyConsentItem, Gravity.CENTER, 0, 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showTip", e, "MyAccount")
        }
    }


    fun getFragment(): Fragment? = try {
        fragment
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
        null
    }
}
