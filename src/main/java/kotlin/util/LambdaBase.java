package kotlin.util;

import java.io.Serializable;

/**
 * Base for function objects that report their arity. The string form is the function type
 * without the "kotlin.jvm.functions." prefix.
 */
public abstract class LambdaBase implements Arity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        // The first generic interface is taken as the function type, e.g.
        // "kotlin.jvm.functions.Function1<...>" prints as "Function1<...>". A class with no
        // generic interface throws ArrayIndexOutOfBoundsException.
        String name = this.getClass().getGenericInterfaces()[0].toString();
        String s = "kotlin.jvm.functions.";
        if (name.startsWith(s)) {
            name = name.substring(s.length());
        }
        Checks.requireValue(name, "renderLambdaToString(...)");

        return name;
    }
}
