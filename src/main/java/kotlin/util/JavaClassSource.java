package kotlin.util;

/**
 * Gives access to a Java class.
 */
public interface JavaClassSource {

    /** The runtime java class instance */
    Class getJavaClass();
}
