/*
 * Wraps one inflated item_subscription_panel_icl view tree and gives callers typed references to
 * its named views, so they never look them up by id themselves. Callers either inflate the layout
 * through one of the two inflate methods, both of which end in bind, or pass an already inflated
 * view straight to bind. bind finds each child in a fixed order and builds the object only when
 * every lookup succeeds, so a constructed instance holds no null field. Every public method
 * catches any exception, hands it to HandleExceptionUtils.handleException with its own method name
 * and the tag "Checkout", and then returns null instead of a binding.
 */
package com.melvovan.mobile.prepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.prepay.R;

/**
 * Instances do not change after creation: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class ItemSubscriptionPanelIclBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree; kept private and handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNewIclSubscribeContent;

  @NonNull
  public final LinearLayout disableAllSubscriptions;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llAsContainer;

  @NonNull
  public final LinearLayout llIclSubscribeContent;

  @NonNull
  public final LinearLayout llIclSubscribeFrequency;

  @NonNull
  public final LinearLayout llSubSkip;

  @NonNull
  public final LinearLayout llSubscribeCreditWarning;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView subscribeExplanationText;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout subscribeLl;

  @NonNull
  public final CheckedTextView subscribeToggleButton;

  @NonNull
  public final TextView subscribeTvTitle;

  @NonNull
  public final TextView tvSubscribedDesc;

  @NonNull
  public final TextView tvSubscribedFrequencyDesc;

  @NonNull
  public final TextView warningMsgSection;

  /**
   * Does no checks of its own, because its only caller, bind, reaches it after every lookup has
   * returned a non-null view.
   */
  private ItemSubscriptionPanelIclBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNewIclSubscribeContent,
      @NonNull LinearLayout disableAllSubscriptions, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llAsContainer,
      @NonNull LinearLayout llIclSubscribeContent, @NonNull LinearLayout llIclSubscribeFrequency,
      @NonNull LinearLayout llSubSkip, @NonNull LinearLayout llSubscribeCreditWarning,
      @NonNull LinearLayout llWarning, @NonNull TextView subscribeExplanationText,
      @NonNull LinearLayout subscribeLl, @NonNull CheckedTextView subscribeToggleButton,
      @NonNull TextView subscribeTvTitle, @NonNull TextView tvSubscribedDesc,
      @NonNull TextView tvSubscribedFrequencyDesc, @NonNull TextView warningMsgSection) {
    this.rootView = rootView;
    this.clNewIclSubscribeContent = clNewIclSubscribeContent;
    this.disableAllSubscriptions = disableAllSubscriptions;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.llAsContainer = llAsContainer;
    this.llIclSubscribeContent = llIclSubscribeContent;
    this.llIclSubscribeFrequency = llIclSubscribeFrequency;
    this.llSubSkip = llSubSkip;
    this.llSubscribeCreditWarning = llSubscribeCreditWarning;
    this.llWarning = llWarning;
    this.subscribeExplanationText = subscribeExplanationText;
    this.subscribeLl = subscribeLl;
    this.subscribeToggleButton = subscribeToggleButton;
    this.subscribeTvTitle = subscribeTvTitle;
    this.tvSubscribedDesc = tvSubscribedDesc;
    this.tvSubscribedFrequencyDesc = tvSubscribedFrequencyDesc;
    this.warningMsgSection = warningMsgSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, the same LinearLayout that bind received and that also backs
    // subscribeLl.
    try {return rootView;} catch (Exception e) {HandleExceptionUtils.handleException("getRoot",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemSubscriptionPanelIclBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result comes back detached and the root's layout_
    // attributes have no parent to build LayoutParams from; the three-argument form then calls
    // bind.
    try {return inflate(inflater, null, false);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemSubscriptionPanelIclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but still gets the parent so it can build
    // matching LayoutParams for the root; attaching is done by hand below.
    try {View root = inflater.inflate(R.layout.item_subscription_panel_icl, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws, and
      // the catch turns that into a handled exception and a null result.
      parent.addView(root);
    }
    // bind runs after any addView, so if bind fails here the root stays added to the parent while
    // the method returns null.
    return bind(root);} catch (Exception e) {HandleExceptionUtils.handleException("inflate",e,"Checkout");return null;}
  }

  @NonNull
  public static ItemSubscriptionPanelIclBinding bind(@NonNull View rootView) {
    try {// A missing required child breaks out with its id for the error message.
    // id always holds the resource id of the lookup in progress, so after a break it names the
    // child that was not found.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and not the root itself, so each id here
      // must belong to a child. Lookups run in this order and stop at the first miss; if ivArrow
      // is absent, for example, the break leaves id equal to R.id.ivArrow and the later lookups
      // never run.
      id = R.id.cl_new_icl_subscribe_content;
      ConstraintLayout clNewIclSubscribeContent = ViewBindings.findChildViewById(rootView, id);
      if (clNewIclSubscribeContent == null) {
        break missingId;
      }

      id = R.id.disable_all_subscriptions;
      LinearLayout disableAllSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (disableAllSubscriptions == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAsContainer;
      LinearLayout llAsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAsContainer == null) {
        break missingId;
      }

      id = R.id.ll_icl_subscribe_content;
      LinearLayout llIclSubscribeContent = ViewBindings.findChildViewById(rootView, id);
      if (llIclSubscribeContent == null) {
        break missingId;
      }

      id = R.id.ll_icl_subscribe_frequency;
      LinearLayout llIclSubscribeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llIclSubscribeFrequency == null) {
        break missingId;
      }

      id = R.id.ll_sub_skip;
      LinearLayout llSubSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSubSkip == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_credit_warning;
      LinearLayout llSubscribeCreditWarning = ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeCreditWarning == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.subscribe_explanation_text;
      TextView subscribeExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeExplanationText == null) {
        break missingId;
      }

      // The root fills subscribeLl through a cast, with no id to check; if the root is not a
      // LinearLayout, the ClassCastException is caught below and null is returned.
      LinearLayout subscribeLl = (LinearLayout) rootView;

      id = R.id.subscribe_toggle_button;
      CheckedTextView subscribeToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeToggleButton == null) {
        break missingId;
      }

      id = R.id.subscribe_tv_title;
      TextView subscribeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_desc;
      TextView tvSubscribedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedDesc == null) {
        break missingId;
      }

      id = R.id.tv_subscribed_frequency_desc;
      TextView tvSubscribedFrequencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribedFrequencyDesc == null) {
        break missingId;
      }

      id = R.id.warning_msg_section;
      TextView warningMsgSection = ViewBindings.findChildViewById(rootView, id);
      if (warningMsgSection == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is cast again to fill the private
      // root field.
      return new ItemSubscriptionPanelIclBinding((LinearLayout) rootView,
          clNewIclSubscribeContent, disableAllSubscriptions, ivArrow, ivIcon, llAsContainer,
          llIclSubscribeContent, llIclSubscribeFrequency, llSubSkip, llSubscribeCreditWarning,
          llWarning, subscribeExplanationText, subscribeLl, subscribeToggleButton,
          subscribeTvTitle, tvSubscribedDesc, tvSubscribedFrequencyDesc, warningMsgSection);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view; an id with no resource name makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown inside the try, so it never reaches the caller: the catch
    // hands it to HandleExceptionUtils.handleException under the name bind and returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));} catch (Exception e) {HandleExceptionUtils.handleException("bind",e,"Checkout");return null;}
  }
}
