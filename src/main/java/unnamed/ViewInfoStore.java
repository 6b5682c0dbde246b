/*
 * Records, for each RecyclerView.ViewHolder, the item animator info captured in the pre-layout and
 * post-layout passes, plus appear and disappear flags, in pooled InfoRecord objects kept in
 * infoMap. The add methods create a record on first use and OR in a flag. The pop methods take one
 * pass's info back out, and process finally hands each remaining holder to a ProcessCallback by
 * its flag combination and recycles every record. changedHolders separately maps a long key to the
 * old holder of a changed item. Records come from and return to a static pool, so a record must
 * not be used after recycle.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewInfoStore {
    @VisibleForTesting
    public final ArrayMap<RecyclerView.ViewHolder, InfoRecord> infoMap = new ArrayMap<>();
    @VisibleForTesting
    public final LongSparseArray<RecyclerView.ViewHolder> changedHolders = new LongSparseArray<>();

    public static final boolean DEBUG = false;

    public void clear() {
        // Records dropped here are not returned to the pool.
        infoMap.clear();
        changedHolders.clear();
    }

    public void addToPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        // Repeated calls for one holder overwrite preInfo; the PRE flag is simply set again.
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= InfoRecord.FLAG_PRE;
    }

    public boolean isDisappearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = infoMap.get(holder);
        return (record != null && ((record.flags & InfoRecord.FLAG_DISAPPEARED) != 0));
    }

    /**
     * Returns null if the holder has no record or the flag is not set; otherwise it clears that
     * flag and returns the matching info. Once neither PRE nor POST is left, the record is removed
     * and recycled, even if APPEAR or DISAPPEARED bits remain. Example: with flags 0x0C, popping
     * PRE leaves 0x08 and keeps the record, and popping POST then leaves 0 and removes it.
     */
    private RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder holder, int flag) {
        final int index = infoMap.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = infoMap.valueAt(index);
        if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == InfoRecord.FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == InfoRecord.FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.flags & (InfoRecord.FLAG_PRE | InfoRecord.FLAG_POST)) == 0) {
                infoMap.removeAt(index);
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    @Nullable
    public RecyclerView.ItemAnimator.ItemHolderInfo popFromPreLayout(RecyclerView.ViewHolder holder) {
        return popFromLayoutStep(holder, InfoRecord.FLAG_PRE);
    }

    @Nullable
    public RecyclerView.ItemAnimator.ItemHolderInfo popFromPostLayout(RecyclerView.ViewHolder holder) {
        return popFromLayoutStep(holder, InfoRecord.FLAG_POST);
    }

    public void addToOldChangeHolders(long key, RecyclerView.ViewHolder holder) {
        // A repeated key replaces the earlier holder.
        changedHolders.put(key, holder);
    }

    public RecyclerView.ViewHolder getFromOldChangeHolders(long key) {
        return changedHolders.get(key);
    }

    public void addToPostLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= InfoRecord.FLAG_POST;
    }

    public boolean isInPreLayout(RecyclerView.ViewHolder holder) {
        final InfoRecord record = infoMap.get(holder);
        return (record != null && ((record.flags & InfoRecord.FLAG_PRE) != 0));
    }

    public void clearOldPreInfo(RecyclerView.ViewHolder holder) {
        // Only the DISAPPEARED flag is cleared; preInfo and the other flags stay.
        removeFromDisappearedInLayout(holder);
    }

    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Scans from the end and stops at the first match, so a holder stored under several keys
        // loses only one entry.
        for (int i = changedHolders.size() - 1; i >= 0; i--) {
            if (holder == changedHolders.valueAt(i)) {
                changedHolders.removeAt(i);
                break;
            }
        }
        // The record goes back to the pool whatever its flags, so any pre or post info for this
        // holder is discarded.
        final InfoRecord record = infoMap.remove(holder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }

    public void releasePool() {
        // Empties the shared static pool, so later obtain calls allocate new records.
        InfoRecord.drainPool();
    }

    public void addToAppearedInPreLayout(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        // preInfo is stored but PRE is not set, so popFromPreLayout returns null for a record made
        // only here. process still reads this preInfo if the record later gains PRE and POST, or
        // only POST.
        record.flags |= InfoRecord.FLAG_APPEAR;
        record.preInfo = info;
    }

    public void addToDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            infoMap.put(holder, record);
        }
        // Only the flag is set; an existing record keeps its pre and post info, which process
        // passes on in the persistent case.
        record.flags |= InfoRecord.FLAG_DISAPPEARED;

    }

    public void removeFromDisappearedInLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = infoMap.get(holder);
        if (record == null) {
            return;
        }
        record.flags &= ~InfoRecord.FLAG_DISAPPEARED;
    }

    // Hands every record to the callback according to its flags, then recycles it.
    public void process(ProcessCallback callback) {
        // Walking backward keeps the remaining indices valid while removeAt shrinks the map.
        for (int index = infoMap.size() - 1; index >= 0; index--) {
            final RecyclerView.ViewHolder viewHolder = infoMap.keyAt(index);
            final InfoRecord record = infoMap.removeAt(index);
            // The order of checks decides the outcome. APPEAR with DISAPPEARED counts as
            // disappeared before anything else, and DISAPPEARED alone becomes persistent when
            // preInfo exists. Example: flags 0x0E (APPEAR, PRE, POST) reach processAppeared, 0x0C
            // reach processChange, and 0x04 reach processPersistent with a null postInfo.
            if ((record.flags & InfoRecord.FLAG_APPEAR_AND_DISAPPEAR) == InfoRecord.FLAG_APPEAR_AND_DISAPPEAR) {
                callback.processDisappeared(viewHolder);
            } else if ((record.flags & InfoRecord.FLAG_DISAPPEARED) != 0) {
                if (record.preInfo == null) {
                    callback.processDisappeared(viewHolder);
                } else {
                    callback.processPersistent(viewHolder, record.preInfo, record.postInfo);
                }
            } else if ((record.flags & InfoRecord.FLAG_APPEAR_PRE_AND_POST) == InfoRecord.FLAG_APPEAR_PRE_AND_POST) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & InfoRecord.FLAG_PRE_AND_POST) == InfoRecord.FLAG_PRE_AND_POST) {
                callback.processChange(viewHolder, record.preInfo, record.postInfo);
            } else if ((record.flags & InfoRecord.FLAG_PRE) != 0) {
                callback.processPersistent(viewHolder, record.preInfo, null);
            } else if ((record.flags & InfoRecord.FLAG_POST) != 0) {
                callback.processAppeared(viewHolder, record.preInfo, record.postInfo);
            }
            // Every record is recycled here, including one with only APPEAR (0x02), which matches
            // no branch and gets no callback.
            InfoRecord.recycle(record);
        }
    }

    /**
     * Per-holder state: which passes recorded info, plus the infos themselves. Instances are
     * pooled and reused.
     */
    public static class InfoRecord {
        // Appeared in pre-layout; the pre-layout info is recorded with it
        public static final int FLAG_APPEAR = 0x02;
        // Marked as disappeared in layout
        public static final int FLAG_DISAPPEARED = 0x01;
        // Pre-layout info is recorded
        public static final int FLAG_PRE = 0x04;
        // Post-layout info is recorded
        public static final int FLAG_POST = 0x08;
        // Both appeared and disappeared
        public static final int FLAG_APPEAR_AND_DISAPPEAR = FLAG_APPEAR | FLAG_DISAPPEARED;
        // When both pre and post layout pass information is present
        public static final int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
        // Appeared, with both pre and post layout pass information present
        public static final int FLAG_APPEAR_PRE_AND_POST = FLAG_APPEAR | FLAG_PRE | FLAG_POST;
        // Bitwise combination of the FLAG_ values
        public int flags;

        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public static void recycle(InfoRecord record) {
            // Fields are reset before release, so a pooled record holds no info and a later obtain
            // starts from flags 0.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        public static InfoRecord obtain() {
            InfoRecord record = pool.acquire();
            // An empty pool gives null from acquire, so a new record is created.
            return record == null ? new InfoRecord() : record;
        }

        public static void drainPool() {
            while (pool.acquire() != null);
        }

        /**
         * Static, so every ViewInfoStore shares this pool, and releasePool empties it for all of
         * them.
         */
        public static Pools.Pool<InfoRecord> pool = new Pools.SimplePool<InfoRecord>(20);
    }

    /**
     * Receives one call per holder from process, chosen by that holder's record flags.
     */
    public interface ProcessCallback {
        void processDisappeared(RecyclerView.ViewHolder viewHolder);

        void processAppeared(RecyclerView.ViewHolder viewHolder,
                             @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                             RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processPersistent(RecyclerView.ViewHolder viewHolder,
                               @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                               @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo);

        void processChange(RecyclerView.ViewHolder oldViewHolder,
                           @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                           @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
    }

}
