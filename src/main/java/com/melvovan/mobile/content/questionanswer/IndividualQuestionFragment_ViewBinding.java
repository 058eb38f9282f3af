package com.melvovan.mobile.content.questionanswer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * Holds view references for an IndividualQuestionFragment from its constructor until unbind; each
 * instance serves exactly one target.
 */
public final class IndividualQuestionFragment_ViewBinding implements Unbinder {
  private IndividualQuestionFragment target;

  public IndividualQuestionFragment_ViewBinding(IndividualQuestionFragment target, View source) {
    this.target = target;

    // Every lookup is optional, so a layout lacking any of these ids leaves that field null
    // instead of throwing; callers must null-check.
    target.questionTitle = Utils.findOptionalViewAsType(source, R.id.qa_question_title, "field 'questionTitle'", TextView.class);
    // The posted-by label reuses the answer id qa_answer_posted_by, so the layout must give the
    // question line that id.
    target.questionPostedBy = Utils.findOptionalViewAsType(source, R.id.qa_answer_posted_by, "field 'questionPostedBy'", TextView.class);
    target.noQAMessage = Utils.findOptionalViewAsType(source, R.id.qa_no_questions_answers, "field 'noQAMessage'", TextView.class);
    target.answerButton = Utils.findOptionalViewAsType(source, R.id.qa_ask_answer, "field 'answerButton'", TextView.class);
    target.seeAllQAs = Utils.findOptionalViewAsType(source, R.id.qa_see_all, "field 'seeAllQAs'", TextView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.qa_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.answerCounter = Utils.findOptionalViewAsType(source, R.id.qa_counter, "field 'answerCounter'", TextView.class);
    target.reportAbuse = Utils.findOptionalViewAsType(source, R.id.qa_report_abuse, "field 'reportAbuse'", TextView.class);
  }

  @Override
  public void unbind() {
    IndividualQuestionFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a partly failed unbind still counts as done.
    this.target = null;

    // Nulling the views lets the detached view tree be collected while the fragment itself lives
    // on.
    target.questionTitle = null;
    target.questionPostedBy = null;
    target.noQAMessage = null;
    target.answerButton = null;
    target.seeAllQAs = null;
    target.recyclerView = null;
    target.answerCounter = null;
    target.reportAbuse = null;
  }
}
