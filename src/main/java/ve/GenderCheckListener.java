package ve;

import android.widget.RadioGroup;

import com.belbera.customizechanger.ui.dialog.GenderSelectDialog;

/** A gender checked on the sheet: male 1, female 2; confirm is possible once it differs from the one saved. */
public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    private final GenderSelectDialog dialog;

    public GenderCheckListener(GenderSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        dialog.mSelectedGender = checkedId == dialog.mMaleView.getId() ? 1 : checkedId == dialog.mFemaleView.getId() ? 2 : -1;
        dialog.mConfirmView.setEnabled(dialog.mOriginalGender != dialog.mSelectedGender);
    }
}
