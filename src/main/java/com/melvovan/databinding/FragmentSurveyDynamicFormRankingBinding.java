/*
 * Binds a rating-style survey question: a LinearLayout root with a question TextView, start,
 * middle and end labels each paired with an AppCompatImageView, and an IndicatorSeekBar from the
 * warkiz widget library. bind resolves the eight children one by one, reusing a single id
 * variable, and throws a NullPointerException naming the first missing ID. Only when all are
 * present does it build the holder, whose public final fields never change afterwards.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentSurveyDynamicFormRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionDesc;

  @NonNull
  public final TextView rangeEnd;

  @NonNull
  public final AppCompatImageView rangeEndEmojiImg;

  @NonNull
  public final TextView rangeMid;

  @NonNull
  public final AppCompatImageView rangeMidEmojiImg;

  @NonNull
  public final TextView rangeStart;

  @NonNull
  public final AppCompatImageView rangeStartEmojiImg;

  /**
   * Declared as IndicatorSeekBar, so the view under score_seekbar must be an IndicatorSeekBar or
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar scoreSeekbar;

  private FragmentSurveyDynamicFormRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionDesc, @NonNull TextView rangeEnd,
      @NonNull AppCompatImageView rangeEndEmojiImg, @NonNull TextView rangeMid,
      @NonNull AppCompatImageView rangeMidEmojiImg, @NonNull TextView rangeStart,
      @NonNull AppCompatImageView rangeStartEmojiImg, @NonNull IndicatorSeekBar scoreSeekbar) {
    this.rootView = rootView;
    this.questionDesc = questionDesc;
    this.rangeEnd = rangeEnd;
    this.rangeEndEmojiImg = rangeEndEmojiImg;
    this.rangeMid = rangeMid;
    this.rangeMidEmojiImg = rangeMidEmojiImg;
    this.rangeStart = rangeStart;
    this.rangeStartEmojiImg = rangeStartEmojiImg;
    this.scoreSeekbar = scoreSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_dynamic_form_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run question_desc, then the rangeEnd pair, the rangeMid pair, the rangeStart pair
      // and score_seekbar; if rangeMid and score_seekbar were both missing, rangeMid would be the
      // one reported.
      id = R.id.question_desc;
      TextView questionDesc = rootView.findViewById(id);
      if (questionDesc == null) {
        break missingId;
      }

      // These IDs are camelCase, unlike question_desc and score_seekbar, so the R.id names match
      // the layout spelling exactly.
      id = R.id.rangeEnd;
      TextView rangeEnd = rootView.findViewById(id);
      if (rangeEnd == null) {
        break missingId;
      }

      id = R.id.rangeEndEmojiImg;
      AppCompatImageView rangeEndEmojiImg = rootView.findViewById(id);
      if (rangeEndEmojiImg == null) {
        break missingId;
      }

      id = R.id.rangeMid;
      TextView rangeMid = rootView.findViewById(id);
      if (rangeMid == null) {
        break missingId;
      }

      id = R.id.rangeMidEmojiImg;
      AppCompatImageView rangeMidEmojiImg = rootView.findViewById(id);
      if (rangeMidEmojiImg == null) {
        break missingId;
      }

      id = R.id.rangeStart;
      TextView rangeStart = rootView.findViewById(id);
      if (rangeStart == null) {
        break missingId;
      }

      id = R.id.rangeStartEmojiImg;
      AppCompatImageView rangeStartEmojiImg = rootView.findViewById(id);
      if (rangeStartEmojiImg == null) {
        break missingId;
      }

      id = R.id.score_seekbar;
      IndicatorSeekBar scoreSeekbar = rootView.findViewById(id);
      if (scoreSeekbar == null) {
        break missingId;
      }

      return new FragmentSurveyDynamicFormRankingBinding((LinearLayout) rootView, questionDesc,
          rangeEnd, rangeEndEmojiImg, rangeMid, rangeMidEmojiImg, rangeStart, rangeStartEmojiImg,
          scoreSeekbar);
    }
    // A missing view surfaces as a NullPointerException, so callers can tell it apart from other
    // NPEs only by the message prefix, not by type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
