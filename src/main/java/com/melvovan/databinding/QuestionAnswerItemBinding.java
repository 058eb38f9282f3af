/*
 * Gives callers typed references to every view of the question-and-answer row layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind. Bind
 * finds each required view by id in a fixed order, wraps the report, report-abuse and
 * verified-purchase layouts in their own binding classes, and gives them all to the private
 * constructor. The first id that cannot be found ends the lookups and is reported in a
 * NullPointerException, so bind never returns a partly filled holder. None of the fields here is
 * taken from the root itself; the root is only cast when the holder is built.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class QuestionAnswerItemBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView answerShareImg;

  @NonNull
  public final TextView qaAllAnswers;

  @NonNull
  public final RelativeLayout qaAnswerContainer;

  @NonNull
  public final TextView qaAnswerHelpful;

  @NonNull
  public final TextView qaAnswerPostedBy;

  @NonNull
  public final TextView qaBestAnswer;

  @NonNull
  public final TextView qaHelpful;

  @NonNull
  public final RelativeLayout qaHelpfulContainer;

  @NonNull
  public final TextView qaMore;

  @NonNull
  public final LinearLayout qaQuestionContainer;

  @NonNull
  public final TextView qaQuestionPostedBy;

  /**
   * Two fields share this binding class, and each is bound to a different included view: qa_report
   * here and qa_report_abuse below.
   */
  @NonNull
  public final ButtonReportAbuseBinding qaReport;

  @NonNull
  public final ButtonReportAbuseBinding qaReportAbuse;

  @NonNull
  public final TextView qaSubmitAnswer;

  @NonNull
  public final TextView qaSubmitAnswerSecondary;

  @NonNull
  public final TextView qaTitle;

  @NonNull
  public final TextView qaUnhelpful;

  /**
   * This included layout is wrapped in its own binding, so its inner views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final AppCompatImageView shareImg;

  /**
   * The constructor is private so that a holder comes only from bind, after every lookup has
   * succeeded. All the fields are final and are set once here.
   */
  private QuestionAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView answerShareImg, @NonNull TextView qaAllAnswers,
      @NonNull RelativeLayout qaAnswerContainer, @NonNull TextView qaAnswerHelpful,
      @NonNull TextView qaAnswerPostedBy, @NonNull TextView qaBestAnswer,
      @NonNull TextView qaHelpful, @NonNull RelativeLayout qaHelpfulContainer,
      @NonNull TextView qaMore, @NonNull LinearLayout qaQuestionContainer,
      @NonNull TextView qaQuestionPostedBy, @NonNull ButtonReportAbuseBinding qaReport,
      @NonNull ButtonReportAbuseBinding qaReportAbuse, @NonNull TextView qaSubmitAnswer,
      @NonNull TextView qaSubmitAnswerSecondary, @NonNull TextView qaTitle,
      @NonNull TextView qaUnhelpful, @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase,
      @NonNull AppCompatImageView shareImg) {
    this.rootView = rootView;
    this.answerShareImg = answerShareImg;
    this.qaAllAnswers = qaAllAnswers;
    this.qaAnswerContainer = qaAnswerContainer;
    this.qaAnswerHelpful = qaAnswerHelpful;
    this.qaAnswerPostedBy = qaAnswerPostedBy;
    this.qaBestAnswer = qaBestAnswer;
    this.qaHelpful = qaHelpful;
    this.qaHelpfulContainer = qaHelpfulContainer;
    this.qaMore = qaMore;
    this.qaQuestionContainer = qaQuestionContainer;
    this.qaQuestionPostedBy = qaQuestionPostedBy;
    this.qaReport = qaReport;
    this.qaReportAbuse = qaReportAbuse;
    this.qaSubmitAnswer = qaSubmitAnswer;
    this.qaSubmitAnswerSecondary = qaSubmitAnswerSecondary;
    this.qaTitle = qaTitle;
    this.qaUnhelpful = qaUnhelpful;
    this.qaVerifiedPurchase = qaVerifiedPurchase;
    this.shareImg = shareImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attachment, so the caller must add the root to a
    // container itself if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root and uses parent only for
    // layout params. Attaching is done separately below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.question_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the field names. When several ids are missing,
      // only the first one in this order appears in the exception.
      id = R.id.answer_share_img;
      AppCompatImageView answerShareImg = rootView.findViewById(id);
      if (answerShareImg == null) {
        break missingId;
      }

      id = R.id.qa_all_answers;
      TextView qaAllAnswers = rootView.findViewById(id);
      if (qaAllAnswers == null) {
        break missingId;
      }

      id = R.id.qa_answer_container;
      RelativeLayout qaAnswerContainer = rootView.findViewById(id);
      if (qaAnswerContainer == null) {
        break missingId;
      }

      id = R.id.qa_answer_helpful;
      TextView qaAnswerHelpful = rootView.findViewById(id);
      if (qaAnswerHelpful == null) {
        break missingId;
      }

      id = R.id.qa_answer_posted_by;
      TextView qaAnswerPostedBy = rootView.findViewById(id);
      if (qaAnswerPostedBy == null) {
        break missingId;
      }

      id = R.id.qa_best_answer;
      TextView qaBestAnswer = rootView.findViewById(id);
      if (qaBestAnswer == null) {
        break missingId;
      }

      id = R.id.qa_helpful;
      TextView qaHelpful = rootView.findViewById(id);
      if (qaHelpful == null) {
        break missingId;
      }

      id = R.id.qa_helpful_container;
      RelativeLayout qaHelpfulContainer = rootView.findViewById(id);
      if (qaHelpfulContainer == null) {
        break missingId;
      }

      id = R.id.qa_more;
      TextView qaMore = rootView.findViewById(id);
      if (qaMore == null) {
        break missingId;
      }

      id = R.id.qa_question_container;
      LinearLayout qaQuestionContainer = rootView.findViewById(id);
      if (qaQuestionContainer == null) {
        break missingId;
      }

      id = R.id.qa_question_posted_by;
      TextView qaQuestionPostedBy = rootView.findViewById(id);
      if (qaQuestionPostedBy == null) {
        break missingId;
      }

      // Included layouts are found as plain Views and then bound. The null check comes first, so
      // bind is never handed null from here.
      id = R.id.qa_report;
      View qaReport = rootView.findViewById(id);
      if (qaReport == null) {
        break missingId;
      }
      ButtonReportAbuseBinding binding_qaReport = ButtonReportAbuseBinding.bind(qaReport);

      // This is a second ButtonReportAbuseBinding, separate from binding_qaReport, and it is built
      // from the view with id qa_report_abuse.
      id = R.id.qa_report_abuse;
      View qaReportAbuse = rootView.findViewById(id);
      if (qaReportAbuse == null) {
        break missingId;
      }
      ButtonReportAbuseBinding binding_qaReportAbuse = ButtonReportAbuseBinding.bind(qaReportAbuse);

      id = R.id.qa_submit_answer;
      TextView qaSubmitAnswer = rootView.findViewById(id);
      if (qaSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.qa_submit_answer_secondary;
      TextView qaSubmitAnswerSecondary = rootView.findViewById(id);
      if (qaSubmitAnswerSecondary == null) {
        break missingId;
      }

      id = R.id.qa_title;
      TextView qaTitle = rootView.findViewById(id);
      if (qaTitle == null) {
        break missingId;
      }

      id = R.id.qa_unhelpful;
      TextView qaUnhelpful = rootView.findViewById(id);
      if (qaUnhelpful == null) {
        break missingId;
      }

      // The verified-purchase view is another included layout and goes through the same
      // check-then-bind steps as the two report views.
      id = R.id.qa_verified_purchase;
      View qaVerifiedPurchase = rootView.findViewById(id);
      if (qaVerifiedPurchase == null) {
        break missingId;
      }
      IncludeVerifiedPurchaseBinding binding_qaVerifiedPurchase = IncludeVerifiedPurchaseBinding.bind(qaVerifiedPurchase);

      id = R.id.share_img;
      AppCompatImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of the wrong type therefore throws
      // ClassCastException only when every view was found.
      return new QuestionAnswerItemBinding((LinearLayout) rootView, answerShareImg, qaAllAnswers,
          qaAnswerContainer, qaAnswerHelpful, qaAnswerPostedBy, qaBestAnswer, qaHelpful,
          qaHelpfulContainer, qaMore, qaQuestionContainer, qaQuestionPostedBy, binding_qaReport,
          binding_qaReportAbuse, qaSubmitAnswer, qaSubmitAnswerSecondary, qaTitle, qaUnhelpful,
          binding_qaVerifiedPurchase, shareImg);
    }
    // For example, in a layout without qa_more, the lookups up to qa_helpful_container pass, and
    // the break leaves id at R.id.qa_more. The message then ends with that id's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
