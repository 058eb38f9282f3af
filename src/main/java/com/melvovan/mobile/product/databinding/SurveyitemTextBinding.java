/*
 * Binds the surveyitem_text layout, a ConstraintLayout root with an answer EditText and a question
 * TextView. inflate creates the tree and passes the root to bind, which finds both children by id
 * and builds the binding only if both exist. Any exception is handed to HandleExceptionUtils with
 * the method name and "Product", and the method then returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SurveyitemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The input field; callers read the typed answer from this view.
   */
  @NonNull
  public final EditText surveyitemtextEdittextAnswer;

  @NonNull
  public final TextView surveyitemtextTextQuestion;

  private SurveyitemTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText surveyitemtextEdittextAnswer,
      @NonNull TextView surveyitemtextTextQuestion) {
    this.rootView = rootView;
    this.surveyitemtextEdittextAnswer = surveyitemtextEdittextAnswer;
    this.surveyitemtextTextQuestion = surveyitemtextTextQuestion;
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
  public static SurveyitemTextBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attaching, so the root carries no layout params from a container.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent shapes the root's layout params; adding happens next, and a null parent with
      // attachToParent true makes addView throw and the method return null.
      View root = inflater.inflate(R.layout.surveyitem_text, parent, false);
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
  public static SurveyitemTextBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // The answer field is looked up first, so if both children are missing only
      // surveyitemtext_edittext_answer is reported.
      missingId: {
        id = R.id.surveyitemtext_edittext_answer;
        EditText surveyitemtextEdittextAnswer = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemtextEdittextAnswer == null) {
          break missingId;
        }

        id = R.id.surveyitemtext_text_question;
        TextView surveyitemtextTextQuestion = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemtextTextQuestion == null) {
          break missingId;
        }

        // Reached only when both lookups succeeded; a root of another type fails the cast and
        // yields null through the catch.
        return new SurveyitemTextBinding((ConstraintLayout) rootView, surveyitemtextEdittextAnswer,
            surveyitemtextTextQuestion);
      }
      // id still holds whichever lookup failed; the exception thrown next is caught below rather
      // than reaching the caller.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
