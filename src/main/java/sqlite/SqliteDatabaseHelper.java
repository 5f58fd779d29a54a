/*
 * Closeable helper handing out a writable SqlDatabase and toggling write-ahead logging.
 */
package sqlite;

import java.io.Closeable;

import database.SqlDatabase;

public interface SqliteDatabaseHelper extends Closeable {
    SqlDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
