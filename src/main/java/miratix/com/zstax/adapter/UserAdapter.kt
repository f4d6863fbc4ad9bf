/*
 * Binds each UserSearchInfo into an item_imnews row showing the nickname, a gender icon, a masked
 * phone number, company, job title and avatar. A missing value falls back to the bare label
 * prefix, a hidden gender icon or the default avatar. The add-friend icon is hidden on the row
 * whose mobile matches the logged-in user from BaseApplication.
 */
package miratix.com.zstax.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import miratix.com.zstax.R
import miratix.com.zstax.base.BaseApplication
import miratix.com.zstax.bean.UserSearchInfo

class UserAdapter(data:MutableList<UserSearchInfo>):BaseQuickAdapter<UserSearchInfo,BaseViewHolder>(R.layout.item_imnews,data) {
    override fun convert(helper: BaseViewHolder, item: UserSearchInfo) {
        helper.setText(R.id.tv_name,item.nickname)
        // A null gender hides the icon, 0 shows icon_sex_man and 1 shows icon_sex.
        if(item.gender==null){
            helper.getView<ImageView>(R.id.expert_sex).visibility = View.GONE
        }else{
            helper.getView<ImageView>(R.id.expert_sex).visibility = View.VISIBLE
            if(item.gender==0){
                helper.getView<ImageView>(R.id.expert_sex).setImageResource(R.mipmap.icon_sex_man)
            }else if(item.gender ==1){
                helper.getView<ImageView>(R.id.expert_sex).setImageResource(R.mipmap.icon_sex)
            }
        }
        val mobile: String? = item.mobile
        if(!mobile.isNullOrEmpty()){
            // Keeps the first 3 characters and everything from index 7 on, masking indexes 3–6, so
            // 13800001234 becomes 138****1234.
            val part1 = mobile?.substring(0,3)
            val part2 = mobile?.substring(7,mobile.length)
            val result = "$part1****$part2"
            helper.setText(R.id.tv_phone,"手机号："+result)
        }
        else{
            helper.setText(R.id.tv_phone,"手机号：")
        }
        if(!item.detailDTO.companyName.isNullOrEmpty()){
            helper.setText(R.id.tv_company,"公司："+item.detailDTO.companyName)
        }else{
            helper.setText(R.id.tv_company,"公司：")
        }
        if(!item.detailDTO.jobTitle.isNullOrEmpty()){
            helper.setText(R.id.tv_position,"职位："+item.detailDTO.jobTitle)
        }else{
            helper.setText(R.id.tv_position,"职位：")
        }
        val iv:ImageView = helper.getView(R.id.iv_add_friend)
        // If both this row's mobile and the current user's mobile are null, the comparison is also
        // true and the icon is hidden.
        if (mobile ==  BaseApplication.instance.getUser_2()?.mobile){
            iv.visibility = View.GONE
        }else{
            iv.visibility = View.VISIBLE
        }
        if(item.photo != "" && item.photo != null ){
            Glide.with(context).load(item.photo).error(R.mipmap.defaulticon2).into(helper.getView<ImageView>(R.id.iv_head))
        }else{
            helper.setImageResource(R.id.iv_head,R.mipmap.defaulticon2)
        }
    }
}
