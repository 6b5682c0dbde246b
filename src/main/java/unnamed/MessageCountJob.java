/*
 * Database query job that selects count(*) from one table and stores the first row's value in the
 * count field once delivered. create builds the job with no filter, grouping or ordering and a
 * limit of 0. readResult reads column 0 of each row, and deliverResult keeps only the first value.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class MessageCountJob extends DbJobManager.DbQueryTask<Long> {
    /**
     * Stays 0 until deliverResult gets a non-null context and a non-empty list; getCount returns
     * it boxed.
     */
    public long count = 0;
    public String description;

    public MessageCountJob(String tableName, List<String> columnNames,
                           String whereClause, String[] whereArgs, String groupBy,
                           String having, String orderBy, int limit,String description) {
        super(tableName, columnNames, whereClause, whereArgs, groupBy, having, orderBy, limit);
        this.description = description;
    }


    public static MessageCountJob create(String tableName) {
        List<String> columnNames = new ArrayList<>();
        columnNames.add("count(*)");

        return new MessageCountJob(tableName, columnNames, null, null,
                null, null, null, 0,"job to get count of all message");
    }

    @Override
    public Long readResult(Context context, Cursor cursor) {
        // Column 0 is the count(*) column, the only one requested.
        long value = cursor.getLong(0);
        return value;
    }

    @Override
    public Object getCount() {
        return  count;
    }

    @Override
    public void deliverResult(Context context, List<Long> longList) {
        if (context == null || longList == null || longList.size() <= 0) return;
        count = longList.get(0);
    }
}
