/*
 * Shows one agreement or about page as HTML. newInstance turns a tab title into a type argument,
 * and onCreate reads it back. lazyLoadData passes it to AgreementViewModel.commit, and the
 * observer puts the returned content into the web view.
 */
package miratix.com.zstax.view.fragment

import android.os.Bundle
import android.webkit.WebView

import androidx.fragment.app.viewModels

import miratix.com.zstax.R
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.AgreementViewModel

/**
 * 协议页：按标题对应的协议类型向服务器取协议正文（getAgreement），正文为 HTML，显示在 web_view 中。
 * 页面第一次可见时才请求。
 */
class AgreementFragment : BaseTFragment<ImViewModel>() {
    private val agreementViewModel: AgreementViewModel by viewModels()
    var type: Int = 0

    override fun layoutId(): Int = R.layout.fragment_agreement

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the type is 0, which no title maps to.
        type = arguments?.getInt("type") ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        // Observed with viewLifecycleOwner, so no update reaches a destroyed view; a null bean or
        // null content leaves the page as it was.
        agreementViewModel.liveData.observe(viewLifecycleOwner) { agreement ->
            agreement?.content?.let {
                requireView().findViewById<WebView>(R.id.web_view)
                    .loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            }
        }
    }

    override fun lazyLoadData() {
        agreementViewModel.commit(type)
    }

    companion object {
        /**
         * Agreement types by tab title: the three agreements of the agreement page, then the three
         * pages of the about page.
         */
        private val types = mapOf(
            "注册协议" to 1,
            "隐私协议" to 2,
            "知识产权" to 3,
            "了解双运" to 4,
            "关于税本" to 5,
            "产品团队" to 6
        )

        /**
         * Null for a title that names no agreement.
         */
        fun newInstance(title: String): AgreementFragment? {
            // For 隐私协议 the type is 2; a title not in types returns null before any fragment is
            // made.
            val type = types[title] ?: return null
            val args = Bundle()
            args.putInt("type", type)
            val fragment = AgreementFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
