/*
 * Walks an array by index from 0 to its length and refuses removal. Running past the end turns the
 * array's bounds error into NoSuchElementException.
 */
package kotlin.util;

import markers.ReadOnlyMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An {@link Iterator} implementation over the Java array.
 * Throws {@link NoSuchElementException} when iterated out of array bounds.
 */
public final class ReadOnlyArrayIterator<T> implements Iterator<T>, ReadOnlyMarker {

    public final T[] array;
    public int index;

    public ReadOnlyArrayIterator(T[] array) {

        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // index++ has already gone past the end, so it is stepped back to the length and later
            // calls fail the same way.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
