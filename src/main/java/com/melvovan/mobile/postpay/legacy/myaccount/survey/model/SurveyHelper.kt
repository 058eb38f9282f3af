/*
 * Builds a fixed, in-memory sample Survey holding one question with three options instead of
 * loading one from anywhere. The no-argument overload delegates with question type 1. Both
 * overloads catch any exception, report it to HandleExceptionUtils with the enclosing method's
 * name and this package, and return null, so callers must handle a null survey.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.survey.model

import android.annotation.SuppressLint
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.model.product.survey.OptionstList
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion

@SuppressLint("*")
object SurveyHelper {
        fun getSurvey(): Survey? {
            try {
                return getSurvey(1)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName,e,"com.melvovan.mobile.postpay.legacy.myaccount.survey.model")
                return null
            }

        }

        fun getSurvey(questionType: Int): Survey? {
            try {
                return Survey().apply {
                    val surveyQuestions = SurveyQuestion().apply {
                        languageCode = "zh-CN"
                        maxLength = 100
                        questionBody = "survey question#"
                        questionId = 1
                        // The explicit receiver is needed because the parameter shadows the
                        // question's own questionType property.
                        this.questionType = questionType
                        isRequired = true
                        sequence = 1

                        optionstList = mutableListOf<OptionstList>().apply {
                            // The repeat index runs 0 to 2, giving texts "survey#0" to "survey#2"
                            // and values "20", "21", "22".
                            repeat(3) {
                                add(OptionstList().apply {
                                    optionImage =
                                        "https://cdn.example/opn/opn05708/m/10.jpg"
                                    optionText = "survey#$it"
                                    optionValue = "2$it"
                                })
                            }
                        }

                    }
                    // The single question is wrapped in a one-element list.
                    this.surveyQuestions = listOf(surveyQuestions)
                    surveyId = 1231
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(Throwable().stackTrace[0].methodName,e,"com.melvovan.mobile.postpay.legacy.myaccount.survey.model")
                return null
            }

        }
}
