/*
 * Blends two packed ARGB colours for property animation in linear light. Each colour channel is
 * decoded with exponent 2.2, blended by fraction through StringUtils.lerp, and re-encoded with
 * exponent 1/2.2. Alpha is blended without the power step. One shared instance is exposed through
 * INSTANCE and getInstance.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.RestrictTo;

/**
 * 插入颜色的Gamma估值器
 */
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class ColorGammaEvaluator implements TypeEvaluator {
    public static final ColorGammaEvaluator INSTANCE = new ColorGammaEvaluator();

    public static ColorGammaEvaluator getInstance(){
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int color = (Integer)startValue;
        // Shifting then masking with 255 extracts one byte even when the sign bit is set:
        // 0x80FF0000 gives alpha 128 and red 255, each then scaled to 0..1.
        float startA = (float)(color >> 24 & 255) / 255.0F;
        float startR = (float)(color >> 16 & 255) / 255.0F;
        float startG = (float)(color >> 8 & 255) / 255.0F;
        float startB = (float)(color >> 0 & 255) / 255.0F;
        color = (Integer)endValue;
        float endA = (float)(color >> 24 & 255) / 255.0F;
        float endR = (float)(color >> 16 & 255) / 255.0F;
        float endG = (float)(color >> 8 & 255) / 255.0F;
        float endB = (float)(color >> 0 & 255) / 255.0F;
        // Decoding to linear light: a channel of 128 is 0.502 after scaling, which becomes about
        // 0.22.
        startR = (float)Math.pow((double)startR, 2.2D);
        startG = (float)Math.pow((double)startG, 2.2D);
        startB = (float)Math.pow((double)startB, 2.2D);
        endR = (float)Math.pow((double)endR, 2.2D);
        endG = (float)Math.pow((double)endG, 2.2D);
        endB = (float)Math.pow((double)endB, 2.2D);
        float alpha = StringUtils.lerp(endA, startA, fraction, startA);
        startR = StringUtils.lerp(endR, startR, fraction, startR);
        startG = StringUtils.lerp(endG, startG, fraction, startG);
        startB = StringUtils.lerp(endB, startB, fraction, startB);
        // fraction is no longer needed, so it holds the re-encoded red; 0.4545... is 1/2.2, which
        // undoes the decode above.
        fraction = (float)Math.pow((double)startR, 0.45454545454545453D);
        startG = (float)Math.pow((double)startG, 0.45454545454545453D);
        startB = (float)Math.pow((double)startB, 0.45454545454545453D);
        // Each channel is rounded back to 0..255 and repacked in alpha, red, green, blue order.
        color = (Math.round(alpha * 255.0F) << 24 | Math.round(fraction * 255.0F) << 16) | Math.round(startG * 255.0F) << 8;
        return color | Math.round(startB * 255.0F);
    }
}
