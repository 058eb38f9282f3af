/*
 * Holds direct references to the close image, two buttons and two text views of the
 * survey_bottom_popup_container layout, whose root is a LinearLayout. inflate creates the view
 * tree and hands it to bind, which finds the five children by id in order and builds the binding
 * only when every one is present. A failure in any method, such as a missing child, a root of
 * another type or attaching to a null parent, goes to HandleExceptionUtils with the method name
 * and "Product", and that method returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SurveyBottomPopupContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnDoNotShowAgain;

  @NonNull
  public final Button btnSurvey;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private SurveyBottomPopupContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnDoNotShowAgain, @NonNull Button btnSurvey,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDoNotShowAgain = btnDoNotShowAgain;
    this.btnSurvey = btnSurvey;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("getRoot",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyBottomPopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // No parent and no attaching, so the returned root has no layout params from a container.
      return inflate(inflater, null, false);
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("inflate",wrappedE,"Product");
      return null;
    }

  }

  @NonNull
  public static SurveyBottomPopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The parent supplies layout params for the root, while attaching happens in the next step.
      // With attachToParent true and a null parent, addView throws and the catch returns null.
      View root = inflater.inflate(R.layout.survey_bottom_popup_container, parent, false);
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
  public static SurveyBottomPopupContainerBinding bind(@NonNull View rootView) {
    try {
      // id holds the last looked-up view id so a missing view can be reported by name.
      int id;
      // A null lookup breaks out with id still naming that view, so the code after the block runs
      // only on failure and reports the first missing id.
      missingId: {
        id = R.id.btn_close;
        // findChildViewById searches below rootView, so the root's own id never matches.
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.btn_do_not_show_again;
        Button btnDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
        if (btnDoNotShowAgain == null) {
          break missingId;
        }

        id = R.id.btn_survey;
        Button btnSurvey = ViewBindings.findChildViewById(rootView, id);
        if (btnSurvey == null) {
          break missingId;
        }

        id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        // The cast throws ClassCastException if the root is not a LinearLayout; the catch below
        // then returns null.
        return new SurveyBottomPopupContainerBinding((LinearLayout) rootView, btnClose,
            btnDoNotShowAgain, btnSurvey, content, title);
      }
      // Example: if btn_survey is missing, the first two lookups succeed, id stays
      // R.id.btn_survey, and its resource name goes into the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception wrappedE) {
      HandleExceptionUtils.handleException("bind",wrappedE,"Product");
      return null;
    }

  }
}
