/*
 * Inflates or binds the survey ranking item: a ConstraintLayout root with a RadioGroup, a
 * HorizontalScrollView and a question TextView, all required. Each inflate passes the tree to
 * bind, which looks up the three children in a fixed order. bind either builds the binding or
 * throws with the full resource name of the first missing id. The fields are final, so a binding
 * always refers to the views found at bind time.
 */
package com.melvovan.databinding;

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

import com.melvovan.R;

public final class SurveyitemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup surveyitemrankingRadiogroupOptions;

  @NonNull
  public final HorizontalScrollView surveyitemrankingSvOptionscontainer;

  @NonNull
  public final TextView surveyitemrankingTextQuestionbody;

  private SurveyitemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup surveyitemrankingRadiogroupOptions,
      @NonNull HorizontalScrollView surveyitemrankingSvOptionscontainer,
      @NonNull TextView surveyitemrankingTextQuestionbody) {
    this.rootView = rootView;
    this.surveyitemrankingRadiogroupOptions = surveyitemrankingRadiogroupOptions;
    this.surveyitemrankingSvOptionscontainer = surveyitemrankingSvOptionscontainer;
    this.surveyitemrankingTextQuestionbody = surveyitemrankingTextQuestionbody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyitemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyitemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.surveyitem_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyitemRankingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block keeps id set to the lookup that failed. For example, if the radio group
    // is found but the scroll view is not, surveyitemranking_sv_optionscontainer is reported and
    // the question body is never checked.
    missingId: {
      id = R.id.surveyitemranking_radiogroup_options;
      RadioGroup surveyitemrankingRadiogroupOptions = rootView.findViewById(id);
      if (surveyitemrankingRadiogroupOptions == null) {
        break missingId;
      }

      id = R.id.surveyitemranking_sv_optionscontainer;
      // A view with this id that is not a HorizontalScrollView throws ClassCastException at the
      // assignment instead of the missing-id exception.
      HorizontalScrollView surveyitemrankingSvOptionscontainer = rootView.findViewById(id);
      if (surveyitemrankingSvOptionscontainer == null) {
        break missingId;
      }

      id = R.id.surveyitemranking_text_questionbody;
      TextView surveyitemrankingTextQuestionbody = rootView.findViewById(id);
      if (surveyitemrankingTextQuestionbody == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // when every child exists.
      return new SurveyitemRankingBinding((ConstraintLayout) rootView,
          surveyitemrankingRadiogroupOptions, surveyitemrankingSvOptionscontainer,
          surveyitemrankingTextQuestionbody);
    }
    // The int id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
