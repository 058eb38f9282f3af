/*
 * Binds the tablayout_text_with_count layout: a LinearLayout root holding a circle image, a
 * container, a count text and a label text, all reached through final fields. The inflate
 * overloads create the view tree and pass it to bind. bind resolves each child by id in a fixed
 * order and stops at the first one that is missing. The root is exposed both through getRoot and
 * as actionbarCartBtnWrapper.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class TablayoutTextWithCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionbarCartBtnWrapper;

  @NonNull
  public final ImageView tablayoutCircle;

  @NonNull
  public final FrameLayout tablayoutContainer;

  @NonNull
  public final TextView tablayoutCount;

  @NonNull
  public final TextView tablayoutText;

  /**
   * Takes views that bind has already looked up and checked; it performs no lookups of its own.
   */
  private TablayoutTextWithCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionbarCartBtnWrapper, @NonNull ImageView tablayoutCircle,
      @NonNull FrameLayout tablayoutContainer, @NonNull TextView tablayoutCount,
      @NonNull TextView tablayoutText) {
    this.rootView = rootView;
    this.actionbarCartBtnWrapper = actionbarCartBtnWrapper;
    this.tablayoutCircle = tablayoutCircle;
    this.tablayoutContainer = tablayoutContainer;
    this.tablayoutCount = tablayoutCount;
    this.tablayoutText = tablayoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTextWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTextWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root pointing at the layout root, and attachment is then handled
    // by the branch below.
    View root = inflater.inflate(R.layout.tablayout_text_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTextWithCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child jumps past the constructor call to the throw below, with id set to the id
    // that was not found.
    missingId: {
      // A root that is not a LinearLayout fails this cast before any child lookup.
      LinearLayout actionbarCartBtnWrapper = (LinearLayout) rootView;

      id = R.id.tablayout_circle;
      ImageView tablayoutCircle = rootView.findViewById(id);
      if (tablayoutCircle == null) {
        break missingId;
      }

      id = R.id.tablayout_container;
      FrameLayout tablayoutContainer = rootView.findViewById(id);
      if (tablayoutContainer == null) {
        break missingId;
      }

      id = R.id.tablayout_count;
      TextView tablayoutCount = rootView.findViewById(id);
      if (tablayoutCount == null) {
        break missingId;
      }

      id = R.id.tablayout_text;
      TextView tablayoutText = rootView.findViewById(id);
      if (tablayoutText == null) {
        break missingId;
      }

      return new TablayoutTextWithCountBinding((LinearLayout) rootView, actionbarCartBtnWrapper,
          tablayoutCircle, tablayoutContainer, tablayoutCount, tablayoutText);
    }
    // For example, if tablayout_count is absent, tablayout_circle and tablayout_container are
    // found, the break happens with id set to tablayout_count, and the message names it;
    // tablayout_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
