/*
 * Plants a Timber tree that collects every log message and opens the account hub until Account
 * info shows. It then checks that no collected message contains consent_myacc.
 */
package com.melvovan.mobile.myaccount.account

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * Opening the account hub, whose privacy consent switch shows the stored consent, logs no consent change of the user's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PrivacyConsentSwitchTest {

    @Test
    fun openingTheHubLogsNoConsentChange() {
        // A thread-safe list, since Timber can be called from background threads while the driver
        // runs.
        val logged = CopyOnWriteArrayList<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        })
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "await Account info", "wait 1"))
        // Filtering stops unrelated log lines from failing the test; an empty result means no
        // message mentioned consent_myacc.
        assertEquals(emptyList<String>(), logged.filter { "consent_myacc" in it })
    }
}
