/*
 * Gives typed access to the fourteen child views of layout include_pdp_qna_questions under a
 * ConstraintLayout root: a MaterialButton, a TextInputEditText, a TextInputLayout, an ImageButton,
 * an AppCompatImageView, an ImageView, a LinearLayout, a RecyclerView and six TextViews. Both
 * inflate overloads end in bind, which looks the children up one id at a time and builds the
 * object only when every one is present. Each public method catches any Exception, passes it to
 * HandleExceptionUtils.handleException with its name and the "Product" tag, and returns null. None
 * of them sets text, adapters or listeners.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class IncludePdpQnaQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAskQuestion;

  @NonNull
  public final TextInputEditText etFilterSearch;

  @NonNull
  public final ImageButton ibFilterRefine;

  /**
   * Declared as AppCompatImageView, unlike the plain ImageView below, so the view with id iv_clean
   * must be that class or a subclass; otherwise the cast in bind fails and bind returns null.
   */
  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final ImageView ivSeeAllQuestionsArrow;

  @NonNull
  public final LinearLayout llSeeAllQuestions;

  /**
   * Only the view reference is stored; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextInputLayout tilFilterSearch;

  @NonNull
  public final TextView tvMatchingNoResult;

  @NonNull
  public final TextView tvNoSearchResult;

  @NonNull
  public final TextView tvQnaDisclaimer;

  @NonNull
  public final TextView tvQnaTitle;

  @NonNull
  public final TextView tvSeeAllQuestionsLabel;

  @NonNull
  public final TextView tvShowMoreSwitch;

  /**
   * All fifteen parameters are positional and six share the type TextView, so swapping two of them
   * compiles yet binds the wrong views; the call in bind follows this order exactly.
   */
  private IncludePdpQnaQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAskQuestion, @NonNull TextInputEditText etFilterSearch,
      @NonNull ImageButton ibFilterRefine, @NonNull AppCompatImageView ivClean,
      @NonNull ImageView ivSeeAllQuestionsArrow, @NonNull LinearLayout llSeeAllQuestions,
      @NonNull RecyclerView rvQuestions, @NonNull TextInputLayout tilFilterSearch,
      @NonNull TextView tvMatchingNoResult, @NonNull TextView tvNoSearchResult,
      @NonNull TextView tvQnaDisclaimer, @NonNull TextView tvQnaTitle,
      @NonNull TextView tvSeeAllQuestionsLabel, @NonNull TextView tvShowMoreSwitch) {
    this.rootView = rootView;
    this.btnAskQuestion = btnAskQuestion;
    this.etFilterSearch = etFilterSearch;
    this.ibFilterRefine = ibFilterRefine;
    this.ivClean = ivClean;
    this.ivSeeAllQuestionsArrow = ivSeeAllQuestionsArrow;
    this.llSeeAllQuestions = llSeeAllQuestions;
    this.rvQuestions = rvQuestions;
    this.tilFilterSearch = tilFilterSearch;
    this.tvMatchingNoResult = tvMatchingNoResult;
    this.tvNoSearchResult = tvNoSearchResult;
    this.tvQnaDisclaimer = tvQnaDisclaimer;
    this.tvQnaTitle = tvQnaTitle;
    this.tvSeeAllQuestionsLabel = tvSeeAllQuestionsLabel;
    this.tvShowMoreSwitch = tvShowMoreSwitch;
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
  public static IncludePdpQnaQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // With no parent, the root gets no parent layout params and stays detached.
      return inflate(inflater, null, false);
    } catch (Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static IncludePdpQnaQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.include_pdp_qna_questions, parent, false);
      // Inflating with false and then adding by hand keeps the returned view as the layout's root;
      // a null parent with attachToParent true throws here, and the method returns null.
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
  public static IncludePdpQnaQuestionsBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block at the first missing view; id then holds that view's id.
      int id;
      missingId:
      {
        // Ids are checked in this fixed order and only the first absent one is reported. For
        // example, with both iv_clean and tv_qna_title absent, the message names iv_clean.
        // findChildViewById searches below rootView, not the root itself.
        id = R.id.btn_ask_question;
        // A view with this id but of another class fails the implicit cast to the local's type,
        // and the catch turns that into null.
        MaterialButton btnAskQuestion = ViewBindings.findChildViewById(rootView, id);
        if (btnAskQuestion == null) {
          break missingId;
        }

        id = R.id.et_filter_search;
        TextInputEditText etFilterSearch = ViewBindings.findChildViewById(rootView, id);
        if (etFilterSearch == null) {
          break missingId;
        }

        id = R.id.ib_filter_refine;
        ImageButton ibFilterRefine = ViewBindings.findChildViewById(rootView, id);
        if (ibFilterRefine == null) {
          break missingId;
        }

        id = R.id.iv_clean;
        AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
        if (ivClean == null) {
          break missingId;
        }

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

        id = R.id.til_filter_search;
        TextInputLayout tilFilterSearch = ViewBindings.findChildViewById(rootView, id);
        if (tilFilterSearch == null) {
          break missingId;
        }

        id = R.id.tv_matching_no_result;
        TextView tvMatchingNoResult = ViewBindings.findChildViewById(rootView, id);
        if (tvMatchingNoResult == null) {
          break missingId;
        }

        id = R.id.tv_no_search_result;
        TextView tvNoSearchResult = ViewBindings.findChildViewById(rootView, id);
        if (tvNoSearchResult == null) {
          break missingId;
        }

        id = R.id.tv_qna_disclaimer;
        TextView tvQnaDisclaimer = ViewBindings.findChildViewById(rootView, id);
        if (tvQnaDisclaimer == null) {
          break missingId;
        }

        id = R.id.tv_qna_title;
        TextView tvQnaTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvQnaTitle == null) {
          break missingId;
        }

        id = R.id.tv_see_all_questions_label;
        TextView tvSeeAllQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvSeeAllQuestionsLabel == null) {
          break missingId;
        }

        id = R.id.tv_show_more_switch;
        TextView tvShowMoreSwitch = ViewBindings.findChildViewById(rootView, id);
        if (tvShowMoreSwitch == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only here, after all fourteen lookups succeed, so a
        // wrong root type surfaces only when no child is missing.
        return new IncludePdpQnaQuestionsBinding((ConstraintLayout) rootView, btnAskQuestion,
            etFilterSearch, ibFilterRefine, ivClean, ivSeeAllQuestionsArrow, llSeeAllQuestions,
            rvQuestions, tilFilterSearch, tvMatchingNoResult, tvNoSearchResult, tvQnaDisclaimer,
            tvQnaTitle, tvSeeAllQuestionsLabel, tvShowMoreSwitch);
      }
      // Example: if only rv_questions is absent, the six ids before it pass, id holds
      // R.id.rv_questions, and its full resource name ends the message.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException only travels to the catch below, which hands it to the handler
      // and returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
