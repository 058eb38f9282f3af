package com.melvovan.mobile.content.questionanswer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

/**
 * Holds view references for a QuestionAnswerFragment, sharing its qa_* ids with the individual
 * question screen.
 */
public final class QuestionAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAnswerFragment target;

  public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
    this.target = target;

    // Plain findViewById, not a typed lookup, so the container may be absent and is returned
    // without a type check.
    target.contentContainer = source.findViewById(R.id.fragment_question_answer_container);
    // All remaining lookups are optional and leave null when the id is missing from the inflated
    // layout.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.qa_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noQAMessage = Utils.findOptionalViewAsType(source, R.id.qa_no_questions_answers, "field 'noQAMessage'", TextView.class);
    target.seeAllQuestions = Utils.findOptionalViewAsType(source, R.id.qa_see_all, "field 'seeAllQuestions'", TextView.class);
    target.askAnswerButton = Utils.findOptionalViewAsType(source, R.id.qa_ask_answer, "field 'askAnswerButton'", TextView.class);
    target.questionCounter = Utils.findOptionalViewAsType(source, R.id.qa_counter, "field 'questionCounter'", TextView.class);
    target.reportButton = Utils.findOptionalViewAsType(source, R.id.qa_report_abuse, "field 'reportButton'", TextView.class);
    target.answerPostedBy = Utils.findOptionalViewAsType(source, R.id.qa_answer_posted_by, "field 'answerPostedBy'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // Unbinding twice throws IllegalStateException; callers must unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped first so later calls see the cleared state.
    this.target = null;

    // Every field set in the constructor is nulled here, and a new bound field needs a matching
    // line.
    target.contentContainer = null;
    target.recyclerView = null;
    target.noQAMessage = null;
    target.seeAllQuestions = null;
    target.askAnswerButton = null;
    target.questionCounter = null;
    target.reportButton = null;
    target.answerPostedBy = null;
  }
}
