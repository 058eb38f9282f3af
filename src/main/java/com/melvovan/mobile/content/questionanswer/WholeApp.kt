package com.melvovan.mobile.content.questionanswer

/**
 * Marker put on the members of QuestionAnswerAdapter. It carries no values.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class WholeApp
