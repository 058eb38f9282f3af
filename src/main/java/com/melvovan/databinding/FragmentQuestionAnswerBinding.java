/*
 * Binds the question-and-answer layout, R.layout.fragment_question_answer, to typed references.
 * inflate builds the tree and calls bind. bind looks up twelve children by id in a fixed order and
 * then constructs the binding around the FrameLayout root. One child, qa_report_abuse, is not
 * stored as a raw view: it is handed to ButtonReportAbuseBinding.bind, and the field keeps that
 * nested binding. Any missing child stops bind with a NullPointerException naming its resource id.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.R;

public final class FragmentQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout fragmentQuestionAnswerContainer;

  @NonNull
  public final TextView qaAnswerPostedBy;

  @NonNull
  public final TextView qaAskAnswer;

  @NonNull
  public final TextView qaCounter;

  @NonNull
  public final TextView qaNoQuestionsAnswers;

  @NonNull
  public final TextView qaQuestionTitle;

  @NonNull
  public final RecyclerView qaRecyclerview;

  /**
   * Typed as ButtonReportAbuseBinding rather than a View, because bind wraps the found view in
   * that binding before storing it.
   */
  @NonNull
  public final ButtonReportAbuseBinding qaReportAbuse;

  @NonNull
  public final TextView qaSeeAll;

  @NonNull
  public final LinearLayout questionTitleLl;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private so instances come only from bind, once every lookup and the nested bind have
   * succeeded.
   */
  private FragmentQuestionAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentQuestionAnswerContainer, @NonNull TextView qaAnswerPostedBy,
      @NonNull TextView qaAskAnswer, @NonNull TextView qaCounter,
      @NonNull TextView qaNoQuestionsAnswers, @NonNull TextView qaQuestionTitle,
      @NonNull RecyclerView qaRecyclerview, @NonNull ButtonReportAbuseBinding qaReportAbuse,
      @NonNull TextView qaSeeAll, @NonNull LinearLayout questionTitleLl,
      @NonNull AppCompatImageView shareImg, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.fragmentQuestionAnswerContainer = fragmentQuestionAnswerContainer;
    this.qaAnswerPostedBy = qaAnswerPostedBy;
    this.qaAskAnswer = qaAskAnswer;
    this.qaCounter = qaCounter;
    this.qaNoQuestionsAnswers = qaNoQuestionsAnswers;
    this.qaQuestionTitle = qaQuestionTitle;
    this.qaRecyclerview = qaRecyclerview;
    this.qaReportAbuse = qaReportAbuse;
    this.qaSeeAll = qaSeeAll;
    this.questionTitleLl = questionTitleLl;
    this.shareImg = shareImg;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root; the parent only lends layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_question_answer, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionAnswerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break always leaves the missing view's id behind.
    // For example, if the first seven lookups succeed and qa_report_abuse is absent, id still
    // holds R.id.qa_report_abuse, and the last four lookups never run.
    missingId: {
      id = R.id.fragment_question_answer_container;
      LinearLayout fragmentQuestionAnswerContainer = (LinearLayout) rootView.findViewById(id);
      if (fragmentQuestionAnswerContainer == null) {
        break missingId;
      }

      id = R.id.qa_answer_posted_by;
      TextView qaAnswerPostedBy = (TextView) rootView.findViewById(id);
      if (qaAnswerPostedBy == null) {
        break missingId;
      }

      id = R.id.qa_ask_answer;
      TextView qaAskAnswer = (TextView) rootView.findViewById(id);
      if (qaAskAnswer == null) {
        break missingId;
      }

      id = R.id.qa_counter;
      TextView qaCounter = (TextView) rootView.findViewById(id);
      if (qaCounter == null) {
        break missingId;
      }

      id = R.id.qa_no_questions_answers;
      TextView qaNoQuestionsAnswers = (TextView) rootView.findViewById(id);
      if (qaNoQuestionsAnswers == null) {
        break missingId;
      }

      id = R.id.qa_question_title;
      TextView qaQuestionTitle = (TextView) rootView.findViewById(id);
      if (qaQuestionTitle == null) {
        break missingId;
      }

      id = R.id.qa_recyclerview;
      RecyclerView qaRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (qaRecyclerview == null) {
        break missingId;
      }

      id = R.id.qa_report_abuse;
      // Looked up as a plain View, since only the nested binding needs its type. The null check
      // comes first so that a missing view is reported by this method's own message.
      View qaReportAbuse = rootView.findViewById(id);
      if (qaReportAbuse == null) {
        break missingId;
      }
      // Runs only after the null check passes; nothing here catches what the nested bind may
      // throw, so any such exception leaves this method as is.
      ButtonReportAbuseBinding binding_qaReportAbuse = ButtonReportAbuseBinding.bind(qaReportAbuse);

      id = R.id.qa_see_all;
      TextView qaSeeAll = (TextView) rootView.findViewById(id);
      if (qaSeeAll == null) {
        break missingId;
      }

      id = R.id.question_title_ll;
      LinearLayout questionTitleLl = (LinearLayout) rootView.findViewById(id);
      if (questionTitleLl == null) {
        break missingId;
      }

      id = R.id.share_img;
      AppCompatImageView shareImg = (AppCompatImageView) rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      // Casting the root is its only type check; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentQuestionAnswerBinding((FrameLayout) rootView,
          fragmentQuestionAnswerContainer, qaAnswerPostedBy, qaAskAnswer, qaCounter,
          qaNoQuestionsAnswers, qaQuestionTitle, qaRecyclerview, binding_qaReportAbuse, qaSeeAll,
          questionTitleLl, shareImg, shimmer);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
