/*
 * Keeps one shared instance that builds paths for temporary images in an "image" folder of the
 * app's cache directory, reached through AppCache's app-wide context.
 */
package com.example.baselibrary.utils.file;

import com.example.baselibrary.AppCache;

import java.io.File;

/**
 * The app's working files, kept in its cache folder.
 */
public class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /** The path of the temporary image of this name (e.g. a picked avatar), its folder made. */
    public String getImageTempFilePath(String name) {
        File dir = new File(AppCache.getContext().getCacheDir(), "image");
        // The folder is made here so callers can write straight away; for the name "avatar" the
        // path ends in image/avatar.jpg.
        dir.mkdirs();
        return new File(dir, name + ".jpg").getPath();
    }
}
