/*
 * One route name constant, with the same value as RoutePathLaunch.MainPage.
 */
package miratix.com.zstax.engine.base;

/**
 * 路由url配置类
 */
public interface RouterUrl {
    public static final String mainPage="mainPage";
}
