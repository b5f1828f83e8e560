/*
 * TextWatcher that runs EmojiCompat over text as it is typed into an EditText. When that cannot
 * happen right away, it registers an EditTextRefreshCallback through EmojiCompat.g. The callback
 * later calls processEditText, which re-runs processing over the whole text. legacyMode is final
 * and set to false, so the EmojiCompat.j null check always applies.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
  public final EditText editText;
  public boolean enabled;
  public EditTextRefreshCallback initCallback;
  public final boolean legacyMode;

  public static final class EditTextRefreshCallback extends EmojiCompat.InitCallback {
    /**
     * The EditText is held weakly so the registered callback does not keep it reachable.
     */
    public final WeakReference editTextRef;

    public EditTextRefreshCallback(EditText editText) {
      this.editTextRef = new WeakReference(editText);
    }

    @Override
    public final void a() {
      EmojiTextWatcher.processEditText((EditText) this.editTextRef.get(), 1);
    }
  }

  public EmojiTextWatcher(EditText editText) {
    this.editText = editText;
    this.legacyMode = false;
    this.enabled = true;
  }

  // Re-processes the whole text and restores the previous selection.
  public static void processEditText(EditText editText, int i) {
    // Processing happens only for mode 1 and only on an attached EditText.
    if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
      return;
    }
    Editable editableText = editText.getEditableText();
    int selectionStart = Selection.getSelectionStart(editableText);
    int selectionEnd = Selection.getSelectionEnd(editableText);
    EmojiCompat emojiCompat = EmojiCompat.a();
    int length = editableText == null ? 0 : editableText.length();
    emojiCompat.f(0, length, editableText);
    // The selection is restored from the values read before processing. If only one end is valid,
    // it is used as a cursor.
    if (selectionStart >= 0 && selectionEnd >= 0) {
      Selection.setSelection(editableText, selectionStart, selectionEnd);
    } else if (selectionStart >= 0) {
      Selection.setSelection(editableText, selectionStart);
    } else if (selectionEnd >= 0) {
      Selection.setSelection(editableText, selectionEnd);
    }
  }

  @Override // android.text.TextWatcher
  public final void afterTextChanged(Editable editable) {
  }

  @Override // android.text.TextWatcher
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override // android.text.TextWatcher
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    boolean z = false;
    if (this.editText.isInEditMode()) {
      return;
    }
    // The watcher bails out when it is disabled or when EmojiCompat.j is null.
    if (!this.enabled || (!this.legacyMode && EmojiCompat.j == null)) {
      z = true;
    }
    // Changes that replace more characters than they insert are skipped. Example: deleting 3 and
    // inserting 1 gives before 3 > count 1.
    if (z || i2 > i3 || !(charSequence instanceof Spannable)) {
      return;
    }
    int loadState = EmojiCompat.a().b();
    if (loadState != 0) {
      if (loadState == 1) {
        // Example: inserting 2 characters at index 5 processes the range 5 to 7.
        EmojiCompat.a().f(i, i3 + i, (Spannable) charSequence);
        return;
      } else if (loadState != 3) {
        return;
      }
    }
    EmojiCompat emojiCompat = EmojiCompat.a();
    // One callback is created lazily and reused for each registration.
    if (this.initCallback == null) {
      this.initCallback = new EditTextRefreshCallback(this.editText);
    }
    emojiCompat.g(this.initCallback);
  }
}
