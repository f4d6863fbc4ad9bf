/*
 * Generic callback: success receives the data, fail receives data plus a message.
 */
package miratix.com.zstax.base;

public abstract interface OnGetDataListener<T> {

        void success(T data);
        void fail(T data, String msg);

}
