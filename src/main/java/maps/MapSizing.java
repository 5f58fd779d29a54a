package maps;

public final class MapSizing {

    /**
     * A hash map capacity that holds the given number of entries under the default load factor
     * (0.75) without rehashing.
     */
    public static int capacityFor(int expectedSize) {
        return (int) (expectedSize / 0.75f) + 1;
    }
}
