package timing;

/**
 * Takes events and timings, each with the time it started.
 */
public interface TimingCallback {
    void recordEvent(int eventIndex, long time, String event);

    void recordTiming(int timingIndex, long time);
}
