/*
 * Throws a ClassCastException naming the object's runtime class, or "null", and the target class,
 * with its stack trace passed through Checks.trimStackTrace.
 */
package kotlin.util;

import strings.Strings;

public abstract class TypeCastUtil {

    public static void throwClassCast(Object object, String targetClass) {

        String objectClass = object == null ? "null" : object.getClass().getName();

        ClassCastException e = new ClassCastException(Strings.concat(objectClass, " cannot be cast to ", targetClass));
        Checks.trimStackTrace(e, TypeCastUtil.class.getName());

        throw e;
    }
}
