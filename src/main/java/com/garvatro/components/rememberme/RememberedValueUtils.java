/*
 * Stores a value in the composer's remembered slot, then applies the action with a second value;
 * the store always happens first.
 */
package com.garvatro.components.rememberme;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberedValueUtils {
    public static void rememberAndApply(int rememberedValue, Composer composer, int appliedValue, Function2 action) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(appliedValue, action);
    }
}
