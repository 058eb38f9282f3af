package com.zendevia.utility

/**
 * The SDK's source of time, shared through DI (TimeHelperFactory makes it); its callers here only
 * pass it on.
 */
interface TimeHelper
