/*
 * Probes every provider that the runner's location source reports and adds the non-null results to
 * a list owned by the caller, in provider order. For each provider it fetches a location inside
 * runCatching, bridges that outcome into the project's result type, converts it through a
 * reflectively resolved method, and hands the value or null to the probe along with the provider
 * name and the stored index. Interruption is checked before the fetch and after the probe for each
 * provider. A companion keeps a call counter and a thread id that is refreshed only now and then.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.location.Location
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

import java.lang.reflect.Method

class ProbeBatchAction internal constructor(
    private val runner: ProbeRunner,
    private val index: Int,
    private val list: MutableList<TimedNameHolder>
) : (SafeWithTimeoutProContext) -> Unit {

    override fun invoke(context: SafeWithTimeoutProContext) {
        val runnerSalt = RunnerSalt.next()
        val runnerSalt2 = RunnerSalt.next()
        (ProbeRunner.dispatch(runnerSalt, RunnerSalt.next(), -511601479, RunnerSalt.next(), 511601479, runnerSalt2, arrayOf<Any?>(runner)) as LocationSource).allProviders
            .forEach {
                context.checkInterruption()
                // runCatching stops a failed lookup for one provider from ending the loop, because
                // the error is carried forward as a result value instead of being thrown.
                val locationResult = runCatching {
                    val salt = RunnerSalt.next()
                    val salt2 = RunnerSalt.next()
                    val args = arrayOf<Any?>(
                        ProbeRunner.dispatch(salt, RunnerSalt.next(), -511601479, RunnerSalt.next(), 511601479, salt2, arrayOf<Any?>(runner)) as LocationSource,
                        it
                    )
                    val providerSalt = ProviderSalt.next()
                    val providerSalt2 = ProviderSalt.next()
                    LocationSource.dispatch(ProviderSalt.next(), 1815590174, providerSalt2, args, -1815590172, providerSalt, ProviderSalt.next()) as Location?
                }
                // The bridged result is the argument that the reflective converter below is
                // resolved to take.
                val result = ResultBridge.fromResult(locationResult)

                // The conversion method is resolved and invoked through reflection
                val converted = try {
                    // The method is taken from the cache by key first and resolved only on a miss;
                    // the resolve arguments are built from platform timing values and key-code
                    // lookups.
                    val method = ReflectCache.get(-74278770)
                        ?: ReflectCache.resolve(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 52,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 584,
                            -228503256,
                            false,
                            "setPivotYN16904",
                            arrayOf<Class<*>>(Result2::class.java)
                        )
                    (method as Method).invoke(null, result) as Result2<Location, Throwable>
                } catch (e: Throwable) {
                    // Method.invoke wraps errors raised inside the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; this throw sits outside runCatching and therefore ends the whole
                    // batch.
                    throw e.cause ?: e
                }

                // valueOr falls back to null, so a provider whose lookup failed is still probed,
                // but with no location.
                val holder = ProbeRunner.probe(runner, ResultValues.valueOr(converted, null), it, index)
                context.checkInterruption()
                // Only non-null holders are kept, so the list can end up shorter than the provider
                // list, or empty.
                holder?.let {
                    list.add(it)
                }
            }
    }

    companion object {
        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedThreadId: Int = 0

        /**
         * Returns a cached thread id that is only refreshed once every 9178658 calls.
         */
        @JvmStatic
        fun rollingThreadId(): Int {
            // Same periodic refresh as the counter cache: count 0 and every 9178658th call read
            // the calling thread's id through Process.myTid, and other calls return the stored id,
            // which may belong to a different thread.
            val count = callCount
            callCount = count + 1
            if (count % 9178658 != 0) {
                return cachedThreadId
            }
            cachedThreadId = android.os.Process.myTid()
            return cachedThreadId
        }
    }
}
