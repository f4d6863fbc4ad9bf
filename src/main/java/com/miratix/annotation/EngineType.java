package com.miratix.annotation;

/**
 * 引擎类型：SingleEngine 为 FlutterBoost 共享的单引擎，MutableEngine 为每个页面各自的多引擎。
 */
public enum EngineType {
    SingleEngine,
    MutableEngine
}
