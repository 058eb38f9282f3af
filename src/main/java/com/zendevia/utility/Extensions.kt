/*
 * Wraps package-manager and Bundle lookups whose signatures changed in API 33 (TIRAMISU), using
 * the typed-flags or class-checked overload there and the deprecated one below.
 */
package com.zendevia.utility

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import java.io.Serializable

@Suppress("DEPRECATION")
public fun Context.getApplicationInfoCompat(flags: Int? = null): ApplicationInfo {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		// A null flags argument becomes 0, so the call asks for no extra information.
		packageManager.getApplicationInfo(
			packageName,
			PackageManager.ApplicationInfoFlags.of(flags?.toLong() ?: 0)
		)
	} else {
		packageManager.getApplicationInfo(packageName, flags ?: 0)
	}
}

@Suppress("DEPRECATION")
public fun Context.getPackageInfoCompat(flags: Int? = null): PackageInfo {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		packageManager.getPackageInfo(
			packageName,
			PackageManager.PackageInfoFlags.of(flags?.toLong() ?: 0)
		)
	} else {
		packageManager.getPackageInfo(packageName, flags ?: 0)
	}
}

public inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		getSerializable(key, T::class.java)
	} else {
		// Because T is reified, this cast is checked at runtime, so a stored value of another type
		// throws ClassCastException.
		@Suppress("DEPRECATION")
		getSerializable(key) as T?
	}
}
