package mediation;

/**
 * Passes a mediated banner's events on; CompatWrapper kind 27 only holds it.
 */
public interface AdEventBridge {
}
