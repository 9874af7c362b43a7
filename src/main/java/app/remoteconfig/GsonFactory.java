package app.remoteconfig;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactory instance = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    /**
     * Each call builds a new Gson, so callers wanting one shared instance must hold onto the result.
     */
    @Override
    public final Gson invoke()
    {
        // Gson's defaults, but for lower_case_with_underscores field names and yyyy-MM-dd dates.
        return new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setDateFormat("yyyy-MM-dd").create();
    }
}
