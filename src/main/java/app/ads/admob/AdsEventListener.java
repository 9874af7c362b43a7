/*
 * Abstract base class with no methods; its instances are handed to the ad initialization
 * listeners.
 */
package app.ads.admob;

public abstract class AdsEventListener {
    public AdsEventListener() {
        super();
    }
}
