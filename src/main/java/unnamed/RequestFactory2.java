/*
 * Builds a PlatformDatabaseOpenHelper from the configuration's context, name and callback.
 */
package unnamed;

public final class RequestFactory2 implements DatabaseOpenHelper.Factory {

    @Override
    public DatabaseOpenHelper create(DatabaseOpenHelper.Configuration builder) {
        return new PlatformDatabaseOpenHelper(builder.context, builder.name, builder.callback);
    }
}
