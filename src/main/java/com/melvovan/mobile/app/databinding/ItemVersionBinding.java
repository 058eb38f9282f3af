/*
 * Connects the item_version layout to ten TextView fields and its ConstraintLayout root, so
 * callers use the views through fields instead of looking them up by id. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order and builds the object only when
 * all are found. Every reference is final and set once by the private constructor, so an instance
 * never changes after creation. Any exception inside these methods is passed to
 * HandleExceptionUtils.handleException with the method name and package string, and the method
 * then returns null instead of a binding.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class ItemVersionBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvArtifactIdContent;

  @NonNull
  public final TextView tvArtifactIdTitle;

  @NonNull
  public final TextView tvCommitContent;

  @NonNull
  public final TextView tvCommitTitle;

  @NonNull
  public final TextView tvDependencyVersionContent;

  @NonNull
  public final TextView tvDependencyVersionTitle;

  @NonNull
  public final TextView tvGroupIdContent;

  @NonNull
  public final TextView tvGroupIdTitle;

  @NonNull
  public final TextView tvPublishDateContent;

  @NonNull
  public final TextView tvPublishDateTitle;

  /**
   * Only bind calls this, and only after all ten lookups returned non-null, so each field holds a
   * view found under rootView.
   */
  private ItemVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvArtifactIdContent, @NonNull TextView tvArtifactIdTitle,
      @NonNull TextView tvCommitContent, @NonNull TextView tvCommitTitle,
      @NonNull TextView tvDependencyVersionContent, @NonNull TextView tvDependencyVersionTitle,
      @NonNull TextView tvGroupIdContent, @NonNull TextView tvGroupIdTitle,
      @NonNull TextView tvPublishDateContent, @NonNull TextView tvPublishDateTitle) {
    this.rootView = rootView;
    this.tvArtifactIdContent = tvArtifactIdContent;
    this.tvArtifactIdTitle = tvArtifactIdTitle;
    this.tvCommitContent = tvCommitContent;
    this.tvCommitTitle = tvCommitTitle;
    this.tvDependencyVersionContent = tvDependencyVersionContent;
    this.tvDependencyVersionTitle = tvDependencyVersionTitle;
    this.tvGroupIdContent = tvGroupIdContent;
    this.tvGroupIdTitle = tvGroupIdTitle;
    this.tvPublishDateContent = tvPublishDateContent;
    this.tvPublishDateTitle = tvPublishDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater builds no layout
   * params from the root's layout_ attributes, so whoever adds this view must supply them.
   */
  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static ItemVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passes parent so the root gets layout params that match it, but attachToRoot stays false
      // so inflate returns the layout root itself rather than parent, which is what bind needs.
      View root = inflater.inflate(R.layout.item_version, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent this throws NullPointerException; the catch
        // below handles it and the method returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  /**
   * Works on an already inflated view; rootView must be a ConstraintLayout, or the cast when
   * building the binding throws ClassCastException, which the catch handles.
   */
  @NonNull
  public static ItemVersionBinding bind(@NonNull View rootView) {
    try {
      // On the first missing child view, leaves the block with that view's id in "id".
      int id;
      missingId: {
        // Lookups run in this order, so when several views are missing only the first in this
        // sequence is reported.
        id = R.id.tv_artifact_id_content;
        TextView tvArtifactIdContent = ViewBindings.findChildViewById(rootView, id);
        if (tvArtifactIdContent == null) {
          break missingId;
        }

        id = R.id.tv_artifact_id_title;
        TextView tvArtifactIdTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvArtifactIdTitle == null) {
          break missingId;
        }

        id = R.id.tv_commit_content;
        TextView tvCommitContent = ViewBindings.findChildViewById(rootView, id);
        if (tvCommitContent == null) {
          break missingId;
        }

        id = R.id.tv_commit_title;
        TextView tvCommitTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCommitTitle == null) {
          break missingId;
        }

        id = R.id.tv_dependency_version_content;
        TextView tvDependencyVersionContent = ViewBindings.findChildViewById(rootView, id);
        if (tvDependencyVersionContent == null) {
          break missingId;
        }

        id = R.id.tv_dependency_version_title;
        TextView tvDependencyVersionTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDependencyVersionTitle == null) {
          break missingId;
        }

        id = R.id.tv_group_id_content;
        TextView tvGroupIdContent = ViewBindings.findChildViewById(rootView, id);
        if (tvGroupIdContent == null) {
          break missingId;
        }

        id = R.id.tv_group_id_title;
        TextView tvGroupIdTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvGroupIdTitle == null) {
          break missingId;
        }

        id = R.id.tv_publish_date_content;
        TextView tvPublishDateContent = ViewBindings.findChildViewById(rootView, id);
        if (tvPublishDateContent == null) {
          break missingId;
        }

        id = R.id.tv_publish_date_title;
        TextView tvPublishDateTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPublishDateTitle == null) {
          break missingId;
        }

        // Reached only when all ten lookups succeeded.
        return new ItemVersionBinding((ConstraintLayout) rootView, tvArtifactIdContent,
            tvArtifactIdTitle, tvCommitContent, tvCommitTitle, tvDependencyVersionContent,
            tvDependencyVersionTitle, tvGroupIdContent, tvGroupIdTitle, tvPublishDateContent,
            tvPublishDateTitle);
      }
      // Turns the saved id into its resource name; for example, a layout without tv_commit_title
      // passes the first three lookups, sets id to R.id.tv_commit_title, breaks out, and yields a
      // name of the form package:id/tv_commit_title.
      String missingId = rootView.getResources().getResourceName(id);
      // The same method's catch catches this exception, so callers get null rather than the
      // exception itself.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      // Also catches ClassCastException from the root cast and Resources.NotFoundException if
      // getResourceName cannot resolve the id.
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
