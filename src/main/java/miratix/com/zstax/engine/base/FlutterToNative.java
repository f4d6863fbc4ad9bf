package miratix.com.zstax.engine.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记供 flutter 调用的原生方法
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface FlutterToNative {
    // Defaults to empty. With RUNTIME retention the annotation stays in class files and can be
    // read by reflection at runtime.
    String method() default "";
}
