/*
 * Configures a BaseClient for a remote telemetry service. It supplies the interface descriptor,
 * start action, minimum APK version, feature list and an empty request bundle, and turns the
 * binder it receives into a ClientTelemetryServiceProxy. The constructor passes the context,
 * looper, config and both callback objects to BaseClient with a fixed 270, and keeps the options.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import callbacks.ClientCallbacks;

import common.Feature;

import features.ApiFeatures;

import internal.BaseClient;
import internal.ClientOptions;

import settings.ClientConfig;

public final class ClientTelemetryClient extends BaseClient {
    public final ClientOptions options;

    public ClientTelemetryClient(Context context, Looper looper, ClientConfig clientConfig, ClientOptions options, ClientCallbacks connectionCallbacks, ClientCallbacks connectionFailedListener) {
        super(context, looper, 270, clientConfig, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    /**
     * Returns null for a null binder. When queryLocalInterface yields a
     * ClientTelemetryServiceProxy, that object is reused; otherwise a new proxy wraps the binder
     * with the same descriptor.
     */
    @Override // internal.BaseClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface proxy;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof ClientTelemetryServiceProxy) {
            return (ClientTelemetryServiceProxy) queryLocalInterface;
        }
        proxy = new ClientTelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
        return proxy;
    }

    @Override // internal.BaseClient
    public final Feature[] getApiFeatures() {
        return ApiFeatures.TELEMETRY;
    }

    @Override // internal.BaseClient
    public final boolean usesDynamicLookup() {
        return true;
    }

    @Override // internal.BaseClient
    public final Bundle getServiceRequestExtraArgs() {
        return new Bundle();
    }

    /**
     * This descriptor has to match the string used in createServiceInterface, since
     * queryLocalInterface and the proxy identify the interface by it.
     */
    @Override // internal.BaseClient
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // internal.BaseClient
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override // internal.BaseClient
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
