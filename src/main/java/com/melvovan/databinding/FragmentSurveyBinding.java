/*
 * Binds the survey screen: a ConstraintLayout root holding a submit Button and a LinearLayout with
 * ID survey_ll_questions. Callers either inflate through an overload or pass an existing tree to
 * bind. bind resolves the button first and the LinearLayout second and refuses to build the
 * binding if either is absent.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button surveyButtonSubmit;

  @NonNull
  public final LinearLayout surveyLlQuestions;

  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button surveyButtonSubmit, @NonNull LinearLayout surveyLlQuestions) {
    this.rootView = rootView;
    this.surveyButtonSubmit = surveyButtonSubmit;
    this.surveyLlQuestions = surveyLlQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      // Added only after inflation with attachToRoot false, so the root's layout parameters still
      // come from parent while bind receives the root itself rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.survey_button_submit;
      Button surveyButtonSubmit = rootView.findViewById(id);
      if (surveyButtonSubmit == null) {
        break missingId;
      }

      id = R.id.survey_ll_questions;
      LinearLayout surveyLlQuestions = rootView.findViewById(id);
      if (surveyLlQuestions == null) {
        break missingId;
      }

      return new FragmentSurveyBinding((ConstraintLayout) rootView, surveyButtonSubmit,
          surveyLlQuestions);
    }
    // Reached only via break; getResourceName turns the numeric id into its full resource name, so
    // a missing submit button yields a name ending in id/survey_button_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
