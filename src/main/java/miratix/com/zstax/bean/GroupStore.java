/*
 * Holds grourId and groupMember; groupMember starts as an empty string rather than null.
 */
package miratix.com.zstax.bean;

public class GroupStore {
    public String grourId;
    public String groupMember = "";
}
