/*
 * Connects ExceptionAOP to NewRelic. initAOP installs a handler that records each reported
 * throwable, with its attributes, as a handled exception. updateAOPReportBlocklist passes the
 * blocklist from geAOPReportBlockConfig on to ExceptionAOP.
 */
package com.melvovan.mobile.base.exception.aop

import com.google.gson.GsonBuilder
import com.melvovan.aop.plugin.ExceptionAOP
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.geAOPReportBlockConfig
import com.newrelic.agent.android.NewRelic

class AOPExceptionController {

    companion object {
        val DEFAULT_CONFIG: Map<String, List<String>> = mapOf(
            "blocklist" to listOf(
                "androidx.compose.runtime.LeftCompositionCancellationException: The coroutine scope left the composition"
            )
        )

        fun initAOP() {
            ExceptionAOP.install { throwable, customAttrs ->
                NewRelic.recordHandledException(throwable, customAttrs)
            }
        }

        fun updateAOPReportBlocklist() {
            // Any exception thrown while converting the config is swallowed, and then no blocklist
            // is set.
            runCatching {
                // The config is serialised to JSON and parsed back into ReportBlockConfig, so only
                // its blocklist is read.
                val gson = GsonBuilder().create()

                //create config object
                val config = gson.fromJson(
                    GlobalJson.gson.toJson(geAOPReportBlockConfig()),
                    ReportBlockConfig::class.java
                )

                //do nothing if blocklist is empty
                if (config.blocklist?.isEmpty() == true) return

                // An empty list has already returned above, so this call never sets an empty
                // blocklist.
                ExceptionAOP.setAopReportBlockConfig(config.blocklist?.toSet())
            }
        }
    }
}
