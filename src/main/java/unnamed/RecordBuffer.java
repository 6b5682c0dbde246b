/*
 * Keeps one shared, bounded list of records that producers append to and a consumer empties in a
 * single step, with the public methods synchronized on that instance. The single instance is a
 * static field of the nested Record class, and both getInstance methods return it.
 */
package unnamed;

import java.util.LinkedList;

public class RecordBuffer {
    public static class Record {
        public static final RecordBuffer instance = new RecordBuffer();

        public int kind;
        public Object payload;
        public String tag;

        public Record(int kind, Object payload) {
            this.kind = kind;
            this.payload = payload;
        }

        public static RecordBuffer getInstance() {
            return instance;
        }
    }

    public LinkedList<Record> entries = new LinkedList<>();

    public static RecordBuffer getInstance() {
        return Record.getInstance();
    }

    private void trimToLimit() {
        // Drops only the oldest entry, so the cap of 100 holds while entries grow one at a time
        // through add; the 101st add removes the first record.
        if (entries.size() > 100)
            entries.removeFirst();
    }

    public synchronized int size() {
        return entries.size();
    }

    public synchronized LinkedList<Record> drain() {
        // Hands back the current list itself and installs a fresh one, so the caller owns every
        // drained record and later adds go to the new list.
        LinkedList<Record> result = entries;
        entries = new LinkedList<>();
        return result;
    }

    public synchronized void add(Object payload) {
        entries.add(new Record(0, payload));
        trimToLimit();
    }
}
