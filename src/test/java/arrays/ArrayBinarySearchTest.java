/*
 * Checks ArrayBinarySearch's int and long searches, which take the same inputs in different
 * argument orders, for hits and misses.
 */
package arrays;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayBinarySearchTest {

  @Test
  public void findsIndexOrInvertedInsertionPoint() {
    int[] ints = {1, 3, 5, 7, 0};
    long[] longs = {1L, 3L, 5L, 7L, 0L};
    // only the first 4 are searched
    for (int i = 0; i < 4; i++) {
      assertEquals(i, ArrayBinarySearch.binarySearchInt(4, ints[i], ints));
      assertEquals(i, ArrayBinarySearch.binarySearchLong(longs, 4, longs[i]));
      // A missing key gives the bitwise-inverted insertion point: 2*i is never present, e.g. i = 2
      // looks for 4, which falls between 3 and 5 at index 2, giving ~2; 8 lies past the end,
      // giving ~4.
      assertEquals(~i, ArrayBinarySearch.binarySearchInt(4, 2 * i, ints));
      assertEquals(~i, ArrayBinarySearch.binarySearchLong(longs, 4, 2 * i));
    }
    assertEquals(~4, ArrayBinarySearch.binarySearchInt(4, 8, ints));
    assertEquals(~4, ArrayBinarySearch.binarySearchLong(longs, 4, 8L));
  }
}
