/*
 * Declares activity lifecycle callbacks as a binder interface, so every method may throw
 * RemoteException. It covers creation, start, resume, pause, stop and destroy, plus saved state,
 * results, permissions and low memory.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface ActivityCallbacks extends IInterface {
	void onDestroyView() throws RemoteException;

	void activityCrash(Bundle bundle) throws RemoteException;

	void saveInstanceState(Bundle bundle) throws RemoteException;

	void activityResume(int requestCode, int resultCode, Intent data) throws RemoteException;

	void onPause() throws RemoteException;

	/**
	 * Unlike every other callback here, this one returns a value to the caller.
	 */
	boolean activityRequest() throws RemoteException;

	/**
	 * Takes its argument as an ObjectWrapper rather than as a plain object.
	 */
	void attach(ObjectWrapper wrapper) throws RemoteException;

	void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

	void onDestroy() throws RemoteException;

	void onRestart() throws RemoteException;

	void onResume() throws RemoteException;

	void onStart() throws RemoteException;

	void onStop() throws RemoteException;

	void activityCreate() throws RemoteException;

	void onLowMemory() throws RemoteException;
}
