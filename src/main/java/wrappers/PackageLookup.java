/*
 * Wraps one Context and asks that context's PackageManager for a package's ApplicationInfo on each
 * call.
 */
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Looks packages up through a context's PackageManager.
 */
public final class PackageLookup {

    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    public static PackageLookup forContext(Context context) {
        return new PackageLookup(context);
    }

    /**
     * Throws NameNotFoundException when no installed package has that name; flags go straight to
     * PackageManager.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
