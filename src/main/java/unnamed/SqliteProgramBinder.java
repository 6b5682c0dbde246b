/*
 * Adapts an Android SQLiteProgram to the BaseTask interface by forwarding each bind, clearBindings
 * and close call unchanged. This lets RoomSqliteQuery.setCallback write its stored arguments
 * straight into a compiled statement. Closing the binder also closes the wrapped program.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramBinder implements BaseTask{
    public final SQLiteProgram program;
    public SqliteProgramBinder(SQLiteProgram program){
        this.program = program;
    }
    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }

    @Override
    public void close() {
        program.close();
    }
}
