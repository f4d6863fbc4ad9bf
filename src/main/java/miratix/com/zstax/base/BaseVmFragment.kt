/*
 * Base fragment that inflates layoutId, creates mViewModel, then runs initView, createObserver and
 * initData once the view exists. Data loading is deferred to lazyLoadData, which runs once per
 * created view when onVisible finds the fragment STARTED, which happens from onResume. Network
 * changes reach onNetworkStateChanged only after that first load.
 */
package miratix.com.zstax.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import miratix.com.zstax.net.BaseViewToolModel
import miratix.com.zstax.net.NetState
import miratix.com.zstax.net.NetworkStateManager

abstract class BaseVmFragment<VM : BaseViewToolModel> : Fragment() {

    /**
     * 页面打印
     */
    var TAG = ""

    lateinit var mViewModel: VM

    /**
     * 是否第一次加载
     */
    private var isFirst: Boolean = true

    lateinit var mActivity: AppCompatActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be attached to an AppCompatActivity, or this cast throws a
        // ClassCastException.
        mActivity = context as AppCompatActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag lets a recreated view run lazyLoadData and register its observer
        // again.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        // During onViewCreated the fragment lifecycle is still CREATED, so the STARTED check fails
        // here and the first load happens from onResume.
        onVisible()
        initData()
    }

    open fun initData() {}

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        // While onResume runs, the fragment lifecycle still reports STARTED, which is the state
        // onVisible checks for.
        onVisible()
    }

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 布局Id
     */
    abstract fun layoutId(): Int

    /**
     * 懒加载
     */
    abstract fun lazyLoadData()

    /**
     * 创建观察者
     */
    abstract fun createObserver()

    /**
     * 只有在可见的时候才加载数据
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            // Observing with viewLifecycleOwner ties the registration to the current view, so each
            // new view needs its own observer.
            NetworkStateManager.getInstance().mNetworkStateCallback.observe(viewLifecycleOwner) { netState ->
                if (!isFirst) {
                    // The isFirst check skips any value delivered before the flag below is
                    // cleared, so only later changes are forwarded.
                    onNetworkStateChanged(netState)
                }
            }
            isFirst = false
        }
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}
}
