/*
 * One-argument Kotlin callback that calls the manager's reloadAds() when given true and does
 * nothing for false; it always returns Unit.
 */
package app.ads.admob;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadAdLambda extends Lambda implements Function1 {
    public final AdsManager manager;

    public ReloadAdLambda(AdsManager adsManager) {
        super(1);
        this.manager = adsManager;
    }

    @Override
    public Object invoke(Object result) {
        if ((Boolean) result) {
            this.manager.reloadAds();
        }
        return Unit.INSTANCE;
    }
}
