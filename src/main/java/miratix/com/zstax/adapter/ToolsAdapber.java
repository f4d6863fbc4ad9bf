/*
 * Shows eight fixed tool entries, built in the constructor from two parallel arrays of names and
 * icon resources. Each bind passes the item, the adapter itself and the position into the
 * item_tools binding. onClick maps a position to an analytics event and a web page, which
 * jump2WebView opens in WebViewActivity after making the URL absolute. setLogM must be called
 * before a tap, because every case logs through logManager.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import miratix.com.zstax.R;
import miratix.com.zstax.base.BaseAdapter;
import miratix.com.zstax.base.BaseViewHolder;
import miratix.com.zstax.base.LogManager;
import miratix.com.zstax.bean.ToolItem;
import miratix.com.zstax.local.Api;
import miratix.com.zstax.util.Events;
import miratix.com.zstax.view.activity.WebViewActivity;

public class ToolsAdapber extends BaseAdapter<ToolItem, BaseViewHolder> {


    /**
     * Parallel arrays: index i of tools and index i of res describe the same entry, in the same
     * order as the cases in onClick.
     */
    public String[] tools={"发票管家","HRS","费控","RPA","ERP","ABC","智能汇算","不良处置"};
    public int[] res={R.mipmap.fpgj,R.mipmap.hrs,R.mipmap.fk,R.mipmap.rpa,R.mipmap.erp,R.mipmap.abc,R.mipmap.znhs,R.mipmap.blcz};
    private LogManager logManager;

    public void setLogM(LogManager used){
        logManager = used;
    }

    public ToolsAdapber(Context context) {
        super(context);
        // The loop is fixed at 8, so both arrays need at least eight entries.
        for(int i=0;i<8;i++){
            ToolItem tool=new ToolItem();
            tool.setName(tools[i]);
            tool.setRes(res[i]);
            mList.add(tool);
        }
    }

    @Override
    public BaseViewHolder onCreateVH(ViewGroup parent, int viewType) {
        ViewDataBinding itemToolsBinding= DataBindingUtil.inflate(inflater, R.layout.item_tools,parent,false);
        BaseViewHolder viewHolder = new BaseViewHolder<>(itemToolsBinding);
        return viewHolder;

    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        ViewDataBinding binding= holder.getBinding();

        // data binding variable ids: tool item, presenter, position
        binding.setVariable(9,mList.get(position));
        binding.setVariable(1,this);
        binding.setVariable(7,position);

    }


    public void onClick(int position) {
        // Each case logs its event and then opens its URL, but only when Events.antiShake()
        // returns true. A position outside 0–7 does nothing. The page title can differ from the
        // tile label in tools.
        switch (position){
            case 0:
                if (Events.antiShake()){
                    logManager.setEvent("tools_ticketsManager","","find");
                    jump2WebView(Api.URL_DXHY, "发票管家");
                }
                break;
            case 1:
                if (Events.antiShake()){
                    logManager.setEvent("tools_HRS","","find");
                    jump2WebView(Api.URL_HQ, "和勤");
                }
                break;
            case 2:
                if (Events.antiShake()){
                    logManager.setEvent("tools_costControl","","find");
                    jump2WebView(Api.URL_FK, "互联魔方");
                }
                break;
            case 3:
                if (Events.antiShake()){
                    logManager.setEvent("tools_RPA","","find");
                    jump2WebView(Api.URL_RPA, "RPA");
                }
                break;
            case 4:
                if (Events.antiShake()){
                    logManager.setEvent("tools_ERP","","find");
                    jump2WebView(Api.URL_ERP, "ERP");
                }
                break;
            case 5:
                if (Events.antiShake()){
                    logManager.setEvent("tools_ABC","","find");
                    jump2WebView(Api.URL_ABC, "阿博茨");
                }
                break;
            case 6:
                if (Events.antiShake()){
                    logManager.setEvent("tools_smartCompute","","find");
                    jump2WebView(Api.URL_HSQJ, "智能汇算");
                }
                break;
            case 7:
                if (Events.antiShake()){
                    logManager.setEvent("tools_badHandle","","find");
                    jump2WebView(Api.URL_BLZC, "不良处置");
                }
                break;


        }
    }

    private void jump2WebView(String url, String title) {
        // Relative paths get the server prefix; a URL that already contains it is left as it is.
        // The title-bar check below runs on the prefixed URL.
        if (!url.contains(Api.SERVER_API)) {
            url = Api.SERVER_API + url;
        }
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("PARAM_WEB_URL", url);
        // The title bar is hidden for URLs containing "zstaxProduct" or "searchIndexAPP" and shown
        // for all others.
        if (url.contains("zstaxProduct") || url.contains("searchIndexAPP")) {
            intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE", false);
        } else {
            intent.putExtra("PARAM_WEB_VIEW_SHOW_TITLE", true);
        }
        intent.putExtra("from","tools");
        intent.putExtra("PARAM_TITLE", title);
        mContext.startActivity(intent);
    }
}
