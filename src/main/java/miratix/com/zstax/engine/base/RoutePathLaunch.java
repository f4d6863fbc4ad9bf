/*
 * Route name strings for launches: mainPage, mainPage2 and mainPage3.
 */
package miratix.com.zstax.engine.base;

public class RoutePathLaunch {

    public static final String MainPage = "mainPage";

    public static final String MainPage2 = "mainPage2";
    public static final String MainPage3 = "mainPage3";
}
