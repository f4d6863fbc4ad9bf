/*
 * Paged RecyclerView adapter for law search results. Each row shows a title and a content snippet,
 * with every occurrence of the current keyword coloured red, and tapping the row opens a web page
 * for that item's id. PagedListAdapter uses DIFF_CALLBACK to decide which rows changed between
 * pages. The keyword is read at bind time, so rows already on screen keep their old highlighting
 * until they are rebound.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseUrl;
import miratix.com.zstax.bean.SearchLawBean;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.WebViewActivity;

/**
 * @description: 告诉库在使用RecyclerView显示data.(关于Android Paging 库： 使用help to load data在需要大量数据的时候)
 **/
public class SearchLawListAdapter extends PagedListAdapter<SearchLawBean.DataBean, SearchLawListAdapter.GoalViewHolder> {

    /**
     * Two items count as the same row when their ids are equal. Their displayed content counts as
     * unchanged when DataBean.equals returns true.
     */
    private static DiffUtil.ItemCallback<SearchLawBean.DataBean> DIFF_CALLBACK = new DiffUtil.ItemCallback<SearchLawBean.DataBean>() {

        @Override
        public boolean areItemsTheSame(SearchLawBean.DataBean oldItem, SearchLawBean.DataBean newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(SearchLawBean.DataBean oldItem, SearchLawBean.DataBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    Context mContext;
    private List<Long> ids = new ArrayList<>();
    private boolean show = false;
    /**
     * The keyword is read on every bind, so a new value only affects rows bound after the change.
     */
    private String keyword;

    public SearchLawListAdapter(Context mContext) {
        super(DIFF_CALLBACK);
        this.mContext = mContext;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public GoalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches a binding to the root view, which
        // DataBindingUtil.getBinding relies on when rows are bound.
        ViewDataBinding vdb = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_law, parent, false);
        return new GoalViewHolder(vdb.getRoot());
    }

    /**
     * 绑定页面
     */
    @Override
    public void onBindViewHolder(GoalViewHolder holder, int position) {

        // Any exception here is printed and skipped, so a recycled row can keep the text it showed
        // for its previous item.
        try {

            final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);

            final SearchLawBean.DataBean information = getItem(position);

            TextView title = (TextView) holder.itemView.findViewById(R.id.tv_title);
            TextView content = (TextView) holder.itemView.findViewById(R.id.tv_suggest);

            // The title is parsed as HTML and reduced to plain text before highlighting, so span
            // offsets match the characters shown. The content is used exactly as received.
            title.setText(matcherSearchContent(Html.fromHtml(information.getTitle()).toString(), new String[]{keyword}));
            content.setText(matcherSearchContent(information.getContent(), new String[]{keyword}));

            ((LinearLayout) holder.itemView.findViewById(R.id.ll_item_law)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only acts when Events.antiShake() returns true.
                    if (Events.antiShake()) {
                        // The detail route and the item id are appended to the base law URL as a
                        // hash fragment.
                        String url = BaseUrl.instance.LAW_URL + "#/RegulaDetails?id=" + information.getId() + "&isBack=ture";
                        jump2Web(url, "智能查询");
                    }
                }
            });

            // This applies pending binding changes now instead of on the next frame.
            binding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到web页面
     */
    private void jump2Web(String url, String title) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("PARAM_WEB_URL", url);
        intent.putExtra("PARAM_TITLE", title);
        mContext.startActivity(intent);
    }


    /**
     * 查询相关字符串高亮显示
     */
    public SpannableStringBuilder matcherSearchContent(String text, String[] keywords) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        // Each keyword is scanned on its own, and every match gets its own span. For example, in
        // "增值税税率" the keyword "税" yields spans [2,3) and [3,4).
        for (int i = 0; i < keywords.length; i++) {
            // 关键词按字面匹配，不作为正则表达式
            Pattern pattern = Pattern.compile(Pattern.quote(keywords[i]));
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                // The offsets come from text, and the builder holds the same text, so they line
                // up. With INCLUSIVE_EXCLUSIVE, text later inserted at a span's start takes the
                // colour.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5656")),
                        matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * 返回去重的关键词数组
     */
    public String[] getStrings(String word) {
        Set<String> set = new HashSet<>();
        List<String> list = new ArrayList<>();
        // For example, "a<mark>税</mark>b<mark>率</mark>" splits into "a<mark>税" and "b<mark>率",
        // which yield "税" and "率". A trailing piece without <mark> is ignored, and the HashSet
        // drops duplicates and leaves the order unspecified.
        String[] split = word.split("</mark>");
        if (split != null && split.length > 0) {
            for (String s : split) {
                if (s.contains("<mark>")) {
                    // The 6 skips the length of "<mark>", keeping only what follows the first
                    // marker in each piece.
                    s = s.substring(s.indexOf("<mark>") + 6);
                    set.add(s);
                }

            }
        }
        list.addAll(set);
        return list.toArray(new String[list.size()]);
    }

    private String getHTMLStr(String news2) {
        String htmlStr = news2;
        // The pattern removes anything from < to the next >, so "<b>税</b>" becomes "税". Entities
        // such as &amp; are left as they are.
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); // 过滤html标签
        return htmlStr;
    }

    /**
     * The holder keeps no view references, so views are looked up with findViewById on each bind.
     */
    public static class GoalViewHolder extends RecyclerView.ViewHolder {
        public GoalViewHolder(View itemView) {
            super(itemView);
        }
    }

}
