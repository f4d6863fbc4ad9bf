/*
 * Thread-safe map from download id to the listener object stored for a running task; DownloadUtils
 * consults it to skip duplicate starts and removes entries on delete.
 */
package miratix.com.zstax.util;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadListenerQueue implements Serializable {

    /**
     * ConcurrentHashMap rejects null keys and values, so a null key or value here throws
     * NullPointerException.
     */
    private ConcurrentHashMap<Integer,Object> currentDownloadListenerQueue = new ConcurrentHashMap<>();


    public void putValue(Integer key, Object value) {
        currentDownloadListenerQueue.put(key, value);
    }

    public boolean isDownloadQueue(Integer key) {
        if (currentDownloadListenerQueue == null) return false;
        return currentDownloadListenerQueue.containsKey(key);
    }

    public void delete(Integer key) {
        currentDownloadListenerQueue.remove(key);
    }

    public int count() {
        return currentDownloadListenerQueue.size();
    }

    public Object getObject(Integer key) {
        return currentDownloadListenerQueue.get(key);
    }
}
