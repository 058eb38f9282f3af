/*
 * Binds the section_bow layout: a Flow helper, three text views, and the root ConstraintLayout,
 * which is also exposed as plpBowWrapper. The inflate methods inflate the layout unattached,
 * optionally add it to a parent, and hand the root to bind. bind looks up the children by id in
 * order and builds the object only if all of them are found. Every public method catches
 * exceptions, reports them to HandleExceptionUtils with the label "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class SectionBowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow bowFlowContainer;

  @NonNull
  public final ConstraintLayout plpBowWrapper;

  @NonNull
  public final AppCompatTextView tvBowTitle;

  @NonNull
  public final AppCompatTextView tvGoToBow;

  @NonNull
  public final AppCompatTextView tvRestTime;

  private SectionBowBinding(@NonNull ConstraintLayout rootView, @NonNull Flow bowFlowContainer,
      @NonNull ConstraintLayout plpBowWrapper, @NonNull AppCompatTextView tvBowTitle,
      @NonNull AppCompatTextView tvGoToBow, @NonNull AppCompatTextView tvRestTime) {
    this.rootView = rootView;
    this.bowFlowContainer = bowFlowContainer;
    this.plpBowWrapper = plpBowWrapper;
    this.tvBowTitle = tvBowTitle;
    this.tvGoToBow = tvGoToBow;
    this.tvRestTime = tvRestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SectionBowBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SectionBowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflating without attaching makes inflate return the layout's root rather than parent.
      // This is the view bind must receive. When attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.section_bow, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static SectionBowBinding bind(@NonNull View rootView) {
    try {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        // Each lookup sets id first, so a break leaves it naming the missing view. For example, if
        // tv_bow_title is found but tv_go_to_bow is not, id ends as R.id.tv_go_to_bow.
        id = R.id.bow_flow_container;
        Flow bowFlowContainer = ViewBindings.findChildViewById(rootView, id);
        if (bowFlowContainer == null) {
          break missingId;
        }

        // plpBowWrapper is the root itself, so it needs no lookup and leaves id unchanged. A root
        // that is not a ConstraintLayout throws here, after bow_flow_container was already found,
        // and bind returns null.
        ConstraintLayout plpBowWrapper = (ConstraintLayout) rootView;

        id = R.id.tv_bow_title;
        AppCompatTextView tvBowTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBowTitle == null) {
          break missingId;
        }

        id = R.id.tv_go_to_bow;
        AppCompatTextView tvGoToBow = ViewBindings.findChildViewById(rootView, id);
        if (tvGoToBow == null) {
          break missingId;
        }

        id = R.id.tv_rest_time;
        AppCompatTextView tvRestTime = ViewBindings.findChildViewById(rootView, id);
        if (tvRestTime == null) {
          break missingId;
        }

        // rootView is passed twice, as the root and as plpBowWrapper, so both fields refer to the
        // same view object.
        return new SectionBowBinding((ConstraintLayout) rootView, bowFlowContainer, plpBowWrapper,
            tvBowTitle, tvGoToBow, tvRestTime);
      }
      // Reached only after a break. getResourceName gives the package:type/entry name of the id
      // that failed, and the NullPointerException carrying it is caught below.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
