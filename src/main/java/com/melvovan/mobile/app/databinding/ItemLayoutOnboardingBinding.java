/*
 * Binds the item_layout_onboarding layout to typed fields for an icon, a text container and two
 * text views, with a LinearLayout as root. Both inflate methods defer to bind, which looks up each
 * child by id in a fixed order and builds the binding only after all four are found. Every failure
 * is passed to HandleExceptionUtils.handleException, and the method returns null. This covers a
 * missing view, a wrong view type, and a null parent when attaching.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemLayoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  /**
   * Found by its own id, separately from the two text views, and held alongside them.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private ItemLayoutOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull LinearLayout textContainer,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.textContainer = textContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Equivalent to inflating with no parent and no attach, so the root's layout_ attributes
      // produce no layout params, and whoever adds the root supplies them.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemLayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      View root = inflater.inflate(R.layout.item_layout_onboarding, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemLayoutOnboardingBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first missing view.
      int id;
      missingId: {
        // The order of checks decides which id is reported. With icon_iv and text_title both
        // absent, the break happens at icon_iv, and only that id is named.
        id = R.id.icon_iv;
        AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
        if (iconIv == null) {
          break missingId;
        }

        id = R.id.text_container;
        LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
        if (textContainer == null) {
          break missingId;
        }

        id = R.id.text_subtitle;
        AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
          break missingId;
        }

        id = R.id.text_title;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        return new ItemLayoutOnboardingBinding((LinearLayout) rootView, iconIv, textContainer,
            textSubtitle, textTitle);
      }
      // Reached only through a break, so id still holds the failed lookup's value. getResourceName
      // turns it into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
