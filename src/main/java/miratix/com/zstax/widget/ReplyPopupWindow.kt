/*
 * Shows a full-width popup listing the replies to the comment held by CommentSingle, with that
 * comment drawn in a list header above them. The constructor looks up the views, then creates the
 * view models, fills the header and starts the page load, then attaches click handlers and
 * registers observers. The header and view models must exist before the load and the observers use
 * them. The popup is the IPost callback for both ReplyListAdapter and CommentDialog: taps open a
 * CommentDialog, whose change and send calls feed text back here to post a reply. Successful sends
 * and confirmed deletions edit the header directly, keep total and the comment's replyNums in
 * step, and post PostComment on EventBus.
 */
package miratix.com.zstax.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus

import miratix.com.zstax.R
import miratix.com.zstax.adapter.ReplyListAdapter
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.LogManager
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.CommentReply
import miratix.com.zstax.bean.CommentReplyBody
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.bean.PostComment
import miratix.com.zstax.bean.ZanBody
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.local.CommentSingle
import miratix.com.zstax.util.AnimatorUtil
import miratix.com.zstax.util.AppUtils
import miratix.com.zstax.util.Events
import miratix.com.zstax.util.ICallback
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.viewmodel.AddCommentReplyViewModel
import miratix.com.zstax.viewmodel.JubaoViewModel
import miratix.com.zstax.viewmodel.PageReplyViewModel
import miratix.com.zstax.viewmodel.RemoveCommentReplyViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel

class ReplyPopupWindow(var context:Context, height:Int):PopupWindow(context),ReplyListAdapter.IPost, CommentDialog.IPost {
    var content:String?=null
    /**
     * The cast throws a ClassCastException unless the popup is built with an AppCompatActivity;
     * every observer below is bound to this activity's lifecycle.
     */
    var activity: AppCompatActivity = context as AppCompatActivity
    lateinit var jubaoViewModel: JubaoViewModel
    lateinit var footer:View
    lateinit var removeCommentReplyViewModel: RemoveCommentReplyViewModel
    var sourceType=1
    /**
     * Reply count shown in the header label: seeded from the first loaded item's total, raised by
     * one on each successful send and lowered by one on each confirmed delete.
     */
    var total=0
    var layoutManager:LinearLayoutManager?=null
    var comment:Comment?=null
    lateinit var zanOrCancleViewModel:ZanOrCancleViewModel
    lateinit var header:View
    lateinit var pageReplyViewModel: PageReplyViewModel
    lateinit var addReplyViewModele: AddCommentReplyViewModel
    lateinit var userInfoViewModel2: UserInfoViewModel2
    var subs:String?=null
    lateinit var replyListAdapter: ReplyListAdapter
    lateinit var rv_all_reply: RecyclerView
    lateinit var ed_comment:TextView
    lateinit var ll_back:MylinearLayout
    /**
     * 1 when the current user has liked the header comment, otherwise 0; refrushUI reads it to
     * pick the icon and colors, so it must be updated before that call.
     */
    var whetherThumsUp=0
    var handler=Handler()
    var logManager: LogManager?=null
    /**
     * Latest draft text pushed from CommentDialog through change; send posts it and then resets it
     * to empty.
     */
    private var str=""

