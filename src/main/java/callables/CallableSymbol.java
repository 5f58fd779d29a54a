package callables;

/**
 * A function or property that can be referred to and called.
 */
public interface CallableSymbol {
}
