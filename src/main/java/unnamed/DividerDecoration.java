/*
 * Extends DividerItemDecoration with a Builder that can swap the default divider for a filled
 * rectangle painted like a given Paint. Without a paint, build returns a decoration using the
 * default divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * The list divider (RecyclerView's DividerItemDecoration); the Builder makes one that draws its
 * line with the given paint, as thick as the paint's stroke.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    public static class Builder {
        private final Context context;
        private Paint paint;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder paint(Paint paint) {
            this.paint = paint;
            return this;
        }

        public DividerDecoration build() {
            // The orientation is always vertical, so the drawable's intrinsic height sets the
            // divider thickness between rows.
            DividerDecoration decoration = new DividerDecoration(context, VERTICAL);
            if (paint != null) {
                ShapeDrawable line = new ShapeDrawable(new RectShape());
                // The paint is copied, so later changes to the caller's Paint don't reach the
                // divider.
                line.getPaint().set(paint);
                // FILL paints the whole rectangle; a STROKE paint would draw only its outline.
                line.getPaint().setStyle(Paint.Style.FILL);
                // Example: a stroke of 0.5 gives 1 pixel, 2.2 gives 3, and 0 still gives 1.
                line.setIntrinsicHeight(Math.max(1, (int) Math.ceil(paint.getStrokeWidth())));
                decoration.setDrawable(line);
            }
            return decoration;
        }
    }
}
