/*
 * Controls the add-text and edit-text buttons of the text editing panel. onViewCreated takes the
 * callback from the owning TextEditFragment and registers visibilityListener under key 1 in
 * BooleanListenerRegistry. Through that listener, other code can show or hide the edit button;
 * unbind removes key 1 again. Clicks from the two click listener classes are dispatched by view id
 * to the callback.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.BooleanListener;
import com.belbera.customizechanger.manage.BooleanListenerRegistry;

import androidx.collection.LongSparseArray;

import ui.PresenterFragment;

import ui.fragment.text.TextEditFragment;
import ui.style.BaseStyleFragment;

public class TextEditFragmentView extends PresenterFragment<BaseStyleFragment> {
    public TextEditCallback callback;
    @BindView(R.id.editText)
    public ImageButton editText;

    @Override
    public final void onViewCreated() {
        // The hosting fragment must be a TextEditFragment, or this cast throws ClassCastException.
        callback = ((TextEditFragment) fragment).listener;
        LongSparseArray<BooleanListener> listeners = BooleanListenerRegistry.getInstance().listeners;
        if (listeners != null) {
            listeners.put(1L, visibilityListener);
        }
    }
    @Override
    public final int getLayoutId() {
        return 2131558605;
    }
    public BooleanListener visibilityListener = new BooleanListener() {
        @Override
        public final void onChanged(boolean value) {
            if(value){
                editText.setVisibility(View.VISIBLE);
            }else{
                editText.setVisibility(View.GONE);
            }
        }
    };
    @Override
    public final void unbind() {
        BooleanListenerRegistry.getInstance().listeners.remove(1L);
        super.unbind();
    }
    @OnClick
    public void onClick(View view) {
        // Without a callback, neither button does anything, not even revealing the edit button.
        if(callback == null){
            return;
        }
        if (view.getId() == R.id.addText){
            callback.onAddClick();

            // Adding text also reveals the edit button if it is hidden.
            if(editText.getVisibility() == View.GONE){
                editText.setVisibility(View.VISIBLE);
            }
        }else if (view.getId() == R.id.editText){
            callback.onEditClick();
        }
    }

    public interface TextEditCallback {
        void onEditClick();

        void onAddClick();
    }
}
