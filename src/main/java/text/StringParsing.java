package text;

public final class StringParsing {

    /**
     * The number the string holds, or null when it holds none.
     */
    public static Float toFloatOrNull(String string) {
        try {
            return Float.valueOf(string);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
