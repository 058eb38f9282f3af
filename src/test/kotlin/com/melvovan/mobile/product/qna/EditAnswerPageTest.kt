/*
 * Builds a bare themed activity, attaches the edit-answer fragment made with an answer's text, and
 * checks that the text shows in the fragment's input field, with no Driver or stub back-end
 * involved.
 */
package com.melvovan.mobile.product.qna

import androidx.appcompat.app.AppCompatActivity
import com.melvovan.host.HostApplication
import com.melvovan.mobile.content.questionanswer.answer.EditAnswerFragment
import com.melvovan.mobile.product.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The edit-answer page opens with the answer being edited in its field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class EditAnswerPageTest {

    @Test
    fun theEditPageShowsTheAnswer() {
        // The theme is set on the activity instance before setup() runs its creation, so views
        // inflated later resolve the app's theme.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.MelvoVanTheme) }.setup().get()
        val page = EditAnswerFragment.newInstance("10001", "q1", "a1", "Take two with a meal.")
        // commitNow runs the transaction at once, so the fragment's view exists before the
        // assertion reads it.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals("Take two with a meal.", page.answerEditText!!.editText!!.text.toString())
    }
}
