/*
 * Binds one QAViewHolder twice, first to an answered question and then to a question with no
 * answer. It then clicks the helpful, unhelpful and both report buttons, and expects the listener
 * to have recorded nothing. The listener writes each vote or report call into a list, while the
 * Modifiable and the other callbacks do nothing. The main looper is idled before the check, so any
 * click handling posted to it has run.
 */
package com.melvovan.mobile.product.qna

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.QuestionAnswerItemBinding
import com.melvovan.mobile.product.questionanswer.QAListener
import com.melvovan.mobile.product.questionanswer.QAViewHolder
import com.melvovan.mobile.product.questionanswer.models.Answer
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.question.Modifiable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A Q&A row that showed an answered question and then a question with no answer yet sends its vote and report
 * taps for neither the earlier answer nor the earlier question.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class RecycledQuestionRowTest {

    @Test
    fun aRecycledRowVotesForNoEarlierAnswer() {
        // Each vote or report call appends a line with its ids, e.g. "helpful q1 a1", so a failure
        // names the earlier item that leaked.
        val taps = ArrayList<String>()
        val listener = object : QAListener {
            override fun showAllAnswers(qid: String?) {}
            override fun helpfulSelected(qid: String, aid: String) { taps += "helpful $qid $aid" }
            override fun unhelpfulSelected(qid: String, aid: String) { taps += "unhelpful $qid $aid" }
            override fun answerSelected() {}
            override fun reportQuestionAbuse(qid: String) { taps += "report $qid" }
            override fun reportAnswerAbuse(qid: String, aid: String) { taps += "report $qid $aid" }
            override fun submitAnswer(qid: String?) {}
            override fun editAnswer(qid: String, aid: String, answer: String?) {}
            override fun askQuestionSelected() {}
            override fun questionAnswerAction() {}
        }
        val modifiable = object : Modifiable {
            override fun deleteQuestion(qid: String) {}
            override fun editAnswer(qid: String, aid: String, answer: String?) {}
            override fun deleteAnswer(qid: String, aid: String) {}
        }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.MelvoVanTheme) }.setup().get()
        // The layout is inflated without a parent, and this same binding is passed to the holder,
        // so the clicks below reach the very views the holder wired.
        val binding = QuestionAnswerItemBinding.bind(LayoutInflater.from(screen).inflate(R.layout.question_answer_item, null))
        val row = QAViewHolder(binding.root, screen, listener, false, modifiable, binding)
        row.bind(Question(id = "q1", topAnswers = listOf(Answer(questionId = "q1", id = "a1"))))
        // The second bind stands for a recycled row: q2 has no topAnswers, so any handler still
        // holding q1 or a1 would show up in taps.
        row.bind(Question(id = "q2"))
        // qaReport and qaReportAbuse are two separate report layouts, each with its own
        // qaReportAbuse button, so all four buttons are clicked.
        for (button in listOf(binding.qaHelpful, binding.qaUnhelpful, binding.qaReport.qaReportAbuse, binding.qaReportAbuse.qaReportAbuse)) {
            button.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), taps)
    }
}
