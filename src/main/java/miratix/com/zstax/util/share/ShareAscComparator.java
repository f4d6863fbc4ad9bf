/*
 * Orders share targets by a fixed priority list of class name fragments, then alphabetically by
 * getFirstEngName. The first fragment, in list order, found in either class name decides the
 * order. For example, with one name containing com.tencent.mobileqq and the other com.qzone, the
 * first sorts before the second.
 */
package miratix.com.zstax.util.share;

import java.util.Comparator;

public class ShareAscComparator implements Comparator<ShareBean> {
    public static ShareAscComparator instance;
    String[] sorts = new String[]{
            "com.tencent.mm.ui.tools.ShareImgUI"
            ,"com.tencent.mm.ui.tools.AddFavoriteUI"
            ,"com.juns.wechat.view.activity.ShareActivity"
            ,"com.tencent.mobileqq"
            ,"com.qzone"
    };
    /**
     * Created lazily on first use and then reused.
     */
    public static ShareAscComparator getInstance(){
        if(instance == null){
            instance = new ShareAscComparator();
        }
        return instance;
    }
    @Override
    public int compare(ShareBean o1, ShareBean o2) {
        try {
            String p1 = o1.getClassName();
            String p2 = o2.getClassName();
            for(int i=0;i<sorts.length;i++){
                // When both names contain the same fragment, the loop stops and the two are
                // ordered by English name instead.
                if(p1.contains(sorts[i]) && p2.contains(sorts[i])){
                    break;
                }
                if(p1.contains(sorts[i])){
                    return -1;
                }
                if(p2.contains(sorts[i])){
                    return 1;
                }
            }
            return o1.getFirstEngName().compareTo(o2.getFirstEngName());
        }catch (Exception e){
            // Any exception, such as a null name, makes o1 sort first.
            return -1;
        }
    }
}
