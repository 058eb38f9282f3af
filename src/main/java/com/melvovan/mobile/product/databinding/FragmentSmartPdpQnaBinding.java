/*
 * Binds the fragment_smart_pdp_qna layout, a LinearLayout root, to four child views. Both inflate
 * overloads end in bind, which looks up the four IDs in field order and breaks out at the first
 * null. It then throws a NullPointerException naming that ID. The catch in bind turns this and any
 * other failure into a HandleExceptionUtils call and a null result, so each public method returns
 * either a fully populated binding or null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.mobile.product.R;

public final class FragmentSmartPdpQnaBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; the views below are found by ID among its
   * descendants, not by position.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeeAllQuestionsArrow;

  @NonNull
  public final LinearLayout llSeeAllQuestions;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvSeeAllQuestionsLabel;

  private FragmentSmartPdpQnaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeeAllQuestionsArrow, @NonNull LinearLayout llSeeAllQuestions,
      @NonNull RecyclerView rvQuestions, @NonNull TextView tvSeeAllQuestionsLabel) {
    this.rootView = rootView;
    this.ivSeeAllQuestionsArrow = ivSeeAllQuestionsArrow;
    this.llSeeAllQuestions = llSeeAllQuestions;
    this.rvQuestions = rvQuestions;
    this.tvSeeAllQuestionsLabel = tvSeeAllQuestionsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentSmartPdpQnaBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentSmartPdpQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.fragment_smart_pdp_qna, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentSmartPdpQnaBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then names that view.
      int id;
      missingId: {
        // Checked first. If iv_see_all_questions_arrow and rv_questions are both absent, only
        // iv_see_all_questions_arrow is named, and the next missing one shows up only once that is
        // present.
        id = R.id.iv_see_all_questions_arrow;
        ImageView ivSeeAllQuestionsArrow = ViewBindings.findChildViewById(rootView, id);
        if (ivSeeAllQuestionsArrow == null) {
          break missingId;
        }

        id = R.id.ll_see_all_questions;
        LinearLayout llSeeAllQuestions = ViewBindings.findChildViewById(rootView, id);
        if (llSeeAllQuestions == null) {
          break missingId;
        }

        id = R.id.rv_questions;
        RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
        if (rvQuestions == null) {
          break missingId;
        }

        id = R.id.tv_see_all_questions_label;
        TextView tvSeeAllQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSeeAllQuestionsLabel == null) {
          break missingId;
        }

        // Every lookup has succeeded by this point. The cast to LinearLayout is the last check,
        // and it also throws into the catch if the root has another type.
        return new FragmentSmartPdpQnaBinding((LinearLayout) rootView, ivSeeAllQuestionsArrow,
            llSeeAllQuestions, rvQuestions, tvSeeAllQuestionsLabel);
      }
      // Reached only by break, so id always equals the last ID tried, which is the one whose view
      // was null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      com.melvovan.aop.plugin.HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
