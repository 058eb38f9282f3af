package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account hub's Messages link opens the message centre, whose All page lists the signed-in user's messages,
 * each once, newest first: the unread important ones (her orders', by their dates and statuses, and the account's
 * welcome) under the attention banner, then the others (the deals', the reminder and the account's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MessageCenterListTest {

    @Test
    fun allPageListsTheImportantMessagesThenTheOthers() {
        val driver = Driver()
        val rows = LinkedHashMap<String, String>() // a row's tag (its kind and message id) -> the message's subject
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap myaccount_dest", "wait 2", "tap tv_sign_in_r", "wait 2",
                "signin dana.k@example.com Dana-2026!", "wait 3", "tap myaccount_dest", "wait 3", "tap Messages",
                "await MessageList"))
            // the list shows a few rows at a time: read them screen by screen, as the person scrolls down
            repeat(4) { read(driver.top!!.window.decorView, rows); yield("scroll"); yield("wait 1") }
            read(driver.top!!.window.decorView, rows)
        })
        fun subjects(kind: String) = rows.filterKeys { it.startsWith(kind) }.values.toList()
        assertEquals(listOf("Order W100231 shipped", "Welcome to your account", "Order W099874 delivered",
            "Order W098512 cancelled"), subjects("ImportantMessageItem_"))
        assertEquals(listOf("Use code SAVE20OVER60: 20% off orders of \$60 or more", "Running low on your vitamins?",
            "Use code FREESHIP: Free standard shipping", "Review your communication preferences"), subjects("StandMessageItem_"))
    }

    private fun read(v: View, rows: MutableMap<String, String>) {
        if (v is RootForTest) rows(v.semanticsOwner.rootSemanticsNode, rows)
        if (v is ViewGroup) for (i in 0 until v.childCount) read(v.getChildAt(i), rows)
    }

    private fun rows(n: SemanticsNode, rows: MutableMap<String, String>) {
        val tag = n.config.getOrNull(SemanticsProperties.TestTag)
        if (tag != null && (tag.startsWith("ImportantMessageItem_") || tag.startsWith("StandMessageItem_"))) {
            texts(n).firstOrNull()?.let { rows.putIfAbsent(tag, it.filter { c -> c != '\u202A' && c != '\u202C' }) }
        }
        n.children.forEach { rows(it, rows) }
    }

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
}
