package com.brivolix.baselibary.base.picviewpage;

import module.AppGlideModule;

/**
 * Empty subclass that adds no configuration of its own to AppGlideModule.
 */
public class CustomGlideModule extends AppGlideModule {
}
