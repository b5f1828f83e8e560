/*
 * Callbacks that LocalFaceAdapter's click handlers use to report a tapped or deleted face.
 */
package ui.face;

import com.base.telrevo.bean.LotTransformFaceBean;

public interface LocalFaceListener {
	
	void onItemClick(LotTransformFaceBean bean);
	
	void onDeleteClick(LotTransformFaceBean bean, int position);
}
