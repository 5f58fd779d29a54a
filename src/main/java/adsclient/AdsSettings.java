package adsclient;

import java.util.HashMap;

/**
 * The ads client's settings; `current` is the one in use. A flag reads as its default until a
 * value is put in `values`.
 */
public final class AdsSettings {
    public static final AdsSettings current = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final HashMap<Flag, Object> values = new HashMap<>();

        public Object read(Flag flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
