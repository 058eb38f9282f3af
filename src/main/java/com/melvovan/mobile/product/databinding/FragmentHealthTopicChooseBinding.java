/*
 * Binds the fragment_health_topic_choose layout to typed references for its root and eight named
 * views, so callers reach them through fields instead of repeated id lookups. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind directly on a root
 * that is already inflated. bind looks up each required child in a fixed order and stops at the
 * first one it cannot find. Every public method catches any exception, hands it to
 * HandleExceptionUtils.handleException with the method name and the "Product" tag, and then
 * returns null, so callers must be ready for null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Instances come only from bind, because the constructor is private and bind is the only caller.
 */
public final class FragmentHealthTopicChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not look this view up by id; it assigns the root view itself, so this field and
   * getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout frameFooter;

  @NonNull
  public final TextInputLayout inputHealthTopic;

  @NonNull
  public final RecyclerView recyclerHealthTopic;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextInputEditText tvHealthTopicLabel;

  /**
   * Stores the references without checking them, because bind has already confirmed that none of
   * them is null before calling this.
   */
  private FragmentHealthTopicChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetContainer, @NonNull AppCompatButton btnFilter,
      @NonNull ImageView closeButton, @NonNull FrameLayout frameFooter,
      @NonNull TextInputLayout inputHealthTopic, @NonNull RecyclerView recyclerHealthTopic,
      @NonNull AppCompatTextView title, @NonNull TextInputEditText tvHealthTopicLabel) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.btnFilter = btnFilter;
    this.closeButton = closeButton;
    this.frameFooter = frameFooter;
    this.inputHealthTopic = inputHealthTopic;
    this.recyclerHealthTopic = recyclerHealthTopic;
    this.title = title;
    this.tvHealthTopicLabel = tvHealthTopicLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Only the catch path can return null here, after reporting the exception under "getRoot".
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHealthTopicChooseBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Inflates with no parent and no attachment, so the root is not given layout params from any
      // container.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHealthTopicChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing the parent with attachToRoot false lets the inflater build layout params from the
      // parent while attachment is left to the explicit addView below, so bind always receives the
      // layout root rather than the parent.
      View root = inflater.inflate(R.layout.fragment_health_topic_choose, parent, false);
      if (attachToParent) {
        // If attachToParent is true and parent is null, this call throws; the catch reports it
        // under "inflate" and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }
  }

  @NonNull
  public static FragmentHealthTopicChooseBinding bind(@NonNull View rootView) {
    try {
      // Each lookup sets id first, so a missing view can be reported by its resource name.
      int id;
      missingId: {
        // The cast throws ClassCastException if the root is not a ConstraintLayout, and the catch
        // turns that into a null result reported under "bind".
        ConstraintLayout bottomSheetContainer = (ConstraintLayout) rootView;

        id = R.id.btn_filter;
        // findChildViewById searches beneath rootView, so a view is found only if it is a
        // descendant of the root.
        AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
        if (btnFilter == null) {
          // Only the first missing view is reported: if close_button and title are both absent,
          // the break happens at close_button, and the message names only that id.
          break missingId;
        }

        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
          break missingId;
        }

        id = R.id.frame_footer;
        FrameLayout frameFooter = ViewBindings.findChildViewById(rootView, id);
        if (frameFooter == null) {
          break missingId;
        }

        id = R.id.input_health_topic;
        TextInputLayout inputHealthTopic = ViewBindings.findChildViewById(rootView, id);
        if (inputHealthTopic == null) {
          break missingId;
        }

        id = R.id.recycler_health_topic;
        RecyclerView recyclerHealthTopic = ViewBindings.findChildViewById(rootView, id);
        if (recyclerHealthTopic == null) {
          break missingId;
        }

        id = R.id.title;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
          break missingId;
        }

        id = R.id.tv_health_topic_label;
        TextInputEditText tvHealthTopicLabel = ViewBindings.findChildViewById(rootView, id);
        if (tvHealthTopicLabel == null) {
          break missingId;
        }

        return new FragmentHealthTopicChooseBinding((ConstraintLayout) rootView, bottomSheetContainer,
            btnFilter, closeButton, frameFooter, inputHealthTopic, recyclerHealthTopic, title,
            tvHealthTopicLabel);
      }
      // This line is reached only through a break, so id still holds the resource id of the lookup
      // that failed, and getResourceName turns it into its full package, type and entry name.
      String missingId = rootView.getResources().getResourceName(id);
      // The exception is caught at once by the handler below, so the caller gets null and the
      // failure is reported through handleException instead of being thrown to the caller.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }
  }
}
