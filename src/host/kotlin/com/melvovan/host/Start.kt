package com.melvovan.host

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * "The start": launches the app from its manifest's MAIN/LAUNCHER activity and takes a person's
 * steps (see [Driver]) from the file named by -Dsteps=FILE, or from standard input with -Dsteps=-.
 * Not part of the normal test run (surefire excludes host classes); run it with
 *   mvn -q -o test-compile surefire:test -Dtest=com.melvovan.host.Start -Dsteps=steps/launch.txt
 * Typing at a terminal works with -Dsteps=- in that same command (end with Ctrl-D). Steps piped in
 * need the build first, since exec:exec in generate-sources swallows piped standard input:
 *   mvn -q -o test-compile </dev/null && mvn -q -o surefire:test -Dtest=com.melvovan.host.Start -Dsteps=- <steps
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = HostApplication::class, qualifiers = "w360dp-h800dp-port") // a phone's screen
class Start {
    @Test
    fun start() {
        val steps = System.getProperty("steps")
        val lines = when (steps) {
            null, "" -> sequenceOf("show")
            "-" -> personInput().bufferedReader().lineSequence()
            else -> File(steps).readLines().asSequence()
        }
        Driver().run(lines)
    }

    /** Surefire's forked JVM talks to Maven over its own stdin; what the person types is Maven's stdin. */
    private fun personInput(): InputStream {
        var p: ProcessHandle? = ProcessHandle.current()
        while (p != null) {
            if ("org.codehaus.plexus.classworlds" in p.info().commandLine().orElse("")) {
                return if (p.pid() == ProcessHandle.current().pid()) System.`in` // forkCount=0
                else FileInputStream("/proc/${p.pid()}/fd/0")
            }
            p = p.parent().orElse(null)
        }
        return System.`in`
    }
}
