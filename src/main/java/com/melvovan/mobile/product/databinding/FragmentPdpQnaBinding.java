/*
 * Binds the fragment_pdp_qna layout, whose LinearLayout root holds two included sections: one for
 * when there are no questions and one for the question list. bind finds each container by id and
 * passes it to that included layout's own binding class, so the fields are nested bindings rather
 * than plain views. Both containers must be present. As in the other methods, a failure is logged
 * through HandleExceptionUtils under "Product" and turned into a null return.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class FragmentPdpQnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludePdpQnaNoQuestionBinding containerNoQuestions;

  @NonNull
  public final IncludePdpQnaQuestionsBinding containerQuestions;

  private FragmentPdpQnaBinding(@NonNull LinearLayout rootView,
      @NonNull IncludePdpQnaNoQuestionBinding containerNoQuestions,
      @NonNull IncludePdpQnaQuestionsBinding containerQuestions) {
    this.rootView = rootView;
    this.containerNoQuestions = containerNoQuestions;
    this.containerQuestions = containerQuestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try {
      // Returns the LinearLayout root set in the constructor.
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpQnaBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentPdpQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Inflates detached and, if asked, adds the root to parent afterwards, so the result is
      // always this layout's own root.
      View root = inflater.inflate(R.layout.fragment_pdp_qna, parent, false);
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
  public static FragmentPdpQnaBinding bind(@NonNull View rootView) {
    try {
      // A missing view breaks out with its id kept for the error message below.
      int id;
      // id tracks the container currently being looked up, so a break reports the first one that
      // is absent.
      missingId: {
        id = R.id.container_no_questions;
        View containerNoQuestions = ViewBindings.findChildViewById(rootView, id);
        if (containerNoQuestions == null) {
          break missingId;
        }
        // The container found above is handed to IncludePdpQnaNoQuestionBinding.bind, so that
        // section's views are looked up inside this container only.
        IncludePdpQnaNoQuestionBinding binding_containerNoQuestions = IncludePdpQnaNoQuestionBinding.bind(containerNoQuestions);

        id = R.id.container_questions;
        View containerQuestions = ViewBindings.findChildViewById(rootView, id);
        if (containerQuestions == null) {
          break missingId;
        }
        // Bound only after the no-questions container has been found and bound, so the order of
        // failures follows the order of these blocks.
        IncludePdpQnaQuestionsBinding binding_containerQuestions = IncludePdpQnaQuestionsBinding.bind(containerQuestions);

        return new FragmentPdpQnaBinding((LinearLayout) rootView, binding_containerNoQuestions,
            binding_containerQuestions);
      }
      // Names the missing container by its resource name in the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
