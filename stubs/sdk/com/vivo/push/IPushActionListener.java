// Stand-in for the vivo push SDK's IPushActionListener (not served; needs the vivo push service):
// told the state a push action ended in (0 is success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
