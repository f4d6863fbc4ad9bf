/*
 * Lists local file paths, showing each file's name and opening EnclosureActivity with the raw path
 * in the "localFile" extra when the name is tapped. It uses BaseQuickAdapter, so each row is bound
 * in convert.
 */
package miratix.com.zstax.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import miratix.com.zstax.R;
import miratix.com.zstax.view.activity.EnclosureActivity;

public class EnclosureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public EnclosureAdapter(Context context) {
        super(R.layout.item_enclosure);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // Any exception thrown while binding is printed, and the row is left as far as it got.
        try{
            TextView content = helper.getView(R.id.content);
            File file = new File(item);
            // The file name is shown only when the file exists; otherwise the text is
            // cleared.
            if (file.exists()) {
                content.setText(file.getName());
            } else {
                content.setText("");
            }
            // The listener is set whether or not the file exists, so a missing file still opens
            // the activity with its path.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnclosureActivity.class);
                    intent.putExtra("localFile", item);
                    mContext.startActivity(intent);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
