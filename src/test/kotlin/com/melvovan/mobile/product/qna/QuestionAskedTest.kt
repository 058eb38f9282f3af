package com.melvovan.mobile.product.qna

import com.google.gson.JsonArray
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.stubs.backend.BackendServer
import com.melvovan.stubs.backend.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A question asked from the product page (signing in, the question sheet) is posted and listed in all Q&A. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class QuestionAskedTest {

    @Test
    fun aQuestionAskedOnTheProductPageIsPosted() {
        val driver = Driver()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            // the questions lie below the fold: scrolled down until Ask a question shows, and again to See all
            repeat(10) { if (!driver.shows("Ids ugc btn ask question")) yield("scroll") }
            yieldAll(listOf("tap Ids ugc btn ask question", "wait 3", "signin dana.k@example.com Dana-2026!", "wait 5",
                "type _ Can these be taken with food?", "tap Ids submit", "wait 2"))
            repeat(10) { if (!driver.shows("Ids lbl see all qna count")) yield("scroll") }
            yieldAll(listOf("tap Ids lbl see all qna count", "wait 3"))
        })
        val landing = (driver.top as QnaLandingActivity).supportFragmentManager.fragments.filterIsInstance<QnaLandingFragment>().single()
        assertTrue(landing.viewModel.uiState.value.questions!!.items.any { it.content == "Can these be taken with food?" })
        val asked = (BackendServer.current()!!.state().user("c-20001").extra["questions"] as JsonArray).single().asJsonObject
        assertEquals(listOf("10001", "Can these be taken with food?"), listOf(Data.str(asked, "pid"), Data.str(asked, "text")))
    }
}
