/*
 * Shows a full-width, focusable popup listing course videos in a six-column grid, under a header
 * that counts them. The constructor inflates pop_course, sets the header and the grid, and wires
 * the close row to dismiss. The adapter receives the list exactly as passed in, with no filtering.
 */
package miratix.com.zstax.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import miratix.com.zstax.R
import miratix.com.zstax.adapter.CourseAdapter
import miratix.com.zstax.bean.LiveVideosBean

class CoursePopupWindow(context: Context,height:Int,list:List<LiveVideosBean>) :
    PopupWindow(context) {
    var context: Context = context
    lateinit var rv_all_course: RecyclerView
    var list:List<LiveVideosBean> = list
    var handler: Handler = Handler()
    /**
     * Throws ClassCastException unless the context passed in is an AppCompatActivity.
     */
    var activity: AppCompatActivity = context as AppCompatActivity
    var total:Int = 0
    lateinit var courseAdapter:CourseAdapter
    init {
        height.let {
            setHeight(it)
        }
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setOutsideTouchable(true)
        setFocusable(true)
        setBackgroundDrawable(ColorDrawable(context.resources.getColor(R.color.white)))
        val view = LayoutInflater.from(context).inflate(R.layout.pop_course, null, false)
        contentView = view

        view.findViewById<View>(R.id.ll_x).setOnClickListener {
            dismiss()
        }

        rv_all_course = view.findViewById(R.id.rv_all_course)
        view.findViewById<View>(R.id.tv_course).let {
            val tvCourse = it as TextView
            // The header puts the list size in parentheses, so five videos give 课程(5).
            tvCourse.text = "课程(${list.size})"
            it
        }


        initVM()
        initV()
        initEvent()
        initObserver()

    }


    fun initVM() {

    }

    fun initV() {
        // Six columns per row, so twelve items fill two rows.
        rv_all_course.layoutManager = GridLayoutManager(context,6)
        courseAdapter = CourseAdapter(context)
        rv_all_course.adapter = courseAdapter

        // The list is handed over only after the adapter is attached to the RecyclerView.
        courseAdapter.mList = list

    }

    fun initEvent() {

    }

    fun hiddenBackground() {

    }

    fun initObserver() {


    }

}
