/*
 * Exercises AppInitializer.initializeComponent with small Initializer classes that append to a
 * shared list when created. One test builds a chain where Top needs Middle and Base and Middle
 * needs Base. It checks the returned values and that each create ran once, in dependency order.
 * The other test checks that two classes depending on each other raise StartupException.
 */
package com.melvovan.mobile.buildtool.startup

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-up rule the manifest's initialisers rest on: dependencies first, each one once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppInitializerTest {

    companion object {
        /**
         * Only Base, Middle and Top append here; the cycle classes never do, so the cycle test
         * leaves the list untouched.
         */
        val created = mutableListOf<String>()
    }

    class Base : Initializer<String> {
        override fun create(context: Context) = "base".also { created += it }
        override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
    }

    class Middle : Initializer<String> {
        override fun create(context: Context) = "middle".also { created += it }
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Base::class.java)
    }

    class Top : Initializer<String> {
        override fun create(context: Context) = "top".also { created += it }
        /**
         * Listing Base again after Middle, which already depends on it, checks that a dependency
         * reached twice is still created only once.
         */
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(Middle::class.java, Base::class.java)
    }

    class CycleA : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleB::class.java)
    }

    class CycleB : Initializer<Unit> {
        override fun create(context: Context) = Unit
        override fun dependencies(): List<Class<out Initializer<*>>> = listOf(CycleA::class.java)
    }

    @Test
    fun runsDependenciesFirstAndEachOnce() {
        val initializer = AppInitializer.getInstance(ApplicationProvider.getApplicationContext())
        assertEquals("top", initializer.initializeComponent<String>(Top::class.java))
        // Middle was already created as Top's dependency, so this returns its stored result
        // without calling create again, as the list below confirms.
        assertEquals("middle", initializer.initializeComponent<String>(Middle::class.java))
        assertEquals(listOf("base", "middle", "top"), created)
    }

    @Test
    fun aCycleIsRefused() {
        val initializer = AppInitializer.getInstance(ApplicationProvider.getApplicationContext())
        assertThrows(StartupException::class.java) { initializer.initializeComponent<Unit>(CycleA::class.java) }
    }
}
