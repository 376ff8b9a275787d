// Stands in for Matisse's CaptureStrategy (com.zhihu.matisse.internal.entity, not served): where a
// camera capture would be stored.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
