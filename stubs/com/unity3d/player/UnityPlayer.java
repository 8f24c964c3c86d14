// Stand-in for Unity: logs the message that the engine would deliver to the game object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.d("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
	}
}
