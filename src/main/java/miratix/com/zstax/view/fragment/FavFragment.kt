/*
 * Shows one tab of the user's favourites as a paged, pull-to-refresh list, with bulk deletion.
 * newInstance stores the tab name, onCreate reads it back, initView maps it to topicType and
 * builds the adapter over favs, and initData requests page 1 through favViewModel. Refresh resets
 * pages to 1 and load-more increments it; the favViewModel observer then replaces or extends favs.
 * Deleting sends the adapter's selected ids through collectionDelViewModel, and on success the
 * list reloads from page 1 and the host MyFavActivity is told. The fragment must be hosted by
 * MyFavActivity.
 */
package miratix.com.zstax.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import miratix.com.zstax.R
import miratix.com.zstax.adapter.FavMultiAdapter
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.bean.CollectionResponse
import miratix.com.zstax.bean.DeleteBody
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ToastUtil
import miratix.com.zstax.view.activity.MyFavActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.CollectionDelViewModel
import miratix.com.zstax.viewmodel.FavViewModel

class FavFragment : BaseTFragment<ImViewModel>() {
    /**
     * Set by casting the context in initView, so any other host activity throws ClassCastException
     * there.
     */
    lateinit var myFavActivity:MyFavActivity
    var favMultiAdapter: FavMultiAdapter? = null
    lateinit var footer: View
    /**
     * Sent with every page request; it stays null for "综合" and for any tab name the when block
     * does not list.
     */
    var topicType: Int? = null
    lateinit var type: String
    private val favViewModel : FavViewModel by viewModels()
    /**
     * Handed to the adapter at construction; the observer clears and appends it in place and then
     * notifies the adapter.
     */
    var favs = mutableListOf<CollectionResponse.RecordsBean>()
    val collectionDelViewModel:CollectionDelViewModel by viewModels()
    /**
     * 1-based number of the page last requested; refresh and a successful delete reset it to 1.
     */
    var pages = 1
    override fun initView(savedInstanceState: Bundle?) {
        myFavActivity = context as MyFavActivity
        requireView().findViewById<ImageView>(R.id.im_no).setImageResource(R.mipmap.nosc)
        requireView().findViewById<TextView>(R.id.tv_no).setText("暂无收藏")
        // Map the tab name to the topic type used by the favourites query
        when(type){
            "政策"->topicType = 7
            "服务"->topicType = 9
            "综合"->topicType = null
            "解读"->topicType = 8
            "论坛"->topicType = 11
            "课程"->topicType = 2
            "资讯"->topicType = 1
            "官方答疑"->topicType = 6
            "税问问答"->topicType = 10
        }
        // A fresh view starts with select-all unticked.
        requireView().findViewById<ImageView>(R.id.im_check)?.setSelected(false)
        favMultiAdapter = FavMultiAdapter(favs,context,type==null)
        favMultiAdapter?.setLogM(logManager)
        requireView().findViewById<RecyclerView>(R.id.rv_his)?.setLayoutManager(LinearLayoutManager(context))
        requireView().findViewById<RecyclerView>(R.id.rv_his).adapter = favMultiAdapter
        initEvent()
    }

