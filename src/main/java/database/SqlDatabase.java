package database;

/**
 * An open SQLite database.
 */
public interface SqlDatabase {
}
