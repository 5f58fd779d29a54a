/*
 * Checks under Robolectric that the registry keeps a connection only while binding it succeeded
 * and it is not marked UntrackedConnection, and that unbinding removes it. All three cases run in
 * one test, in order, on a registry that starts empty.
 */
package service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import internal.UntrackedConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionRegistryTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ComponentName component = new ComponentName(app, "service.Svc");
  private final Intent intent = new Intent().setComponent(component);
  /**
   * Each test instance gets a new registry, so the map starts empty.
   */
  private final ServiceConnectionRegistry registry = new ServiceConnectionRegistry();

  static class Conn implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}
  }

  /**
   * The marker interface alone keeps a connection out of the map.
   */
  static final class Untracked extends Conn implements UntrackedConnection {}

  @Test
  public void tracksOnlyTrackedSuccessfulBindings() {
    Conn conn = new Conn();
    assertTrue(registry.bindService(app, "t", intent, conn, 1, null));
    assertTrue(registry.connections.containsKey(conn));
    // Unbinding removes the entry, so the map is empty again.
    registry.unbindService(app, conn);
    assertTrue(registry.connections.isEmpty());

    // The bind still reports success, but the connection is not recorded.
    assertTrue(registry.bindService(app, "t", intent, new Untracked(), 1, null));
    assertTrue(registry.connections.isEmpty());

    // Robolectric then fails every bind to this component, so the same connection gets false and
    // is not recorded.
    shadowOf(app).declareComponentUnbindable(component);
    assertFalse(registry.bindService(app, "t", intent, conn, 1, null));
    assertTrue(registry.connections.isEmpty());
  }
}
