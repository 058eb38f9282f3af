/*
 * Inflates the fragment_question_answer layout and binds fourteen child views plus a nested
 * ButtonReportAbuseBinding to public fields under a FrameLayout root. Both inflate overloads pass
 * the inflated root to bind. bind checks the IDs one by one in field order and stops at the first
 * one absent. A missing view, a root that is not a FrameLayout, or any other exception is passed
 * to HandleExceptionUtils.handleException with the "Product" tag. The method then returns null, so
 * callers get either a binding or null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentQuestionAnswerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LinearLayout fragmentQuestionAnswerContainer;

    public final TextView qaAnswerPostedBy;

    public final TextView qaAskAnswer;

    public final TextView qaCounter;

    public final TextView qaNoQuestionsAnswers;

    public final TextView qaQuestionTitle;

    public final RecyclerView qaRecyclerview;

    /**
     * Holds a nested binding, not a View. bind wraps the view found under R.id.qa_report_abuse
     * with ButtonReportAbuseBinding.bind, so that layout's children are reached through this
     * object.
     */
    public final ButtonReportAbuseBinding qaReportAbuse;

    public final TextView qaSeeAll;

    public final LinearLayout questionTitleLl;

    public final AppCompatImageView shareImg;

    public final ShimmerFrameLayout shimmer;

    public final TextView tvQnaDisclaimer;

    public final TextView tvQnaTitle;

    public final TextView tvShowMoreSwitch;

    /**
     * Stores the views exactly as bind found them; the constructor is private, so bind is the only
     * way to build an instance.
     */
    private FragmentQuestionAnswerBinding(
            FrameLayout rootView, LinearLayout fragmentQuestionAnswerContainer, TextView qaAnswerPostedBy,
            TextView qaAskAnswer, TextView qaCounter, TextView qaNoQuestionsAnswers, TextView qaQuestionTitle,
            RecyclerView qaRecyclerview, ButtonReportAbuseBinding qaReportAbuse, TextView qaSeeAll,
            LinearLayout questionTitleLl, AppCompatImageView shareImg, ShimmerFrameLayout shimmer,
            TextView tvQnaDisclaimer, TextView tvQnaTitle, TextView tvShowMoreSwitch) {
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
        this.tvQnaDisclaimer = tvQnaDisclaimer;
        this.tvQnaTitle = tvQnaTitle;
        this.tvShowMoreSwitch = tvShowMoreSwitch;
    }

    @Override
    public FrameLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "Product");
        }
        return null;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attaching.
     */
    public static FragmentQuestionAnswerBinding inflate(LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentQuestionAnswerBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        try {
            // attachToRoot is false so the inflater only uses the parent for layout params. The
            // root is attached by addView below, and only on request; a null parent with
            // attachToParent true ends in the catch.
            View root = inflater.inflate(R.layout.fragment_question_answer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "Product");
        }
        return null;
    }

    public static FragmentQuestionAnswerBinding bind(View rootView) {
        try {
            int id;
            // The labelled block lets every failed lookup exit to one error path. id is reassigned
            // before each lookup, so after a break it names the view that was not found.
            missingId:
            {
                id = R.id.fragment_question_answer_container;
                LinearLayout fragmentQuestionAnswerContainer = ViewBindings.findChildViewById(rootView, id);
                if (fragmentQuestionAnswerContainer == null) {
                    break missingId;
                }

                id = R.id.qa_answer_posted_by;
                TextView qaAnswerPostedBy = ViewBindings.findChildViewById(rootView, id);
                if (qaAnswerPostedBy == null) {
                    break missingId;
                }

                id = R.id.qa_ask_answer;
                TextView qaAskAnswer = ViewBindings.findChildViewById(rootView, id);
                if (qaAskAnswer == null) {
                    break missingId;
                }

                id = R.id.qa_counter;
                TextView qaCounter = ViewBindings.findChildViewById(rootView, id);
                if (qaCounter == null) {
                    break missingId;
                }

                id = R.id.qa_no_questions_answers;
                TextView qaNoQuestionsAnswers = ViewBindings.findChildViewById(rootView, id);
                if (qaNoQuestionsAnswers == null) {
                    break missingId;
                }

                id = R.id.qa_question_title;
                TextView qaQuestionTitle = ViewBindings.findChildViewById(rootView, id);
                if (qaQuestionTitle == null) {
                    break missingId;
                }

                id = R.id.qa_recyclerview;
                RecyclerView qaRecyclerview = ViewBindings.findChildViewById(rootView, id);
                if (qaRecyclerview == null) {
                    break missingId;
                }

                id = R.id.qa_report_abuse;
                // Looked up as a plain View because it is the root of another layout. The nested
                // binding created right after checks that layout's own children.
                View qaReportAbuse = ViewBindings.findChildViewById(rootView, id);
                if (qaReportAbuse == null) {
                    break missingId;
                }
                // This runs before the remaining lookups. If a later view such as qa_see_all is
                // missing, the nested binding is dropped along with the views already found.
                ButtonReportAbuseBinding binding_qaReportAbuse = ButtonReportAbuseBinding.bind(qaReportAbuse);

                id = R.id.qa_see_all;
                TextView qaSeeAll = ViewBindings.findChildViewById(rootView, id);
                if (qaSeeAll == null) {
                    break missingId;
                }

                id = R.id.question_title_ll;
                LinearLayout questionTitleLl = ViewBindings.findChildViewById(rootView, id);
                if (questionTitleLl == null) {
                    break missingId;
                }

                id = R.id.share_img;
                AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
                if (shareImg == null) {
                    break missingId;
                }

                id = R.id.shimmer;
                ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
                if (shimmer == null) {
                    break missingId;
                }

                id = R.id.tv_qna_disclaimer;
                TextView tvQnaDisclaimer = ViewBindings.findChildViewById(rootView, id);
                if (tvQnaDisclaimer == null) {
                    break missingId;
                }

                id = R.id.tv_qna_title;
                TextView tvQnaTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvQnaTitle == null) {
                    break missingId;
                }

                id = R.id.tv_show_more_switch;
                TextView tvShowMoreSwitch = ViewBindings.findChildViewById(rootView, id);
                if (tvShowMoreSwitch == null) {
                    break missingId;
                }

                // The FrameLayout cast happens only after all fifteen lookups succeed. A root of
                // another type throws ClassCastException here, which the catch below turns into a
                // null result.
                return new FragmentQuestionAnswerBinding((FrameLayout) rootView, fragmentQuestionAnswerContainer,
                        qaAnswerPostedBy, qaAskAnswer, qaCounter, qaNoQuestionsAnswers, qaQuestionTitle, qaRecyclerview,
                        binding_qaReportAbuse, qaSeeAll, questionTitleLl, shareImg, shimmer, tvQnaDisclaimer,
                        tvQnaTitle, tvShowMoreSwitch);
            }
            // Example: with tv_qna_title absent, id still holds R.id.tv_qna_title and
            // getResourceName gives its package:id/tv_qna_title name. The resulting
            // NullPointerException is caught at once by the catch below.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "Product");
        }
        // Reached after any failure in bind, so callers of bind and of both inflate methods must
        // handle this null.
        return null;
    }
}
