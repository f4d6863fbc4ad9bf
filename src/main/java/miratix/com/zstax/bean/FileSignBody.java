/*
 * Holds three strings for one file: a path, a full path and a url.
 */
package miratix.com.zstax.bean;

public class FileSignBody {
    public String filePath;
    public String allFilePath;
    public String url;

}
