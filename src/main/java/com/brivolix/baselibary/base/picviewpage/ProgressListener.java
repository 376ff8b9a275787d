/*
 * Method-less interface used as the value type of ProgressInterceptor's registry.
 */
package com.brivolix.baselibary.base.picviewpage;

public interface ProgressListener {
}
