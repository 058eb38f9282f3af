/*
 * Creates the view holder for the search_empty_result layout. The three-argument inflate builds
 * the view tree and passes its root to bind. bind finds four required children by id and stores
 * them, along with the ConstraintLayout root, in public final fields that callers can read
 * directly. The one-argument inflate calls the three-argument form with no parent and no attach.
 * Every method's catch block passes the exception, the method name and a package label to
 * HandleExceptionUtils.handleException before it returns.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class SearchEmptyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView firstLine;

  @NonNull
  public final ImageView iconEmptyResult;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final AppCompatTextView thirdLine;

  private SearchEmptyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstLine, @NonNull ImageView iconEmptyResult,
      @NonNull AppCompatTextView secondLine, @NonNull AppCompatTextView thirdLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.iconEmptyResult = iconEmptyResult;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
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

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // The view is inflated with attachToRoot set to false and, when asked, attached afterwards
      // with addView. As a result the value passed to bind is always the inflated root, not the
      // parent that attachToRoot true would return.
      View root = inflater.inflate(R.layout.search_empty_result, parent, false);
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
  public static SearchEmptyResultBinding bind(@NonNull View rootView) {
    try {
      // A failed lookup breaks out with the id of the missing view.
      int id;
      missingId: {
        // The lookups run in a fixed order, and the first view that is missing ends the block. For
        // example, if first_line is found but icon_empty_result is not, id still holds
        // R.id.icon_empty_result when the code reaches the message below.
        id = R.id.first_line;
        AppCompatTextView firstLine = ViewBindings.findChildViewById(rootView, id);
        if (firstLine == null) {
          break missingId;
        }

        id = R.id.icon_empty_result;
        ImageView iconEmptyResult = ViewBindings.findChildViewById(rootView, id);
        if (iconEmptyResult == null) {
          break missingId;
        }

        id = R.id.second_line;
        AppCompatTextView secondLine = ViewBindings.findChildViewById(rootView, id);
        if (secondLine == null) {
          break missingId;
        }

        id = R.id.third_line;
        AppCompatTextView thirdLine = ViewBindings.findChildViewById(rootView, id);
        if (thirdLine == null) {
          break missingId;
        }

        // This line is reached only after all four lookups succeed. The cast requires the layout's
        // top element to be a ConstraintLayout; any other root type throws ClassCastException
        // here.
        return new SearchEmptyResultBinding((ConstraintLayout) rootView, firstLine, iconEmptyResult,
            secondLine, thirdLine);
      }
      // getResourceName turns the numeric id into its package:type/entry form, so the message
      // names the view that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
      return null;
    }
  }
}
