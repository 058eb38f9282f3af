// Stand-in for an unavailable library: Anko's RecyclerView builder (org.jetbrains.anko.recyclerview.v7)
// is served by no registry. Builds an androidx RecyclerView, adds it to the parent, applies init.
package org.jetbrains.anko.recyclerview.v7

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun ViewGroup.recyclerView(init: RecyclerView.() -> Unit): RecyclerView {
    val view = RecyclerView(context)
    addView(view)
    view.init()
    return view
}
