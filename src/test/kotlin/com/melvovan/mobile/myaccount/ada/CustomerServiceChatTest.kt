package com.melvovan.mobile.myaccount.ada

import com.melvovan.host.Driver
import com.melvovan.mobile.myaccount.ada.chatbot.ChatBotWebActivity
import com.melvovan.host.HostApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account hub's customer service page offers a chat link that opens the live chat: AdaPreparationActivity asks
 * the chat service for its department and then hands over to ChatBotWebActivity, whose chat page answers a question
 * about a product with its price from the catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class CustomerServiceChatTest {

    @Test
    fun chatLinkOpensLiveChatThatAnswersAProductQuestion() {
        val driver = Driver()
        driver.run(sequenceOf("tap ivClose", "tap com.melvovan:id/myaccount_dest", "wait 3", "tap Customer service", "wait 3",
            "tap Chat with us", "await question", "type question How much is the Magnesium Glycinate?", "tap Send", "wait 1"))
        assertTrue("top: ${driver.top}", driver.top is ChatBotWebActivity)
        assertTrue(driver.shows("Magnesium Glycinate, 200 mg, 180 Tablets costs $24.50."))
    }
}
