package com.zendevia.utility

/**
 * Information about the device and app the SDK runs in (EnvironmentInfoProviderFactory makes it
 * from a Context); its callers here only pass it on.
 */
interface EnvironmentInfoProvider
