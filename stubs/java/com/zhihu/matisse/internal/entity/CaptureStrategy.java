// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: where a photo taken in the
// picker would be kept (a FileProvider authority). This picker takes none.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
