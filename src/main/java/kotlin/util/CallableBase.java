package kotlin.util;

import callables.CallableSymbol;

import java.io.Serializable;

/**
 * Base for references to callables, holding their owner, class, name and signature.
 */
public abstract class CallableBase implements CallableSymbol, Serializable {

    public final Object owner;

    public final Class jClass;

    public final String name;

    public final String signature;

    public final boolean topLevel;

    /**
     * Transient, so it is not serialized and is null after deserialization.
     */
    public transient CallableSymbol reflected;

    public CallableBase(
            Object owner,
            Class jClass,
            String name,
            String signature,
            boolean topLevel
    ) {
        this.owner = owner;
        this.jClass = jClass;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public final JavaClassSource getOrCreateClass() {
        // fails fast if the reflection factory is missing
        ReflectionSupport.factory.getClass();
        return this.topLevel ? new ClassReferenceImpl(this.jClass) : new ClassHandle(this.jClass);
    }
}
