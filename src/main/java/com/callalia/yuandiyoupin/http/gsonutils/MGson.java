/*
 * Builds Gson instances that tolerate loosely typed server JSON. It does this with two adapter
 * factories that Gson consults for every type. The first handles int, long, float and double, both
 * primitive and boxed. It turns null, booleans and strings into numbers. The second wraps the
 * adapters of the app's own bean classes. Where an object is expected but a non-object value
 * arrives, it reads null. For example, {"price":"","count":"3.7","shop":[]} read into a bean with
 * double price, Integer count and a bean-typed shop gives price 0.0, count 3 and shop null.
 */
package com.callalia.yuandiyoupin.http.gsonutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * A lenient Gson for the server's PHP-style JSON: "" or null for a number reads as 0, and [] or ""
 * where an object is expected reads as null.
 */
public class MGson {

    /**
     * Each call creates a new, independent Gson; setLenient also lets the reader accept JSON that
     * strict parsing would refuse.
     */
    public static Gson newGson() {
        return new GsonBuilder()
                .setLenient()
                .registerTypeAdapterFactory(new NumberFactory())
                .registerTypeAdapterFactory(new EmptyObjectFactory())
                .create();
    }

    private static class NumberFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null for every other type leaves those types to Gson's own adapters.
            final Class<? super T> raw = type.getRawType();
            if (raw != int.class && raw != Integer.class && raw != long.class && raw != Long.class
                    && raw != double.class && raw != Double.class && raw != float.class && raw != Float.class) {
                return null;
            }
            // Decides the empty case: primitives can't hold null, so they get 0 instead.
            final boolean primitive = raw.isPrimitive();
            return (TypeAdapter<T>) new TypeAdapter<Number>() {
                @Override
                public void write(JsonWriter out, Number value) throws IOException {
                    out.value(value);
                }

                @Override
                public Number read(JsonReader in) throws IOException {
                    String text;
                    // A JSON null is consumed and then treated like an empty string.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        text = "";
                    } else if (in.peek() == JsonToken.BOOLEAN) {
                        // true reads as 1 and false as 0.
                        text = in.nextBoolean() ? "1" : "0";
                    } else {
                        // A number token is also read as its text here; an object or array token
                        // makes nextString throw.
                        text = in.nextString().trim();
                    }
                    if (text.isEmpty()) {
                        // An Integer field given "" or null becomes null, while an int field
                        // becomes 0.
                        return primitive ? convert(raw, 0) : null;
                    }
                    // Text that is not a number throws NumberFormatException out of the read.
                    return convert(raw, Double.parseDouble(text));
                }
            };
        }

        /**
         * The casts truncate toward zero, so 3.7 read into an int gives 3 and -3.7 gives -3;
         * double and Double fall through unchanged.
         */
        private static Number convert(Class<?> raw, double d) {
            if (raw == int.class || raw == Integer.class) return (int) d;
            if (raw == long.class || raw == Long.class) return (long) d;
            if (raw == float.class || raw == Float.class) return (float) d;
            return d;
        }
    }

    private static class EmptyObjectFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Only types outside this list reach the wrapper, which in practice means application
            // bean classes.
            if (raw.isPrimitive() || raw.isArray() || raw == String.class || raw == Object.class
                    || Number.class.isAssignableFrom(raw) || raw == Boolean.class || Enum.class.isAssignableFrom(raw)
                    || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                    || raw.getName().startsWith("java.") || raw.getName().startsWith("com.google.gson.")) {
                return null;
            }
            // Asking for the delegate with this factory skipped avoids wrapping the bean adapter
            // in itself again.
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // [], "", numbers and booleans in a bean's place are skipped whole, so the
                    // reader stays positioned at the next field.
                    JsonToken token = in.peek();
                    if (token == JsonToken.BEGIN_ARRAY || token == JsonToken.STRING
                            || token == JsonToken.NUMBER || token == JsonToken.BOOLEAN) {
                        in.skipValue();
                        return null;
                    }
                    return delegate.read(in);
                }
            };
        }
    }
}
