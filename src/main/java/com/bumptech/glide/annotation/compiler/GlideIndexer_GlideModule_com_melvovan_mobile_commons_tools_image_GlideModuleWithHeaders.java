package com.bumptech.glide.annotation.compiler;

/**
 * Empty Glide indexer marker for the GlideModuleWithHeaders class.
 */
public class GlideIndexer_GlideModule_com_melvovan_mobile_commons_tools_image_GlideModuleWithHeaders {}
