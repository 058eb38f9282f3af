package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

/**
 * Returns the input device entries to collect.
 */
public interface ItemsSource {
    List<InputDeviceData> getItems();
}
