// Stand-in for the Aliyun player SDK's AliPlayer (not served; native-only): the credential
// expiry callback and its answer.
package com.aliyun.player;

import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.VidAuth;

public interface AliPlayer extends IPlayer {
    enum Status {
        Valid, Invalid, Pending
    }

    interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo stsInfo);

        Status onVerifyAuth(VidAuth vidAuth);
    }
}
