package app.remoteconfig;

import e.b.e.a0.o;
import e.b.e.a0.z.p;
import e.b.e.d_2;
import e.b.e.k;
import e.b.e.v;
import e.b.e.x;

import kotlin.jvm.internal.Lambda;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class GsonFactory extends Lambda implements Function0 {
    public static final GsonFactory instance = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    /**
     * Each call builds a new k, so callers wanting one shared instance must hold onto the result.
     */
    @Override
    public final Object invoke()
    {
        o excluder = o.m;
        v longPolicy = v.DEFAULT;
        HashMap instanceCreators = new HashMap();
        ArrayList factories = new ArrayList();
        ArrayList hierarchyFactories = new ArrayList();
        d_2 namingPolicy = d_2.LOWER_CASE_WITH_UNDERSCORES;
        // Both lists start empty, so capacity is 0 + 0 + 3 = 3, room for the three date adapters.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList(capacity);
        allFactories.addAll(factories);
        // Reversing empty lists adds nothing, so allFactories holds only the three date adapters
        // added below.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        // All three date types share the yyyy-MM-dd pattern, matching the pattern string passed to
        // k.
        e.b.e.a dateAdapter = new e.b.e.a(Date.class, "yyyy-MM-dd");
        e.b.e.a timestampAdapter = new e.b.e.a(Timestamp.class, "yyyy-MM-dd");
        e.b.e.a sqlDateAdapter = new e.b.e.a(java.sql.Date.class, "yyyy-MM-dd");
        x<Class> classAdapter = e.b.e.a0.z.o.a_4;
        allFactories.add(new p(Date.class, dateAdapter));
        allFactories.add(new p(Timestamp.class, timestampAdapter));
        allFactories.add(new p(java.sql.Date.class, sqlDateAdapter));
        // The empty factories and hierarchyFactories lists are passed alongside allFactories.
        return new k(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false,
                longPolicy, "yyyy-MM-dd", 2, 2, factories, hierarchyFactories, allFactories);
    }
}
