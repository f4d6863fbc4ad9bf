/*
 * Pages through a fixed list of ready-made views. Each page's view is its own key object:
 * instantiateItem adds the list's view to the container and returns it, isViewFromObject compares
 * the two by identity, and destroyItem removes the view again.
 */
package miratix.com.zstax.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPAdapter extends PagerAdapter {

    private List<View> datas;

    public ViewPAdapter(List<View> datas) {
        super();
        this.datas = datas;
    }
//返回页面数量
    @Override
    public int getCount() {
        // The size is read on every call, so the pager sees a change to the list only after
        // notifyDataSetChanged.
        return datas.size();
    }

//判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

//来生成条目
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = datas.get(position);
        // The same view instance comes back each time the page is shown, so destroyItem must
        // remove it before it is added again.
        container.addView(view);//添加页卡
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(datas.get(position));//删除页卡
    }

}
