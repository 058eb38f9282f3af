package com.melvovan.chatbot.feedback

/**
 * Collects feedback on a bot reply; the implementation is supplied by the host app.
 */
interface FeedbackSource {
  /**
   * Submit a helpfulness rating for the bot reply. By default [context] is ignored and
   * the three-argument overload is called.
   *
   * @param isHelpful yes (true) / no (false).
   * @param reasons the reasons the guest selected; several may apply.
   * @param comment an optional free-form comment.
   * @param context the current thread + run, when known.
   * @return true if the submission succeeded.
   */
  suspend fun submit(
    isHelpful: Boolean,
    reasons: List<FeedbackReason>,
    comment: String?,
    context: FeedbackContext?,
  ): Boolean = submit(isHelpful, reasons, comment)

  /**
   * Implementations must provide this overload; the four-argument version forwards here and drops
   * the context unless overridden.
   */
  suspend fun submit(isHelpful: Boolean, reasons: List<FeedbackReason>, comment: String?): Boolean
}
