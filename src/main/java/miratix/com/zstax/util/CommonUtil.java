/*
 * Puts small icons into TextView text and checks whether a given package is installed. Each tag
 * method builds a SpannableString from the title, padded with one or two spaces. It then covers a
 * padding character with a CenteredImageSpan holding a drawable, picked by type code or passed as
 * a resource id, and sets the result on the view. The icon replaces the space visually, so the
 * padding character is what reserves room for the image.
 */
package miratix.com.zstax.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import miratix.com.zstax.R;
import miratix.com.zstax.widget.CenteredImageSpan;

public class CommonUtil {

    /**
     * A title over 36 characters is cut to 36 plus "...". The extra space appended here is the
     * character the icon covers: a 40-character title becomes 36 + "..." + " ", and the span sits
     * on index 39.
     */
    public static void addPicTagAtTextViewAft(String title, int type, TextView textView) {
        if (title.length() > 36) {
            title = title.substring(0, 36) + "...";
        }

        SpannableString spanBuilder = new SpannableString(title + " ");
        int end = spanBuilder.length();

        Drawable tagPic = null;

        switch (type){
            case 1:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.allvalid);
                break;
            case 2:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.novalid);
                break;
            case 3:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.partvalid);
                break;
            case 5:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.timevalid);
                break;
            // Type 4 and every unlisted type fall back to allvalid, so every branch assigns a
            // drawable.
            default:
                tagPic= ContextCompat.getDrawable(textView.getContext(),R.mipmap.allvalid);
                break;
        }
        // With left = 5 and right = intrinsic width, the image is drawn 5 pixels narrower than its
        // natural size, at the original height.
        tagPic.setBounds(5, 0, tagPic.getIntrinsicWidth(), tagPic.getIntrinsicHeight());

        spanBuilder.setSpan(new CenteredImageSpan(tagPic), end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spanBuilder);
    }

    /**
     * Same as the six-argument overload with no leading icon.
     */
    public static void addPicTagAtTextViewAft2(String title, int type, TextView textView, int maxLength, boolean isTitleBbs) {
        addPicTagAtTextViewAft2(title, type, textView, maxLength, isTitleBbs, false);
    }

    //左侧加空格，为图片留位置
    public static void addPicTagAtTextViewAft3(String title, TextView textView, boolean isAddSpace){
        SpannableString spanBuilder;
        if(isAddSpace){
            // The first of the two spaces carries the goodchoose3 icon. The second stays visible
            // as a gap before the title.
            spanBuilder = new SpannableString("  " + title);
            Drawable tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.goodchoose3);
            tagPic.setBounds( 0, 0, tagPic.getIntrinsicWidth() + 6, tagPic.getIntrinsicHeight());
            spanBuilder.setSpan(new CenteredImageSpan(tagPic), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            spanBuilder = new SpannableString(title);
        }
        textView.setText(spanBuilder);
    }

    //左侧加空格，为图片留位置
    public static void addPicTagAtTextViewAft2(String title, int type, TextView textView,int maxLength,boolean isTitleBbs, boolean isAddSpace) {

        // A null title leaves the TextView's current text unchanged.
        if (title == null){
            return;
        }

        // maxLength must not be negative: any title is then longer than it, and substring would
        // throw.
        if (title.length() > maxLength) {
            title = title.substring(0, maxLength) + "...";
        }

        SpannableString spanBuilder;
        if(isAddSpace){
            // In this mode the string has two padding spaces. The leading one gets goodchoose3
            // here, and the trailing one may receive the type tag below.
            spanBuilder = new SpannableString(" " + title + " ");
            Drawable tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.goodchoose3);
            tagPic.setBounds(10, 0, tagPic.getIntrinsicWidth() + 6, tagPic.getIntrinsicHeight());
            spanBuilder.setSpan(new CenteredImageSpan(tagPic), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            spanBuilder = new SpannableString(title + " ");
        }
        // Measured after padding, so end - 1 always points at the trailing space in both modes.
        int end = spanBuilder.length();
        Drawable tagPic = null;
        // Types 2 and 4 share kctag. Type 5, unlisted values, and 11 without isTitleBbs leave
        // tagPic null, so the text keeps its trailing space but shows no tag.
        switch (type) {
            case 1:
                tagPic = ContextCompat.getDrawable(textView.getContext(), R.mipmap.zxtag);
                break;
            case 2:
                tagPic = ContextCompat.getDrawable(textView.getContext(), R.mipmap.kctag);
                break;
            case 3:
                tagPic = ContextCompat.getDrawable(textView.getContext(), R.mipmap.zbtag);
                break;
            case 4:
                tagPic = ContextCompat.getDrawable(textView.getContext(), R.mipmap.kctag);
                break;
            case 6:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.gfdytag);
                break;
            case 7:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.zctag);
                break;
            case 8:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.jdtag);
                break;
            case 9:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.fwtag);
                break;
            case 10:
                tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.swwdtag);
                break;
            case 11:
                if(isTitleBbs){
                    tagPic= ContextCompat.getDrawable(textView.getContext(), R.mipmap.bbs_title_icon);
                }
                break;
        }

        if(tagPic != null){
            // Uses the same bounds as the leading icon, so both images sit 10 pixels from their
            // left edge and are widened by 6.
            tagPic.setBounds(10, 0, tagPic.getIntrinsicWidth() + 6, tagPic.getIntrinsicHeight());
            spanBuilder.setSpan(new CenteredImageSpan(tagPic), end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spanBuilder);
    }

    /**
     * icon is a drawable resource id. A length of 0 or less turns truncation off.
     */
    public static void addPicTagAtTextViewAft3(String title, int icon,int length, TextView textView) {

        if (length > 0 && title.length() > length) {
            title = title.substring(0, length) + "...";
        }

        // Two trailing spaces are added, and only the last one is covered. This leaves a plain
        // space between the title and the icon.
        SpannableString spanBuilder = new SpannableString(title + "  ");
        int end = spanBuilder.length();

        Drawable tagPic;

            tagPic = ContextCompat.getDrawable(textView.getContext(), icon);


        tagPic.setBounds(5, 0, tagPic.getIntrinsicWidth(), tagPic.getIntrinsicHeight());

        spanBuilder.setSpan(new CenteredImageSpan(tagPic), end - 1, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spanBuilder);
    }


    public static boolean isWxInstall(Context context) {
        boolean isInstalled = false;
        PackageManager pm= context.getPackageManager();
        // Flags 0 requests basic package info only. The name match below is exact, and a null list
        // yields false.
        List<PackageInfo> list = pm.getInstalledPackages(0);
        if(list != null)
            for(int i = 0; i < list.size(); i++){
                PackageInfo pi = list.get(i);
                if(pi.packageName.equals("com.tencent.mm")){
                    isInstalled = true;
                    break;
                }
            }
        return isInstalled;
    }
}
