/*
 * Gathers the text keys for the chat assistant screens in one object, each a CmsKey built from a
 * key string and the English text given beside it. Screens read these shared values by name, so
 * renaming a property or changing a key string changes every place that uses it.
 */
package com.melvovan.chatbot.i18n

import com.melvovan.mobile.i18n.CmsKey

/**
 * Every property is a val set once when the object is first used, so the keys stay fixed for the
 * life of the process.
 */
object ChatCmsKeys {

    val Title = CmsKey("IDS_APP_SAGE_BOT_TITLE", "Your Wellness Assistant")
    val Intro = CmsKey(
        "IDS_APP_SAGE_BOT_INTRO",
        "Hi! I’m your personal wellness AI shopping assistant. Let me help you find the right products for your wellness journey.",
    )
    val Disclaimer = CmsKey(
        "IDS_APP_SAGE_BOT_DISCLAIMER",
        "You are interacting with an AI-powered chatbot not a human.",
    )

    /** A second version of [Disclaimer], kept under its own key. */
    val DisclaimerShort = CmsKey(
        "IDS_APP_SAGE_BOT_DISCLAIMER_V2",
        "AI-generated content, not medical advice; consult your healthcare professional before taking any products.",
    )
    /**
     * This key and GotIt use the IDS_LNK and IDS_BTN prefixes instead of IDS_APP_SAGE_BOT; the key
     * string must stay exactly as written, hyphen included, to match the same entry.
     */
    val ReadMore = CmsKey("IDS_LNK_READ-MORE", "Read more")
    val InfoTitle = CmsKey("IDS_APP_SAGE_BOT_INFO_TITLE", "More information")

    /** Rich Text: the Terms of Use and Privacy links are anchors inside this value. */
    val InfoContent = CmsKey(
        "IDS_APP_SAGE_BOT_INFO_CONTENT",
        "The information provided by the Chatbot may not always be accurate, exhaustive, or up to date. " +
            "The Chatbot responses are intended for informational purposes only and do not constitute " +
            "medical or health advice. Greenleaf Market does not assume any liability for actions taken based on the " +
            "Chatbot. All chats are recorded for quality control purposes, please do not share personal " +
            "information. You agree to these terms by using the Chatbot. Please refer to our " +
            "<a href=\"https://www.shop.example/info/terms-of-use\">Terms of Use</a> and " +
            "<a href=\"https://www.shop.example/info/privacy\">Privacy Notice</a> for additional information.",
    )
    val GotIt = CmsKey("IDS_BTN_GOT_IT", "Got it")
    val InputPlaceholder = CmsKey(
        "IDS_APP_SAGE_BOT_INPUT_PLACEHOLDER",
        "Ask about this product",
    )

    /** Shown when the user stopped an answer before it finished. */
    val ResponseStopped = CmsKey("IDS_APP_SAGE_BOT_RESPONSE_STOPPED", "Response stopped.")

    /** Shown while waiting for an answer. */
    val Thinking = CmsKey("IDS_APP_SAGE_BOT_THINKING", "Thinking")

    /**
     * These four texts belong to the feedback flow: a confirmation after sending, then the survey
     * title, the comment hint and the submit button.
     */
    val FeedbackSubmitted = CmsKey("IDS_APP_SAGE_BOT_FEEDBACK_SUBMITTED", "Your feedback has been submitted")
    val SurveyTitle = CmsKey("IDS_APP_SAGE_BOT_SURVEY_TITLE", "Select all that apply (optional)")
    val CommentHint = CmsKey("IDS_APP_SAGE_BOT_COMMENT_HINT", "Add your feedback")
    val SurveySubmit = CmsKey("IDS_APP_SAGE_BOT_SURVEY_SUBMIT", "Submit Feedback")
    /**
     * Four reason labels follow, one for each choice the survey offers under its "Select all that
     * apply" title.
     */
    val FeedbackInaccurate = CmsKey("IDS_APP_SAGE_BOT_FEEDBACK_INACCURATE", "This is inaccurate")
    val FeedbackIrrelevant = CmsKey("IDS_APP_SAGE_BOT_FEEDBACK_IRRELEVANT", "This is irrelevant")
    val FeedbackUnsafe = CmsKey("IDS_APP_SAGE_BOT_FEEDBACK_UNSAFE", "This is harmful/unsafe")
    val FeedbackOther = CmsKey("IDS_APP_SAGE_BOT_FEEDBACK_OTHER", "Something else")

    /**
     * Its English text asks whether the user needs anything else.
     */
    val FollowUpTitle = CmsKey(
        "IDS_APP_SAGE_BOT_FOLLOW_UP_TITLE",
        "Is there anything else I can help you with?",
    )

    /**
     * This key and NoNetwork use the IDS_LBL and IDS_GLOBAL prefixes rather than IDS_APP_SAGE_BOT,
     * and their English texts are general error messages with no mention of the chat.
     */
    val UnexpectedError = CmsKey(
        "IDS_LBL_UNEXPECTED_ERROR_APP",
        "An unexpected error has occurred. Please try again later. If the problem persists, " +
            "please contact Customer Service.",
    )
    val NoNetwork = CmsKey("IDS_GLOBAL_APP_CHECK_CONNECTION", "Please check your network connection.")

    /** Title and text of the system notification shown while a response is being generated. */
    val NotificationTitle = CmsKey("IDS_APP_SAGE_BOT_NOTIFICATION_TITLE", "Generating your response")
    val NotificationText = CmsKey(
        "IDS_APP_SAGE_BOT_NOTIFICATION_TEXT",
        "Wellness assistant will have your answer ready shortly.",
    )
}
