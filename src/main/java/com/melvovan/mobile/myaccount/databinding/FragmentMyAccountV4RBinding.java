/*
 * Binds the views of the layout R.layout.fragment_my_account_v4_r to typed fields. The layout is
 * either inflated here or handed in already inflated. The path runs from inflate(inflater),
 * through inflate(inflater, parent, attachToParent), to bind(root). bind finds each required child
 * by ID and passes them all to the private constructor, so an instance exists only once every view
 * has been found. bind can also be called on its own, for a tree inflated elsewhere. Instances
 * never change after construction and only hold references to views in one tree. The inflate
 * methods report any failure to HandleExceptionUtils.handleException under the tag MyAccount, then
 * rethrow it.
 */
package com.melvovan.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.myaccount.R;

/**
 * Implements ViewBinding, so generic code can ask any binding for its root through getRoot. Here
 * the return type is narrowed from View to CoordinatorLayout.
 */
public final class FragmentMyAccountV4RBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. Every other field
   * refers to a view that bind found beneath this root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding object and not a view. It is built by
   * LayoutMyaccountEmailReminderBinding.bind from the child with ID cl_email_remind_info, so the
   * views inside it are reached through this object.
   */
  @NonNull
  public final LayoutMyaccountEmailReminderBinding clEmailRemindInfo;

  @NonNull
  public final ConstraintLayout clSmsStopMessage;

  /**
   * The ComposeView fields are stored exactly as found. bind sets no content on them, so filling
   * them is left to whoever holds the binding.
   */
  @NonNull
  public final ComposeView composeViewDrawer;

  @NonNull
  public final FrameLayout flQuickLinks;

  @NonNull
  public final FrameLayout flRecentOrders;

  @NonNull
  public final FrameLayout flRetentionInfo;

  @NonNull
  public final FrameLayout flRetentionSpendReward;

  @NonNull
  public final ComposeView healthGoalsComposeView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRewardsDetails;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStoreCreditDetails;

  @NonNull
  public final ImageView ivVersionDot;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llAboutMenu;

  @NonNull
  public final LinearLayout llCreditSavingMenu;

  @NonNull
  public final LinearLayout llInformationMenu;

  @NonNull
  public final LinearLayout llMyActivityMenu;

  @NonNull
  public final LinearLayout llProfileLogoutViewR;

  @NonNull
  public final LinearLayout llProfileView;

  @NonNull
  public final LinearLayout llRcode;

  @NonNull
  public final LinearLayout llRetention;

  @NonNull
  public final LinearLayout llSettingMenu;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * Found beneath the root like every other view. bind does not check which of the other fields
   * sit inside this scroll view; that depends only on the layout.
   */
  @NonNull
  public final NestedScrollView myAccountScrollView;

  @NonNull
  public final ComposeView retentionComposeView;

  @NonNull
  public final ConstraintLayout rewardsAvailableLayout;

  @NonNull
  public final ConstraintLayout storeCreditAvailableLayout;

  @NonNull
  public final TextView tvHighlightReferralCampaign;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRcode;

  @NonNull
  public final TextView tvRetentionInfo;

  @NonNull
  public final TextView tvRetentionSpendRewards;

  @NonNull
  public final TextView tvRewardsAvailable;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view with ID tv_sign_in_r must be
   * of that class or a subclass, or bind fails while assigning it.
   */
  @NonNull
  public final AppCompatTextView tvSignInR;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSince;

  @NonNull
  public final TextView tvSmsStopMessage;

  @NonNull
  public final TextView tvStoreCreditAvailable;

  /**
   * Holds an AppCompatImageView even though the name starts with tv. Callers must use it as an
   * image view, and the layout must declare tv_store_credit_tips with a compatible class.
   */
  @NonNull
  public final AppCompatImageView tvStoreCreditTips;

  /**
   * The two value fields and the two unit fields are four separate views, and bind requires all
   * four. Removing any one of them from the layout makes every call to bind fail.
   */
  @NonNull
  public final TextView tvStoreCreditValue1;

  @NonNull
  public final TextView tvStoreCreditValue2;

  @NonNull
  public final TextView tvStoreCreditValueUnit1;

  @NonNull
  public final TextView tvStoreCreditValueUnit2;

  @NonNull
  public final TextView tvTitleAbout;

  @NonNull
  public final TextView tvTitleCreditSaving;

  @NonNull
  public final TextView tvTitleInformation;

  @NonNull
  public final TextView tvTitleMyActivity;

  @NonNull
  public final TextView tvTitleSettings;

  @NonNull
  public final TextView tvTotalRewardsAvailableExpiringSoonMessage;

  @NonNull
  public final TextView tvTotalRewardsAvailableSubtitle;

  @NonNull
  public final TextView tvTotalRewardsAvailableTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout versionView;

  private FragmentMyAccountV4RBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutMyaccountEmailReminderBinding clEmailRemindInfo,
      @NonNull ConstraintLayout clSmsStopMessage, @NonNull ComposeView composeViewDrawer,
      @NonNull FrameLayout flQuickLinks, @NonNull FrameLayout flRecentOrders,
      @NonNull FrameLayout flRetentionInfo, @NonNull FrameLayout flRetentionSpendReward,
      @NonNull ComposeView healthGoalsComposeView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRewardsDetails, @NonNull ImageView ivShare,
      @NonNull ImageView ivStoreCreditDetails, @NonNull ImageView ivVersionDot,
      @NonNull ImageView ivWarning, @NonNull LinearLayout llAboutMenu,
      @NonNull LinearLayout llCreditSavingMenu, @NonNull LinearLayout llInformationMenu,
      @NonNull LinearLayout llMyActivityMenu, @NonNull LinearLayout llProfileLogoutViewR,
      @NonNull LinearLayout llProfileView, @NonNull LinearLayout llRcode,
      @NonNull LinearLayout llRetention, @NonNull LinearLayout llSettingMenu,
      @NonNull LinearLayout llUserInfo, @NonNull NestedScrollView myAccountScrollView,
      @NonNull ComposeView retentionComposeView,
      @NonNull ConstraintLayout rewardsAvailableLayout,
      @NonNull ConstraintLayout storeCreditAvailableLayout,
      @NonNull TextView tvHighlightReferralCampaign, @NonNull TextView tvName,
      @NonNull TextView tvRcode, @NonNull TextView tvRetentionInfo,
      @NonNull TextView tvRetentionSpendRewards, @NonNull TextView tvRewardsAvailable,
      @NonNull AppCompatTextView tvSignInR, @NonNull TextView tvSignOut, @NonNull TextView tvSince,
      @NonNull TextView tvSmsStopMessage, @NonNull TextView tvStoreCreditAvailable,
      @NonNull AppCompatImageView tvStoreCreditTips, @NonNull TextView tvStoreCreditValue1,
      @NonNull TextView tvStoreCreditValue2, @NonNull TextView tvStoreCreditValueUnit1,
      @NonNull TextView tvStoreCreditValueUnit2, @NonNull TextView tvTitleAbout,
      @NonNull TextView tvTitleCreditSaving, @NonNull TextView tvTitleInformation,
      @NonNull TextView tvTitleMyActivity, @NonNull TextView tvTitleSettings,
      @NonNull TextView tvTotalRewardsAvailableExpiringSoonMessage,
      @NonNull TextView tvTotalRewardsAvailableSubtitle,
      @NonNull TextView tvTotalRewardsAvailableTitle, @NonNull TextView tvVersion,
      @NonNull ConstraintLayout versionView) {
    this.rootView = rootView;
    this.clEmailRemindInfo = clEmailRemindInfo;
    this.clSmsStopMessage = clSmsStopMessage;
    this.composeViewDrawer = composeViewDrawer;
    this.flQuickLinks = flQuickLinks;
    this.flRecentOrders = flRecentOrders;
    this.flRetentionInfo = flRetentionInfo;
    this.flRetentionSpendReward = flRetentionSpendReward;
    this.healthGoalsComposeView = healthGoalsComposeView;
    this.ivAvatar = ivAvatar;
    this.ivRewardsDetails = ivRewardsDetails;
    this.ivShare = ivShare;
    this.ivStoreCreditDetails = ivStoreCreditDetails;
    this.ivVersionDot = ivVersionDot;
    this.ivWarning = ivWarning;
    this.llAboutMenu = llAboutMenu;
    this.llCreditSavingMenu = llCreditSavingMenu;
    this.llInformationMenu = llInformationMenu;
    this.llMyActivityMenu = llMyActivityMenu;
    this.llProfileLogoutViewR = llProfileLogoutViewR;
    this.llProfileView = llProfileView;
    this.llRcode = llRcode;
    this.llRetention = llRetention;
    this.llSettingMenu = llSettingMenu;
    this.llUserInfo = llUserInfo;
    this.myAccountScrollView = myAccountScrollView;
    this.retentionComposeView = retentionComposeView;
    this.rewardsAvailableLayout = rewardsAvailableLayout;
    this.storeCreditAvailableLayout = storeCreditAvailableLayout;
    this.tvHighlightReferralCampaign = tvHighlightReferralCampaign;
    this.tvName = tvName;
    this.tvRcode = tvRcode;
    this.tvRetentionInfo = tvRetentionInfo;
    this.tvRetentionSpendRewards = tvRetentionSpendRewards;
    this.tvRewardsAvailable = tvRewardsAvailable;
    this.tvSignInR = tvSignInR;
    this.tvSignOut = tvSignOut;
    this.tvSince = tvSince;
    this.tvSmsStopMessage = tvSmsStopMessage;
    this.tvStoreCreditAvailable = tvStoreCreditAvailable;
    this.tvStoreCreditTips = tvStoreCreditTips;
    this.tvStoreCreditValue1 = tvStoreCreditValue1;
    this.tvStoreCreditValue2 = tvStoreCreditValue2;
    this.tvStoreCreditValueUnit1 = tvStoreCreditValueUnit1;
    this.tvStoreCreditValueUnit2 = tvStoreCreditValueUnit2;
    this.tvTitleAbout = tvTitleAbout;
    this.tvTitleCreditSaving = tvTitleCreditSaving;
    this.tvTitleInformation = tvTitleInformation;
    this.tvTitleMyActivity = tvTitleMyActivity;
    this.tvTitleSettings = tvTitleSettings;
    this.tvTotalRewardsAvailableExpiringSoonMessage = tvTotalRewardsAvailableExpiringSoonMessage;
    this.tvTotalRewardsAvailableSubtitle = tvTotalRewardsAvailableSubtitle;
    this.tvTotalRewardsAvailableTitle = tvTotalRewardsAvailableTitle;
    this.tvVersion = tvVersion;
    this.versionView = versionView;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, without any lookup or allocation, so
   * repeated calls give the identical instance.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot",e,"MyAccount");
      return null;
    }
    
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. Any failure
   * further down is reported and then rethrown to the caller.
   */
  @NonNull
  public static FragmentMyAccountV4RBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the branch that calls addView is
    // never taken on this path.
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      // A failure inside the three-argument overload has already been reported there, so the same
      // exception is reported a second time here before it is rethrown.
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      // Rethrowing the caught Exception compiles without a throws clause because the try body can
      // only throw unchecked exceptions, and Java's precise rethrow keeps that narrower type.
      throw e;
    }
    
  }

  /**
   * A non-null parent with attachToParent false still supplies the layout params for the root's
   * own layout attributes. attachToParent true requires a non-null parent. Otherwise addView
   * throws NullPointerException, which the catch below reports and rethrows.
   */
  @NonNull
  public static FragmentMyAccountV4RBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing false here and adding the view separately keeps root as the inflated layout
      // itself. LayoutInflater.inflate with attachToRoot true would return parent instead. bind
      // would then search from parent and cast parent to CoordinatorLayout.
      View root = inflater.inflate(R.layout.fragment_my_account_v4_r, parent, false);
      if (attachToParent) {
        // The view joins parent only after inflation is complete, carrying the layout params that
        // were created from parent on the line above.
        parent.addView(root);
      }
      // Binding runs after the optional addView. If bind throws for a missing view, the root stays
      // attached to parent even though no binding is returned.
      return bind(root);
    } catch (Exception e) {
      // The only context reported is the method name and tag passed here. The original exception
      // object is then rethrown unchanged, so callers still see its real type.
      HandleExceptionUtils.handleException("inflate",e,"MyAccount");
      throw e;
    }
    
  }

  /**
   * Works on any view whose tree holds the required IDs, so a layout inflated elsewhere can be
   * bound as well. Each found view must match its declared field type, or the assignment throws
   * ClassCastException. The root must be a CoordinatorLayout, but that is checked only by the cast
   * at the end, after every lookup has passed.
   */
  @NonNull
  public static FragmentMyAccountV4RBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the search.
    int id;
    // The labeled block lets any failed check jump past the constructor call to the error path
    // below. At that point id still holds the ID being searched for. That is why id is assigned
    // before each lookup and never after.
    missingId: {
      id = R.id.cl_email_remind_info;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself. It returns null if rootView is not a ViewGroup. If an ID occurs
      // more than once, the match under the earliest child wins.
      View clEmailRemindInfo = ViewBindings.findChildViewById(rootView, id);
      if (clEmailRemindInfo == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later lookup. An exception thrown from it
      // propagates from this line, and the remaining IDs are never checked.
      LayoutMyaccountEmailReminderBinding binding_clEmailRemindInfo = LayoutMyaccountEmailReminderBinding.bind(clEmailRemindInfo);

      id = R.id.cl_sms_stop_message;
      ConstraintLayout clSmsStopMessage = ViewBindings.findChildViewById(rootView, id);
      if (clSmsStopMessage == null) {
        break missingId;
      }

      id = R.id.compose_view_drawer;
      ComposeView composeViewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (composeViewDrawer == null) {
        break missingId;
      }

      id = R.id.fl_quick_links;
      FrameLayout flQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (flQuickLinks == null) {
        break missingId;
      }

      id = R.id.fl_recent_orders;
      FrameLayout flRecentOrders = ViewBindings.findChildViewById(rootView, id);
      if (flRecentOrders == null) {
        break missingId;
      }

      id = R.id.fl_retention_info;
      FrameLayout flRetentionInfo = ViewBindings.findChildViewById(rootView, id);
      if (flRetentionInfo == null) {
        break missingId;
      }

      id = R.id.fl_retention_spend_reward;
      FrameLayout flRetentionSpendReward = ViewBindings.findChildViewById(rootView, id);
      if (flRetentionSpendReward == null) {
        break missingId;
      }

      id = R.id.health_goals_compose_view;
      ComposeView healthGoalsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (healthGoalsComposeView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rewards_details;
      ImageView ivRewardsDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardsDetails == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_store_credit_details;
      ImageView ivStoreCreditDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCreditDetails == null) {
        break missingId;
      }

      id = R.id.iv_version_dot;
      ImageView ivVersionDot = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionDot == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_about_menu;
      LinearLayout llAboutMenu = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMenu == null) {
        break missingId;
      }

      id = R.id.ll_credit_saving_menu;
      LinearLayout llCreditSavingMenu = ViewBindings.findChildViewById(rootView, id);
      if (llCreditSavingMenu == null) {
        break missingId;
      }

      id = R.id.ll_information_menu;
      LinearLayout llInformationMenu = ViewBindings.findChildViewById(rootView, id);
      if (llInformationMenu == null) {
        break missingId;
      }

      id = R.id.ll_my_activity_menu;
      LinearLayout llMyActivityMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMyActivityMenu == null) {
        break missingId;
      }

      id = R.id.ll_profile_logout_view_r;
      LinearLayout llProfileLogoutViewR = ViewBindings.findChildViewById(rootView, id);
      if (llProfileLogoutViewR == null) {
        break missingId;
      }

      id = R.id.ll_profile_view;
      LinearLayout llProfileView = ViewBindings.findChildViewById(rootView, id);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.ll_rcode;
      LinearLayout llRcode = ViewBindings.findChildViewById(rootView, id);
      if (llRcode == null) {
        break missingId;
      }

      id = R.id.ll_retention;
      LinearLayout llRetention = ViewBindings.findChildViewById(rootView, id);
      if (llRetention == null) {
        break missingId;
      }

      id = R.id.ll_setting_menu;
      LinearLayout llSettingMenu = ViewBindings.findChildViewById(rootView, id);
      if (llSettingMenu == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      // Every lookup starts from rootView, never from a view already found such as this scroll
      // view. A child may therefore sit anywhere in the tree, provided its first match by ID is
      // the intended view.
      id = R.id.my_account_scroll_view;
      NestedScrollView myAccountScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountScrollView == null) {
        break missingId;
      }

      id = R.id.retention_compose_view;
      ComposeView retentionComposeView = ViewBindings.findChildViewById(rootView, id);
      if (retentionComposeView == null) {
        break missingId;
      }

      id = R.id.rewards_available_layout;
      ConstraintLayout rewardsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAvailableLayout == null) {
        break missingId;
      }

      id = R.id.store_credit_available_layout;
      ConstraintLayout storeCreditAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCreditAvailableLayout == null) {
        break missingId;
      }

      id = R.id.tv_highlight_referral_campaign;
      TextView tvHighlightReferralCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightReferralCampaign == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rcode;
      TextView tvRcode = ViewBindings.findChildViewById(rootView, id);
      if (tvRcode == null) {
        break missingId;
      }

      id = R.id.tv_retention_info;
      TextView tvRetentionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRetentionInfo == null) {
        break missingId;
      }

      id = R.id.tv_retention_spend_rewards;
      TextView tvRetentionSpendRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRetentionSpendRewards == null) {
        break missingId;
      }

      id = R.id.tv_rewards_available;
      TextView tvRewardsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_r;
      AppCompatTextView tvSignInR = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInR == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_since;
      TextView tvSince = ViewBindings.findChildViewById(rootView, id);
      if (tvSince == null) {
        break missingId;
      }

      id = R.id.tv_sms_stop_message;
      TextView tvSmsStopMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsStopMessage == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_available;
      TextView tvStoreCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditAvailable == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_tips;
      // The AppCompatImageView type is enforced only by the cast inserted at this assignment. A
      // view of an unrelated class with this ID passes the null test and then throws
      // ClassCastException here.
      AppCompatImageView tvStoreCreditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditTips == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_value1;
      TextView tvStoreCreditValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditValue1 == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_value2;
      TextView tvStoreCreditValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditValue2 == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_value_unit1;
      TextView tvStoreCreditValueUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditValueUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_store_credit_value_unit2;
      TextView tvStoreCreditValueUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCreditValueUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_title_about;
      TextView tvTitleAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAbout == null) {
        break missingId;
      }

      id = R.id.tv_title_credit_saving;
      TextView tvTitleCreditSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCreditSaving == null) {
        break missingId;
      }

      id = R.id.tv_title_information;
      TextView tvTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInformation == null) {
        break missingId;
      }

      id = R.id.tv_title_my_activity;
      TextView tvTitleMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_settings;
      TextView tvTitleSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSettings == null) {
        break missingId;
      }

      // These IDs mix camel case with underscores but map to fields the same way as the rest.
      // Because lookups use R.id constants, an ID renamed in the layout breaks compilation here
      // and does not fail at run time.
      id = R.id.tv_totalRewardsAvailable_expiringSoonMessage;
      TextView tvTotalRewardsAvailableExpiringSoonMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardsAvailableExpiringSoonMessage == null) {
        break missingId;
      }

      id = R.id.tv_totalRewardsAvailable_subtitle;
      TextView tvTotalRewardsAvailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardsAvailableSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_totalRewardsAvailable_title;
      TextView tvTotalRewardsAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewardsAvailableTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This is the last required view. Reaching the constructor below means all fifty-four
      // lookups succeeded, including the one that feeds the nested binding.
      id = R.id.version_view;
      ConstraintLayout versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // The cast happens only here. A root that is not a CoordinatorLayout passes every lookup and
      // then throws ClassCastException, not the missing-view NullPointerException.
      return new FragmentMyAccountV4RBinding((CoordinatorLayout) rootView, binding_clEmailRemindInfo,
          clSmsStopMessage, composeViewDrawer, flQuickLinks, flRecentOrders, flRetentionInfo,
          flRetentionSpendReward, healthGoalsComposeView, ivAvatar, ivRewardsDetails, ivShare,
          ivStoreCreditDetails, ivVersionDot, ivWarning, llAboutMenu, llCreditSavingMenu,
          llInformationMenu, llMyActivityMenu, llProfileLogoutViewR, llProfileView, llRcode,
          llRetention, llSettingMenu, llUserInfo, myAccountScrollView, retentionComposeView,
          rewardsAvailableLayout, storeCreditAvailableLayout, tvHighlightReferralCampaign, tvName,
          tvRcode, tvRetentionInfo, tvRetentionSpendRewards, tvRewardsAvailable, tvSignInR,
          tvSignOut, tvSince, tvSmsStopMessage, tvStoreCreditAvailable, tvStoreCreditTips,
          tvStoreCreditValue1, tvStoreCreditValue2, tvStoreCreditValueUnit1,
          tvStoreCreditValueUnit2, tvTitleAbout, tvTitleCreditSaving, tvTitleInformation,
          tvTitleMyActivity, tvTitleSettings, tvTotalRewardsAvailableExpiringSoonMessage,
          tvTotalRewardsAvailableSubtitle, tvTotalRewardsAvailableTitle, tvVersion, versionView);
    }
    // Reached only through a break, so id is the ID of the first view not found. For example, if
    // iv_share is absent, every check before it passes and the break fires with id set to
    // R.id.iv_share. getResourceName then gives a full name ending in id/iv_share for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught within bind. When bind is reached through inflate, the catch there reports this
    // exception and rethrows it, so the caller still receives the NullPointerException carrying
    // the missing ID's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
