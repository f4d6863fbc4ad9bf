// Stand-in for FlutterBoost's FlutterBoostSetupOptions (not served; needs the Flutter engine): the
// Dart entrypoint FlutterBoost starts its engine with.
package com.idlefish.flutterboost;

public class FlutterBoostSetupOptions {
    private final String dartEntrypoint;

    private FlutterBoostSetupOptions(Builder builder) {
        dartEntrypoint = builder.dartEntrypoint;
    }

    public String dartEntrypoint() {
        return dartEntrypoint;
    }

    public static class Builder {
        private String dartEntrypoint = "main";

        public Builder dartEntrypoint(String dartEntrypoint) {
            this.dartEntrypoint = dartEntrypoint;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(this);
        }
    }
}
