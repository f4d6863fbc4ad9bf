/*
 * Carries an id, a video_type string and two integer timings; toString prints id, total_time and
 * play_duration only.
 */
package miratix.com.zstax.base;

public class VideoBean {

    public String id;
    public int total_time;
    public int play_duration;
    public String video_type;

    @Override
    public String toString() {
        return "VideoBean{" +
                "id='" + id + '\'' +
                ", total_time=" + total_time +
                ", play_duration=" + play_duration +
                '}';
    }
}
