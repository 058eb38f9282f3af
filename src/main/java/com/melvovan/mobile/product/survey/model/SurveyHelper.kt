/*
 * Builds a fixed, hard-coded Survey holding one required question with three image options, as
 * sample data rather than data fetched from a server. If anything in the construction throws, the
 * exception is passed to HandleExceptionUtils and null is returned instead.
 */
package com.melvovan.mobile.product.survey.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.model.product.survey.OptionstList
import com.melvovan.mobile.service.model.product.survey.Survey
import com.melvovan.mobile.service.model.product.survey.SurveyQuestion

object SurveyHelper {
    fun getSurvey(): Survey? {
        try {
            /**
             * Prepare dummy questions.
             */
            val surveyQuestion = SurveyQuestion().apply {
                languageCode = "zh-CN"
                maxLength = 100
                questionBody = "survey question#"
                questionId = 1
                questionType = 1
                isRequired = true
                sequence = 1

                val optionList = mutableListOf<OptionstList>()
                // The range 0..2 is inclusive, so exactly three options are added.
                for (i in 0..2){
                    optionList.add(OptionstList().apply {
                        optionImage = "https://images.example/opn/opn05708/m/10.jpg"
                        optionText = "survey#$i"
                        // Values come out as "20", "21" and "22", and texts as "survey#0" to
                        // "survey#2".
                        optionValue = "2$i"
                    })
                }
                optionstList = optionList
            }

            return Survey().apply {
                surveyQuestions = listOf(surveyQuestion)
                surveyId = 1231
            }
        }catch (exception: Exception) {
            HandleExceptionUtils.handleException("getSurvey", exception, "Product")
        }
        // Reached only after the catch block has run, so a null result always means construction
        // failed.
        return null
    }
}
