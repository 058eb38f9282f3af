/*
 * Types a word into the blog's search box and fires the keyboard's search action. Robolectric
 * records the started activity without launching it, so the test builds the product list activity
 * from that recorded intent. After running the main looper, it finds every Compose root in the new
 * window, collects all texts from their semantics trees, and keeps only the known article titles.
 */
package com.melvovan.mobile.product.blogkt

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A word typed in the blog's search bar and sent with the keyboard's search key opens the search results on
 * their blog tab, which lists the blog articles matching the word (the stub's /blog/articles?kw=).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BlogSearchTest {

    @Test
    fun blogSearchListsTheMatchingArticles() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/blog", "wait 3"))
        val blog = driver.top as BlogActivityKt
        blog.searchBoxEditText.setText("Vitamin")
        blog.searchBoxEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // nextStartedActivity hands over the intent that the search action started, and
        // buildActivity brings it up with setup().
        val results = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(blog).nextStartedActivity).setup().get()
        // Forty rounds give 40 × 250 ms = 10 s of main-looper time and 40 × 50 ms = 2 s of real
        // time, for the search request to finish and the list to recompose.
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        // Filtering by ARTICLES drops every other on-screen text, such as tab labels, so only
        // article titles are compared, in tree order.
        val titles = roots(results.window.decorView).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it in ARTICLES }
        assertEquals(listOf("Vitamin D in Winter: What to Know"), titles)
    }

    /**
     * Collects the view itself if it is a Compose root, then recurses into every child, so nested
     * roots are found too, in pre-order.
     */
    private fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    /**
     * A node's Text property is a list of AnnotatedStrings. orEmpty turns a node without text into
     * no entries, and the children's texts follow their parent's.
     */
    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

    private companion object {
        /** The stub blog's article titles (stubs/backend/data/settings.json "blog.articles"). */
        val ARTICLES = setOf("Vitamin D in Winter: What to Know", "Omega-3 Basics: EPA, DHA and ALA",
            "How Much Protein After Training?", "Pantry Staples for Busy Weeks", "A Simple Three-Step Skin Care Routine",
            "Hydration and Electrolytes During Exercise", "How to Read a Supplement Label")
    }
}
