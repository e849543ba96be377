// Stand-in for Emily's serializer interface (emily.serializer, not served by the registry):
// turns the values EmilyLocalStorage keeps in SharedPreferences into strings and back.
package emily.serializer;

import java.lang.reflect.Type;

public interface Serializer {
    String serialize(Object value);

    Object deserialize(String json, Type type);
}
