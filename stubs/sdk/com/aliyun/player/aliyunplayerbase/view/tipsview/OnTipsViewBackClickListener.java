// Stand-in for the Aliyun player base module's OnTipsViewBackClickListener (not served): the back
// button on the tips view.
package com.aliyun.player.aliyunplayerbase.view.tipsview;

public interface OnTipsViewBackClickListener {
    void onBackClick();
}
