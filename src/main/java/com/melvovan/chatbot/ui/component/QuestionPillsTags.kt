package com.melvovan.chatbot.ui.component

/**
 * Test tags shared by QuestionPills and its tests; changing a value breaks lookups that use the
 * literal string.
 */
object QuestionPillsTags {
    /** Flow container holding all pills. Tag: `question_pills`. */
    const val ROW = "question_pills"

    /** Single pill. Tag: `question_pill`. */
    const val PILL = "question_pill"

    /** Optional title line above the pills. Tag: `question_pills_title`. */
    const val TITLE = "question_pills_title"
}
