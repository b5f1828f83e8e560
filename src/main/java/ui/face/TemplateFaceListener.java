/*
 * Callbacks that TemplateFaceAdapter's click handlers use to report selection and deletion by
 * position.
 */
package ui.face;

public interface TemplateFaceListener {
	
	void onItemSelected(int position);
	
	void onItemDelete(int position);
}
