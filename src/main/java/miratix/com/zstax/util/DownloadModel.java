/*
 * Holds one download's location (url, saveDirPath, fileName), the item it belongs to and that
 * item's parent, and its progress counters, all through plain getters and setters. Equality and
 * hashing read downloadId alone, so a list's contains or remove finds a record by its id even
 * after its sizes, status or selection have changed.
 */
package miratix.com.zstax.util;

/**
 * 下载记录：one file download, stored as JSON by DownloadUtils. Two records are the same download
 * when their downloadId (FileDownloader's id for url and path) is the same, whatever their
 * progress.
 */
public class DownloadModel {
    /**
     * Boxed, so it is null until set; a record with a null id equals only itself, the same object,
     * and hashes to 0.
     */
    private Integer downloadId;
    private String url;
    private String saveDirPath;
    private String fileName;
    private String artist;
    private String id;
    private String type;
    private String name;
    private String imageUrl;
    private String detailExplain;
    private String parentId;
    private String parentName;
    private String parentUrl;
    /**
     * Like the other Integer counters this stays null until a setter runs, so unboxing it into an
     * int before then throws NullPointerException.
     */
    private Integer toolSize;
    private Integer completedSize;
    private Integer downloadStatus;
    private Integer pause;

    public Integer getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(Integer downloadId) {
        this.downloadId = downloadId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveDirPath() {
        return saveDirPath;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDetailExplain() {
        return detailExplain;
    }

    public void setDetailExplain(String detailExplain) {
        this.detailExplain = detailExplain;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentUrl() {
        return parentUrl;
    }

    public void setParentUrl(String parentUrl) {
        this.parentUrl = parentUrl;
    }

    public Integer getToolSize() {
        return toolSize;
    }

    public void setToolSize(Integer toolSize) {
        this.toolSize = toolSize;
    }

    public Integer getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(Integer completedSize) {
        this.completedSize = completedSize;
    }

    public Integer getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(Integer downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public Integer getPause() {
        return pause;
    }

    public void setPause(Integer pause) {
        this.pause = pause;
    }

    /**
     * Selection in the download list's edit mode; not stored.
     */
    private transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false, and it admits subclasses of
        // DownloadModel as well.
        if (!(o instanceof DownloadModel)) return false;
        DownloadModel other = (DownloadModel) o;
        // The id is checked before equals is called on it, so a null id never throws: ids 7 and 7
        // match whatever completedSize each holds, while null and null match only when both sides
        // are the same object.
        return downloadId != null && downloadId.equals(other.downloadId);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals, since both read only downloadId, so equal records land in the
        // same HashMap or HashSet bucket.
        return downloadId == null ? 0 : downloadId.hashCode();
    }
}
