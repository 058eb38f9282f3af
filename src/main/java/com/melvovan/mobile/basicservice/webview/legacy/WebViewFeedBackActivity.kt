/*
 * Shows a feedback web page inside the parent activity's toolbar and search views, taken from a
 * view-binding layout. setContentViewInner inflates the binding that onCreate and every getter
 * read, so it must have run by the time super.onCreate returns. The close button simply finishes
 * the activity. generateParams builds a query string describing platform, OS release, app version
 * and the account's country, language and currency.
 */
package com.melvovan.mobile.basicservice.webview.legacy

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.melvovan.mobile.app.databinding.ActivityWebviewFeedbackBinding
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil

import java.util.Locale

class WebViewFeedBackActivity: WebView2Activity() {

    private lateinit var binding: ActivityWebviewFeedbackBinding

    override fun setContentViewInner() {
        binding = ActivityWebviewFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.feedbackPageClose.setOnClickListener {
            finish()
        }

        // toolBar resolves through getToolBar to the binding's toolbar, so this also depends on
        // the binding already being inflated.
        setSupportActionBar(toolBar)

        super.initSearchRelatedViews()
    }

    override fun getToolBar(): Toolbar {
        return binding.appBarCheckout.toolbar
    }

    override fun getTabLayout(): TabLayout {
        return binding.appBarCheckout.tabs
    }

    override fun getKeywordRecyclerView(): RecyclerView {
        return binding.appBarCheckout.searchHistoryLayout.keywordList
    }

    override fun getSearchProductRecyclerView(): RecyclerView {
        return binding.appBarCheckout.searchHistoryLayout.productList
    }

    override fun getSearchBoxTabSeparator(): View {
        return binding.appBarCheckout.searchBoxTabSeparator.root
    }

    override fun getSearchTabLayout(): TabLayout {
        return binding.appBarCheckout.searchTabLayout
    }

    companion object {
        /**
         * Example: ?msg=Platform:android,OS:<release>,App version:<name>,App
         * CCL:<country>|<LANG>|<currency>. The language part is upper-cased with the English
         * locale so the result does not depend on the device locale; if extraction returns null,
         * append writes the text null.
         */
        fun generateParams(context: Context): String {
            return buildString {
                append("?msg=")
                append("Platform:android,OS:").append(Build.VERSION.RELEASE)
                append(",App version:").append(NetworkUtil.getAppVersionName(context))
                append(",App CCL:").append(MelvoVanAccountManager.getCountryCode())
                append("|").append(LocaleUtil.extractLanguageCodeFromLocaleCode(MelvoVanAccountManager.getLanguageCode())?.uppercase(Locale.ENGLISH))
                append("|").append(MelvoVanAccountManager.getCurrencyCode())
            }
        }
    }

}
