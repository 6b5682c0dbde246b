/*
 * Helpers for unit conversion, collection checks, resetting views and decoding bitmaps with memory
 * in mind. decodeSampledBitmap calls decodeBitmapResult in a loop and halves the requested size
 * after each OutOfMemoryError. decodeBitmapResult reads the image bounds, fits the request to the
 * image's aspect ratio with calculateTargetSize, subsamples with calculateInSampleSize and scales
 * away any size left over. BitmapResult carries the bitmap together with the caught throwable, so
 * the retry loop can tell running out of memory apart from other errors.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

public class ImageUtils2 {

    /**
     * The cast truncates toward zero: 1.5 dp at density 3.0 gives 4.5, which is returned as 4.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Truncates the same way, and the sp unit also applies the user's font scale.
     */
    public static int spToPx(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Decodes at the config's width and height and stops the halving retries at its min width and
     * height; if decoding fails, the view gets a null bitmap.
     */
    public static ImageView createImageView(Context context, @ImageResId int resId, ImageSizeConfig glLabel,
                                            ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(context);
        Bitmap bitmap = decodeSampledBitmap(context, resId,
                glLabel.getWidth(), glLabel.getHeight(), glLabel.getMinWidth(), glLabel.getMinHeight());
        imageView.setImageBitmap(bitmap);
        imageView.setClickable(true);
        imageView.setScaleType(scaleType);
        return imageView;
    }

    /**
     * True only when c and every extra collection are non-null and non-empty.
     */
    public static boolean allNotEmpty(Collection c, Collection... cs) {
        return !anyEmpty(c, cs);
    }

    /**
     * 重置View为初始值
     */
    public static void resetViews(List<? extends View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            ViewAnimUtil.setAlpha(view, 1);
            // The pivot goes to the view's centre, computed from its measured size, so a view not
            // yet measured gets a pivot of 0,0.
            ViewAnimUtil.setPivotX(view, view.getMeasuredWidth() * 0.5f);
            ViewAnimUtil.setPivotY(view, view.getMeasuredHeight() * 0.5f);
            ViewAnimUtil.setTranslationX(view, 0);
            ViewAnimUtil.setTranslationY(view, 0);
            ViewAnimUtil.setScaleX(view, 1);
            ViewAnimUtil.setScaleY(view, 1);
            ViewAnimUtil.setRotationX(view, 0);
            ViewAnimUtil.setRotationY(view, 0);
            ViewAnimUtil.setRotation(view, 0);
        }
    }



    public static boolean isValidIndex(int index, Collection c) {
        return allNotEmpty(c) && index < c.size();
    }

    public static boolean anyEmpty(Collection c, Collection... cs) {
        if (c == null || c.isEmpty()) {
            return true;
        }

        for (Collection collection : cs) {
            if (collection == null || collection.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two int parameters are the requested size, and the two floats are the floor for retries.
     * Example: a request of 800x600 with floors of 100x100 where every decode runs out of memory
     * tries 800x600, 400x300 and 200x150; the next halving to 100x75 fails the floor test, so null
     * is returned. Any error other than OutOfMemoryError ends the loop after one attempt.
     */
    @Nullable
    public static Bitmap decodeSampledBitmap(@NonNull Context context, int drawResId,
                                             int minWidth, int minHeight, float minScalWidth, float minScaleHeight) {
        BitmapResult<Throwable> bitmapRes;
        // 内存不足时将尺寸减半后重试
        do {
            bitmapRes = decodeBitmapResult(context, drawResId, minWidth, minHeight);
            if (bitmapRes != null && bitmapRes.first != null) {
                break;
            }
            minWidth /= 2;
            minHeight /= 2;
        } while (bitmapRes != null && bitmapRes.second instanceof OutOfMemoryError
                && minWidth > minScalWidth && minHeight > minScaleHeight);
        if (bitmapRes == null) {
            return null;
        }
        return bitmapRes.first;
    }

    /**
     * Example: a 1000x500 image requested at 200x200 gets a 200x100 target. inSampleSize 4 then
     * decodes it at 250x125, and createScaledBitmap shrinks that to exactly 200x100 before the
     * larger bitmap is recycled.
     */
    public static BitmapResult<Throwable> decodeBitmapResult(@NonNull Context context,
                                                             int drawResId, int minWidth, int minHeight) {
        InputStream in = null;

        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            //图片格式为32位时，调到RGB565可以节约一半运行内存
            Bitmap.Config config = Bitmap.Config.RGB_565;
            int widthVal = minWidth;
            int heightVal = minHeight;
            // With no requested size, the resource is decoded whole and only switched to RGB_565.
            if (widthVal == 0 && heightVal == 0) {
                options.inPreferredConfig = config;
                in = context.getResources().openRawResource(drawResId);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                return new BitmapResult<>(bitmap, null);
            } else {
                // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
                options.inJustDecodeBounds = true;
                options.inPreferredConfig = config;
                in = context.getResources().openRawResource(drawResId);
                // This bounds-only pass fills in just outWidth and outHeight; it consumes the
                // stream, so the stream is reopened for the real decode.
                BitmapFactory.decodeStream(in, null, options);
                in.reset();
                in.close();
                // Calculate inSampleSize
                final int outWidth = options.outWidth;
                final int outHeight = options.outHeight;
                widthVal = calculateTargetSize(minWidth, minHeight, outWidth, outHeight);
                // Swapping the arguments lets the same fit logic produce the height.
                heightVal = calculateTargetSize(minHeight, minWidth, outHeight, outWidth);
                options.inJustDecodeBounds = false;
                options.inSampleSize = calculateInSampleSize(options, widthVal, heightVal);
                options.inPreferredConfig = config;
                in = context.getResources().openRawResource(drawResId);
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
                // Subsampling divides only by powers of two, so the result can still be larger
                // than the target and is scaled the rest of the way here.
                if (bitmap != null && (bitmap.getWidth() > widthVal || bitmap.getHeight() > heightVal)) {
                    BitmapResult<Throwable> scaled = new BitmapResult<>(Bitmap.createScaledBitmap(bitmap, widthVal,
                            heightVal, true), null);
                    bitmap.recycle();
                    return scaled;
                }
                return new BitmapResult<>(bitmap, null);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return new BitmapResult<>(null, e);
        } catch (Exception e) {
            e.printStackTrace();
            return new BitmapResult<>(null, e);
        } finally {
            // Closes the stream if an exception struck between opening it and the inline close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the largest power of two that keeps half the raw size at or above the target in both
     * dimensions. A zero target, or an image no larger than the target, gives 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int minWidth, int minHeight) {
        if (minWidth == 0 || minHeight == 0) {
            return 1;
        }
        // RAW图像大小
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > minHeight || width > minWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= minHeight
                    && (halfWidth / inSampleSize) >= minWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Fits the request to the image's aspect ratio. Example: for (200, 200, 1000, 500) the ratio
     * is 0.5 and 0.5 * 200 = 100 is not above 200, so 200 is returned. For the swapped call (200,
     * 200, 500, 1000) the ratio is 2 and 400 exceeds 200, so 200 / 2 = 100 is returned. A zero on
     * one side scales the image's own size to match the other side.
     */
    public static int calculateTargetSize(int width, int height, int imageWidth, int imageHeight) {
        if (width == 0 && height == 0) {
            return imageWidth;
        } else if (width == 0) {
            return (int)(imageWidth * (height / (double)imageHeight));
        } else if (height == 0) {
            return width;
        }

        double heightWidthRatio = imageHeight / (double)imageWidth;
        if (heightWidthRatio * width > height) {
            return (int)(height / heightWidthRatio);
        } else {
            return width;
        }
    }


    /**
     * first holds the decoded bitmap and second the caught throwable; every result built in
     * decodeBitmapResult sets at most one of them.
     */
    public static class BitmapResult<S extends Throwable> extends ValuePair<Bitmap, S> {
        public BitmapResult(@Nullable Bitmap bitmap, @Nullable S error) {
            super(bitmap, error);
        }
    }
}
