/*
 * Mirrors FileDownloader task events into a DownloadModel that is attached to each task under
 * R.id.download_model. Each change is saved with DownloadUtils.updateTask and announced to views
 * through BroadcastManager. started() caches the model in a field, and progress and completed then
 * use that field, so started must run first for a task. paused() reads the model from the task tag
 * again, and completion does its bookkeeping on a new background thread.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;

public class CustomDownLoadListener extends FileDownloadListener {

    /**
     * The model of the most recently started task, shared by progress updates and completion.
     */
    private DownloadModel model;
    private Context mContext;

    public CustomDownLoadListener(Context context) {
        mContext = context;
    }

    @Override
    protected void started(BaseDownloadTask task) {
        Log.d("CustomDownLoadListener", "started");
        model = (DownloadModel) task.getTag(R.id.download_model);
        // A new run resets the pause flag and the status to 0; completion later sets the status to
        // 1.
        model.setPause(0);
        model.setDownloadStatus(0);
        DownloadUtils.updateTask(mContext, model);
    }

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.d("CustomDownLoadListener", "pending");
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Errors are caught twice, here and inside updateCompleted, so a failed save or broadcast
        // only prints a stack trace and later progress callbacks still arrive.
        try {
            updateCompleted(task, soFarBytes, totalBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This runs off the callback thread. It removes the entry from the application
                    // download queue, marks the model finished, saves it and notifies both the
                    // downloaded and the downloading views.
                    BaseApplication.instance.getDownloadQueue().delete(model.getDownloadId());
                    // The completed size is copied from the last recorded total instead of coming
                    // from a byte count passed to this callback.
                    model.setCompletedSize(model.getToolSize());
                    model.setDownloadStatus(1);
                    DownloadUtils.updateTask(mContext, model);
                    BroadcastManager.getInstance(mContext).sendBroadcast("UPDATE_DOWNLOAD_VIEW", model);
                    BroadcastManager.getInstance(mContext).sendBroadcast("UPDATE_DOWNLOADING_VIEW", model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

        Log.d("CustomDownLoadListener", "completed");
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.d("CustomDownLoadListener", "paused");
        // This reads the tag rather than the cached field, so it updates the model attached to the
        // task that actually paused.
        DownloadModel pausedModel = (DownloadModel) task.getTag(R.id.download_model);
        pausedModel.setToolSize(totalBytes);
        pausedModel.setCompletedSize(soFarBytes);
        pausedModel.setPause(1);
        DownloadUtils.updateTask(mContext, pausedModel);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        Log.d("CustomDownLoadListener", "error = " + e.getMessage());
    }

    @Override
    protected void warn(BaseDownloadTask task) {
        Log.d("CustomDownLoadListener", "warn");
    }

    /**
     * Records the total and received bytes, saves the model and notifies only the downloading
     * view. The downloaded view is notified only on completion.
     */
    private void updateCompleted(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.d("CustomDownLoadListener", "updateCompleted");
        try {
            model.setToolSize(totalBytes);
            model.setCompletedSize(soFarBytes);
            DownloadUtils.updateTask(mContext, model);
            BroadcastManager.getInstance(mContext).sendBroadcast("UPDATE_DOWNLOADING_VIEW", model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
