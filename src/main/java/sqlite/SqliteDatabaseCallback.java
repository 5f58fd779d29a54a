/*
 * Callback contract for an opened SqlDatabase, also supplying its name.
 */
package sqlite;

import database.SqlDatabase;

public interface SqliteDatabaseCallback {
    void onOpen(SqlDatabase db);
    String getDatabaseName();
}
