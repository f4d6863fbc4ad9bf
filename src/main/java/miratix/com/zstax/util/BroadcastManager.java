package miratix.com.zstax.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 *  广播发送和接收类
 */
public class BroadcastManager {

	private Context mContext;
	private static BroadcastManager instance;
	private Map<String, BroadcastReceiver> receiverMap;

	private BroadcastManager(Context context) {
		// The application context is kept so the singleton does not hold on to an Activity.
		mContext = context.getApplicationContext();
		receiverMap = new HashMap<>();
	}

	/**
	 * 获取broadcast在application的实例对象
	 * @param context
	 * @return
	 */
	public static BroadcastManager getInstance(Context context) {
		if (instance == null) {
			synchronized (BroadcastManager.class) {
				// Only the first caller's context is used; contexts passed later are ignored.
				if (instance == null)
					instance = new BroadcastManager(context);
			}
		}
		return instance;
	}

	/**
	 * 注册广播接收者
	 * @param action
	 * @param receiver
	 */
	public void addAction(String action, BroadcastReceiver receiver) {
		try {
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(action);
			mContext.registerReceiver(receiver, intentFilter);
			// Only one receiver is tracked per action. Registering the same action again
			// overwrites the entry, so destroy unregisters only the latest one. If registration
			// throws, the map is not updated.
			receiverMap.put(action, receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 判断广播接收者是否存在
	 * @param action
	 * @return
	 */
	public boolean isExistAction(String action){
		if (receiverMap.containsKey(action)){
			return true;
		}else {
			return false;
		}
	}

	/**
	 * 发送广播
	 * @param action
	 */
	public void sendBroadcast(String action) {
		// The literal "" selects the String overload, so the extra key is "String", not "result".
		sendBroadcast(action, "");
	}

	/**
	 * 发送广播
	 * @param action
	 */
	public void sendBroadcast(String action, Object obj) {
		try {
			Intent intent = new Intent();
			intent.setAction(action);
			// The object is sent as JSON under "result". The other overloads use the keys
			// "String", "Integer" and "Long", so receivers must read the key that matches.
			intent.putExtra("result", JsonUtils.beanToJson(obj));
			mContext.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送广播
	 * @param action
	 */
	public void sendBroadcast(String action, Intent intent) {
		try {
			// This overwrites the action on the caller's own intent.
			intent.setAction(action);
			mContext.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * 发送广播
	 * @param action
	 * @param value
	 */
	public void sendBroadcast(String action, String value) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("String", value);
		mContext.sendBroadcast(intent);
	}

	/**
	 * 发送广播
	 * @param intent
	 */
	public void sendBroadcast(Intent intent) {
		mContext.sendBroadcast(intent);
	}


	/**
	 * 发送广播
	 * @param action
	 * @param value
	 */
	public void sendBroadcast(String action, Integer value) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("Integer", value);
		mContext.sendBroadcast(intent);
	}

	/**
	 * 发送广播
	 * @param action
	 * @param value
	 */
	public void sendBroadcast(String action, Long value) {
		Intent intent = new Intent();
		intent.setAction(action);
		intent.putExtra("Long", value);
		mContext.sendBroadcast(intent);
	}

	/**
	 * Unregisters this receiver of the action; the action's entry goes only when it is this
	 * receiver, so another receiver of the same action stays.
	 */
	public void destroy(String action, BroadcastReceiver receiver) {
		receiverMap.remove(action, receiver);
		mContext.unregisterReceiver(receiver);
	}

	/**
	 * 解除广播接受者
	 * @param action
	 */
	public void destroy(String action) {
		if (receiverMap != null) {
			// An action that was never added is ignored.
			BroadcastReceiver receiver = receiverMap.remove(action);
			if (receiver != null) {
				mContext.unregisterReceiver(receiver);
			}
		}
	}
}
