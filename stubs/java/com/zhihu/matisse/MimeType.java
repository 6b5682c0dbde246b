// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the image types a pick may
// return.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Matisse also lists BMP, WEBP and videos.
     */
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif");

    public final String mimeType;

    MimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
