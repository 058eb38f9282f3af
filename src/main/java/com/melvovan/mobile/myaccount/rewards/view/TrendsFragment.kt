package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Trends page of the rewards screen, in its plainest form: an empty page (the trends report
 * itself is not part of this build yet).
 */
class TrendsFragment : Fragment() {
    /** The report views of the trends page, by the key the server's trendReportViews use. */
    enum class ViewType(val viewTypeKey: String) {
        Personal("personal"),
        Country("country"),
        Global("global"),
        MelvoVan("melvovan"),
        UNDEFINED("undefined")
    }

    companion object {
        fun newInstance(): Fragment? {
            return try {
                TrendsFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e)
                null
            }
        }
    }
}
