package kotlin.util;

/**
 * Holds the factory that reflection objects come from; code that needs reflection reads it first.
 */
public final class ReflectionSupport {

    public static final ReflectionSupport factory = new ReflectionSupport();
}
