/*
 * Holds typed references to the views of the dialog_law_general layout: a root ConstraintLayout,
 * one button, a header group, a logo, a spacer and four text views. Callers either inflate the
 * layout, which then passes the new root to bind, or call bind directly on a view tree they
 * already have. Every public method wraps its body in a try block. If anything throws, the block
 * reports the exception to HandleExceptionUtils.handleException with the method name and the tag
 * "Product", then returns null instead of rethrowing.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class DialogLawGeneralBinding implements ViewBinding {
  /**
   * The layout root, set once in the constructor and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrimaryAction;

  /**
   * As a ConstraintLayout Group, this controls the visibility of the header views it references
   * all at once.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvSecondaryAction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all eight lookups have found their views, so every field
   * is assigned a non-null view.
   */
  private DialogLawGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrimaryAction, @NonNull Group groupHeader, @NonNull ImageView ivLogo,
      @NonNull Space spaceHeader, @NonNull TextView tvContent, @NonNull TextView tvHeadline,
      @NonNull TextView tvSecondaryAction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPrimaryAction = btnPrimaryAction;
    this.groupHeader = groupHeader;
    this.ivLogo = ivLogo;
    this.spaceHeader = spaceHeader;
    this.tvContent = tvContent;
    this.tvHeadline = tvHeadline;
    this.tvSecondaryAction = tvSecondaryAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try{
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e,"Product");
      return null;
    }
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached. The
   * work is delegated to the three-argument overload.
   */
  @NonNull
  public static DialogLawGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  @NonNull
  public static DialogLawGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      // The parent is passed so the root's layout parameters suit that container, but attachment
      // is always false here so that the view can be added explicitly below.
      View root = inflater.inflate(R.layout.dialog_law_general, parent, false);
      // If attachToParent is true and parent is null, addView throws a NullPointerException. The
      // catch reports it and returns null.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e,"Product");
      return null;
    }
  }

  /**
   * Looks up the eight child views in a fixed order. The first one that is missing ends the
   * labelled block early, with id still holding that view's resource id.
   */
  @NonNull
  public static DialogLawGeneralBinding bind(@NonNull View rootView) {
    try{
      // Each lookup records its id so that a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.btn_primary_action;
        Button btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
        if (btnPrimaryAction == null) {
          break missingId;
        }

        id = R.id.group_header;
        Group groupHeader = ViewBindings.findChildViewById(rootView, id);
        if (groupHeader == null) {
          break missingId;
        }

        id = R.id.iv_logo;
        ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivLogo == null) {
          break missingId;
        }

        id = R.id.space_header;
        Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
        if (spaceHeader == null) {
          break missingId;
        }

        id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_headline;
        TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
        if (tvHeadline == null) {
          break missingId;
        }

        id = R.id.tv_secondary_action;
        TextView tvSecondaryAction = ViewBindings.findChildViewById(rootView, id);
        if (tvSecondaryAction == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root itself is cast to ConstraintLayout. A root of any other type throws
        // ClassCastException, which the catch reports before returning null.
        return new DialogLawGeneralBinding((ConstraintLayout) rootView, btnPrimaryAction,
            groupHeader, ivLogo, spaceHeader, tvContent, tvHeadline, tvSecondaryAction, tvTitle);
      }
      // Reached only through a break. getResourceName turns the id into its resource name, so a
      // missing tv_title is reported by its id/tv_title entry rather than a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      // This exception never leaves the method: the enclosing catch reports it and bind returns
      // null.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e,"Product");
      return null;
    }
  }
}
