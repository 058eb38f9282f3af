package com.melvovan.mobile.product.qna

import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J08: the product page's Q&A section opens all questions of the product, loaded from the back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SeeAllQuestionsTest {

    @Test
    fun seeAllQuestionsListsTheProductsQuestions() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap product_card", "wait 3", "tap IDS_LBL_SEE_ALL_QNA_COUNT", "wait 3"))
        val page = driver.top as? QnaLandingActivity
        assertEquals(2, page?.fragment?.viewModel?.uiState?.value?.questions?.items?.size)
    }
}
