package kotlin.util;

/**
 * Gives access to a class that is not top-level.
 */
public final class ClassHandle implements JavaClassSource {

    public final Class jClass;

    public ClassHandle(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }
}
