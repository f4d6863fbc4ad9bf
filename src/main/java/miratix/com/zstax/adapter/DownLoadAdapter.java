/*
 * Lists download tasks, each with a title, cover image, progress bar, total size and a pause or
 * resume control. An edit mode, switched with showSide, shows check boxes; in edit mode, tapping a
 * row toggles its selection and keeps ids in step, while outside edit mode tapping a finished
 * download opens NewCourseDetailActivity. The pause control either pauses the task through the
 * application's download queue or restarts it through DownloadUtils. doPost lets outside progress
 * updates patch the matching row and returns its index. clear, allCheck and showSide keep each
 * model's selected flag and ids in agreement.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.util.Calculate;
import miratix.com.zstax.util.DownloadListenerQueue;
import miratix.com.zstax.util.DownloadModel;
import miratix.com.zstax.util.DownloadUtils;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.NewCourseDetailActivity;
import miratix.com.zstax.widget.RoundRectImageView;

public class DownLoadAdapter extends BaseAdapter<DownloadModel, BaseViewHolder> {

    /**
     * This is the edit-mode flag; it controls whether check boxes show and what a row tap does.
     */
    private boolean show = false;
    /**
     * When this is 1, the ll_left part of each row is hidden and the state area's visibility is
     * left untouched.
     */
    private int from = 0;
    private Context context;
    /**
     * Holds the models selected in edit mode in the order they were picked; the contains checks
     * keep out duplicates by the model's equals.
     */
    private List<DownloadModel> ids = new ArrayList<>();
    /**
     * Maps an adapter position to the progress bar last bound there; each bind overwrites the
     * entry, because row views are recycled.
     */
    public Map<Integer, ProgressBar> progressBarMap = new HashMap<>();


    public DownLoadAdapter(Context context) {
        super(context);
        this.context = context;
    }


    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_follow_down, parent, false);
        return new BaseViewHolder(binding);
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        final DownloadModel information = mList.get(position);
        RelativeLayout rlCheck = (RelativeLayout) holder.itemView.findViewById(R.id.rl_check);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.im_check);
        TextView tvTotal = (TextView) holder.itemView.findViewById(R.id.tv_total);
        TextView tvState = (TextView) holder.itemView.findViewById(R.id.tv_state);
        imageView.setImageResource(information.isSelected() ? R.mipmap.hascheck : R.mipmap.nocheck);
        rlCheck.setVisibility(show ? View.VISIBLE : View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(mList.get(position).getName());
        RelativeLayout rlState = (RelativeLayout) holder.itemView.findViewById(R.id.rl_state);
        ImageView imageView1 = (ImageView) holder.itemView.findViewById(R.id.im_state);
        // A pause value of 0 means downloading and 1 means paused; any other value keeps the text
        // and icon left over from the recycled row.
        if (information.getPause() == 0) {
            tvState.setText("下载中");
            imageView1.setImageResource(R.mipmap.iconpause);
        } else if (information.getPause() == 1) {
            tvState.setText("已暂停");
            imageView1.setImageResource(R.mipmap.icondown);

        }

        RoundRectImageView iv = (RoundRectImageView) holder.itemView.findViewById(R.id.rim_pic);
        Glide.with(mContext).load(information.getImageUrl()).error(R.mipmap.defaultlogo).into(iv);
        ProgressBar progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progress);
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.ll_left);
        if (from == 1) {
            linearLayout.setVisibility(View.GONE);
        } else {
            // A download status of 1 hides the state area; any other status shows it.
            if (information.getDownloadStatus() == 1) {
                rlState.setVisibility(View.GONE);
            } else {
                rlState.setVisibility(View.VISIBLE);
            }
        }

        progressBarMap.put(position, progressBar);
        // The completed and total sizes are narrowed to int before Calculate.getProgress turns
        // them into the bar value.
        progressBar.setProgress(Calculate.getProgress(information.getCompletedSize().intValue(), information.getToolSize().intValue()));
        tvTotal.setText(getFormatSize(information.getToolSize().intValue()));


        rlState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Events.antiShake()) {
                    // In edit mode, a tap flips the model's selected flag, updates the icon in
                    // place and adds the model to ids or removes it, without a full refresh.
                    if (show) {
                        information.setSelected(!information.isSelected());
                        imageView.setImageResource(information.isSelected() ? R.mipmap.hascheck : R.mipmap.nocheck);
                        if (information.isSelected()) {
                            if (!ids.contains(information)) {
                                ids.add(information);
                            }
                        } else {
                            if (ids.contains(information)) {
                                ids.remove(information);
                            }
                        }
                    }
                    // Outside edit mode, only a download with status 1 opens the detail screen;
                    // other taps do nothing.
                    if (!show) {
                        if (information.getDownloadStatus() == 1) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, NewCourseDetailActivity.class);
                            intent.putExtra("id", information.getId());
                            intent.putExtra("type", 2);
                            intent.putExtra("canPlay", true);
                            mContext.startActivity(intent);

                        }
                    }

                }

            }
        });

        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running task is paused; otherwise the download is restarted, the model is
                // marked as running and all rows are redrawn.
                if (information.getPause() == 0) {
                    paused(information);
                    notifyDataSetChanged();

                } else {
                    DownloadUtils.download(mContext, information, false);
                    information.setPause(0);
                    notifyDataSetChanged();
                }

            }
        });

    }


    public void showSide(boolean b) {
        // Leaving edit mode also drops every selection through clear.
        show = b;
        if (!b) {
            clear();
        }
        notifyDataSetChanged();
    }

    public List<DownloadModel> getIds() {
        return ids;
    }


    public void clear() {
        // When mList is null or empty, nothing changes, and ids keeps its contents too.
        if (mList != null && mList.size() > 0) {
            for (DownloadModel information : mList) {
                information.setSelected(false);
            }
            ids.clear();
            notifyDataSetChanged();
        }

    }

    public void allCheck() {
        // ids is emptied first so that marking every model does not add duplicates.
        ids.clear();
        if (mList != null && mList.size() > 0) {
            for (DownloadModel information : mList) {
                information.setSelected(true);
                ids.add(information);
            }
            notifyDataSetChanged();
        }

    }


    public int doPost(DownloadModel model) {
        if (null != mList && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Only the first model equal to the update is patched; its completed size and
                // status are copied over and just that row is redrawn. The method returns -1 when
                // there is no match.
                if (mList.get(i).equals(model)) {
                    mList.get(i).setCompletedSize(model.getCompletedSize());
                    mList.get(i).setDownloadStatus(model.getDownloadStatus());
                    notifyItemChanged(i);
                    return i;
                }
            }

        }
        return -1;
    }

    //下载暂停
    public void paused(DownloadModel model) {
        DownloadListenerQueue downloadQueue = BaseApplication.instance.getDownloadQueue();
        // The listener is paused only if the queue holds one under this download id; either way,
        // the model is marked as paused and saved through DownloadUtils.updateTask.
        if (downloadQueue != null && downloadQueue.isDownloadQueue(model.getDownloadId())) {
            FileDownloadListener dm = (FileDownloadListener) downloadQueue.getObject(model.getDownloadId());
            FileDownloader.getImpl().pause(dm);
        }
        model.setPause(1);
        DownloadUtils.updateTask(mContext, model);
        notifyDataSetChanged();

    }


    /**
     * Divides by 1024 at each step and uses the first unit whose value is below 1024, rounding to
     * 2 places with mode 4, which is ROUND_HALF_UP. For example, 1536 gives 1.5 KB and 0.0015 MB,
     * so the result is "1.50KB", and 5242880 gives "5.00MB".
     */
    public static String getFormatSize(long size) {
        double kiloByte = size / 1024.0;
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, 4).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, 4).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, 4).toPlainString() + "GB";
        }
        // Unlike the units above, the terabyte value is passed to BigDecimal as a double directly
        // and not through its string form.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, 4).toPlainString() + "TB";
    }

}
