/*
 * Shares one LiveAndCourse across callers through the static instance single; getCourse returns
 * null until setCourse runs, and each later set replaces the value.
 */
package miratix.com.zstax.local;

import miratix.com.zstax.bean.LiveAndCourse;

public class CourseSingle {
    public static CourseSingle single = new CourseSingle();
    private LiveAndCourse liveAndCourse;


    private CourseSingle() {
    }

    public LiveAndCourse getCourse() {
        return liveAndCourse;
    }

    public void setCourse(LiveAndCourse liveAndCourse) {
        this.liveAndCourse = liveAndCourse;
    }
}
