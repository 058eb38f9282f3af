/*
 * Binds the cancel-order survey dialog layout to typed fields, so callers reach each widget
 * through a field instead of looking it up. The inflate methods build the view tree from the
 * layout resource, optionally add it to a parent, then hand the root to bind. bind finds each
 * required child by id and calls the private constructor only when all twelve lookups succeed. Any
 * exception in these methods, a missing view included, goes to
 * HandleExceptionUtils.handleException with the method name and the tag "MyAccount", and the
 * method then falls through to return null.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

public final class CancelOrderSurveyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonLayout;

  @NonNull
  public final TextView cancelOrder;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root itself, not by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout cancelOrderSurveyDialogWrapper;

  @NonNull
  public final RecyclerView cancelReasonOptionsWrapper;

  @NonNull
  public final TextView cancelTip;

  @NonNull
  public final ImageView closeSurveyDialog;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView keepOrder;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Typed as plain View, so a view of any kind with id separator_5 satisfies the lookup.
   */
  @NonNull
  public final View separator5;

  @NonNull
  public final TextView surveyDescription;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private CancelOrderSurveyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomButtonLayout, @NonNull TextView cancelOrder,
      @NonNull ConstraintLayout cancelOrderSurveyDialogWrapper,
      @NonNull RecyclerView cancelReasonOptionsWrapper, @NonNull TextView cancelTip,
      @NonNull ImageView closeSurveyDialog, @NonNull LinearLayout content,
      @NonNull TextView keepOrder, @NonNull NestedScrollView scrollContainer,
      @NonNull View separator5, @NonNull TextView surveyDescription, @NonNull RelativeLayout title,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelOrder = cancelOrder;
    this.cancelOrderSurveyDialogWrapper = cancelOrderSurveyDialogWrapper;
    this.cancelReasonOptionsWrapper = cancelReasonOptionsWrapper;
    this.cancelTip = cancelTip;
    this.closeSurveyDialog = closeSurveyDialog;
    this.content = content;
    this.keepOrder = keepOrder;
    this.scrollContainer = scrollContainer;
    this.separator5 = separator5;
    this.surveyDescription = surveyDescription;
    this.title = title;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind passed in at construction.
    try { 
     return rootView;
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("getRoot", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    try { 
     // Passes no parent and no attach, so the root's layout_ attributes are not resolved against a
     // container, and the caller must add the returned root to one.
     return inflate(inflater, null, false);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    try { 
     // attachToRoot is false even when attaching is requested: with false, inflate returns the
     // inflated root rather than the parent, and that root is what bind needs. The parent still
     // supplies layout params.
     View root = inflater.inflate(R.layout.cancel_order_survey_dialog_fragment, parent, false);
      // With attachToParent true and a null parent, addView throws NullPointerException, and the
      // catch turns that into a null return.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("inflate", e, "MyAccount");
   } return null;
  }

  @NonNull
  public static CancelOrderSurveyDialogFragmentBinding bind(@NonNull View rootView) {
    try { 
     // A missing view breaks out with its id kept for the error message.
     int id;
      // Views are checked in a fixed order, and the first missing one ends the block. For example,
      // if both cancel_tip and content are absent, the message names cancel_tip, because it is
      // checked first.
      missingId: {
        id = R.id.bottom_button_layout;
        RelativeLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomButtonLayout == null) {
          break missingId;
        }
  
        id = R.id.cancel_order;
        TextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
        if (cancelOrder == null) {
          break missingId;
        }
  
        // Cast, not looked up; if rootView is not a ConstraintLayout, the cast throws
        // ClassCastException and the catch returns null.
        ConstraintLayout cancelOrderSurveyDialogWrapper = (ConstraintLayout) rootView;
  
        id = R.id.cancel_reason_options_wrapper;
        RecyclerView cancelReasonOptionsWrapper = ViewBindings.findChildViewById(rootView, id);
        if (cancelReasonOptionsWrapper == null) {
          break missingId;
        }
  
        id = R.id.cancel_tip;
        TextView cancelTip = ViewBindings.findChildViewById(rootView, id);
        if (cancelTip == null) {
          break missingId;
        }
  
        id = R.id.close_survey_dialog;
        ImageView closeSurveyDialog = ViewBindings.findChildViewById(rootView, id);
        if (closeSurveyDialog == null) {
          break missingId;
        }
  
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
          break missingId;
        }
  
        id = R.id.keep_order;
        TextView keepOrder = ViewBindings.findChildViewById(rootView, id);
        if (keepOrder == null) {
          break missingId;
        }
  
        id = R.id.scroll_container;
        NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
        if (scrollContainer == null) {
          break missingId;
        }
  
        id = R.id.separator_5;
        View separator5 = ViewBindings.findChildViewById(rootView, id);
        if (separator5 == null) {
          break missingId;
        }
  
        id = R.id.survey_description;
        TextView surveyDescription = ViewBindings.findChildViewById(rootView, id);
        if (surveyDescription == null) {
          break missingId;
        }
  
        id = R.id.title;
        RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }
  
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
          break missingId;
        }
  
        // Reached only when every lookup above returned a view, so none of the constructor's
        // arguments is null.
        return new CancelOrderSurveyDialogFragmentBinding((ConstraintLayout) rootView,
            bottomButtonLayout, cancelOrder, cancelOrderSurveyDialogWrapper,
            cancelReasonOptionsWrapper, cancelTip, closeSurveyDialog, content, keepOrder,
            scrollContainer, separator5, surveyDescription, title, titleText);
      }
      // getResourceName turns the numeric id into its package:type/entry name for the message. For
      // an id unknown to the resources it throws Resources.NotFoundException, which the same catch
      // receives.
      String missingId = rootView.getResources().getResourceName(id);
      // Thrown inside the try, so the catch below receives it and passes it to handleException
      // instead of it leaving bind from here.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   } catch (Exception e) { 
     HandleExceptionUtils.handleException("bind", e, "MyAccount");
   } return null;
  }
}
