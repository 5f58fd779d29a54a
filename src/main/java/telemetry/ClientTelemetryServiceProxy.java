/*
 * Wraps a telemetry service IBinder, passing binder, descriptor and type unchanged to BaseProxy.
 */
package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseProxy;

public final class ClientTelemetryServiceProxy extends BaseProxy {
    public ClientTelemetryServiceProxy(IBinder iBinder, String descriptor, int type) {
        super(iBinder, descriptor, type);
    }
}
