/*
 * Banner size choices; BannerLayoutListener branches on their ordinal, so order matters.
 */
package app.ads.admob;

public enum AdSizeType {
    BANNER,
    ADAPTIVE;
}
