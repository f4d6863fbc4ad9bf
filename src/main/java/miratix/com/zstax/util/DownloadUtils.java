/*
 * Keeps a per-user list of download records, cached in a static list and saved as one line of JSON
 * in download.txt under the app's local-info cache, and starts FileDownloader tasks for them.
 * getModelList loads the list lazily and reloads it when the signed-in user changes; addTask,
 * updateTask and deleteTask change that same cached list and rewrite the whole file through
 * saveDownloadData. Starting a task registers its listener in the application's
 * DownloadListenerQueue under the download id, which later download calls check to skip
 * duplicates. With no signed-in user the list is empty and nothing is saved.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseApplication;
import miratix.com.zstax.bean.LiveVideosBean;

public class DownloadUtils {

    private String DOWNLOAD_PATH = null;
    private String DOWNLOAD_PATH2 = null;

    /**
     * Shared in-memory copy of download.txt; lookups and updates all work on this one instance.
     */
    private static List<DownloadModel> modelList;

    /**
     * The user whose download.txt is held in modelList.
     */
    private static String modelListUserId;

    /**
     * Loaded on the first call and kept even when empty, e.g. when no user is set yet; it is
     * reloaded when the current user differs from the one it was loaded for.
     */
    public static List<DownloadModel> getModelList(Context context) {
        String userId = BaseApplication.instance.getUser_2() == null ? null
                : String.valueOf(BaseApplication.instance.getUser_2().getUserId());
        if (modelList == null || !TextUtils.equals(userId, modelListUserId)) {
            modelList = getDownloadModelData(context);
            modelListUserId = userId;
        }
        return modelList;
    }

    public static List<DownloadModel> getModelList(Context context, boolean isRefresh) {
        return getModelList(context);
    }

    /**
     * 获取下载路径
     */
    public static String getDownloadPath(Context context, String saveFileDir) {
        // Returns the cache's download directory plus saveFileDir with a trailing separator, e.g.
        // .../download/mediaResource/.
        File fileDir = null;
        String path = null;
        fileDir = FileUtils.getCacheDirectory(context, "download");
        path = fileDir.getAbsolutePath() + File.separator + saveFileDir + File.separator;
        return path;
    }

    public static void download(Context context, LiveVideosBean liveVideosBean, boolean isSingleTask, String liveSetName, String liveSetId) {
        //如果链接地址有空格，进行替换
        if (TextUtils.isEmpty(liveVideosBean.getVideoUrl())) return;
        // Encodes spaces as %20; no other characters are changed.
        String url = liveVideosBean.getVideoUrl().replaceAll(" ", "%20");
        if (TextUtils.isEmpty(url)) return;
        String saveFilePath = createPath(context, url, "mediaResource");
        // Arguments go in by position, so the live name lands in logoUrl and is stored by setName,
        // the image URL goes through coverPath into setImageUrl and the detail text through
        // mediaDuration into setDetailExplain; + "" turns a null value into the text "null".
        DownloadModel downloadModel = addTask(url, saveFilePath, "mediaResource", liveVideosBean.getType() + "",
                liveVideosBean.getId() + "", liveVideosBean.getLiveSetId(), liveSetName, liveSetId,
                liveVideosBean.getLiveName() + "", liveVideosBean.getImageUrl() + "",
                liveVideosBean.getDetailExplain() + "", context);

        // isSingleTask is passed on as the duplicate flag: when true, an id already in the
        // download queue is not started again.
        download(context, downloadModel, isSingleTask);
    }

    /**
     * 添加下载任务
     */
    public static DownloadModel addTask(String url, String saveFilePath, String saveFileDir,
                                        String type, String id, String parentId, String parentName, String parentUrl,
                                        String logoUrl, String coverPath, String mediaDuration, Context context) {
        try {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(saveFilePath)) {
                return null;
            }
            // The id depends only on url and saveFilePath, so the same pair always maps to the
            // same record; saveFilePath is used for nothing else here.
            int downloadId = FileDownloadUtils.generateId(url, saveFilePath);

            DownloadModel downloadModel = getById(downloadId, context);
            //判单下载表记录中是否有重复的下载链接
            if (downloadModel != null) {
                // An existing record is returned unchanged and the file is not rewritten.
                return downloadModel;
            }

            downloadModel = new DownloadModel();
            downloadModel.setToolSize(0);
            downloadModel.setCompletedSize(0);
            downloadModel.setPause(0);
            downloadModel.setDownloadStatus(0);
            downloadModel.setUrl(url);
            downloadModel.setName(logoUrl);
            downloadModel.setType(type);
            downloadModel.setId(id);
            downloadModel.setParentId(parentId);
            downloadModel.setParentName(parentName);
            downloadModel.setParentUrl(parentUrl);
            downloadModel.setImageUrl(coverPath);
            downloadModel.setDetailExplain(mediaDuration);
            downloadModel.setFileName("file");
            downloadModel.setArtist("artist");
            downloadModel.setDownloadId(downloadId);

            // The stored path is rebuilt from url and saveFileDir, and download() treats it as the
            // target file path.
            if (TextUtils.isEmpty(downloadModel.getSaveDirPath())) {
                downloadModel.setSaveDirPath(createPath(context, url, saveFileDir));
            }

            if (modelList == null) {
                modelList = new ArrayList<>();
            }
            modelList.add(downloadModel);

            //保存下载信息
            boolean isSuccess = saveDownloadData(JsonUtils.beanToJson(modelList), context);
            return isSuccess ? downloadModel : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 进行下载
     *
     * @param allowSameNetworkUrlDunlicate 为true时，已在下载队列中的任务不再重复下载
     */
    public static void download(Context context, DownloadModel model, boolean allowSameNetworkUrlDunlicate) {
        if (model == null) {
            return;
        }
        try {
            //已在下载队列中则不重复下载
            if (BaseApplication.instance.getDownloadQueue().isDownloadQueue(model.getDownloadId()) && allowSameNetworkUrlDunlicate) {
                return;
            }
            //如果已经下载的文件，则直接返回
            File file = new File(model.getSaveDirPath());
            // The save path names the target file, so an existing file counts as already
            // downloaded and no task is created.
            if (file.exists()) {
                return;
            }

            DownloadListenerQueue downloadQueue = BaseApplication.instance.getDownloadQueue();
            // The listener gets the record back through the R.id.download_model tag; progress is
            // reported up to 300 times and speed at most every 400 ms.
            CustomDownLoadListener downLoadListener = new CustomDownLoadListener(context);
            //创建并启动下载任务
            FileDownloader.getImpl().create(model.getUrl())
                    // 设置下载文件路径
                    .setPath(model.getSaveDirPath())
                    // 下载进度回调次数
                    .setCallbackProgressTimes(300)
                    .setMinIntervalUpdateSpeed(400)
                    .setTag(R.id.download_model, model)
                    .setListener(downLoadListener)
                    .start();

            // Registered after start(), so if create or start throws, the queue gets no entry and
            // the exception message is shown as a toast.
            downloadQueue.putValue(model.getDownloadId(), downLoadListener);

        } catch (Exception e) {
            ToastUtil.shortToast(context, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 根据下载Id获取下载Model
     **/
    public static DownloadModel getById(int id, Context context) {
        // Linear scan of the cached list for the first record whose downloadId equals id; null
        // entries and records without a downloadId are skipped, and null means no match.
        DownloadModel result = null;
        for (DownloadModel item : getModelList(context)) {
            if (item != null) {
                if (item.getDownloadId() == null) {
                    continue;
                }
                if (item.getDownloadId() == id) {
                    result = item;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 根据课程id获取下载Model
     **/
    public static DownloadModel getByLiveId(String liveId, Context context) {
        // Returns the first record whose id equals liveId, skipping null entries and records that
        // have no downloadId.
        DownloadModel result = null;
        for (DownloadModel item : getModelList(context)) {
            if (item != null) {
                if (item.getDownloadId() == null) {
                    continue;
                }
                if (item.getId().equals(liveId)) {
                    result = item;
                    break;
                }
            }
        }
        return result;
    }


    /**
     * 组装本地存储地址
     *
     * @param downloadUrl 下载链接
     * @return String 本地存储地址
     */
    public static String createPath(Context context, String downloadUrl, String saveFileDir) {
        if (TextUtils.isEmpty(downloadUrl)) return null;
        // Takes the text after the last File.separator as the file name, e.g. .../videos/a.mp4
        // gives a.mp4, and lets FileDownloader join it to the download directory.
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf(File.separator) + 1, downloadUrl.length());
        return FileDownloadUtils.generateFilePath(getDownloadPath(context, saveFileDir), fileName);
    }

    public static boolean saveDownloadData(String infoString, Context context) {
        try {
            if (BaseApplication.instance.getUser_2() == null) {
                return false;
            }
            File fileDir = FileUtils.getCacheDirectory(context, "localInfo");
            // The user id is appended with no separator, e.g. .../localInfo plus 42 gives
            // .../localInfo42/download.txt; getDownloadModelData builds the same path.
            String saveFileDir = fileDir.getAbsolutePath() + BaseApplication.instance.getUser_2().getUserId();
            String path = saveFileDir + "/download.txt";
            File file = new File(path);

            //先删掉文件
            if (file.exists()) {
                // Deleted before the emptiness check, so saving an empty string clears the stored
                // list and returns false.
                file.delete();
            }
            if (TextUtils.isEmpty(infoString)) {
                return false;
            }
            //创建新文件
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            //将取得的信息存入本地文件
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // Written as a single line; getDownloadModelData reads back only the first line.
                outputStream.write(infoString.getBytes());
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static List<DownloadModel> getDownloadModelData(Context context) {
        // Returns an empty list, never null, when no user is signed in, the file is missing, or
        // reading or parsing fails.
        List<DownloadModel> myList = new ArrayList<>();
        if (BaseApplication.instance.getUser_2() == null) {
            return myList;
        }
        try {
            File fileDir = FileUtils.getCacheDirectory(context, "localInfo");
            String saveFileDir = fileDir.getAbsolutePath() + BaseApplication.instance.getUser_2().getUserId();
            String path = saveFileDir + "/download.txt";
            File file = new File(path);
            if (file.exists()) {
                FileInputStream inputStream = new FileInputStream(file);
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    String sbJson = bufferedReader.readLine();
                    List<DownloadModel> list = JsonUtils.jsonToList(sbJson, DownloadModel.class);
                    if (list != null) {
                        myList.addAll(list);
                    }
                } finally {
                    bufferedReader.close();
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myList;
    }

    /**
     * 更新课程下载表
     * 用于暂停、完成等操作
     **/
    public static void updateTask(Context context, DownloadModel downloadModel) {
        try {
            // Replaces every cached record with the same downloadId by the given instance, then
            // rewrites the file; an empty list yields "" and so deletes the file.
            List<DownloadModel> downloadModels = getModelList(context);
            String infoJson = "";
            if (downloadModels != null && downloadModels.size() > 0) {
                for (int i = 0; i < downloadModels.size(); i++) {
                    if (downloadModels.get(i).getDownloadId().equals(downloadModel.getDownloadId())) {
                        downloadModels.set(i, downloadModel);
                    }
                }
                infoJson = JsonUtils.beanToJson(downloadModels);
            }
            saveDownloadData(infoJson, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除下载任务
     */
    public static void deleteTask(Context context, DownloadModel downloadModel) {
        try {
            // Acts on the first matching record only: FileDownloader clears the task, the
            // downloaded file is deleted and the id leaves the download queue before the list is
            // saved.
            List<DownloadModel> downloadModels = getModelList(context);
            String infoJson = "";
            if (downloadModels != null && downloadModels.size() > 0) {
                for (int i = 0; i < downloadModels.size(); i++) {
                    if (downloadModels.get(i).getDownloadId().equals(downloadModel.getDownloadId())) {
                        FileDownloader.getImpl().clear(downloadModel.getDownloadId(), downloadModel.getSaveDirPath());
                        //删除本地存储信息
                        downloadModels.remove(i);
                        //删除本地下载文件
                        File file = new File(downloadModel.getSaveDirPath());
                        if (file.exists()) {
                            file.delete();
                        }
                        //将正在下载队列中的信息删除
                        BaseApplication.instance.getDownloadQueue().delete(downloadModel.getDownloadId());
                        break;
                    }
                }
                infoJson = JsonUtils.beanToJson(downloadModels);
            }
            saveDownloadData(infoJson, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回未暂停且未完成的下载任务
     **/
    public static List<DownloadModel> hasDownloadTaskInBackground(Context context) {
        List<DownloadModel> courseIds = new ArrayList<>();
        List<DownloadModel> downloadModels = getModelList(context);
        for (DownloadModel model : downloadModels) {
            // Collects records with download status 0 and pause 0 into a new list; the records are
            // the cached instances, so changing them changes the cache.
            if (model.getDownloadStatus() == 0
                    && model.getPause() == 0
            ) {
                courseIds.add(model);
            }
        }
        return courseIds;
    }

    public static List<DownloadModel> hasUndownloadTaskInBackground(Context context) {
        List<DownloadModel> courseIds = new ArrayList<>();
        List<DownloadModel> downloadModels = getModelList(context);
        for (DownloadModel model : downloadModels) {
            // Unlike hasDownloadTaskInBackground, records with status 0 are included even when
            // paused.
            if (model.getDownloadStatus() == 0) {
                courseIds.add(model);
            }
        }
        return courseIds;
    }

    public static boolean checkFreeSpace() {
        // Threshold 1024 × 1024 × 4000 = 4,194,304,000 bytes, kept in long by the L suffix; true
        // only when more than that is free.
        if (getSDFreeSpace() > (1024 * 1024 * 4000L)) {
            return true;
        } else {
            return false;
        }
    }

    public static long getSDFreeSpace() {
        //取得SD卡文件路径
        File path = Environment.getExternalStorageDirectory();
        StatFs sf = new StatFs(path.getAbsolutePath());
        //获取单个数据块的大小(Byte)
        long blockSize = sf.getBlockSizeLong();
        //空闲的数据块的数量
        long freeBlocks = sf.getAvailableBlocksLong();
        // Bytes available to the app on primary external storage: available block count times
        // block size.
        return freeBlocks * blockSize;
    }
}
