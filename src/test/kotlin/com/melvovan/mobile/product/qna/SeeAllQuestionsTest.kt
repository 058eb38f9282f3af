package com.melvovan.mobile.product.qna

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08: the product page's Q&A section, titled with its question count, opens all questions of the product, loaded from the back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SeeAllQuestionsTest {

    @Test
    fun seeAllQuestionsListsTheProductsQuestions() {
        val driver = Driver()
        var title = false
        var rawKeys = listOf<String>()
        driver.run(sequence {
            yieldAll(listOf("tap ivClose", "tap product_card", "wait 3"))
            // the product page's Q&A: its title carries the question count; title and buttons show no raw key
            title = driver.shows("Ids app lbl qna count 2")
            rawKeys = listOf("IDS_APP_LBL_QNA_COUNT", "IDS_UGC_BTN_ASK_QUESTION", "IDS_LBL_SEE_ALL_QNA_COUNT").filter(driver::shows)
            yieldAll(listOf("tap Ids lbl see all qna count", "wait 3"))
        })
        assertTrue(title)
        assertEquals(emptyList<String>(), rawKeys)
        val page = driver.top as? QnaLandingActivity
        assertEquals(2, page?.fragment?.viewModel?.uiState?.value?.questions?.items?.size)
    }
}
