package com.melvovan.mobile.product.pdp

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.melvovan.host.Driver
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.chatbot.SageBotEntrance
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * J22: the product page's chat drawer (PdpUiState.showChatDrawer) opens with a question and shows the
 * assistant's answer about this product. The page's Sage Bot entrances (seeded question chips, Q&A search)
 * show only with the sage_bot Optimizely flag, which the stand-in datafile lacks, so the test sends the
 * intent those entrances send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProductChatDrawerTest {

    @Test
    fun chatDrawerAnswersAQuestionAboutTheProduct() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap product_card", "wait 3"))
        val page = (driver.top as ProductDetailActivity).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragmentIcl>().first()
        page.productDetailViewModelLazy.handleIntent(PdpInteractionIntent.OpenChatDrawer(SageBotEntrance.SeededQuestions, "How many softgels a day?"))
        driver.run(sequenceOf("wait 5", "wait 5", "show"))
        val texts = ShadowDialog.getLatestDialog()?.window?.decorView?.let { roots(it) }.orEmpty()
            .flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        assertTrue("drawer: $texts", texts.any { it.contains("costs $") })
    }

    private fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
}
