/*
 * Holds a device id string built lazily from a fixed prefix plus the secure ANDROID_ID, using a
 * Context obtained from Koin.
 */
package com.melvovan.mobile.prepay.api.request

import android.content.Context
import android.provider.Settings
import org.koin.core.context.GlobalContext

object Utils {

  val melvoVanDeviceId: String? by lazy {
    try {
      val context: Context = GlobalContext.get().get()
      "melvoVan_Android_" + Settings.Secure.getString(context.contentResolver,
          Settings.Secure.ANDROID_ID);
    } catch (e: Exception) {
      // Any exception, such as Koin not being started, yields null, and lazy keeps that null for
      // later reads.
      null
    }
  }

}
