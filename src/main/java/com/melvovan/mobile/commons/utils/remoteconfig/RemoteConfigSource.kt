/*
 * Marks a config source as remote and declares nothing beyond ConfigSource.
 */
package com.melvovan.mobile.commons.utils.remoteconfig

import com.melvovan.mobile.commons.config.ConfigSource

interface RemoteConfigSource : ConfigSource
