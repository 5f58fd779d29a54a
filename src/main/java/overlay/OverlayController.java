package overlay;

import java.util.Map;

/**
 * Tracks an overlay's token, request and shown state and emits its events by name.
 */
public abstract class OverlayController {
    public String token;
    public Object request;
    public boolean shown;

    public abstract void emit(String event, Map<String, String> params);
}