    override fun createObserver() {
        val resultLD2 = collectionDelViewModel.liveData
        // The dialog is dismissed even for a null result; on code 200 the list reloads from page 1
        // and the bottom bar is hidden, which also clears the selection.
        resultLD2.observe(this) { result ->
            dissmissDialog()
            if (result != null)
                if (result.code != null && result.code == 200) {
                    pages = 1
                    commit()
                    showBottom(false)
                    myFavActivity.resumeRight()
                } else {
                    ToastUtil.shortToast(
                        context,
                        result.msg.toString()
                    )
                }
        }
        val resultLD = favViewModel.liveData
        resultLD.observe(this) { result ->
            if (result != null){
                // Ends the refresh and load-more spinners before the code is checked, so a failed
                // request does not leave them running.
                hiddenBackground(true)
                if (result.code != null && result.code == 200) {
                    if (result.data!=null) {
                        if (result.data!!.size > 0) {
                            // Page 1 replaces the list, so load-more and the adapter's finish flag
                            // are reset before the old items are cleared.
                            if (pages == 1){
                                favMultiAdapter?.setFinish(false)
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(true)
                                favs.clear()
                            }
                            favs.addAll(result.data as MutableList<CollectionResponse.RecordsBean>)
                            favMultiAdapter?.notifyDataSetChanged()
                            // With total 25 and pages of 10, 10 and 5 items, favs.size reaches 25
                            // after page 3, so load-more is turned off.
                            if (result.pager != null && result.pager?.total != null && favs.size >= result.pager?.total?.toInt()?:0){
                                requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setEnableLoadMore(false)
                                favMultiAdapter?.setFinish(true)
                            }
                            myFavActivity.resetState(type,true)
                            showBottom(false)
                        }else{
                            showBottom(false)
                            if (pages == 1){
                                favs.clear()
                                favMultiAdapter?.notifyDataSetChanged()
                                myFavActivity.resetState(type,false)
                                hiddenBackground(false)
                            }
                        }

                    }
                } else if (pages > 1) {
                    // Rolls back the increment from load-more, so the next pull asks for the same
                    // page again.
                    pages--
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the "type" argument is missing; newInstance always sets it.
        type = arguments?.getString("type")!!
        setTitle(type)
    }

    companion object {
        fun newInstance(type: String) : FavFragment{
            val args = Bundle()
            // A String stored this way is read back by getString in onCreate.
            args.putSerializable("type",type)
            val fragment = FavFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_his
    }
    /**
     * Must run after the view exists, because every lookup uses requireView().
     */
    fun initEvent(){
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            pages = 1
            commit()
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.setOnLoadMoreListener {
            pages++
            commit()
        }
        requireView().findViewById<TextView>(R.id.tv_delete).setOnClickListener{
            // Events.antiShake gates rapid repeated taps so one tap sends one delete request.
            if (Events.antiShake()){
                delete()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.tv_cancel).setOnClickListener{
            // The tick's selected state decides the direction: a ticked box clears every
            // selection, an unticked one selects all.
            if (requireView().findViewById<ImageView>(R.id.im_check).isSelected){
                requireView().findViewById<ImageView>(R.id.im_check).setSelected(false)
                requireView().findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.nocheck)
                cancle()
            }else{
                requireView().findViewById<ImageView>(R.id.im_check).setSelected(true)
                requireView().findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.hascheck)
                check()
            }
        }
    }

    /**
     * true hides the empty-state background and false shows it; both paths end any running refresh
     * or load-more.
     */
    private fun hiddenBackground(tag:Boolean) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)?.finishLoadMore()
        if (tag){
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.setVisibility(View.GONE)
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_bg)?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The answer arrives in the favViewModel observer in createObserver, which uses pages to
     * decide between replace and append.
     */
    private fun commit() {
        favViewModel.commit(pages,topicType,logManager)
    }

    override fun initData() {
        commit()
    }
    fun delete(){
        // Sends nothing when no item is selected; the adapter must already exist, or the !!
        // throws.
        if (favMultiAdapter?.ids?.size!!>0){
            var body = DeleteBody(favMultiAdapter?.ids!!)
            collectionDelViewModel.commit(body)
            // The loading dialog is closed by the collectionDelViewModel observer.
            initLoading(true)
        }
    }
    fun cancle(){
        // The selection is cleared only when the adapter holds at least one id.
        if (favMultiAdapter?.ids?.size!!>0)
        favMultiAdapter?.clear()
    }
    fun check(){
        favMultiAdapter?.allCheck()
    }
    /**
     * Hiding also resets the select-all tick and clears the selection; in both cases the adapter
     * is told whether to show its selection side.
     */
    fun showBottom(show:Boolean){
        if (show){
            requireView().findViewById<LinearLayout>(R.id.ll_bottom)?.setVisibility(View.VISIBLE)
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_bottom)?.setVisibility(View.GONE)
            requireView().findViewById<ImageView>(R.id.im_check).setSelected(false)
            requireView().findViewById<ImageView>(R.id.im_check).setImageResource(R.mipmap.nocheck)
            cancle()
        }
        favMultiAdapter?.showSide(show)
    }
}
