package com.melvovan.mobile.base.ui.views.interfaces;

public interface BasePresenter<T> {

  /**
   * Binds the presenter to a view.
   *
   * @param view the view associated with this presenter
   */
  void bind(T view);

  /**
   * Drops the reference to the view.
   */
  void unbind();
}
