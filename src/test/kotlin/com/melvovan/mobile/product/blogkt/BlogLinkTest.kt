/*
 * Dismisses the start screen, opens the blog through a deep link, and checks the article title
 * shown in the blog's list.
 */
package com.melvovan.mobile.product.blogkt

import android.widget.TextView
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A blog link opens the blog, which lists the stub's articles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BlogLinkTest {

    @Test
    fun blogLinkListsArticles() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/blog", "wait 3"))
        // The cast also checks that the link opened BlogActivityKt and not another screen.
        val blog = driver.top as BlogActivityKt
        // The id is resolved by name at run time with getIdentifier instead of through a generated
        // R field.
        val title = blog.findViewById<TextView>(blog.resources.getIdentifier("txt_blog_title", "id", blog.packageName))
        assertEquals("Vitamin D in Winter: What to Know", title?.text?.toString())
    }
}
