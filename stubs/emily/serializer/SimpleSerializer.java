// Stand-in for Emily's SimpleSerializer (emily.serializer, not served by the registry):
// JSON through gson.
package emily.serializer;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SimpleSerializer implements Serializer {
    private final Gson gson = new Gson();

    @Override
    public String serialize(Object value) {
        return gson.toJson(value);
    }

    @Override
    public Object deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
