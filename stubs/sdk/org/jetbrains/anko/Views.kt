// Stand-in for an unavailable library: Anko (org.jetbrains.anko) is served by no registry.
// The view builders the app calls: each creates the view, adds it to its parent (or makes it the
// AnkoContext's view) and then applies the init block. Children of relativeLayout take
// RelativeLayout.LayoutParams through lparams.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/** A RelativeLayout whose children can be given RelativeLayout.LayoutParams with lparams. */
open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {

    fun <T : View> T.lparams(
            width: Int = wrapContent,
            height: Int = wrapContent,
            init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T {
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }
}

/** Adds a newly built view to this parent, or makes it the view of an AnkoContext. */
internal fun <T : View> attach(parent: Any, view: T, init: T.() -> Unit): T {
    when (parent) {
        is ViewGroup -> parent.addView(view)
        is AnkoContextImpl<*> -> parent.addView(view)
        else -> throw IllegalArgumentException("$parent is not a view parent")
    }
    view.init()
    return view
}

fun AnkoContext<*>.relativeLayout(init: _RelativeLayout.() -> Unit): _RelativeLayout =
        attach(this, _RelativeLayout(ctx), init)

fun ViewGroup.relativeLayout(init: _RelativeLayout.() -> Unit): _RelativeLayout =
        attach(this, _RelativeLayout(context), init)

fun ViewGroup.textView(init: TextView.() -> Unit): TextView = attach(this, TextView(context), init)

/** A TextView showing the given string resource, set before init runs. */
fun ViewGroup.textView(text: Int, init: TextView.() -> Unit): TextView =
        attach(this, TextView(context).apply { setText(text) }, init)

fun ViewGroup.view(init: View.() -> Unit): View = attach(this, View(context), init)

fun ViewGroup.spinner(init: Spinner.() -> Unit): Spinner = attach(this, Spinner(context), init)

fun ViewGroup.radioButton(init: RadioButton.() -> Unit): RadioButton = attach(this, RadioButton(context), init)
