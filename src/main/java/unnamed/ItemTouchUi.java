/*
 * Callbacks a RecyclerView item-touch helper uses to draw, select and clear an item's view during
 * drag or swipe.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchUi {
    /**
     * onDraw and onDrawOver receive the same arguments, for drawing beneath and above the list.
     */
    void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z);

    void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z);

    void onSelected(View view);

    void onClear(View view);
}
