/*
 * Tests the small helpers in kotlin.util: the read-only array iterator, class references, the text
 * of a function object, how a callable finds its class, and the class-cast helper. Each test
 * builds its own objects and needs no set-up or order.
 */
package kotlin.util;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class KotlinUtilTest {

  /**
   * A one-argument function that gives a string's length; the test only uses the text it prints.
   */
  static final class Length extends LambdaBase implements Function1<String, Integer> {
    Length() {
      super(1);
    }

    @Override
    public Integer invoke(String s) {
      return s.length();
    }
  }

  @Test
  public void arrayIteratorIsOrderedBoundedAndReadOnly() {
    ReadOnlyArrayIterator<String> it = new ReadOnlyArrayIterator<>(new String[] {"a", "b"});
    assertEquals("a", it.next());
    assertEquals("b", it.next());
    assertFalse(it.hasNext());
    // Asking past the end throws, and the index stays at 2, the array length, so a failed next
    // does not move it.
    assertThrows(NoSuchElementException.class, it::next);
    assertEquals(2, it.index);
    assertThrows(UnsupportedOperationException.class, it::remove);
  }

  @Test
  public void classReferencesAndLambdaStrings() {
    assertEquals(new ClassReferenceImpl(String.class), new ClassReferenceImpl(String.class));
    assertNotEquals(new ClassReferenceImpl(String.class), new ClassReferenceImpl(Integer.class));
    assertEquals("class java.lang.String (Kotlin reflection is not available)", new ClassReferenceImpl(String.class).toString());
    // The expected text names Function1 with the type arguments that Length declares, String then
    // Integer.
    assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());

    // The last constructor argument chooses the kind of class source: true gives a reference equal
    // to a plain ClassReferenceImpl of String, and false gives another JavaClassSource that still
    // reports Length.class.
    JavaClassSource top = new CallableBase(null, String.class, "f", "f()V", true) {}.getOrCreateClass();
    JavaClassSource inner = new CallableBase(null, Length.class, "f", "f()V", false) {}.getOrCreateClass();
    assertEquals(new ClassReferenceImpl(String.class), top);
    assertFalse(inner instanceof ClassReferenceImpl);
    assertSame(Length.class, inner.getJavaClass());
  }

  @Test
  public void classCastMessageNamesRealClassAndTrimsTrace() {
    // The message names the runtime class of the value, so the boxed 1 shows as java.lang.Integer,
    // and the top stack frame is not the helper's own.
    ClassCastException e = assertThrows(ClassCastException.class, () -> TypeCastUtil.throwClassCast(1, "T"));
    assertEquals("java.lang.Integer cannot be cast to T", e.getMessage());
    assertNotEquals(TypeCastUtil.class.getName(), e.getStackTrace()[0].getClassName());
    // With a null value the message begins with the word null.
    e = assertThrows(ClassCastException.class, () -> TypeCastUtil.throwClassCast(null, "T"));
    assertEquals("null cannot be cast to T", e.getMessage());
  }
}
