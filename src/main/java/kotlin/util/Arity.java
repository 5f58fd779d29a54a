package kotlin.util;

/**
 * Implemented by function objects that know their arity.
 */
public interface Arity {
    /**
     * The arity of the function or lambda represented by this object.
     */
    int getArity();
}
