/*
 * Binds the section_notification layout, whose NotificationsView root holds two included
 * sub-layouts, and exposes each one as its own nested binding. bind finds the container_a and
 * container_b views, then delegates to SectionNotificationABinding.bind and
 * SectionNotificationBBinding.bind, which resolve the views inside each container. As in those
 * classes, every public method reports exceptions to HandleExceptionUtils.handleException and
 * returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;
import com.melvovan.mobile.product.newhome.personalized.sections.notifications.NotificationsView;

public final class SectionNotificationBinding implements ViewBinding {
  @NonNull
  private final NotificationsView rootView;

  /**
   * Built from the container_a view by SectionNotificationABinding.bind, so its root is that
   * container view.
   */
  @NonNull
  public final SectionNotificationABinding containerA;

  @NonNull
  public final SectionNotificationBBinding containerB;

  private SectionNotificationBinding(@NonNull NotificationsView rootView,
      @NonNull SectionNotificationABinding containerA,
      @NonNull SectionNotificationBBinding containerB) {
    this.rootView = rootView;
    this.containerA = containerA;
    this.containerB = containerB;
  }

  @Override
  @NonNull
  public NotificationsView getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
        HandleExceptionUtils.handleException("getRoot", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // attachToRoot false returns the NotificationsView root itself for bind; any parent only
      // supplies layout params before the optional addView.
      View root = inflater.inflate(R.layout.section_notification, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
        HandleExceptionUtils.handleException("inflate", e);

        return null;
    }
  }

  @NonNull
  public static SectionNotificationBinding bind(@NonNull View rootView) {
    try {
      // On a missing view, break out of the block with its id still held in `id`.
      int id;
      missingId:
      {
        id = R.id.container_a;
        View containerA = ViewBindings.findChildViewById(rootView, id);
        if (containerA == null) {
            break missingId;
        }
        // The nested bind catches its own failures and returns null, which is stored as returned;
        // a container lacking one of its inner views therefore leaves containerA null while this
        // bind still succeeds, and only a missing container reaches the missing-id path.
        SectionNotificationABinding binding_containerA = SectionNotificationABinding.bind(containerA);

        id = R.id.container_b;
        View containerB = ViewBindings.findChildViewById(rootView, id);
        if (containerB == null) {
            break missingId;
        }
        SectionNotificationBBinding binding_containerB = SectionNotificationBBinding.bind(containerB);

        // Cast to NotificationsView; another root type throws ClassCastException, which the catch
        // turns into a null result.
        return new SectionNotificationBinding((NotificationsView) rootView, binding_containerA,
            binding_containerB);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
        HandleExceptionUtils.handleException("bind", e);

        return null;
    }
  }
}
