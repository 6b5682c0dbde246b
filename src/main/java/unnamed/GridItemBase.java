package unnamed;

import androidx.annotation.NonNull;
/**
 * Holds column and row counts fixed at construction.
 */
public abstract class GridItemBase {
  public final int columns;
  public final int rows;

  public GridItemBase(int columns, int rows) {
    this.columns = columns;
    this.rows = rows;
  }

  public abstract void bindItem(@NonNull SqliteDatabase holder);
}
