package br.com.ixvivia.toolkit.remoteConfig.configs;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

public final class RemoteConfigKillSwitch {
    private final int versionCode;
    private final String newPackage;
    private final Date limitDate;
    private final Date startDate;

    public RemoteConfigKillSwitch(int versionCode, String newPackage, Date limitDate, Date startDate) {
        this.versionCode = versionCode;
        this.newPackage = newPackage;
        this.limitDate = limitDate;
        this.startDate = startDate;
    }

    /**
     * Null when no new package is configured.
     */
    public final String getNewPackage() {
        return this.newPackage;
    }

    /**
     * True once a limit date is set and has come.
     */
    public final boolean isLimitedDate() {
        return this.limitDate != null && !new Date().before(this.limitDate);
    }

    /**
     * Applies to installs whose version code is at or below the configured one, from the start
     * date on when one is set; a configured version code of 0 turns the switch off.
     */
    public final boolean isEnabled(Context context) {
        if (this.versionCode == 0 || (this.startDate != null && new Date().before(this.startDate))) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode <= this.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public RemoteConfigKillSwitch(int versionCode, String newPackage, Date limitDate, Date startDate, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : versionCode, (defaultsMask & 2) != 0 ? null : newPackage, (defaultsMask & 4) != 0 ? null : limitDate, (defaultsMask & 8) != 0 ? null : startDate);
    }

    public RemoteConfigKillSwitch() {
        // 15 = 1+2+4+8 sets every bit: version code 0, so the switch is off.
        this(0, null, null, null, 15, null);
    }
}
