/*
 * Binds the announcement strip: a HorizontalScrollView root holding a LinearLayout of
 * announcements that contains a first announcement label. inflate builds it from
 * R.layout.fw_livestream_player__view_announcement and passes the root to bind. bind takes the
 * scroll container from the root itself and finds the other two views by id, throwing a
 * NullPointerException naming the first missing id. The fields hold the exact views present after
 * inflation; views added to the announcements row later are not reflected here.
 */
package com.zendevia.player.pager.livestreamplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevia.player.pager.livestreamplayer.R;

public final class FwLivestreamPlayerViewAnnouncementBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView announcementContainer;

  @NonNull
  public final LinearLayout announcements;

  @NonNull
  public final AppCompatTextView lblAnnouncement1;

  private FwLivestreamPlayerViewAnnouncementBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView announcementContainer, @NonNull LinearLayout announcements,
      @NonNull AppCompatTextView lblAnnouncement1) {
    this.rootView = rootView;
    this.announcementContainer = announcementContainer;
    this.announcements = announcements;
    this.lblAnnouncement1 = lblAnnouncement1;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FwLivestreamPlayerViewAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwLivestreamPlayerViewAnnouncementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the scroll view, not the parent, is the inflate result that bind needs.
    View root = inflater.inflate(R.layout.fw_livestream_player__view_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwLivestreamPlayerViewAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup. A root of the wrong type
      // therefore fails with ClassCastException first, and no id is reported. This cast needs no
      // null check, unlike the child lookups.
      HorizontalScrollView announcementContainer = (HorizontalScrollView) rootView;

      // Each id is set immediately before its lookup. This ensures every break leaves id holding
      // the view that was not found, which the message below reads.
      id = R.id.announcements;
      LinearLayout announcements = ViewBindings.findChildViewById(rootView, id);
      if (announcements == null) {
        break missingId;
      }

      // If announcements is present but lblAnnouncement1 is absent, the error names
      // R.id.lblAnnouncement1. If both are absent, only announcements is named.
      id = R.id.lblAnnouncement1;
      AppCompatTextView lblAnnouncement1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAnnouncement1 == null) {
        break missingId;
      }

      // announcementContainer and the root argument are the same HorizontalScrollView, so the
      // binding keeps two references to one view.
      return new FwLivestreamPlayerViewAnnouncementBinding((HorizontalScrollView) rootView,
          announcementContainer, announcements, lblAnnouncement1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
