/*
 * Reads text assets and dims an Activity with a black overlay on its root view. setOverlayAlpha
 * picks between adding an overlay and clearing all overlays; the context passed must be an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class OverlayUtils {
    public String content="";

    /**
     * Lines are joined with no separators; on an IOException the text read so far, possibly empty,
     * is returned.
     */
    public static String readAsset(Context context, String fileName) {

        String Result = "";

        try {

            AssetManager am = context.getAssets();

            BufferedReader bis = new BufferedReader(new InputStreamReader(am.open(fileName)));

            String line = "";

            while ((line = bis.readLine()) != null) {

                Result += line;

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        return Result;

    }
    public static void setOverlayAlpha(Context context,float alpha){
        // An alpha of exactly 1 removes every overlay instead of drawing one.
        if (alpha == 1f) {
            clearOverlay((Activity) context);
            return;
        }
        showOverlay((Activity)context,alpha);

    }

    /**
     * 显示蒙层
     */
    public static void showOverlay(Activity context,float alpha) {
        // 创建蒙层drawable
        ViewGroup vg = (ViewGroup)((Activity)context).getWindow().getDecorView().getRootView();
        // Sized to the root view at call time; each call adds another drawable, so repeated calls
        // stack. Alpha 0.5 gives 127 out of 255.
        ColorDrawable drawable = new ColorDrawable(Color.BLACK);
        drawable.setBounds(0, 0, vg.getWidth(), vg.getHeight());
        drawable.setAlpha((int)(255 * alpha));

        vg.getOverlay().add(drawable);
    }

    /**
     * 清除蒙层
     */
    public static void clearOverlay(Activity context) {
        ViewGroup vg = (ViewGroup)((Activity)context).getWindow().getDecorView().getRootView();
        // Clears every drawable on the root view's overlay, not only those added here.
        vg.getOverlay().clear();
    }
}
