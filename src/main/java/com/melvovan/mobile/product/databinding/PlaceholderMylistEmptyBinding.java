/*
 * Gives typed access to the placeholder_mylist_empty layout: a ConstraintLayout root holding two
 * AppCompatTextViews and one AppCompatImageView. bind finds the three children by id and
 * constructs the holder, and both inflate methods end in bind. The root is exposed twice, as
 * rootView through getRoot and as the public field placeholderRoot. Every method catches its own
 * exceptions, reports them to HandleExceptionUtils with its name and "Product", and returns null.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.product.R;

/**
 * Класс, предоставляющий прямую ссылку на все view xml-разметки.
 */
@SuppressWarnings("ALL")
public final class PlaceholderMylistEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyMylistButton;

  @NonNull
  public final AppCompatImageView emptyMylistIcon;

  @NonNull
  public final AppCompatTextView emptyMylistTitle;

  /**
   * Set from the same root view as rootView, so it gives public access to the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout placeholderRoot;

  /**
   * bind passes the arguments in field order, and rootView and placeholderRoot receive the same
   * object.
   */
  private PlaceholderMylistEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyMylistButton,
      @NonNull AppCompatImageView emptyMylistIcon, @NonNull AppCompatTextView emptyMylistTitle,
      @NonNull ConstraintLayout placeholderRoot) {
    this.rootView = rootView;
    this.emptyMylistButton = emptyMylistButton;
    this.emptyMylistIcon = emptyMylistIcon;
    this.emptyMylistTitle = emptyMylistTitle;
    this.placeholderRoot = placeholderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    try {
      return rootView;
    } catch (Exception e) {
      HandleExceptionUtils.handleException("getRoot", e, "Product");
      return null;
    }}

  @NonNull
  public static PlaceholderMylistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    try {
      // Same as inflate(inflater, null, false): the view is created without a parent and not
      // attached.
      return inflate(inflater, null, false);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlaceholderMylistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    try {
      // Passing parent lets the inflater build layout params for it. attachToRoot false keeps the
      // returned view the layout root.
      View root = inflater.inflate(R.layout.placeholder_mylist_empty, parent, false);
      if (attachToParent) {
        // Adds the root after inflation when asked. A null parent throws here, so the call ends in
        // the catch and returns null.
        parent.addView(root);
      }
      return bind(root);
    } catch (Exception e) {
      HandleExceptionUtils.handleException("inflate", e, "Product");
      return null;
    }}

  @NonNull
  public static PlaceholderMylistEmptyBinding bind(@NonNull View rootView) {
    try {
      // id holds the view looked up last; a missing view breaks out to the error below.
      int id;
      missingId: {
        id = R.id.empty_mylist_button;
        // Each step sets id before its lookup, so when a check breaks out, id names the view that
        // failed. For example, a missing empty_mylist_icon is the one reported even though
        // empty_mylist_button was found.
        AppCompatTextView emptyMylistButton = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistButton == null) {
          break missingId;
        }

        id = R.id.empty_mylist_icon;
        AppCompatImageView emptyMylistIcon = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistIcon == null) {
          break missingId;
        }

        id = R.id.empty_mylist_title;
        AppCompatTextView emptyMylistTitle = ViewBindings.findChildViewById(rootView, id);
        if (emptyMylistTitle == null) {
          break missingId;
        }

        // No lookup is made here. The cast throws ClassCastException if the layout root is not a
        // ConstraintLayout, and the catch reports that before returning null.
        ConstraintLayout placeholderRoot = (ConstraintLayout) rootView;

        return new PlaceholderMylistEmptyBinding((ConstraintLayout) rootView, emptyMylistButton,
            emptyMylistIcon, emptyMylistTitle, placeholderRoot);
      }
      // The message joins the fixed prefix with the full resource name that getResourceName
      // returns for id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } catch (Exception e) {
      HandleExceptionUtils.handleException("bind", e, "Product");
      return null;
    }}
}
