/*
 * Permission checker that forwards each check to the fragment as a permission request and always
 * answers true without waiting for the user's decision.
 */
package app.alnetix;

import app.ads2.PermissionChecker;

public final class AlneTixListener implements PermissionChecker {

	public final AlneTixFragment fragment;

	public AlneTixListener(AlneTixFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean isGranted(String desc, int requestCode, String... permissions) {
		fragment.requestPermissions(desc, requestCode, permissions);
		return true;
	}
}
