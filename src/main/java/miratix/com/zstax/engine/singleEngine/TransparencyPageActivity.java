/*
 * Flutter Boost activity for transparent Flutter pages; when it is destroyed, it removes its
 * single-engine launch record, identified by the unique_id extra.
 */
package miratix.com.zstax.engine.singleEngine;

import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.miratix.annotation.EngineType;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import miratix.com.zstax.engine.base.LaunchEngineTypeInstance;

/**
 * 专门用来打开透明的Flutter界面。
 */

public class TransparencyPageActivity extends FlutterBoostActivity {

    String unique_id;

    @Override
    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        // Fails fast with an AssertionError if the launch configuration did not request a
        // transparent background.
        if (super.getBackgroundMode() != FlutterActivityLaunchConfigs.BackgroundMode.transparent) {
            throw new AssertionError("You *MUST* set FlutterActivity#backgroundMode correctly.");
        }
        return super.getBackgroundMode();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        unique_id = intent.getStringExtra("unique_id");
    }

    @Override
    protected void onDestroy() {
        // The launch record is removed before super.onDestroy runs; unique_id is null if the
        // launching intent carried no such extra.
        LaunchEngineTypeInstance.Companion.get().removeLanuchEngine(EngineType.SingleEngine, unique_id);
        super.onDestroy();
    }
}
