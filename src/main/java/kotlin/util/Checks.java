package kotlin.util;

import java.util.Arrays;

public final class Checks {

    /** Null-safe equality. */
    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws a NullPointerException naming the expression when its value is null. */
    public static void requireValue(Object value, String expression) {
        if (value == null) {
            NullPointerException e = new NullPointerException(expression + " must not be null");
            trimStackTrace(e, Checks.class.getName());
            throw e;
        }
    }

    /**
     * Drops the frames of the stack trace up to and including the last one of the given class, so
     * the trace starts at the caller.
     */
    public static void trimStackTrace(Throwable throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
    }
}
