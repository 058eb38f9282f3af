package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.ext.MelvovanTextView;

/**
 * 问题卡片视图绑定
 */
public final class ItemQuestionCardBinding implements ViewBinding {
  /**
   * The root is a CardView, and every other field is a view found inside it by bind().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAnswer;

  @NonNull
  public final ImageView ivQuestionShare;

  @NonNull
  public final ImageView ivSeeMoreAnswersArrow;

  @NonNull
  public final LinearLayout llAnswersContainer;

  @NonNull
  public final LinearLayout llSeeMoreAnswers;

  @NonNull
  public final MelvovanTextView tvQuestion;

  @NonNull
  public final TextView tvQuestionReportAbuse;

  @NonNull
  public final TextView tvQuestionShowMoreSwitch;

  @NonNull
  public final TextView tvSeeMoreAnswersLabel;

  private ItemQuestionCardBinding(@NonNull CardView rootView, @NonNull MaterialButton btnAnswer,
      @NonNull ImageView ivQuestionShare, @NonNull ImageView ivSeeMoreAnswersArrow,
      @NonNull LinearLayout llAnswersContainer, @NonNull LinearLayout llSeeMoreAnswers,
      @NonNull MelvovanTextView tvQuestion, @NonNull TextView tvQuestionReportAbuse,
      @NonNull TextView tvQuestionShowMoreSwitch, @NonNull TextView tvSeeMoreAnswersLabel) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.ivQuestionShare = ivQuestionShare;
    this.ivSeeMoreAnswersArrow = ivSeeMoreAnswersArrow;
    this.llAnswersContainer = llAnswersContainer;
    this.llSeeMoreAnswers = llSeeMoreAnswers;
    this.tvQuestion = tvQuestion;
    this.tvQuestionReportAbuse = tvQuestionReportAbuse;
    this.tvQuestionShowMoreSwitch = tvQuestionShowMoreSwitch;
    this.tvSeeMoreAnswersLabel = tvSeeMoreAnswersLabel;
  }

  /**
   * Returning a field cannot throw, so this catch never runs in practice.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    try {
        return rootView;
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
            return null;
    }
  }

  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    try {
        return inflate(inflater, null, false);
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
            throw e;
    }
  }

  @NonNull
  public static ItemQuestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
        // Inflation always uses attach false, and attaching happens after, so the view tree is
        // complete before bind() sees it. A null parent with attachToParent true throws at
        // addView, and the exception then reaches the caller.
        View root = inflater.inflate(R.layout.item_question_card, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
    } catch (Exception e) {
        // The failure is reported and then rethrown whenever inflation or binding fails, since the
        // method is marked @NonNull.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
            throw e;
    }
  }

  /**
   * Every view here is looked up by id, since none of them is the root. The root itself must be a
   * CardView, or the cast on return fails and bind() throws.
   */
  @NonNull
  public static ItemQuestionCardBinding bind(@NonNull View rootView) {
    try {
      // On leaving the block early, id holds the view that was not found.
      int id;
      // id is set before each lookup, so after a break it holds the first view that was not found.
      missingId: {
        id = R.id.btn_answer;
        MaterialButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
        if (btnAnswer == null) {
          break missingId;
        }

        id = R.id.iv_question_share;
        ImageView ivQuestionShare = ViewBindings.findChildViewById(rootView, id);
        if (ivQuestionShare == null) {
          break missingId;
        }

        id = R.id.iv_see_more_answers_arrow;
        ImageView ivSeeMoreAnswersArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivSeeMoreAnswersArrow == null) {
          break missingId;
        }

        // This id is camelCase while the ids around it are snake_case; it must match the layout
        // exactly.
        id = R.id.llAnswersContainer;
        LinearLayout llAnswersContainer = ViewBindings.findChildViewById(rootView, id);
        if (llAnswersContainer == null) {
          break missingId;
        }

        id = R.id.ll_see_more_answers;
        LinearLayout llSeeMoreAnswers = ViewBindings.findChildViewById(rootView, id);
        if (llSeeMoreAnswers == null) {
          break missingId;
        }

        id = R.id.tv_question;
        MelvovanTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestion == null) {
          break missingId;
        }

        id = R.id.tv_question_report_abuse;
        TextView tvQuestionReportAbuse = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestionReportAbuse == null) {
          break missingId;
        }

        id = R.id.tv_question_show_more_switch;
        TextView tvQuestionShowMoreSwitch = ViewBindings.findChildViewById(rootView, id);
        if (tvQuestionShowMoreSwitch == null) {
          break missingId;
        }

        id = R.id.tv_see_more_answers_label;
        TextView tvSeeMoreAnswersLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSeeMoreAnswersLabel == null) {
          break missingId;
        }

        return new ItemQuestionCardBinding((CardView) rootView, btnAnswer, ivQuestionShare,
            ivSeeMoreAnswersArrow, llAnswersContainer, llSeeMoreAnswers, tvQuestion,
            tvQuestionReportAbuse, tvQuestionShowMoreSwitch, tvSeeMoreAnswersLabel);
      }
      // This builds the message from the resource name of the id left by the break. The exception
      // is reported below and then reaches the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
            throw e;
    }
  }
}
