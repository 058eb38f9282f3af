/*
 * Holds typed references to the views of the question_answer_item layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up every required
 * child id under the root, wraps four included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. Each public method catches any exception, hands it
 * to HandleExceptionUtils.handleException with the method name and the tag "Product", and returns
 * null. A missing view, a wrong root type or a failed inflate therefore reaches callers as a null
 * result, not a throw.
 */
package com.melvovan.mobile.product.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class QuestionAnswerItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView answerShareImg;

  /**
   * Binding for an included sub-layout, built by calling its own bind on the view found under
   * gray_border_two_button_container_include.
   */
  @NonNull
  public final GrayBorderTwoButtonContainerBinding grayBorderTwoButtonContainerInclude;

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
   * qaReport and qaReportAbuse are separate ButtonReportAbuseBinding instances, each bound to the
   * view found under its own id, so the same sub-layout type appears twice in this item.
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

  @NonNull
  public final IncludeVerifiedPurchaseBinding qaVerifiedPurchase;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final TextView tvCustomerDisclaimer;

  /**
   * Private, so bind is the only way to create one; it only stores the references it is given and
   * makes no checks of its own.
   */
  private QuestionAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView answerShareImg,
      @NonNull GrayBorderTwoButtonContainerBinding grayBorderTwoButtonContainerInclude,
      @NonNull TextView qaAllAnswers, @NonNull RelativeLayout qaAnswerContainer,
      @NonNull TextView qaAnswerHelpful, @NonNull TextView qaAnswerPostedBy,
      @NonNull TextView qaBestAnswer, @NonNull TextView qaHelpful,
      @NonNull RelativeLayout qaHelpfulContainer, @NonNull TextView qaMore,
      @NonNull LinearLayout qaQuestionContainer, @NonNull TextView qaQuestionPostedBy,
      @NonNull ButtonReportAbuseBinding qaReport, @NonNull ButtonReportAbuseBinding qaReportAbuse,
      @NonNull TextView qaSubmitAnswer, @NonNull TextView qaSubmitAnswerSecondary,
      @NonNull TextView qaTitle, @NonNull TextView qaUnhelpful,
      @NonNull IncludeVerifiedPurchaseBinding qaVerifiedPurchase,
      @NonNull AppCompatImageView shareImg, @NonNull TextView tvCustomerDisclaimer) {
    this.rootView = rootView;
    this.answerShareImg = answerShareImg;
    this.grayBorderTwoButtonContainerInclude = grayBorderTwoButtonContainerInclude;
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
    this.tvCustomerDisclaimer = tvCustomerDisclaimer;
  }

  /**
   * Returns the LinearLayout the binding was created with; the catch reports under "getRoot" and
   * yields null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent and stays detached for the caller to add.
   */
  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static QuestionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot is false even when attaching, so parent only supplies layout params; the root
      // is then added by hand when attachToParent is true.
      View root = inflater.inflate(R.layout.question_answer_item, parent, false);
      if (attachToParent) {
        // With a null parent and attachToParent true, addView throws, the catch reports it under
        // "inflate" and null is returned.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  /**
   * Builds the binding from an already inflated root, such as one from inflate or a reused item
   * view; rootView must be a LinearLayout holding every required id, or the result is null.
   */
  @NonNull
  public static QuestionAnswerItemBinding bind(@NonNull View rootView) {
    try {
      // The body of this method is generated in a way you would not otherwise write.
      int id;
      // Each step assigns id before its lookup and breaks out of the block on the first null, so
      // after the block id names the first missing view. Lookups run in this fixed order: if both
      // qa_title and share_img are absent, only qa_title is reported.
      missingId: {
        id = R.id.answer_share_img;
        AppCompatImageView answerShareImg = ViewBindings.findChildViewById(rootView, id);
        if (answerShareImg == null) {
          break missingId;
        }

        id = R.id.gray_border_two_button_container_include;
        View grayBorderTwoButtonContainerInclude = ViewBindings.findChildViewById(rootView, id);
        if (grayBorderTwoButtonContainerInclude == null) {
          break missingId;
        }
        // The include's root is found as a plain View and wrapped by the nested binding's bind,
        // which looks up that sub-layout's own children.
        GrayBorderTwoButtonContainerBinding binding_grayBorderTwoButtonContainerInclude = GrayBorderTwoButtonContainerBinding.bind(grayBorderTwoButtonContainerInclude);

        id = R.id.qa_all_answers;
        TextView qaAllAnswers = ViewBindings.findChildViewById(rootView, id);
        if (qaAllAnswers == null) {
          break missingId;
        }

        id = R.id.qa_answer_container;
        RelativeLayout qaAnswerContainer = ViewBindings.findChildViewById(rootView, id);
        if (qaAnswerContainer == null) {
          break missingId;
        }

        id = R.id.qa_answer_helpful;
        TextView qaAnswerHelpful = ViewBindings.findChildViewById(rootView, id);
        if (qaAnswerHelpful == null) {
          break missingId;
        }

        id = R.id.qa_answer_posted_by;
        TextView qaAnswerPostedBy = ViewBindings.findChildViewById(rootView, id);
        if (qaAnswerPostedBy == null) {
          break missingId;
        }

        id = R.id.qa_best_answer;
        TextView qaBestAnswer = ViewBindings.findChildViewById(rootView, id);
        if (qaBestAnswer == null) {
          break missingId;
        }

        id = R.id.qa_helpful;
        TextView qaHelpful = ViewBindings.findChildViewById(rootView, id);
        if (qaHelpful == null) {
          break missingId;
        }

        id = R.id.qa_helpful_container;
        RelativeLayout qaHelpfulContainer = ViewBindings.findChildViewById(rootView, id);
        if (qaHelpfulContainer == null) {
          break missingId;
        }

        id = R.id.qa_more;
        TextView qaMore = ViewBindings.findChildViewById(rootView, id);
        if (qaMore == null) {
          break missingId;
        }

        id = R.id.qa_question_container;
        LinearLayout qaQuestionContainer = ViewBindings.findChildViewById(rootView, id);
        if (qaQuestionContainer == null) {
          break missingId;
        }

        id = R.id.qa_question_posted_by;
        TextView qaQuestionPostedBy = ViewBindings.findChildViewById(rootView, id);
        if (qaQuestionPostedBy == null) {
          break missingId;
        }

        id = R.id.qa_report;
        View qaReport = ViewBindings.findChildViewById(rootView, id);
        if (qaReport == null) {
          break missingId;
        }
        // Bound separately from qa_report_abuse below; both use the same binding class but
        // different roots.
        ButtonReportAbuseBinding binding_qaReport = ButtonReportAbuseBinding.bind(qaReport);

        id = R.id.qa_report_abuse;
        View qaReportAbuse = ViewBindings.findChildViewById(rootView, id);
        if (qaReportAbuse == null) {
          break missingId;
        }
        ButtonReportAbuseBinding binding_qaReportAbuse = ButtonReportAbuseBinding.bind(qaReportAbuse);

        id = R.id.qa_submit_answer;
        TextView qaSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
        if (qaSubmitAnswer == null) {
          break missingId;
        }

        id = R.id.qa_submit_answer_secondary;
        TextView qaSubmitAnswerSecondary = ViewBindings.findChildViewById(rootView, id);
        if (qaSubmitAnswerSecondary == null) {
          break missingId;
        }

        id = R.id.qa_title;
        TextView qaTitle = ViewBindings.findChildViewById(rootView, id);
        if (qaTitle == null) {
          break missingId;
        }

        id = R.id.qa_unhelpful;
        TextView qaUnhelpful = ViewBindings.findChildViewById(rootView, id);
        if (qaUnhelpful == null) {
          break missingId;
        }

        id = R.id.qa_verified_purchase;
        View qaVerifiedPurchase = ViewBindings.findChildViewById(rootView, id);
        if (qaVerifiedPurchase == null) {
          break missingId;
        }
        IncludeVerifiedPurchaseBinding binding_qaVerifiedPurchase = IncludeVerifiedPurchaseBinding.bind(qaVerifiedPurchase);

        id = R.id.share_img;
        AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
        if (shareImg == null) {
          break missingId;
        }

        id = R.id.tv_customer_disclaimer;
        TextView tvCustomerDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerDisclaimer == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
        // is not a LinearLayout, which the catch turns into a null result.
        return new QuestionAnswerItemBinding((LinearLayout) rootView, answerShareImg,
            binding_grayBorderTwoButtonContainerInclude, qaAllAnswers, qaAnswerContainer,
            qaAnswerHelpful, qaAnswerPostedBy, qaBestAnswer, qaHelpful, qaHelpfulContainer, qaMore,
            qaQuestionContainer, qaQuestionPostedBy, binding_qaReport, binding_qaReportAbuse,
            qaSubmitAnswer, qaSubmitAnswerSecondary, qaTitle, qaUnhelpful,
            binding_qaVerifiedPurchase, shareImg, tvCustomerDisclaimer);
      }
      // getResourceName turns the numeric id into its full resource name, so the message ends in a
      // name of the form package:id/qa_title.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // The NullPointerException thrown just above is caught here as well, so bind never throws
      // for a missing view; it reports under "bind" and returns null.
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
