/*
 * Declares the selector's interfaces: the presenter feeds SelectableModel items to the view, which
 * sends the chosen result Intent through IResultHandler to its host activity.
 */
package com.melvovan.mobile.commons.views.selector;

import android.content.Intent;

import com.melvovan.mobile.core.models.legacy.SelectableModel;

import java.util.ArrayList;

public class SelectorContract {

    interface View {
        void addItems(ArrayList<SelectableModel> items);
        void displayError(String errorMessage);
        void setResult(Intent intent);
    }
    interface Presenter {
        void initData();
        void applyClick(int selectedId, String name);
    }
    interface  IResultHandler {
        void setResult(Intent intent);
    }
}
