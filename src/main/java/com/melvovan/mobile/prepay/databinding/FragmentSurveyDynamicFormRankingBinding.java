/*
 * Connects the survey ranking layout to typed fields so callers can reach its seek bar, range
 * labels, emoji images and question text without looking them up by id. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child in a fixed order
 * and builds the holder, or stops at the first missing id. Every method here catches any
 * Exception, reports it to HandleExceptionUtils with the method name and "Checkout", and returns
 * null instead of throwing, so callers must handle a null result on failure.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

/**
 * Holds the root LinearLayout and one final reference to each of nine required child views, all
 * set once by the private constructor.
 */
public final class FragmentSurveyDynamicFormRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorStayLayout indicatorLayout;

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

  @NonNull
  public final IndicatorSeekBar scoreSeekbar;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentSurveyDynamicFormRankingBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorStayLayout indicatorLayout, @NonNull TextView questionDesc,
      @NonNull TextView rangeEnd, @NonNull AppCompatImageView rangeEndEmojiImg,
      @NonNull TextView rangeMid, @NonNull AppCompatImageView rangeMidEmojiImg,
      @NonNull TextView rangeStart, @NonNull AppCompatImageView rangeStartEmojiImg,
      @NonNull IndicatorSeekBar scoreSeekbar) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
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
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Delegates with no parent and attachToParent false, so the returned root is not attached to
      // any view group.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The inflater is always told not to attach, and the view is added by hand below. The parent
      // is still passed so it can supply layout params, and bind always receives the layout's own
      // root rather than the parent.
      View root = inflater.inflate(R.layout.fragment_survey_dynamic_form_ranking, parent, false);
      if (attachToParent) {
        // With a null parent and attachToParent true this throws NullPointerException, which the
        // catch below turns into a null result.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Checkout");
      return null;
    }
  }

  @NonNull
  public static FragmentSurveyDynamicFormRankingBinding bind(@NonNull View rootView) {
    try {
      // id holds the view being looked up, so a missing one can be reported by name.
      int id;
      // Each failed lookup breaks out of this labeled block and skips construction, leaving id set
      // to the view that was not found. For example, if range_mid is absent, id holds
      // R.id.range_mid and the three lookups after it never run.
      missingId: {
        id = R.id.indicator_layout;
        IndicatorStayLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
        if (indicatorLayout == null) {
          break missingId;
        }

        id = R.id.question_desc;
        TextView questionDesc = ViewBindings.findChildViewById(rootView, id);
        if (questionDesc == null) {
          break missingId;
        }

        id = R.id.range_end;
        TextView rangeEnd = ViewBindings.findChildViewById(rootView, id);
        if (rangeEnd == null) {
          break missingId;
        }

        id = R.id.range_end_emoji_img;
        AppCompatImageView rangeEndEmojiImg = ViewBindings.findChildViewById(rootView, id);
        if (rangeEndEmojiImg == null) {
          break missingId;
        }

        id = R.id.range_mid;
        TextView rangeMid = ViewBindings.findChildViewById(rootView, id);
        if (rangeMid == null) {
          break missingId;
        }

        id = R.id.range_mid_emoji_img;
        AppCompatImageView rangeMidEmojiImg = ViewBindings.findChildViewById(rootView, id);
        if (rangeMidEmojiImg == null) {
          break missingId;
        }

        id = R.id.range_start;
        TextView rangeStart = ViewBindings.findChildViewById(rootView, id);
        if (rangeStart == null) {
          break missingId;
        }

        id = R.id.range_start_emoji_img;
        AppCompatImageView rangeStartEmojiImg = ViewBindings.findChildViewById(rootView, id);
        if (rangeStartEmojiImg == null) {
          break missingId;
        }

        id = R.id.score_seekbar;
        IndicatorSeekBar scoreSeekbar = ViewBindings.findChildViewById(rootView, id);
        if (scoreSeekbar == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException, which is caught below.
        return new FragmentSurveyDynamicFormRankingBinding((LinearLayout) rootView,
            indicatorLayout, questionDesc, rangeEnd, rangeEndEmojiImg, rangeMid, rangeMidEmojiImg,
            rangeStart, rangeStartEmojiImg, scoreSeekbar);
      }
      // getResourceName turns the numeric id into its full resource name, so the message names the
      // view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Catches the missing-view exception, a wrong root type and any lookup error alike, reports
      // them, and returns null.
      HandleExceptionUtils.handleException("bind", e, "Checkout");
      return null;
    }
  }
}
