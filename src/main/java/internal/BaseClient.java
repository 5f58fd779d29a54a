package internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ClientCallbacks;

import common.Feature;

import settings.ClientConfig;

/**
 * Base of the clients that bind to a service: the subclass names the service, its action and
 * version, and turns the service's binder into its interface.
 */
public abstract class BaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig clientConfig;
    public final ClientCallbacks connectionCallbacks;
    public final ClientCallbacks connectionFailedListener;

    public BaseClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The service's interface over its binder, or null for no binder. */
    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract Feature[] getApiFeatures();

    public abstract boolean usesDynamicLookup();

    public abstract Bundle getServiceRequestExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract int getMinApkVersion();

    public abstract String getStartServiceAction();
}
