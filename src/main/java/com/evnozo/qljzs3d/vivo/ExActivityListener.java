/*
 * Callback that mMainHandler uses to pass a string back to Unity.
 */
package com.evnozo.qljzs3d.vivo;

public interface ExActivityListener {
	void sendToUnity(String json);
}
