/*
 * Supplies a ReadingSource configuration through its single method.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface ConfigProvider {
   ReadingSource getConfig();
}
