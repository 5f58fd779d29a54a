package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.ads.m4;

public final class ClientTelemetryServiceProxy extends m4 {
    public ClientTelemetryServiceProxy(IBinder iBinder, String descriptor, int type) {
        super(iBinder, descriptor, type);
    }
}
