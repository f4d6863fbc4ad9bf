/*
 * Serves one page of a shared ShareBean list to a GridView, mapping page-local positions to
 * full-list indexes through curIndex and a page size of 12. getView reuses rows through a
 * ViewHolder kept in the view tag. It fills a missing name or icon from the package manager, or
 * from a bundled image for two specific share activities, and stores what it found back on the
 * bean.
 */
package miratix.com.zstax.util.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import miratix.com.zstax.R;

public class GridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShareBean> mDatas;
    private int curIndex;
    /**
     * Must match the page size GiftPopWindow uses to count pages, or the last page would show the
     * wrong number of items.
     */
    private int                pageSize = 12;
    private Context mContext;

    public GridViewAdapter(Context context, List<ShareBean> datas, int curIndex) {
        inflater = LayoutInflater.from(context);
        this.mDatas = datas;
        this.curIndex = curIndex;
        this.mContext = context;
    }

    /**
     * Always returns false.
     */
    public boolean isHaveCheck() {
        return false;
    }

    @Override
    public int getCount() {
        // A full page gives 12, the last page the remainder; with 25 items page 0 gives 12 and
        // page 2 gives 25 - 24 = 1.
        return mDatas.size() > (this.curIndex + 1) * pageSize ? pageSize : (mDatas.size() - (this.curIndex * pageSize));
    }

    @Override
    public ShareBean getItem(int position) {
        // Shifts the page-local position by the items on earlier pages; position 0 on page 2 is
        // list index 24.
        return mDatas.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return (position + curIndex * pageSize);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row stores its view lookups in a ViewHolder tag so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView =  inflater.inflate(R.layout.item_gift, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.item_gift_name);
            holder.iv = (ImageView) convertView.findViewById(R.id.item_gift_img);
            holder.item_layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShareBean gift = getItem(position);
        try {
            // The label is loaded only when the bean has no name and is then stored on the bean,
            // so later binds of the same item skip the lookup.
            if(TextUtils.isEmpty(gift.getName())){
                gift.setName(gift.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString());
            }
            if(gift.getLogo() == null){
                //qq相册最难取，单独处理
                Drawable drawable;
                // These two activity class names get bundled images instead of the icon from their
                // application info.
                if(TextUtils.equals("com.qzonex.module.operation.ui.QZonePublishMoodActivity",gift.getClassName())){

                    drawable = mContext.getResources().getDrawable( R.mipmap.qq_zone);
                }else if(TextUtils.equals("com.juns.wechat.view.activity.ShareActivity",gift.getClassName())){
                    drawable = mContext.getResources().getDrawable(R.mipmap.friend_circle);
                }
                else{
                    drawable = gift.getApplicationInfo().loadIcon(mContext.getPackageManager());

                }

                // Cached on the bean like the name, so the icon is looked up once per bean.
                gift.setLogo(drawable);
            }
            holder.tv.setText(gift.getName());
            holder.iv.setImageDrawable(gift.getLogo());
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    class ViewHolder {
        public TextView tv;
        public ImageView iv;
        public LinearLayout item_layout;

    }

}
