// Stand-in for the Flutter embedding's MethodCall (not served; the engine is native-only): one call
// on a method channel, its method name and arguments.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @Override
    public String toString() {
        return "MethodCall{" + method + ", " + arguments + "}";
    }
}
