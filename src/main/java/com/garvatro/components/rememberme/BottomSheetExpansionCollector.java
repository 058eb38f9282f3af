/*
 * Receives bottom-sheet values from a coroutine flow and tells the web-view state whether the
 * sheet is expanded; each emission completes at once by returning Unit instead of suspending.
 */
package com.garvatro.components.rememberme;

import androidx.compose.material3.SheetValue;

import com.garvatro.components.rememberme.webview.BottomSheetWebViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BottomSheetExpansionCollector implements FlowCollector<SheetValue> {

    public final BottomSheetWebViewState bottomSheetWebViewState;

    @Override
    public Object emit(SheetValue sheetValue, Continuation<? super Unit> continuation) {
        // Only Expanded gives true; Hidden or PartiallyExpanded both report false.
        this.bottomSheetWebViewState.updateExpansionState(sheetValue == SheetValue.Expanded);
        return Unit.INSTANCE;
    }

    public BottomSheetExpansionCollector(BottomSheetWebViewState bottomSheetWebViewState) {
        this.bottomSheetWebViewState = bottomSheetWebViewState;
    }
}
