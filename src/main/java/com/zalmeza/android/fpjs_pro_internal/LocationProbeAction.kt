/*
 * Runs one location probe as a function value. It fetches the runner's current location through
 * the dispatcher, checks the timeout context, and then probes that location under a decoded
 * provider name, using the stored call count as the index.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class LocationProbeAction(
    private val runner: ProbeRunner,
    private val callCount: Int
) : (SafeWithTimeoutProContext) -> TimedNameHolder? {

    override fun invoke(context: SafeWithTimeoutProContext): TimedNameHolder? = this.context(context)

    fun context(context: SafeWithTimeoutProContext): TimedNameHolder? {
        val salt = RunnerSalt.next()
        val salt2 = RunnerSalt.next()
        val location = (ProbeRunner.dispatch(salt, RunnerSalt.next(), -511601479, RunnerSalt.next(), 511601479, salt2, arrayOf<Any?>(runner)) as LocationSource).location
        // Sits between the fetch and the probe so that an interrupted context is noticed before
        // any probe result is produced; a null location is passed on as is.
        context.checkInterruption()
        val timedNameHolder = ProbeRunner.probe(runner, location, ModeVariant.ProviderName.decodeString(), callCount)
        return timedNameHolder
    }
}
