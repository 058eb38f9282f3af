/*
 * Wraps R.layout.table_item_rank, whose root LinearLayout is itself the ranking view, so the
 * binding holds the same object twice, as root and as rankingView. inflate builds the tree and
 * hands the root to bind, and bind only checks and casts the given view without any child lookup.
 * Each public method catches any Exception, reports it to HandleExceptionUtils.handleException
 * with the method name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

public final class TableItemRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rankingView;

  private TableItemRankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rankingView) {
    this.rootView = rootView;
    this.rankingView = rankingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    try{
      return rootView;
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("getRoot",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    try{
      return inflate(inflater, null, false);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try{
      View root = inflater.inflate(R.layout.table_item_rank, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("inflate",e,"Product");
      return null;
    }
  }

  @NonNull
  public static TableItemRankBinding bind(@NonNull View rootView) {
    try{
      // The explicit check throws a NullPointerException with the message "rootView" before the
      // cast is reached; the catch below handles it like any other failure.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root that is not a LinearLayout throws ClassCastException here, and bind returns null.
      LinearLayout rankingView = (LinearLayout) rootView;
      return new TableItemRankBinding((LinearLayout) rootView, rankingView);
    } catch(java.lang.Exception e){
      HandleExceptionUtils.handleException("bind",e,"Product");
      return null;
    }
  }
}
