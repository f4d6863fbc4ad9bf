/*
 * Shows one tab of a course detail screen, picked by the "type" argument: "简介" gives a course
 * header plus a comment list, and "选课" gives the course's videos or, if there are none, related
 * courses. onCreate reads the type and takes the host NewCourseDetailActivity, which supplies the
 * name, description, picture, fee flag and ids used later. initView puts a placeholder layout over
 * rl_root, and commit, which acts only on its first call, builds the adapter and removes the
 * placeholder once content is ready. Adapter rows call back through IPost for user lookup,
 * deletion and reporting, and those paths share the total counter shown in the header.
 */
package miratix.com.zstax.view.fragment

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import de.hdodenhof.circleimageview.CircleImageView

import miratix.com.zstax.R
import miratix.com.zstax.adapter.CommentListAdapter
import miratix.com.zstax.adapter.CourseReleventListAdapter
import miratix.com.zstax.adapter.NewCourseDetailAdapber
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.base.BaseTFragment
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.Comment
import miratix.com.zstax.bean.JuBaoReq
import miratix.com.zstax.bean.LiveVideosBean
import miratix.com.zstax.bean.LoginResponse
import miratix.com.zstax.ext.init
import miratix.com.zstax.ext.loginContinueOrJump
import miratix.com.zstax.ext.showFooter
import miratix.com.zstax.util.CommonUtil
import miratix.com.zstax.util.DensityUtil
import miratix.com.zstax.util.ICallback
import miratix.com.zstax.view.activity.NewCourseDetailActivity
import miratix.com.zstax.view.activity.QuickLoginActivity
import miratix.com.zstax.view.fragment.imbean.ImViewModel
import miratix.com.zstax.viewmodel.JubaoViewModel
import miratix.com.zstax.viewmodel.PageCommentViewModel
import miratix.com.zstax.viewmodel.PageReleventViewModel
import miratix.com.zstax.viewmodel.RemoveCommentViewModel
import miratix.com.zstax.viewmodel.UserInfoViewModel2
import miratix.com.zstax.viewmodel.ZanOrCancleViewModel
import miratix.com.zstax.widget.IntroductionPopupWindow
import miratix.com.zstax.widget.JubaoDialog
import miratix.com.zstax.widget.MylinearLayout
import miratix.com.zstax.widget.SaveSuccessDialog
import miratix.com.zstax.widget.UserDialog

/**
 * Implements CommentListAdapter.IPost, so the comment adapter calls postId, delete and report on
 * this fragment.
 */
class CourseFragment() : BaseTFragment<ImViewModel>(), CommentListAdapter.IPost {

    /**
     * Created only by addHeader in the "简介" branch of commit; until then the safe calls on it in
     * reqComment, headerAddView and initConfirmDialog do nothing.
     */
    var header: View? = null

    /**
     * Keeps the last list passed to commit, even on calls that build nothing.
     */
    var list: List<LiveVideosBean>? = null

    var commentListAdapter: CommentListAdapter? = null

    /**
     * Comment count shown as "全部评论(n)". It is set from the first loaded comment, replaced by
     * headerAddView, and lowered by one for each confirmed deletion.
     */
    var total = 0

    val pageReleventViewModel: PageReleventViewModel by viewModels()
    val jubaoViewModel: JubaoViewModel by viewModels()
    /**
     * Set in onCreate from the fragment arguments; initView and commit branch on it, so both need
     * onCreate to have run first.
     */
    lateinit var type: String
    /**
     * One-shot guard: commit builds content only while this is true and then always sets it to
     * false.
     */
    var canLoad = true

    /**
     * Assigned only in the "简介" branch of commit. Reading it earlier, as reqComment does when a
     * page has items, throws UninitializedPropertyAccessException.
     */
    lateinit var footer: View

