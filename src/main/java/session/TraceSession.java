package session;

/**
 * A tracing session; its recorder takes events and durations.
 */
public final class TraceSession {
    public final Recorder recorder;

    public TraceSession(Recorder recorder) {
        this.recorder = recorder;
    }

    public interface Recorder {
        void recordEvent(int eventIndex, long elapsed, Object first, Object second, String event);

        void recordDuration(int timingIndex, long elapsed);
    }
}
