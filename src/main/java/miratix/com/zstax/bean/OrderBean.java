/*
 * Wraps one value of the nested Order enum, given to the constructor.
 */
package miratix.com.zstax.bean;

public class OrderBean {
    public Order order;

    public OrderBean(Order order) {
        this.order = order;
    }

    public enum Order {main, study, ask, handling, me,refrushLive,forum}
}