    init {
        setHeight(height)
        width=WindowManager.LayoutParams.MATCH_PARENT
        isOutsideTouchable=true
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.white)))
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_reply, null, false)
        this.contentView = contentView
        contentView.findViewById<View>(R.id.ll_x).setOnClickListener {
            dismiss()
        }
        rv_all_reply = contentView.findViewById(R.id.rv_all_reply)
        ed_comment = contentView.findViewById(R.id.ed_comment)
        ll_back = contentView.findViewById(R.id.ll_back)
        // ll_back stays on screen until the first page of replies arrives, when hiddenBackground
        // sets it GONE.
        ll_back.ani()
        initVM()
        initV()
        initEvent()
        initObserver()
    }

    fun initVM(){
        zanOrCancleViewModel=ZanOrCancleViewModel()
        pageReplyViewModel=PageReplyViewModel()
        addReplyViewModele=AddCommentReplyViewModel()
        userInfoViewModel2=UserInfoViewModel2()
        removeCommentReplyViewModel=RemoveCommentReplyViewModel()
        jubaoViewModel= JubaoViewModel()

    }

    fun setLog(logManager: LogManager){
        this.logManager=logManager
    }
    fun initV(){
        // If CommentSingle holds no comment, the header stays blank and commit is never called, so
        // no replies load.
        comment=CommentSingle.single.getComment()
        layoutManager=LinearLayoutManager(context)
        rv_all_reply.layoutManager=layoutManager
        // The list starts invisible; the observer in commit reveals it about 800 ms after data
        // arrives (300 ms scroll delay plus 500 ms).
        rv_all_reply.visibility=View.INVISIBLE
        header =
            LayoutInflater.from(context).inflate(R.layout.head_reply_comment, rv_all_reply, false)
        footer=LayoutInflater.from(context).inflate(R.layout.footer_layout, rv_all_reply, false)
        footer.visibility=View.GONE
        comment?.let { item ->
            header.findViewById<TextView>(R.id.tv_nike).text=(if (item.nickname==null) "用户" else item.nickname)
            val cimg=header.findViewById<CircleImageView>(R.id.cimg)
            Glide.with(context).load(item.photo).error(R.mipmap.defaulticon2).into(cimg)
            header.findViewById<TextView>(R.id.tv_time).text=item.createTime
            header.findViewById<TextView>(R.id.tv_content).text=item.content
            whetherThumsUp=item.whetherThumsUp
            refrushUI(item.thumbsUpNums)
            header.findViewById<LinearLayout>(R.id.ll_vote).setOnClickListener {
                if(AppUtils.isNetworkAvailable(context)){
                    if (Events.antiShake()){
                        val user= BaseApplication.getInstance().user_2
                        // With no logged-in user the tap does nothing, and no count or icon
                        // changes.
                        user?.let {
                            var status=0
                            // This toggles the like and updates the screen without waiting for a
                            // reply. For example, with thumbsUpNums 5 and whetherThumsUp 0, status
                            // becomes 1 and the count 6, and both labels show 6; tapping again
                            // sends status 0 and shows 5.
                            if (whetherThumsUp==1){
                                item.thumbsUpNums-=1
                            }else{
                                status=1
                                item.thumbsUpNums+=1
                            }
                            val body=
                                ZanBody(item.id, status, (item.id).toString(),3, user.userId)
                            zanOrCancleViewModel.commit(body)
                            whetherThumsUp=status
                            item.whetherThumsUp=status
                            refrushUI(item.thumbsUpNums)
                            // Other EventBus subscribers receive PostComment so they can refresh
                            // after the like count changes.
                            EventBus.getDefault().post(PostComment())
                        }


                    }
                }
            }
            // Starts the first reply page for this comment; null means no replies are passed in.
            commit(item.id,null)
        }

    }

    /**
     * Writes num into both count labels, then picks the colored or plain icon, text color and
     * background from whetherThumsUp, so callers set that field first.
     */
    private fun refrushUI(num:Int) {
        header.findViewById<TextView>(R.id.tv_dianzan).text=num.toString()
        header.findViewById<TextView>(R.id.tv_all_voteNum).text=num.toString()
        if(whetherThumsUp==1){
            header.findViewById<ImageView>(R.id.iv_vote).setImageResource(R.mipmap.zan2color)
            header.findViewById<TextView>(R.id.tv_all_voteNum).setTextColor(context.resources.getColor(R.color.COLOR_E45D5D))
            header.findViewById<LinearLayout>(R.id.ll_vote).setBackground(context.resources.getDrawable(R.drawable.bg_zan_color))
        }else{
            header.findViewById<ImageView>(R.id.iv_vote).setImageResource(R.mipmap.zan2)
            header.findViewById<TextView>(R.id.tv_all_voteNum).setTextColor(context.resources.getColor(R.color.COLOR_333333))
            header.findViewById<LinearLayout>(R.id.ll_vote).setBackground(context.resources.getDrawable(R.drawable.bg_zan))
        }

    }

    fun initObserver(){
        activity?.let {
            userInfoViewModel2.liveData.observe(it, Observer {
                it?.let {
                    // Code 510 sends the user to QuickLoginActivity; any other response opens a
                    // UserDialog for the returned user, and a null data payload shows nothing.
                    if(it.code==510){
                        val intent= Intent(context, QuickLoginActivity::class.java)
                        context.startActivity(intent)
                    }else{
                        val response=it.data as LoginResponse?
                        response?.let {
                            val userDialog=UserDialog(activity as Activity)
                            userDialog.show()
                            userDialog.setUser(it.user)
                        }
                    }


                }
            })
            jubaoViewModel?.liveData?.observe(it, Observer {
                it?.let {
                    if(it?.code==200){
                        // The success dialog is shown 300 ms after a code 200 report result.
                        handler.postDelayed({
                            val dialog= SaveSuccessDialog(activity as Activity)
                            dialog?.show()
                            dialog.setFinish("已提交")
                        },300)

                    }
                }
            })
        }

    }

    fun initEvent(){
        ed_comment.setOnClickListener {
            if(Events.antiShake()){
                // Type 1 replies to the header comment itself; replyId -1 marks that there is no
                // reply target, and the hint names the comment's author.
                showDialog(1,-1,comment?.nickname,comment?.userId.toString())
            }
        }
    }

    fun hiddenBackground() {
        // Posted to the handler so the visibility change runs on its looper after the current work
        // finishes.
        handler.post{
            ll_back.visibility=View.GONE
        }
    }


    /**
     * Builds a fresh adapter on every call, attaches the shared header and footer, then observes
     * the LiveData that pageReplyViewModel.commit returns for this comment id.
     */
    private fun commit(id:Long,replys:MutableList<CommentReply>?){
        replyListAdapter =ReplyListAdapter(context)
        replyListAdapter.setViewModel(zanOrCancleViewModel)
        replyListAdapter.setPost(this)
        replyListAdapter.setHeaderView(header)
        replyListAdapter.setFooterView(footer)
        rv_all_reply.adapter=replyListAdapter
        val data=pageReplyViewModel.commit(id,replys)
        data.observe(activity!!, Observer {
            it?.let {
                // A non-empty page shows the footer, hides the overlay at once and shows the count
                // label. An empty page only hides the overlay after 500 ms, leaving the label as
                // it was.
                if(it.size>0){
                    footer.showFooter(rv_all_reply)
                    hiddenBackground()
                    // Only the first element carries the count used; if its total is null, the
                    // previous total is kept.
                    it[0]?.total?.let { count ->
                        total=count
                    }

                    header.findViewById<TextView>(R.id.tv_all).visibility=View.VISIBLE
                    header.findViewById<TextView>(R.id.tv_all).text="全部回复(${total})"
                    header.findViewById<TextView>(R.id.tv_bottom).visibility=View.GONE
                }else{
                    Handler().postDelayed({
                        hiddenBackground()
                    },500)

                }
                replyListAdapter.submitList(it)
                // Scrolls to the top after 300 ms and reveals the list 500 ms later, so the list
                // first appears already at its first row.
                handler.postDelayed({
                    rv_all_reply.smoothScrollToPosition(0)
                    handler.postDelayed({
                        rv_all_reply.visibility=View.VISIBLE
                    },500)
                },300)
                content=null
            }
        })

    }

    /**
     * Type 1 targets the header comment and type 2 targets a reply given by replyId. The hint is
     * set after show(), and any draft left in ed_comment is copied into the new dialog.
     */
    private fun showDialog(type:Int, replyId:Long, name:String?, toUserId:String?) {
        var dialog=CommentDialog(activity as Context)
        dialog.setType(type)
        dialog.setReplyId(replyId)
        dialog.setEvent(this)
        dialog.show()
        dialog.setHint("回复 $name:")
        dialog.setToUserId(toUserId)
        if(!TextUtils.isEmpty(ed_comment.text)){
            dialog.setEdit(ed_comment.text.toString())
        }
    }


    //显示对话框
    private fun initConfirmDialog(child: View?, id:Long?, commentReply: CommentReply?) {
        // Confirms a deletion for two callers. Adapter rows pass no child but do pass their
        // CommentReply; inline rows added after a send pass their view and a null CommentReply.
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(
            activity as Context,
            R.style.MyDialog
        )
        val view: View =
            View.inflate(activity as Context, R.layout.dialog_confirm3, null)
        builder.setView(view)
        builder.setCancelable(true)
        dialog = builder.create()
        dialog?.show()
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener { dialog?.dismiss() }
        tv_confirm.setOnClickListener {
            // Inline rows live in the header's dynamic_add_view rather than in the adapter, so
            // they are removed from there by view.
            if (child!=null){
                header.findViewById<LinearLayout>(R.id.dynamic_add_view).removeView(child)
            }
            // With an id, it lowers the comment's replyNums, notifies subscribers and asks the
            // server to remove the reply. An adapter row is flagged isDelete and redrawn by
            // notifyDataSetChanged rather than removed from the list.
            id?.let {
                comment?.let {
                    val replyNumber=it.replyNums
                    it.replyNums=replyNumber-1
                }
                EventBus.getDefault().post(PostComment())
                removeCommentReplyViewModel.commit(id)
                commentReply?.let {
                    it.isDelete=true
                }
                replyListAdapter.notifyDataSetChanged()

            }
            // Example: with total 3, a delete leaves 2 and the label reads "全部回复(2)"; from 1 it
            // drops to 0, so the else branch hides tv_all and shows tv_bottom.
            total -= 1
            if (total>0){
                // When the adapter still has rows the bottom hint is hidden; with none, the hint
                // text is swapped for the all-loaded message.
                if(replyListAdapter?.currentList!=null&&replyListAdapter?.currentList?.size?:0>0){
                    header.findViewById<TextView>(R.id.tv_bottom).visibility=View.GONE
                }else{
                    header.findViewById<TextView>(R.id.tv_all).visibility=View.VISIBLE
                    header.findViewById<TextView>(R.id.tv_bottom).text="已加载全部数据"
                }

                header.findViewById<TextView>(R.id.tv_all).text="全部回复(${total})"
            }else{
                if(replyListAdapter?.currentList!=null&&replyListAdapter?.currentList?.size?:0>0){
                    header.findViewById<TextView>(R.id.tv_bottom).visibility=View.GONE
                }else{
                    header.findViewById<TextView>(R.id.tv_all).visibility=View.VISIBLE
                    header.findViewById<TextView>(R.id.tv_bottom).text="还没有人评论，快来抢先评论～"
                }
                // These two lines override the visibility set in the inner branch, so at zero or
                // below tv_all is always hidden and tv_bottom always shown.
                header.findViewById<TextView>(R.id.tv_all).visibility=View.GONE
                header.findViewById<TextView>(R.id.tv_bottom).visibility=View.VISIBLE
            }
            dialog?.dismiss()
        }

    }

    /**
     * Looks up the tapped user's profile; the observer registered in initObserver opens the login
     * screen or the user dialog with the result.
     */
    override fun postId(id: String?) {
        id?.let {
            userInfoViewModel2.commit(it)
        }

    }

    override fun report(information:CommentReply?) {
        // Reporting is offered only when the reply's author differs from the logged-in user; one's
        // own replies open no dialog.
        if(information?.fromUserId!=BaseApplication.getInstance().user_2?.userId){
            val dialog=JubaoDialog(activity as Activity,object :ICallback{
                override fun callback(s: String?) {
                    // The report is submitted only after loginContinueOrJump passes, with the
                    // reply's id as topicId and topicType 4; the code 200 result triggers the
                    // delayed success dialog.
                    if (loginContinueOrJump(context)){
                        val body=JuBaoReq()
                        body.userId=BaseApplication.getInstance().user_2?.userId
                        body.content=s!!
                        body.topicId=information?.id
                        body.topicType=4
                        jubaoViewModel?.commit(body)
                    }

                }

            })
            dialog.show()
        }
    }


    override fun post(information: CommentReply?) {
        // Stores the quote used later to build the sent row's text; the id!! below throws if
        // information or its id is null.
        subs="@${information?.fromNickname}:${information?.content}"
        showDialog(2,information?.id!!,information?.fromNickname,information?.fromUserId.toString())
    }

    override fun delete(id: Long, commentReply: CommentReply) {
        // Adapter deletions pass no view, so initConfirmDialog removes nothing from the header and
        // only flags the CommentReply.
        initConfirmDialog(null, id, commentReply)
    }

    override fun change(s: String) {
        // Keeps the draft in str for send and mirrors it into ed_comment so reopening the dialog
        // restores it.
        str=s
        ed_comment.text=str
    }

    override fun send(type: Int, replyId: Long, toUser: String?) {
        // Logging and posting happen only for a logged-in user. An empty draft posts nothing, but
        // str, the hint and the keyboard are still reset at the end.
        if(loginContinueOrJump(context)){
            logManager?.setEvent("infoDetail_commentReply","","")
            logManager?.setComment(str,"reply","","")
            if (!TextUtils.isEmpty(str)){
                content=str
                val body = CommentReplyBody()
                body.content = content
                body.fromUserId = BaseApplication.getInstance().user_2?.userId!!
                body.toUserId = toUser
                // For type 1 the comment id comes from the first loaded reply's commentId, or from
                // the header comment when the list is empty.
                if (type == 1) {
                    subs=null
                    if(replyListAdapter?.currentList==null){
                        body.commentId = comment?.id!!
                    }else{
                        if (replyListAdapter?.currentList!=null){
                            if(replyListAdapter?.currentList!!.size>0){
                                body.commentId = replyListAdapter?.currentList!![0]?.commentId!!
                            }else{
                                comment?.let {
                                    body.commentId = it.id
                                }
                            }
                        }
                    }
                } else {
                    // For type 2 the target reply's id is sent together with the header comment's
                    // id.
                    body.replyId = replyId
                    comment?.let {
                        body.commentId=it.id
                    }
                }
                body.replyType=type
                addReplyViewModele?.commit(body)
                addReplyViewModele?.liveData?.observe(activity!!, Observer {
                    it?.let {
                        // On code 200 the new reply is drawn as a row inserted into the header's
                        // dynamic_add_view, not added to the adapter list, and then the header
                        // state is updated.
                        if (it.code==200){
                            val dialog= SaveSuccessDialog(activity as Activity)
                            dialog?.show()
                            dialog.setFinish("已发送")
                            val headImg=BaseApplication.getInstance().user_2?.avatar
                            /***************************************动态添加REPLY*******************************************************/
                            val linear=header.findViewById<LinearLayout>(R.id.dynamic_add_view)
                            val reply=View.inflate(context, R.layout.item_reply_comment, null)
                            reply.setPadding(0,0,0,0)
                            val tv_content=reply.findViewById<TextView>(R.id.tv_content)
                            val tv_nickName=reply.findViewById<TextView>(R.id.tv_nike)
                            val tv_time=reply.findViewById<TextView>(R.id.tv_time)
                            val tv_del=reply.findViewById<TextView>(R.id.tv_del)
                            val cimg=reply.findViewById<CircleImageView>(R.id.cimg)
                            val rl= reply.findViewById<RelativeLayout>(R.id.rl_good)
                            val tv_dianzan=reply.findViewById<TextView>(R.id.tv_dianzan)
                            val iv=reply.findViewById<ImageView>(R.id.iv)
                            val tv_reply=reply.findViewById<TextView>(R.id.tv_reply)
                            tv_del.visibility=View.VISIBLE
                            tv_reply.visibility=View.GONE
                            // The server-assigned id of the new reply, used by this row's delete
                            // and like handlers; it is null when the response carries no data.
                            val newReplyId=it.data?.id?.toLong()
                           Glide.with(context).load(headImg).into(cimg)
                            // Example: from 0 the total becomes 1 and the label reads "全部回复(1)",
                            // using the same label rules as deletion.
                            total += 1
                            if (total>0){
                                if(replyListAdapter?.currentList!=null&&replyListAdapter?.currentList?.size?:0>0){
                                    header.findViewById<TextView>(R.id.tv_bottom).visibility=View.GONE
                                }else{
                                    header.findViewById<TextView>(R.id.tv_all).visibility=View.VISIBLE
                                    header.findViewById<TextView>(R.id.tv_bottom).text="已加载全部数据"
                                }

                                header.findViewById<TextView>(R.id.tv_all).text="全部回复(${total})"
                            }else{
                                if(replyListAdapter?.currentList!=null&&replyListAdapter?.currentList?.size?:0>0){
                                    header.findViewById<TextView>(R.id.tv_bottom).visibility=View.GONE
                                }else{
                                    header.findViewById<TextView>(R.id.tv_all).visibility=View.VISIBLE
                                    header.findViewById<TextView>(R.id.tv_bottom).text="还没有人评论，快来抢先评论～"
                                }
                                header.findViewById<TextView>(R.id.tv_all).visibility=View.GONE
                                header.findViewById<TextView>(R.id.tv_bottom).visibility=View.VISIBLE
                            }
                            tv_nickName.text=BaseApplication.getInstance().user_2?.nickname?:"用户"
                            tv_time.text="刚刚"

                            if (type==2&&subs!=null){
                                // Example: content "ok" and subs "@A:hi" give "ok | @A:hi" of
                                // length 10. The search starts at 10 - 5 = 5, finding "@" at 5 and
                                // ":" at 7, so the blue span covers "@A".
                                val strs=content+" | "+subs
                                val spanString=SpannableString(strs)
                                // highlight the "@name:" part of the quoted reply, not anything typed in the content
                                val start=strs.indexOf("@",strs.length-subs!!.length)
                                spanString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.COLOR_178BF7)),start,strs.indexOf(":",start),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tv_content.text=spanString
                            }else{
                                tv_content.text=content
                            }
                            // Index 0 puts the newest inline reply above earlier ones.
                            linear.addView(reply,0)
                            /***********************************END***************************************************************************************************/
                            //删除评论
                            tv_del.setOnClickListener {
                                initConfirmDialog(reply,newReplyId,null)
                            }
                            //给子评论点赞
                            rl.setOnClickListener {
                                val status:Int
                                // The like state lives in tv_dianzan's tag: null means not yet
                                // liked, so the tap sets count 1 and the tag. Otherwise it clears
                                // both and shows 0, since a new reply starts with no likes.
                                if(tv_dianzan.getTag()==null){
                                    status=1
                                    Glide.with(context!!).load(R.mipmap.zan2color).into(iv)
                                    tv_dianzan.setTextColor(context!!.getResources().getColor(R.color.COLOR_E45D5D))
                                    AnimatorUtil.scaleAnimation(1.5f,300,iv,tv_dianzan)

                                    tv_dianzan.setTag(1)
                                    tv_dianzan.setText("1")
                                }else{
                                    status=0
                                    Glide.with(context!!).load(R.mipmap.zan2).into(iv)
                                    tv_dianzan.setTextColor(context!!.getResources().getColor(R.color.COLOR_333333))
                                    tv_dianzan.setText("0")
                                    tv_dianzan.setTag(null)
                                }
                                // Sends type 4 with the new reply's id; the !! throws if the user
                                // has logged out since sending.
                                val body= ZanBody(newReplyId,status,newReplyId.toString(),4, BaseApplication.getInstance().user_2!!.userId)
                                zanOrCancleViewModel.commit(body)
                            }
                            // With loaded rows it jumps to position 1, the first row after the
                            // header; with none it scrolls by the header's height.
                            if(replyListAdapter.currentList!=null&&replyListAdapter?.currentList!!.size != 0){
                                handler?.post{
                                    rv_all_reply.scrollToPosition(1)
                                }

                            }else{
                                handler?.post{
                                    rv_all_reply.scrollTo(0,header.getHeight())
                                }
                            }

                            ed_comment.text=""
                            if (comment!=null){
                                // Keeps the parent comment's reply count in step before
                                // PostComment tells other screens to refresh.
                                comment?.replyNums=comment?.replyNums!!+1
                            }
                            EventBus.getDefault().post(PostComment())

                        }
                    }

                })
            }
            // Clears the draft and restores the input hint; the keyboard is hidden 500 ms later
            // through the activity window's soft input mode.
            str = ""
            ed_comment.hint="发表评论"
            handler?.postDelayed({
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }, 500)
        }

    }

}
