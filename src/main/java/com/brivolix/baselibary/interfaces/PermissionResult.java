/*
 * Single callback that carries one boolean outcome, isOk.
 */
package com.brivolix.baselibary.interfaces;

public interface PermissionResult {
    void onResult(boolean isOk);
}
