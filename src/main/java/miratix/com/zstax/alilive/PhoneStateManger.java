package miratix.com.zstax.alilive;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the call state so a push can be muted during a call: idle, ringing, or off hook.
 */
public class PhoneStateManger {

    public interface OnPhoneStateChangeListener {
        void stateIdel();

        void stateRinging();

        void stateOff();
    }

    private final TelephonyManager telephonyManager;
    private OnPhoneStateChangeListener listener;

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (listener == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    listener.stateIdel();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    listener.stateRinging();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    listener.stateOff();
                    break;
                default:
                    break;
            }
        }
    };

    public PhoneStateManger(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        this.listener = listener;
    }

    public void registPhoneStateListener() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void unRegistPhoneStateListener() {
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }
}
