package miratix.com.zstax.bean;

import java.util.List;

/**
 * 课程分组：one group of episodes. section is the label such as "21-40", position the group's
 * index.
 */
public class CourseSection {
    private String section;
    private List<LiveVideosBean> liveList;
    private int position;

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public List<LiveVideosBean> getLiveList() {
        return liveList;
    }

    public void setLiveList(List<LiveVideosBean> liveList) {
        this.liveList = liveList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
