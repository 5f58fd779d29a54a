/*
 * Holds a Java Class as a JavaClassSource. Two instances are equal when Checks.equal holds for
 * their classes, the hash is the class's hash, and the string form adds a note that Kotlin
 * reflection is not available.
 */
package kotlin.util;

public final class ClassReferenceImpl implements JavaClassSource {

    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJavaClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof ClassReferenceImpl && Checks.equal(this.jClass, ((ClassReferenceImpl) object).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
