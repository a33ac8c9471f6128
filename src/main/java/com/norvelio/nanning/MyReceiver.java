/*
 * Handles JPush broadcasts by checking the intent action, and most branches only log what arrived.
 * When a notification is opened, the JSON extra is parsed for "userid" and the work-order field.
 * If that user id matches the user stored through SharedPreferencesUtil, the static isClick flag
 * is set and MainActivity is started with "userId" and "orderid" extras. printBundle builds a text
 * dump of a bundle's extras, reading each known key with its matching type.
 */
package com.norvelio.nanning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.norvelio.nanning.util.SharedPreferencesUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";
	/**
	 * Set to true only in the notification-opened branch, and only when the user id matches.
	 * Nothing in this class resets it, so once set it stays true for the life of the process.
	 */
	public static boolean isClick=false;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID));

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
			try {
				// A missing or malformed extra string, or a missing "userid" key, throws
				// JSONException, which the catch below logs. In that case no activity is started.
				JSONObject extralJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
				String userId = extralJson.getString("userid");
				String no = (String) extralJson.get("工单编号");
				Log.i("MyReciver", "userId=>"+userId+", no=>"+no);
				// Appending "" turns the stored UserID into its string form so it can be compared
				// with the JSON string. A notification meant for another user is ignored without
				// any message.
				if(userId.equals(SharedPreferencesUtil.getInstance(context).getUser().UserID+"")){
					//打开自定义的Activity
					isClick=true;
					Intent i = new Intent(context, MainActivity.class);
					Bundle b = new Bundle();
					b.putString("userId", userId);
					b.putString("orderid", no);
					i.putExtras(b);
					// NEW_TASK is needed because the receiver's context is not an Activity.
					// CLEAR_TOP reuses an existing MainActivity and drops any activities above it.
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				}
			} catch (JSONException e) {
				Log.e(TAG, "Get message extra JSON error!");
			}
			
		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if(JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			// Falls back to false when the extra is absent.
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				// The notification id and connection state are stored as int and boolean, so they
				// are read with their own getters instead of getString.
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if(key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra is logged and skipped. A non-empty extra is parsed and its fields
				// are logged, but it is never appended to the returned text.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					String userId = json.getString("userid");
					String no = (String) json.get("工单编号");
					Log.i("MyReciver", "userId=>"+userId+", no=>"+no);
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

}
