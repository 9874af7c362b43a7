package app.ads.admob;

public final class ReloadAdLambda extends g.j.b.e_2 implements g.j.a.b_2 {
    public final AdsManager manager;

    public ReloadAdLambda(AdsManager adsManager) {
        super(1);
        this.manager = adsManager;
    }

    @Override
    public Object b(Object result) {
        // Reloads only on true; false does nothing.
        if ((Boolean) result) {
            this.manager.reloadAds();
        }
        return g.f_2.a;
    }
}