    /**
     * Placeholder overlay, assigned only for the two known types and removed from rl_root once
     * real content is shown.
     */
    lateinit var default: MylinearLayout

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Match-parent size so the placeholder covers the whole of rl_root.
        var params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Any other type adds no placeholder and leaves default uninitialized.
        when (type) {
            "简介" -> {
                default = View.inflate(context, R.layout.default_introduce, null) as MylinearLayout
                requireView().findViewById<RelativeLayout>(R.id.rl_root).addView(default, params)
                default.ani()
            }
            "选课" -> {
                default = View.inflate(context, R.layout.default_recommend, null) as MylinearLayout
                requireView().findViewById<RelativeLayout>(R.id.rl_root).addView(default, params)
                default.ani()
                requireView().findViewById<RecyclerView>(R.id.rv_content).setPadding(0, 0, 0, 10)
            }
        }
    }

    companion object {
        fun newInstance(s: String): CourseFragment {
            val args = Bundle()
            // Stored with putSerializable and read back in onCreate with getString; the value is a
            // String, so that read returns it.
            args.putSerializable("type", s)
            val fragment = CourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId() = R.layout.fragment_course

    val pageCommentViewModel: PageCommentViewModel by viewModels()

    private val zanOrCancleViewModel: ZanOrCancleViewModel by viewModels()

    private val userInfoViewModel2: UserInfoViewModel2 by viewModels()

    val removeCommentViewModel: RemoveCommentViewModel by viewModels()

    /**
     * Host activity, cast in onCreate. Most header content and the video and course ids come from
     * it.
     */
    var aa: NewCourseDetailActivity? = null

    var cLock: Boolean = false

    override fun createObserver() {
        // Answers postId: code 510 opens the quick-login screen, otherwise the data is read as a
        // LoginResponse and its user is shown in a UserDialog on the host activity.
        userInfoViewModel2.liveData.observe(this, Observer<PageResult<*>?> {
            it?.let {
                if (it.code != null && it.code == 510) {
                    quickStart(QuickLoginActivity::class.java)
                } else {
                    (it.data as LoginResponse?)?.let {
                        var userDialog = UserDialog(aa)
                        userDialog.show()
                        userDialog.setUser(it.user)
                    }
                }
            }
        })
        jubaoViewModel.liveData.observe(this, Observer<PageResult<*>?> {
            it?.let {
                if (it.code != null && it.code == 200) {
                    // On a 200 reply to a report, a "已提交" confirmation appears after 300 ms.
                    Handler(Looper.getMainLooper()).postDelayed({
                        var saveSuccessDialog = SaveSuccessDialog(this)
                        saveSuccessDialog.show()
                        saveSuccessDialog.setFinish("已提交")
                    }, 300)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without a "type" argument, as newInstance
        // always supplies.
        type = arguments?.getString("type")!!
        // Throws ClassCastException if the fragment is attached to any other activity.
        aa = activity as NewCourseDetailActivity
    }

    /**
     * Requests comments for the activity's current video id with page kind 2, passing the given
     * list to the view model, and observes the returned LiveData. Does nothing while the video id
     * is null.
     */
    fun reqComment(comment: List<Comment>?) {
        aa?.liveVideosBean?.id?.let {
            pageCommentViewModel.commit(it.toLong().toString(), 2, comment).observe(this, Observer {
                if (it != null) {
                    if (it.size > 0) {
                        // The count comes from the first item: if it reports total 12, the header
                        // reads "全部评论(12)".
                        total = it[0]?.total ?: 0
                        header?.findViewById<TextView>(R.id.tv_all)?.text = "全部评论($total)"

                        commentListAdapter?.setFooterView(footer)

                    }
                    // Called even for an empty list. The !! relies on commit having created the
                    // adapter before calling this method.
                    commentListAdapter!!.submitList(it)

                    // Scrolls to the top after 20 ms, giving the submitted list time to reach the
                    // RecyclerView.
                    Handler().postDelayed({
                        view?.findViewById<RecyclerView>(R.id.rv_content)?.scrollToPosition(0)
                    }, 20)

                    // The placeholder stays for 500 ms after data arrives, then it is taken off
                    // rl_root.
                    Handler().postDelayed({
                        view?.findViewById<RelativeLayout>(R.id.rl_root)?.removeView(default)
                    }, 500)
                }
            })
        }
    }

    /**
     * Shows a comment the current user just posted as the newest row of the header's ll_item, with
     * the user's avatar and nickname and the time "刚刚". The caller passes the new total t. Reply
     * is hidden and delete is shown; delete passes only the row view, so confirming removes it
     * locally with no server call.
     */
    fun headerAddView(comment: Comment, t: Int) {
        this.total = t
        header?.findViewById<TextView>(R.id.tv_all)?.text = "全部评论($t)"
        var layout = header?.findViewById<LinearLayout>(R.id.ll_item)
        var inflate = View.inflate(context, R.layout.item_comment, null)
        var content = inflate.findViewById<TextView>(R.id.tv_content)
        var nike = inflate.findViewById<TextView>(R.id.tv_nike)
        var time = inflate.findViewById<TextView>(R.id.tv_time)
        var reply = inflate.findViewById<TextView>(R.id.tv_reply)
        var delete = (inflate.findViewById<TextView>(R.id.tv_delete))
        var avatar = inflate.findViewById<CircleImageView>(R.id.avatar)
        delete.visibility = View.VISIBLE
        reply.visibility = View.GONE

        Glide.with(this).load(BaseApplication.getInstance().user_2?.avatar).into(avatar)
        content.text = comment.content
        // Falls back to "用户" when there is no logged-in user or no nickname.
        nike.text = BaseApplication.getInstance().user_2?.nickname ?: "用户"
        time.text = "刚刚"
        // Index 0 puts the newest local comment above earlier ones.
        layout?.addView(inflate, 0)
        delete.setOnClickListener {

            initConfirmDialog(inflate, null, null) // 删除评论

        }

    }

    /**
     * Serves two paths: a local header row (inflate set) is removed from ll_item, and a server
     * comment (commentId set) is marked deleted, sent to removeCommentViewModel and redrawn.
     * Cancel only closes the dialog.
     */
    private fun initConfirmDialog(inflate: View?, commentId: Long?, information: Comment?) {
        var builder = AlertDialog.Builder(context, R.style.MyDialog)
        var inflate2 = View.inflate(context, R.layout.dialog_confirm3, null)
        builder.setView(inflate2)
        builder.setCancelable(true)
        var alertDialog = builder.create()
        alertDialog.show()

        var tv_cancel = inflate2.findViewById<TextView>(R.id.tv_cancel)
        var tv_confirm = inflate2.findViewById<TextView>(R.id.tv_confirm)
        tv_cancel.setOnClickListener {
            alertDialog.dismiss()
        }

        tv_confirm.setOnClickListener {
            header?.findViewById<LinearLayout>(R.id.ll_item)?.removeView(inflate)
            // The Comment object is flagged in place, so the adapter sees the change on the
            // following notifyDataSetChanged.
            commentId?.let { information?.isDelete = true
                removeCommentViewModel.commit(it)
                commentListAdapter?.notifyDataSetChanged()
            }
            // Both paths lower the count and report it to the activity so its comment number stays
            // in step with the header.
            total--
            header?.findViewById<TextView>(R.id.tv_all)?.text = "全部评论($total)"
            aa?.commentNumChange(total)
            alertDialog.dismiss()
        }


    }

    /**
     * Builds the course header from the activity's fields and installs it as the adapter's
     * headerView, then submits a null list.
     */
    private fun addHeader(cta: CommentListAdapter, mList: List<LiveVideosBean>?) {
        header = LayoutInflater.from(context).inflate(R.layout.course_header, null, false)
        header?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header?.findViewById<LinearLayout>(R.id.ll_more)?.setOnClickListener {

            // The popup gets the activity's px_bottom_h and shows the full course description,
            // anchored at the bottom of the header.
            var menu = IntroductionPopupWindow(
                context,
                aa!!.px_bottom_h
            )

            menu.setContent(aa?.courseDescription)
            menu.animationStyle = R.style.mypopwindow_anim_style2
            menu.showAtLocation(
                header,
                Gravity.BOTTOM, 0, 0
            )

        }

        cta.headerView = header
        cta.submitList(null)

        // For fee courses CommonUtil adds the vip icon to the title text; otherwise the plain name
        // is set.
        if (aa?.fee == true) {
            CommonUtil.addPicTagAtTextViewAft3(
                aa?.liveName,
                R.mipmap.vip_icon, 0, cta.headerView?.findViewById<TextView>(R.id.tv_title)
            )
        } else {
            cta.headerView?.findViewById<TextView>(R.id.tv_title)?.text = aa?.liveName //名称

        }

        // The description block is hidden when the text is null, empty or the literal string
        // "null".
        if (!aa?.courseDescription.isNullOrEmpty() && aa?.courseDescription != "null") {
            cta.headerView?.findViewById<TextView>(R.id.tv_detail)?.text = aa?.courseDescription
        } else {
            cta.headerView?.findViewById<RelativeLayout>(R.id.rl_detail)?.visibility = View.GONE
        }

        val infoImg = cta.headerView?.findViewById<ImageView>(R.id.infoImg)
        // With a picture URL, the bitmap is scaled to the screen width minus 32 dp, keeping its
        // aspect ratio; without one, the image view is hidden.
        if (!aa?.descriptionPiiic.isNullOrEmpty()) {
            infoImg?.visibility = View.VISIBLE
            Glide.with(requireActivity()).asBitmap().load(aa?.descriptionPiiic).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imageWidth = resource.width //获取资源图片的宽
                    val imageHeight: Int = resource.height //获取资源图片的高

                    val offset = DensityUtil.dp2px(activity!!, 32f) // 两边间的空隙
                    infoImg?.setImageBitmap(resource)

                    var manager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val newWidth = manager.defaultDisplay.width - offset

                    // Example: a 1000×500 image, a 1080 px screen and 96 px of offset (32 dp at
                    // density 3) give newWidth 984 and imgH 500 × 0.984 = 492.
                    val imgH = imageHeight * (newWidth.toFloat() / imageWidth)
                    val lp = infoImg?.layoutParams

                    lp?.width = newWidth //设定图片新的宽度

                    lp?.height = imgH.toInt() //设定图片新的高度

                    infoImg?.layoutParams = lp
                    Log.i("onResourceReady", "imgH:${imageWidth}  ${imgH.toInt()}")
                }
            })
        } else {
            infoImg?.visibility = View.GONE
        }

        header?.requestFocus()

    }

    fun setLock(lock: Boolean) {
        cLock = lock
    }

    /**
     * Fills the tab on its first call. "简介" sets up the comment adapter and footer, requests
     * comments, then adds the header; "选课" lists the given videos, or fetches related courses when
     * the list is null or empty.
     */
    fun commit(list: List<LiveVideosBean>?) {
        this.list = list
        if (canLoad) {
            when (type) {

                "简介" -> {

                    aa?.liveVideosBean

                    commentListAdapter = CommentListAdapter(context, CommentListAdapter.FromSource.home, true)
                    commentListAdapter?.setSourceType(2)
                    commentListAdapter?.setType("course")
                    commentListAdapter?.setLogM(logManager)
                    commentListAdapter?.let { cta ->

                        cta.setPost(this)
                        requireView().findViewById<RecyclerView>(R.id.rv_content).init(LinearLayoutManager(context), cta)
                        footer = LayoutInflater.from(context).inflate(R.layout.footer_layout, requireView().findViewById<RecyclerView>(R.id.rv_content), false)
                        footer.visibility = View.GONE

                        cta.setViewModel(zanOrCancleViewModel)
                        // The comment request runs before addHeader, and its results arrive later
                        // through the observer.
                        reqComment(null)

                        addHeader(cta, list) //cta.headerView 添加头布局

                        footer.showFooter(requireView().findViewById<RecyclerView>(R.id.rv_content))
                    }
                }
                "选课" -> {
                    if (list != null && list.size > 0) {
                        var cta = NewCourseDetailAdapber(context, aa)
                        val manager = LinearLayoutManager(context)
                        requireView().findViewById<RecyclerView>(R.id.rv_content).init(manager, cta)
                        cta.mList = list
                        cta.notifyDataSetChanged()
                        // Posted to the handler so the placeholder removal and ll_bg hiding run
                        // after the list is attached.
                        Handler().post {
                            requireView().findViewById<RelativeLayout>(R.id.rl_root).removeView(default)
                            requireView().findViewById<LinearLayout>(R.id.ll_bg).visibility = View.GONE
                        }
                    } else {
                        // With no videos, the related-course adapter is attached, loaded by the
                        // activity's course id, and ll_bg is shown.
                        Handler().post {
                            requireView().findViewById<RelativeLayout>(R.id.rl_root).removeView(default)
                            var cta = CourseReleventListAdapter(context)

                            val manager = LinearLayoutManager(context)
                            requireView().findViewById<RecyclerView>(R.id.rv_content).init(manager, cta)
                            aa?.course?.id?.let { id ->
                                pageReleventViewModel.commit(id).observe(this, Observer { cta.submitList(it) })
                            }
                            requireView().findViewById<LinearLayout>(R.id.ll_bg).visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        canLoad = false
    }

    /**
     * User id from a tapped row; null is ignored, and the reply is handled by the
     * userInfoViewModel2 observer.
     */
    override fun postId(it: String?) {
        it?.let {
            userInfoViewModel2.commit(it)
        }

    }

    /**
     * Server-backed deletion: passes the id and Comment with no row view.
     */
    override fun delete(id: Long?, comment: Comment) {
        initConfirmDialog(null, id, comment)

    }

    override fun report(information: Comment?) {
        // A user cannot report their own comment; the report dialog opens only when the ids
        // differ.
        if (information?.userId != BaseApplication.getInstance().user_2?.userId) {
            var judialog = JubaoDialog(this, object : ICallback {
                override fun callback(t: String?) {
                    // Sends only after the login check passes, with the dialog text as content,
                    // the comment id as topic and topicType 3.
                    if(loginContinueOrJump(context)) {
                        var jud = JuBaoReq()
                        jud.userId = BaseApplication.getInstance().user_2?.userId
                        jud.content = t!!
                        jud.topicId = information?.id
                        jud.topicType = 3
                        jubaoViewModel.commit(jud)
                    }
                }
            })
            judialog.show()
        }
    }
}
