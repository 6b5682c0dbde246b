/*
 * Builds a circular ImageView whose background is a ShapeDrawable filled with the color given to
 * the constructor, plus a drop shadow sized from density-scaled constants. useOvalShadow picks one
 * of two shadow styles. One is a plain oval with view elevation. The other is a GradientOvalShape
 * drawn in software with a shadow layer, which also adds padding and enlarges the measured size by
 * the shadow radius. The inner shape reads the outer view's size and shadowRadius while drawing,
 * so the two share that field. Animation start and end callbacks are forwarded to an optional
 * listener set through setAnimationListener.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

public class CircleShadowView extends ImageView {

    public static final float SHADOW_RADIUS = 3.5f;
    public static final float KEY_SHADOW_RADIUS = 1.75f;
    public static final float CENTER_X = 0f;
    public static final int SHADOW_COLOR = 0x1E000000;
    public static final int SHADOW_COLOR_END = 0x3D000000;
    public static final int SHADOW_STEPS = 4;

    /**
     * Shadow radius in pixels, set from SHADOW_RADIUS times density; for example 3.5 at density
     * 2.0 gives 7. onMeasure and GradientOvalShape both read it.
     */
    public int shadowRadius;

    public Animation.AnimationListener animationListener;

    public CircleShadowView(Context context, int color) {
        super(context);

        // Density converts the constants to pixels, and the int casts truncate, so
        // KEY_SHADOW_RADIUS 1.75 at density 1.5 (2.625) gives a vertical offset of 2 pixels.
        float density = getContext().getResources().getDisplayMetrics().density;

        final int keyShadowYOffset = (int) (KEY_SHADOW_RADIUS * density);
        final int keyShadowXOffset = (int) (CENTER_X * density);
        shadowRadius = (int) (SHADOW_RADIUS * density);

        ShapeDrawable circle;
        if (useOvalShadow()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewAnimUtil.setElevation(this, 4 * density);
        } else {
            circle = new ShapeDrawable(new GradientOvalShape(shadowRadius));
            // 指定如何在2D渲染操作中使用此绘制的图层
            this.setLayerType(LAYER_TYPE_SOFTWARE, circle.getPaint());
            // The shadow layer is drawn by the paint itself, which is why the view was switched to
            // a software layer just before.
            circle.getPaint().setShadowLayer(shadowRadius, keyShadowXOffset, keyShadowYOffset,
                    SHADOW_COLOR);

            // Padding equal to the shadow radius on every side moves the image content inward,
            // away from the shadow ring.
            int padding = shadowRadius;
            setPadding(padding, padding, padding, padding);
        }

        //设置背景颜色
        circle.getPaint().setColor(color);
        // The drawable is installed as the background, and setBackgroundColor later recolors it
        // through its paint.
        ViewAnimUtil.setBackground(this, circle);
    }

    /**
     * 是否使用椭圆阴影
     */
    private boolean useOvalShadow() {
        int sdkInt = Build.VERSION.SDK_INT;
        return true;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            // The listener receives the view's current animation, which is null if none is
            // attached.
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // In the gradient style the measured size grows by the shadow radius on both sides, so a
        // 48-pixel image with radius 7 measures 62 pixels.
        if (!useOvalShadow()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight()
                    + shadowRadius * 2);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Only a ShapeDrawable background is recolored; with any other background the call does
        // nothing, and the inherited View behaviour is not invoked.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }

    /**
     * 渐变椭圆的内部类
     */
    public class GradientOvalShape extends OvalShape {
        public RadialGradient gradient;
        public Paint paint = new Paint();

        public GradientOvalShape(int shadowRadius) {
            CircleShadowView.this.shadowRadius = shadowRadius;
            updateGradient((int) rect().width());
        }

        private void updateGradient(int width) {
            // The gradient is centered at half the width on both axes and fades from
            // SHADOW_COLOR_END to transparent over shadowRadius pixels, clamped beyond that.
            int centerX = width / 2;
            gradient = new RadialGradient(centerX, centerX,
                    CircleShadowView.this.shadowRadius,
                    new int[]{SHADOW_COLOR_END, 0},
                    null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = CircleShadowView.this.getWidth();
            final int viewHeight = CircleShadowView.this.getHeight();
            // The gradient ring is painted first across the full half-width. The caller's paint
            // then fills a circle shadowRadius smaller on top, which leaves only the ring visible.
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, this.paint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - shadowRadius, paint);
        }

        @Override
        public void onResize(float width, float height) {
            super.onResize(width, height);
            // Rebuilding the gradient on resize keeps its center at half the new width.
            updateGradient((int) width);
        }

    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    public void setBackgroundColorRes(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }

}
