package com.melvovan.chatbot.feedback

/** The feedback editor's rating state. */
sealed interface FeedbackState {
  data object None : FeedbackState
  data object Up : FeedbackState
  data object Down : FeedbackState

  /**
   * The ratings panel is open, holding the selected reason chips ([reasons]) and the
   * typed [comment].
   */
  data class Survey(
    val reasons: Set<FeedbackReason> = emptySet(),
    val comment: String = "",
  ) : FeedbackState

  /**
   * Distinct from None; the shown code does not say what each one triggers.
   */
  data object Closed : FeedbackState
}
