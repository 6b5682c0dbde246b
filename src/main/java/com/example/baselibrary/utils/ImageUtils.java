/*
 * Runs the album-or-camera pick for one activity. showDialog stores the target file path and
 * request code, then launches the chosen system intent. When the activity gets its result, it
 * passes the code and intent to getStringOnResult, which checks the code with isMyTask and writes
 * the image into the stored path. The path and code are shared state, so showDialog must run
 * before the result is handled, and a second dialog replaces the first one's target.
 */
package com.example.baselibrary.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image for a screen: a dialog offers the album or the camera, and the picked image is
 * copied into the given file, whose path the result then gives.
 */
public class ImageUtils {
    private final Activity activity;
    private String filePath;
    /**
     * Starts at -1, so before showDialog runs only a request code of -1 counts as this helper's.
     */
    private int requestCode = -1;

    public ImageUtils(Activity activity) {
        this.activity = activity;
    }

    /** Shows the choice; the result comes back to the activity under requestCode. */
    public void showDialog(String filePath, int requestCode) {
        this.filePath = filePath;
        this.requestCode = requestCode;
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"从相册选择", "拍照"}, (dialog, which) -> {
                    // Item 0 is the album, a pick among external images; item 1 is the camera.
                    Intent intent = which == 0
                            ? new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
                            : new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    activity.startActivityForResult(intent, requestCode);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isMyTask(int requestCode) {
        return requestCode == this.requestCode;
    }

    /** The file holding the picked image or the photo taken, or null when there is none. */
    public String getStringOnResult(int requestCode, Intent data) {
        // A result for another request code, or one with no intent, gives null and writes nothing.
        if (!isMyTask(requestCode) || data == null) {
            return null;
        }
        // The target file is opened, and so created or truncated, before the source is checked, so
        // a result with no image still leaves it empty.
        try (OutputStream out = new FileOutputStream(filePath)) {
            // An album pick returns a content URI, whose bytes are copied unchanged 8 KB at a
            // time.
            if (data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (data.getParcelableExtra("data") instanceof Bitmap) {
                ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // The intent carries neither a URI nor a bitmap extra, so there is nothing to
                // write.
                return null;
            }
            return filePath;
        } catch (IOException | RuntimeException e) {
            // Any read, write or runtime failure gives null, as if nothing had been picked.
            return null;
        }
    }
}
