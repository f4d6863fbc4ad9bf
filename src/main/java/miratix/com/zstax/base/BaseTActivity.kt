/*
 * Activity base that adds an EventViewModel taken from the application-wide ViewModelProvider, so
 * every activity built on it shares one instance; initView and layoutId are left to subclasses.
 */
package miratix.com.zstax.base

import android.os.Bundle
import java.util.Objects
import miratix.com.zstax.net.BaseViewToolModel
import miratix.com.zstax.net.EventViewModel

/**
 * 带全局EventViewModel的Activity基类
 */
abstract class BaseTActivity<VM : BaseViewToolModel> : BaseVmActivity<VM>() {

    /**
     * 通过Application(BaseApp)的ViewModelProvider获取的EventViewModel
     */
    val eventViewModel: EventViewModel by lazy {
        // Resolved lazily on first access. If the Application is not a BaseApp, requireNonNull
        // throws a NullPointerException with the message below.
        val application = application
        val app: BaseApp? = if (application is BaseApp) application else null
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.appViewModelProvider.get(EventViewModel::class.java)
    }

    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int
}
