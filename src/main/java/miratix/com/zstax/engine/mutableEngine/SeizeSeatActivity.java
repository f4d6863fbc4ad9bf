/*
 * On creation starts two root-route Flutter pages with an empty unique_id and no custom data, one
 * on a new engine and one on the cached engine.
 */
package miratix.com.zstax.engine.mutableEngine;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * 占位Activity
 */
public class SeizeSeatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterPageActivity.lanuch(this,"/","",null);
        FlutterPageActivity.lanuchCache(this,"/","",null);
    }

}
