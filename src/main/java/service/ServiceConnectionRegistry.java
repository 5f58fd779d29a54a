/*
 * Binds and unbinds Android services, recording each tracked ServiceConnection in a concurrent map
 * owned by one lazily created shared instance. bindService adds the connection to the map before
 * binding and takes it out again if binding throws or returns false; unbindService unbinds the
 * mapped connection and then drops the entry. UntrackedConnection instances skip the map in both
 * methods.
 */
package service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import internal.Guards;
import internal.UntrackedConnection;

import wrappers.PackageLookup;

public final class ServiceConnectionRegistry {

    public static final Object LOCK = new Object();

    /**
     * Volatile, so the double-checked creation in getInstance hands other threads a fully
     * constructed registry.
     */
    public static volatile ServiceConnectionRegistry instance;

    /**
     * Maps each tracked connection to itself; an entry lives from just before a bind until the
     * matching unbind or a failed bind.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ServiceConnectionRegistry getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceConnectionRegistry();
                }
            }
        }
        ServiceConnectionRegistry serviceConnectionRegistry = instance;
        Guards.checkNotNull(serviceConnectionRegistry);
        return serviceConnectionRegistry;
    }

    /**
     * Swallows IllegalArgumentException, IllegalStateException and NoSuchElementException from the
     * platform call, so unbinding an unknown or already unbound connection returns quietly.
     */
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        boolean untracked = serviceConnection instanceof UntrackedConnection;
        ConcurrentHashMap concurrentHashMap = this.connections;
        if (!untracked && concurrentHashMap.containsKey(serviceConnection)) {
            try {
                try {
                    context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                    // Unbinding failures are ignored.
                }
                // Returning here skips the direct unbind below, and the finally removes the entry
                // even when an unlisted exception escapes.
                return;
            } finally {
                concurrentHashMap.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // Unbinding failures are ignored.
        }
    }

    public final boolean bindService(Context context, String caller, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        boolean bound;
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A set stopped flag ends the call with false before the map is touched; a package
            // that cannot be found falls through the empty catch, and binding goes ahead.
            try {
                // Packages in the stopped state are not bound
                if ((PackageLookup.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // The executor overload of Context.bindService exists from API 29, so older releases
            // or a null executor use the flag-only overload.
            if (Build.VERSION.SDK_INT < 29 || executor == null) {
                executor = null;
            }
            return executor != null ? context.bindService(intent, flags, executor, serviceConnection) : context.bindService(intent, serviceConnection, flags);
        }
        ConcurrentHashMap concurrentHashMap = this.connections;
        // putIfAbsent keeps any existing entry, so binding the same connection twice still leaves
        // one entry.
        ServiceConnection existingConnection = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
        if (existingConnection != null && serviceConnection != existingConnection) {
            String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, caller, intent.getAction());
        }
        if (Build.VERSION.SDK_INT < 29 || executor == null) {
            executor = null;
        }
        try {
            if (executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
        } catch (Throwable th) {
            // The two-argument remove deletes the entry only while it still maps to this
            // connection; the original error is then rethrown.
            concurrentHashMap.remove(serviceConnection, serviceConnection);
            throw th;
        }
        if (bound) {
            return true;
        }
        concurrentHashMap.remove(serviceConnection, serviceConnection);
        return false;
    }
}
