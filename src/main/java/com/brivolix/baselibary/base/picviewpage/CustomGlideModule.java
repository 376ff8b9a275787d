/*
 * AppGlideModule subclass that overrides nothing, leaving Glide's default configuration.
 */
package com.brivolix.baselibary.base.picviewpage;

import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {
}
