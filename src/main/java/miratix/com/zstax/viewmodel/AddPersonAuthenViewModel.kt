/*
 * Collects one userId and nine optional fields, stores them all in commit, then calls request();
 * getModel passes the ten stored values to AddPersonAuthenModel in constructor order.
 */
package miratix.com.zstax.viewmodel

import miratix.com.zstax.base.BaseViewModel
import miratix.com.zstax.base.PageResult
import miratix.com.zstax.bean.User
import miratix.com.zstax.model.AddPersonAuthenModel

open class AddPersonAuthenViewModel:BaseViewModel<PageResult<User>>() {
    /**
     * This is the only required field, and it is lateinit, so getModel throws if commit has not
     * run.
     */
    lateinit var userId: String;
    var uname: String?=null;
    var sex: Long?=null;
    var mobile: String?=null;
    var imgFront: String?=null;
    var imgObverse: String?=null;
    var identityNum: String?=null;
    var bankAcc: String?=null;
    var bankName: String?=null;
    var ext: String?=null;

    override fun getModel(): AddPersonAuthenModel {
        return AddPersonAuthenModel(
            userId, uname, sex,
            mobile, imgFront, imgObverse,
            identityNum, bankAcc, bankName,
            ext
        )
    }


     /**
      * Every parameter is copied into its field before request(), so a later commit replaces all
      * values, and a null argument clears whatever an earlier commit set.
      */
     open fun commit(
         userId: String, uname: String?, sex: Long?, mobile: String?, imgFront: String?, imgObverse: String?,
         identityNum: String?, bankAcc: String?, bankName: String?,ext: String?,
     ){
         // 处理参数
         this.userId=userId
         this.uname=uname
         this.sex=sex
         this.mobile=mobile
         this.imgFront=imgFront
         this.imgObverse=imgObverse
         this.identityNum=identityNum
         this.bankAcc=bankAcc
         this.bankName=bankName
         this.ext=ext


         
        request()
    }

}
