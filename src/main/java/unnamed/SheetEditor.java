/*
 * Declares sheet editors over T, where withCells and withRanges each take and return a nested
 * editor. One nested editor handles cell styles, borders and frozen panes, and the other merges,
 * unmerges and styles ranges.
 */
package unnamed;

public interface SheetEditor<T> {
    CellEditor<T> withCells(CellEditor<T> editor);

    RangeEditor<T> withRanges(RangeEditor<T> editor);

    interface CellEditor<T> {
        void setStyle(StyleList.Entry<T> style);
        void setBorder(int startRow, int endRow, int startCol, int endCol, int border);
        void freezeAt(int rowSplit, int colSplit);
        void freezeRows(int rows);
    }

    interface RangeEditor<T> {
        void mergeRange(int rangeType, int index);
        void unmergeRange(int rangeType, int index);
        void setRangeStyle(int rangeType, StyleList.Entry<T> style);
    }
}
