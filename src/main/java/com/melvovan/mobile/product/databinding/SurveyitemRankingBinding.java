/*
 * Binds the surveyitem_ranking layout, a ConstraintLayout root holding a question text view, a
 * divider view and a horizontal scroll view, plus a radio group, each found by id. inflate creates
 * the tree, optionally adds it to a parent, and calls bind. bind checks the four children in order
 * and constructs the binding only when all are found. Any exception, from a missing child, a root
 * of another type or a null parent with attaching requested, goes to HandleExceptionUtils with the
 * method name and "Product", and the method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SurveyitemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View surveyitemrankingDivide;

  @NonNull
  public final RadioGroup surveyitemrankingRadiogroupOptions;

  @NonNull
  public final HorizontalScrollView surveyitemrankingSvOptionscontainer;

  @NonNull
  public final TextView surveyitemrankingTextQuestionbody;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private SurveyitemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View surveyitemrankingDivide,
      @NonNull RadioGroup surveyitemrankingRadiogroupOptions,
      @NonNull HorizontalScrollView surveyitemrankingSvOptionscontainer,
      @NonNull TextView surveyitemrankingTextQuestionbody) {
    this.rootView = rootView;
    this.surveyitemrankingDivide = surveyitemrankingDivide;
    this.surveyitemrankingRadiogroupOptions = surveyitemrankingRadiogroupOptions;
    this.surveyitemrankingSvOptionscontainer = surveyitemrankingSvOptionscontainer;
    this.surveyitemrankingTextQuestionbody = surveyitemrankingTextQuestionbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates without a parent and without attaching.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent, if given, supplies layout params for the root; attaching is a separate step
      // that needs a non-null parent or addView throws.
      View root = inflater.inflate(R.layout.surveyitem_ranking, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemRankingBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // Each lookup leaves its id in id before the null check, so breaking out reports exactly the
      // first child that was not found.
      missingId: {
        id = R.id.surveyitemranking_divide;
        // findChildViewById looks only below the root, not at the root itself.
        View surveyitemrankingDivide = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemrankingDivide == null) {
          break missingId;
        }

        id = R.id.surveyitemranking_radiogroup_options;
        RadioGroup surveyitemrankingRadiogroupOptions = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemrankingRadiogroupOptions == null) {
          break missingId;
        }

        id = R.id.surveyitemranking_sv_optionscontainer;
        // Found by id like the radio group, with no check that the group sits inside this scroll
        // view.
        HorizontalScrollView surveyitemrankingSvOptionscontainer = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemrankingSvOptionscontainer == null) {
          break missingId;
        }

        id = R.id.surveyitemranking_text_questionbody;
        TextView surveyitemrankingTextQuestionbody = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemrankingTextQuestionbody == null) {
          break missingId;
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, which the catch
        // turns into null.
        return new SurveyitemRankingBinding((ConstraintLayout) rootView,
            surveyitemrankingDivide, surveyitemrankingRadiogroupOptions,
            surveyitemrankingSvOptionscontainer, surveyitemrankingTextQuestionbody);
      }
      // Example: if the radio group is missing, the divider lookup succeeds, id stays
      // R.id.surveyitemranking_radiogroup_options, and that name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      // The NullPointerException from the missing-view path lands here too, so bind returns null
      // in that case.
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
