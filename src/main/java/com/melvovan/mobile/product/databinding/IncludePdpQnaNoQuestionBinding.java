/*
 * Gives typed access to the views of layout include_pdp_qna_no_question: a ConstraintLayout root
 * plus a MaterialButton, an ImageView and a TextView found under it by id. Both inflate overloads
 * end in bind, which checks the three ids in turn and builds the object only if all are found.
 * Each public method catches any Exception, passes it to HandleExceptionUtils.handleException with
 * its name and the "Product" tag, and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludePdpQnaNoQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAskQuestion;

  @NonNull
  public final ImageView ivLogoQna;

  @NonNull
  public final TextView tvBeFirstAskQuestionLabel;

  private IncludePdpQnaNoQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAskQuestion, @NonNull ImageView ivLogoQna,
      @NonNull TextView tvBeFirstAskQuestionLabel) {
    this.rootView = rootView;
    this.btnAskQuestion = btnAskQuestion;
    this.ivLogoQna = ivLogoQna;
    this.tvBeFirstAskQuestionLabel = tvBeFirstAskQuestionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpQnaNoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root stays detached and gets no parent layout params.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpQnaNoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The root is added to parent by hand, and only when requested, so the inflater returns the
      // layout's root; a null parent with attachToParent true throws inside the try and ends as
      // null.
      View root = inflater.inflate(R.layout.include_pdp_qna_no_question, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpQnaNoQuestionBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds that view's id.
      int id;
      missingId:
      {
        id = R.id.btn_ask_question;
        // findChildViewById searches the views below rootView, not rootView itself. A view found
        // with this id but of another class fails the cast to MaterialButton, and bind returns
        // null.
        MaterialButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
        if (btnAskQuestion == null) {
          break missingId;
        }

        id = R.id.iv_logo_qna;
        ImageView ivLogoQna = ViewBindings.findChildViewById(rootView, id);
        if (ivLogoQna == null) {
          break missingId;
        }

        id = R.id.tv_be_first_ask_question_label;
        TextView tvBeFirstAskQuestionLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvBeFirstAskQuestionLabel == null) {
          break missingId;
        }

        // The root is cast only here, after all three children are found, so a missing child is
        // reported before a root of the wrong type is.
        return new IncludePdpQnaNoQuestionBinding((ConstraintLayout) rootView, btnAskQuestion,
            ivLogoQna, tvBeFirstAskQuestionLabel);
      }
      // Example: if the button and logo are found but the label is missing, id still holds
      // R.id.tv_be_first_ask_question_label, and its full resource name ends the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
