/*
 * Writes a layout node's measure policy and its resolved composition locals through the composer
 * updater, then returns the companion's composite-key-hash setter instead of applying it.
 */
package com.garvatro.components.rememberme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeUtils {
    public static Function2 setNodeProperties(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        // Returning the setter leaves it to the caller to decide when to apply it, and with which
        // key hash.
        return companion.getSetCompositeKeyHash();
    }
}
