package com.melvovan.mobile.product.qna

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The product page's Q&A section, titled with its question count, opens all questions of the product, loaded from the back-end. */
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
            // the product page's Q&A lies below the fold: scrolled down until its title shows, which carries the question
            // count; then on until its See all shows (the title has scrolled away by then); title and buttons show no raw key
            val keys = listOf("IDS_APP_LBL_QNA_COUNT", "IDS_UGC_BTN_ASK_QUESTION", "IDS_LBL_SEE_ALL_QNA_COUNT")
            repeat(10) { if (!driver.shows("Ids app lbl qna count")) yield("scroll") }
            title = driver.shows("Ids app lbl qna count 2")
            rawKeys = keys.filter(driver::shows)
            repeat(10) { if (!driver.shows("Ids lbl see all qna count")) yield("scroll") }
            rawKeys = (rawKeys + keys.filter(driver::shows)).distinct()
            yieldAll(listOf("tap Ids lbl see all qna count", "wait 3"))
        })
        assertTrue(title)
        assertEquals(emptyList<String>(), rawKeys)
        val page = driver.top as? QnaLandingActivity
        assertEquals(2, page?.fragment?.viewModel?.uiState?.value?.questions?.items?.size)
    }
}
