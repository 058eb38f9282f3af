/*
 * Inflates or wraps the cancel-order survey dialog layout and gives typed access to its eleven
 * named children and its LinearLayout root. inflate obtains the root without attaching it,
 * optionally adds it to parent, and calls bind. bind checks each required view by id in a fixed
 * order and exits at the first one missing, so a returned binding has every field non-null. The
 * reasons list is a CustomRecyclerView, and the free-text reason is an EditText.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomRecyclerView;

public final class CancelOrderSurveyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrder;

  /**
   * This is the same object as rootView, because bind fills it from the passed root by a cast.
   */
  @NonNull
  public final LinearLayout cancelOrderSurveyDialogWrapper;

  @NonNull
  public final CustomRecyclerView cancelReasonOptionsWrapper;

  @NonNull
  public final TextView cancelTip;

  @NonNull
  public final ImageView closeSurveyDialog;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView keepOrder;

  @NonNull
  public final EditText otherCancelDesc;

  /**
   * This is typed as plain View, so any widget with id separator_5 satisfies the lookup.
   */
  @NonNull
  public final View separator5;

  @NonNull
  public final TextView surveyDescription;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleText;

  private CancelOrderSurveyDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelOrder, @NonNull LinearLayout cancelOrderSurveyDialogWrapper,
      @NonNull CustomRecyclerView cancelReasonOptionsWrapper, @NonNull TextView cancelTip,
      @NonNull ImageView closeSurveyDialog, @NonNull LinearLayout content,
      @NonNull TextView keepOrder, @NonNull EditText otherCancelDesc, @NonNull View separator5,
      @NonNull TextView surveyDescription, @NonNull RelativeLayout title,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelOrder = cancelOrder;
    this.cancelOrderSurveyDialogWrapper = cancelOrderSurveyDialogWrapper;
    this.cancelReasonOptionsWrapper = cancelReasonOptionsWrapper;
    this.cancelTip = cancelTip;
    this.closeSurveyDialog = closeSurveyDialog;
    this.content = content;
    this.keepOrder = keepOrder;
    this.otherCancelDesc = otherCancelDesc;
    this.separator5 = separator5;
    this.surveyDescription = surveyDescription;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root instead of parent, and bind
    // must receive the layout's root.
    View root = inflater.inflate(R.layout.cancel_order_survey_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each findViewById result is assigned to a typed local, which performs a cast. A view that
      // has the right id but a different class throws ClassCastException instead of being reported
      // as missing.
      id = R.id.cancel_order;
      TextView cancelOrder = rootView.findViewById(id);
      if (cancelOrder == null) {
        break missingId;
      }

      // This cast happens after only the cancel_order lookup, so a root of the wrong type fails
      // before the remaining ten lookups run.
      LinearLayout cancelOrderSurveyDialogWrapper = (LinearLayout) rootView;

      id = R.id.cancel_reason_options_wrapper;
      // CustomRecyclerView is matched by its exact class. A plain RecyclerView with this id fails
      // the cast.
      CustomRecyclerView cancelReasonOptionsWrapper = rootView.findViewById(id);
      if (cancelReasonOptionsWrapper == null) {
        break missingId;
      }

      id = R.id.cancel_tip;
      TextView cancelTip = rootView.findViewById(id);
      if (cancelTip == null) {
        break missingId;
      }

      // Example: if close_survey_dialog is absent, the first four checks pass, the block exits
      // here with id set to close_survey_dialog, and the later views are never looked up.
      id = R.id.close_survey_dialog;
      ImageView closeSurveyDialog = rootView.findViewById(id);
      if (closeSurveyDialog == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.keep_order;
      TextView keepOrder = rootView.findViewById(id);
      if (keepOrder == null) {
        break missingId;
      }

      id = R.id.other_cancel_desc;
      EditText otherCancelDesc = rootView.findViewById(id);
      if (otherCancelDesc == null) {
        break missingId;
      }

      id = R.id.separator_5;
      View separator5 = rootView.findViewById(id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.survey_description;
      TextView surveyDescription = rootView.findViewById(id);
      if (surveyDescription == null) {
        break missingId;
      }

      // This id and title_text are separate, so both the RelativeLayout and the TextView inside it
      // must be present.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CancelOrderSurveyDialogFragmentBinding((LinearLayout) rootView, cancelOrder,
          cancelOrderSurveyDialogWrapper, cancelReasonOptionsWrapper, cancelTip, closeSurveyDialog,
          content, keepOrder, otherCancelDesc, separator5, surveyDescription, title, titleText);
    }
    // The error message is built from the id of the first failed lookup, turned into its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
