/*
 * Names of the four Flutter method channels, each prefixed with the app package;
 * FlutterPageActivity opens its handler on the global one.
 */
package miratix.com.zstax.engine.mutableEngine;

public interface Constant {

    interface FlutterChannel{
        public static final String MessageChannelGlobal="miratix.com.zstax.global";
        public static final String MessageChannelPrv="miratix.com.zstax.prv";
        public static final String MessageChannelUser="miratix.com.zstax.user";
        public static final String MessageChannelSystem="miratix.com.zstax.system";
    }
}
