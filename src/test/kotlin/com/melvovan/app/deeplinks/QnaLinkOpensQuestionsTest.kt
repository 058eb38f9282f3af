package com.melvovan.app.deeplinks

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.qna.QnaLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A question link on the shop's host, opened from outside, is routed by the link config's "qna" entry to the product's Q&A page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class QnaLinkOpensQuestionsTest {

    @Test
    fun questionLinkOpensProductQna() {
        val driver = Driver()
        driver.run(sequenceOf("wait 3", "tap ivClose", "view https://www.store.example/qna/vitamin-d3/10001/q/101", "wait 3"))
        val page = driver.top as? QnaLandingActivity
        assertEquals("10001", page?.fragment?.mProduct?.pid)
    }
}
