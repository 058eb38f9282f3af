/*
 * Reports a status string and a Result2 of Integer or Throwable.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface StatusReader {
   String getStatus();

   Result2<Integer, Throwable> readResult();
}
