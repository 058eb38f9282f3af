/*
 * Runs an external command, gives it up to one second to finish, and returns its standard output
 * as a Success, or any error as a Failure. waitForProcess supplies the bounded wait by polling
 * exitValue. The object also keeps shared mutable state for a salt value, which is regenerated on
 * the first read and then periodically.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

internal object CommandRunner {

    fun runCommand(command: List<String>): Outcome<String, Throwable> {
        return try {
            val process = Runtime.getRuntime().exec(command.toTypedArray())
            val isFinished =
                waitForProcess(process, 1_000, TimeUnit.MILLISECONDS)

            // On timeout the process is destroyed before throwing, so no child is left running;
            // the throw lands in the catch and becomes a Failure.
            if (!isFinished) {
                process.destroy()
                throw TimeoutException()
            }

            // Any nonzero exit code counts as failure, whatever the command printed.
            if (process.exitValue() != 0) {
                process.destroy()
                throw Exception()
            }

            // Output is read only after the process exits, so the whole stream is taken at once;
            // the process is destroyed after reading.
            Success(process.inputStream.use {
                String(it.readBytes())
            }.also { process.destroy() })
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    // Polls the process until it has exited or the timeout has run out.
    private fun waitForProcess(process: Process, timeout: Long, unit: TimeUnit): Boolean {
        val startTime = System.nanoTime()
        var remaining = unit.toNanos(timeout)
        while (true) {
            try {
                process.exitValue()
                return true
            } catch (e: IllegalThreadStateException) {
                if (remaining > 0L) {
                    // Sleeps for the time left plus one millisecond, capped at 100 ms, so an exit
                    // is noticed within about 100 ms; e.g. 30 ms left gives a 31 ms sleep.
                    Thread.sleep(minOf(TimeUnit.NANOSECONDS.toMillis(remaining) + 1L, 100L))
                }
                // Remaining time is recomputed from the start time rather than decremented, so
                // sleep overshoot does not accumulate.
                remaining = unit.toNanos(timeout) - (System.nanoTime() - startTime)
                if (remaining <= 0L) {
                    return false
                }
            }
        }
    }

    private var callCount = 0
    private var cachedSalt = 0

    // Cached random value, refreshed once every 7,703,054 reads.
    val nextSalt: Int
        get() = if (callCount++ % 7_703_054 == 0) {
            // The bound is exclusive, so the salt lies in 0 until 1,500,619,143.
            cachedSalt = Random().nextInt(1_500_619_143)
            cachedSalt
        } else {
            cachedSalt
        }
}
