// Stand-in for the remote-config metadata client: its settings live in preferences c.
package e.b.d.u.l;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences c;

    public FetchMetadata(Context context) {
        this.c = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
