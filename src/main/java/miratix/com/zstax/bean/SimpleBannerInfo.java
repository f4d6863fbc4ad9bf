/*
 * Base for banners without titles: getXBannerTitle always returns null, subclasses supply
 * getXBannerUrl.
 */
package miratix.com.zstax.bean;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
