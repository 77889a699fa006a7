/*
 * Declares JSON conversion whose methods may throw, with a Gson-backed implementation that passes
 * each call straight to the Gson instance it was built with.
 */
package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public interface JsonConverter {

    String toJson(Object o) throws Exception;

    <T> T fromJson(String text, Type clazz) throws Exception;

    class GsonJsonConverter implements JsonConverter {
        private final Gson gson;

        public GsonJsonConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toJson(Object o) {
            return gson.toJson(o);
        }

        @Override
        public <T> T fromJson(String text, Type clazz) {
            return gson.fromJson(text, clazz);
        }
    }
}
