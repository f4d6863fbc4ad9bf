/*
 * Shows search suggestions, with matched parts of each title drawn in red. getStrings pulls the
 * text between <mark> and </mark> tags out of the marked-up title, and matcherSearchContent
 * colours every literal occurrence of those terms in the plain title. A tap on a row passes that
 * row's bean to the IBack set through setiBack.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.bean.SuggestBean;

public class SuggestAdapber extends BaseAdapter<SuggestBean, BaseViewHolder> {
    /**
     * Can stay null, and taps are ignored then.
     */
    private IBack iBack;


    public SuggestAdapber(Context context) {
        super(context);
    }
    public void setiBack(IBack iBack){
        this.iBack=iBack;
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding loginRes=DataBindingUtil.inflate(inflater, R.layout.item_company,parent,false);
        BaseViewHolder viewHolder = new BaseViewHolder<>(loginRes);
        return viewHolder;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, final int position) {
        holder.getBinding();
        RelativeLayout rl_company = holder.itemView.findViewById(R.id.rl_company);
        TextView tv_company=holder.itemView.findViewById(R.id.tv_company);
        // The plain title is displayed, and the terms to colour come from the marked-up title.
        tv_company.setText(matcherSearchContent(mList.get(position).getTitle(),getStrings(mList.get(position).getMarkTitle())));
        rl_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iBack!=null){
                    // The position is captured at bind time, so the callback gets the bean at that
                    // index when the tap happens.
                    iBack.ipost(mList.get(position));
                }
            }
        });
    }



    public interface IBack {
        void ipost(SuggestBean data);
    }

    //将内容里面的searchContent字符颜色改变
    public SpannableStringBuilder matcherSearchContent(String content, String[] searchContent) {
        // Pattern.quote makes each term match as literal text. Every occurrence gets its own span:
        // in "tax law tax", the term "tax" colours 0–3 and 8–11. An empty term matches at every
        // index and gives zero-length spans that colour nothing. INCLUSIVE_EXCLUSIVE means text
        // inserted at a span's start takes the colour, and text inserted at its end does not.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        for (int i=0;i<searchContent.length;i++){
            Pattern p = Pattern.compile(Pattern.quote(searchContent[i]));
            Matcher m = p.matcher(content);
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ForegroundColorSpan colorSpan = new  ForegroundColorSpan(Color.parseColor("#ff5656"));
                spannableString.setSpan(colorSpan,start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    //将返回的mark标签内容转换成数组
    public String[] getStrings(String markTitle){
        // For example, "<mark>A</mark>b<mark>C</mark>" splits into "<mark>A" and "b<mark>C", which
        // gives A and C; 6 is the length of "<mark>". Pieces without an opening tag are dropped.
        // The set removes duplicates, so the order follows the HashSet and not the title.
        Set<String> set = new HashSet<String>();
        List<String> list = new ArrayList();
        String[] split = markTitle.split("</mark>");
        if(split!=null&&split.length>0){
            for(String str:split){
                if(str.contains("<mark>")){
                    set.add(str.substring(str.indexOf("<mark>")+6));
                }
            }
        }
        list.addAll(set);
        String[] str=list.toArray(new String[list.size()]);
        return str;
    }


}
