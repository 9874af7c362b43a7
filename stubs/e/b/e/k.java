// Stand-in for Gson (obfuscated as e.b.e.k): hands on to the real com.google.gson.Gson with the naming policy, long policy and date pattern it is given.
package e.b.e;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.List;
import java.util.Map;

public final class k {
    public final Gson gson;

    public k(e.b.e.a0.o excluder, d_2 namingPolicy, Map instanceCreators, boolean serializeNulls,
             boolean complexMapKeySerialization, boolean generateNonExecutableJson, boolean htmlSafe,
             boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
             v longPolicy, String datePattern, int dateStyle, int timeStyle, List factories,
             List hierarchyFactories, List allFactories) {
        this.gson = new GsonBuilder()
                .setFieldNamingPolicy(namingPolicy.policy)
                .setLongSerializationPolicy(longPolicy.policy)
                .setDateFormat(datePattern)
                .create();
    }

    /**
     * fromJson; text that does not parse as the type gives null, as empty text does.
     */
    public <T> T b(String json, Class<T> type) {
        try {
            return this.gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
