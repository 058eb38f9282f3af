// Stand-in for an unavailable library: Anko's coroutine listeners (org.jetbrains.anko.sdk25.coroutines)
// are served by no registry. onClick sets a click listener that runs the handler in a new coroutine,
// on the main thread unless another context is given.
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun View.onClick(
        context: CoroutineContext = Dispatchers.Main,
        handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v ->
        CoroutineScope(context).launch { handler(v) }
    }
}
