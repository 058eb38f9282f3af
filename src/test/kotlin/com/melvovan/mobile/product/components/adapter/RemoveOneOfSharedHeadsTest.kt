/*
 * Registers two heads, "first" and "second", in one bindHead call that shares a row factory and a
 * binder recording each bound item. It removes the head at position 0, then creates and binds the
 * row now at position 0. Only "second" may be recorded.
 */
package com.melvovan.mobile.product.components.adapter

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Of two heads bound together, the one left after the other is removed still gets its row made and filled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RemoveOneOfSharedHeadsTest {

    @Test
    fun theRemainingHeadKeepsItsCallbacks() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext<Application>())
        val shown = ArrayList<Any>()
        val adapter = ViewBindingAdapter()
        adapter.onBindData {
            // The binder appends every item it binds to shown, so the list records exactly which
            // items were bound and how many times.
            bindHead(0, { group -> ViewBinding { TextView(group.context) } }, { _, _, item -> shown += item }, "first", "second")
        }
        adapter.removeHead(0)
        // The view type is read after the removal, so it must still lead to the shared row factory
        // of the remaining head.
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        // A list of ["second"] shows that the remaining head kept its factory and binder; an empty
        // list would mean its callbacks went with the removed head.
        assertEquals(listOf<Any>("second"), shown)
    }
}
