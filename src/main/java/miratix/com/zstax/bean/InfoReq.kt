/*
 * Request carrying a Pager; its one constructor always sets publish to true.
 */
package miratix.com.zstax.bean

class InfoReq {
    var pager: Pager
    var publish: Boolean

    constructor( pager: Pager) {
        this.publish = true;
        this.pager = pager;
    }
}
