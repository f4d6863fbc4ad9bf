package miratix.com.zstax.base

import java.lang.reflect.ParameterizedType

/**
 * The view model class named by the first type argument of obj's direct superclass, e.g.
 * InformationViewModelTool for an activity declared as BaseTActivity<InformationViewModelTool>.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
