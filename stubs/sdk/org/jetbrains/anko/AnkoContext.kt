// Stand-in for an unavailable library: Anko (org.jetbrains.anko), a Kotlin DSL for Android views,
// is served by no registry. Only the members the app calls. An AnkoContext carries the Context to
// build with and its owner; the first view a builder makes on it becomes its view.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View

interface AnkoContext<out T> {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        /** With setContentView, an Activity owner shows the built view as its content. */
        fun <T> create(ctx: Context, owner: T, setContentView: Boolean = false): AnkoContext<T> =
                AnkoContextImpl(ctx, owner, setContentView)
    }
}

/** Holds the built view; unless setContentView, the view is not attached to the owner. */
class AnkoContextImpl<T>(
        override val ctx: Context,
        override val owner: T,
        private val setContentView: Boolean = false
) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("View was not set previously")

    fun addView(view: View) {
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
        if (setContentView) {
            (owner as? Activity ?: throw IllegalStateException("$owner is not an Activity")).setContentView(view)
        }
    }
}

/** A UI built in code: createView builds the view tree on the given context and returns its root. */
interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}
