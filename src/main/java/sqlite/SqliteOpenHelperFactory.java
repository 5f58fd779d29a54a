/*
 * Factory turning a C2_2 configuration into a SqliteDatabaseHelper.
 */
package sqlite;

import com.google.android.gms.internal.ads.C2_2;

public interface SqliteOpenHelperFactory {
    SqliteDatabaseHelper createOpenHelper(C2_2 configuration);
}
