/*
 * Shows the saved country, language and currency as a text line inside a menu row, and opens the
 * regional settings screen when the row is tapped. initExtraViews builds the text view and places
 * it in the row's extra frame. update() later rewrites its text from the same preference values,
 * so it only has an effect after that view exists. A tap logs an analytics event before starting
 * the screen with a slide transition.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.myaccount.regional.RegionalActivity
import org.jetbrains.anko.px2sp
import java.util.Locale

class CclItem(context: Context, val fragment: Fragment) : MenuItem(context), Updatable {
    /**
     * Stays null until initExtraViews runs, so an earlier update() call does nothing.
     */
    private var cclView: TextView? = null

    override fun onItemClick() {
        val bundle =
            AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("ccl")
        val eventMyaccMenuClick =
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(bundle).build()
        AnalyticsUtil.getInstance().logEvent(eventMyaccMenuClick)
        fragment.startActivity(RegionalActivity.newIntent(context))
        // Runs right after startActivity so the slide applies to that launch; it is skipped when
        // the fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override val iconRes: Int get() {
        return R.drawable.ic_menu_ccl
    }

    override val titleRes: Int get() {
        return R.string.language_currency
    }

    override fun initExtraViews() {
        super.initExtraViews()

        cclView = createCClView()
        findViewById<FrameLayout>(R.id.fl_extra_view).addView(cclView)
    }

    private fun createCClView(): TextView {
        val cclView = TextView(context)
        cclView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        cclView.textSize = 14f
        cclView.setTextColor(ContextCompat.getColor(context, R.color.gray6))
        // Adds 10 pixels, converted to sp, as extra spacing between lines, with the spacing
        // multiplier left at 1.
        cclView.setLineSpacing(context.px2sp(10), 1f)
        cclView.text = getCCLString()
        return cclView
    }

    private fun getCCLString(): String {
        // Uppercasing with the English locale keeps the "AR" and "HE" checks independent of the
        // device locale.
        val languageCode = LocaleUtil.extractLanguageCodeFromLocaleCode(
            com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().languageCode
        )?.uppercase(Locale.ENGLISH)

        val countryId = com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().countryCode
        val currencyIso = com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().currencyCode

        // If any of the three values is null, the text is empty. With country US, language EN and
        // currency USD this gives "US | EN | USD"; with language AR it gives "USD | AR | US".
        return if (countryId != null && languageCode != null && currencyIso != null) {
            // Right-to-left languages list the parts in reverse order
            if (languageCode == "AR" || languageCode == "HE") {
                "$currencyIso | $languageCode | $countryId"
            } else {
                "$countryId | $languageCode | $currencyIso"
            }
        } else {
            ""
        }
    }

    override fun update() {
        cclView?.text = getCCLString()
    }
}
