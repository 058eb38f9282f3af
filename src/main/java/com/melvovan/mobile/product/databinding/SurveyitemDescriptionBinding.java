/*
 * Binds the surveyitem_description layout, a FrameLayout root holding one required text view.
 * inflate creates the tree and passes the root to bind. bind returns a binding only if that text
 * view is found; otherwise it reports the missing id, and any exception leads to a call to
 * HandleExceptionUtils and a null result.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SurveyitemDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The single child this layout is required to contain.
   */
  @NonNull
  public final TextView surveyitemdescriptionText;

  private SurveyitemDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView surveyitemdescriptionText) {
    this.rootView = rootView;
    this.surveyitemdescriptionText = surveyitemdescriptionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent is given and nothing is attached.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyitemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent only shapes the root's layout params; adding is done explicitly. A null parent
      // with attachToParent true makes addView throw, and the method returns null.
      View root = inflater.inflate(R.layout.surveyitem_description, parent, false);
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
  public static SurveyitemDescriptionBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.surveyitemdescription_text;
        // Searched among the root's descendants only.
        TextView surveyitemdescriptionText = ViewBindings.findChildViewById(rootView, id);
        if (surveyitemdescriptionText == null) {
          break missingId;
        }

        // A root that is not a FrameLayout fails this cast, and the catch returns null.
        return new SurveyitemDescriptionBinding((FrameLayout) rootView, surveyitemdescriptionText);
      }
      // Reached only when the text view was missing, so id is R.id.surveyitemdescription_text; the
      // resulting exception is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
