/*
 * Course page request combining a Pager with a nullable Integer tab type.
 */
package miratix.com.zstax.bean;

public class CoursePageReq {
    public Pager pager;
    public Integer tabType;
}
