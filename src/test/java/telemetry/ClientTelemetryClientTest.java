/*
 * Checks under Robolectric how the telemetry client turns a binder into its service interface, and
 * the fixed descriptor, start action, minimum version and feature it reports. A single test covers
 * all of these.
 */
package telemetry;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import features.ApiFeatures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientTelemetryClientTest {
  private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";

  @Test
  public void servesTelemetryInterfaceAndNames() {
    ClientTelemetryClient client = new ClientTelemetryClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null, null, null);
    // No binder gives no interface.
    assertNull(client.createServiceInterface(null));
    Binder binder = new Binder();
    // A plain binder with no local interface gets a new proxy that wraps it.
    IInterface proxy = client.createServiceInterface(binder);
    assertTrue(proxy instanceof ClientTelemetryServiceProxy);
    assertSame(binder, proxy.asBinder());
    // Once an interface is attached under this descriptor, the client returns that object instead
    // of making a new proxy.
    binder.attachInterface(proxy, DESCRIPTOR);
    assertSame(proxy, client.createServiceInterface(binder));

    assertEquals(DESCRIPTOR, client.getServiceDescriptor());
    assertEquals("com.google.android.gms.common.telemetry.service.START", client.getStartServiceAction());
    assertEquals(203400000, client.getMinApkVersion());
    assertSame(ApiFeatures.TELEMETRY, client.getApiFeatures());
  }
}
