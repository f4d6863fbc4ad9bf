/*
 * Contract for banner items: a URL value typed as Object, and a title string.
 */
package miratix.com.zstax.bean;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();

}
