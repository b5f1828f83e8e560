/*
 * Keeps emoji handling on a TextView in step with an enabled flag. When enabled, it appends an
 * EmojiInputFilter and wraps the transformation method. When disabled, it strips those filters and
 * unwraps the transformation. The constructor always installs EmojiHelperDelegate, which forwards
 * to EmojiEnabledHelper only while EmojiCompat.j is non-null.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextViewHelper {

  public static class EmojiHelperBase {
    public InputFilter[] applyFilters(InputFilter[] filters) {
      throw null;
    }

    public void onLoadStateChanged(boolean z) {
      throw null;
    }

    public void setEnabled(boolean z) {
      throw null;
    }
  }

  public final EmojiHelperBase helper;

  public static final class EmojiEnabledHelper extends EmojiHelperBase {
    public boolean enabled;
    public final EmojiInputFilter emojiFilter;
    public final TextView textView;

    public EmojiEnabledHelper(TextView textView) {
      this.textView = textView;
      this.enabled = true;
      this.emojiFilter = new EmojiInputFilter(textView);
    }

    /**
     * When enabled, the method returns the same array if this helper's own filter is already in
     * it, checked by identity. Otherwise it returns a copy one longer with the filter at the end.
     */
    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
      boolean z = this.enabled;
      int i = 0;
      if (!z) {
        // Strip every emoji filter when disabled.
        SparseArray sparseArray = new SparseArray(1);
        // Example: filters [A, E, B] with E an EmojiInputFilter record index 1, so the result has
        // length 2 and holds [A, B].
        for (int i2 = 0; i2 < filters.length; i2++) {
          InputFilter inputFilter = filters[i2];
          if (inputFilter instanceof EmojiInputFilter) {
            sparseArray.put(i2, inputFilter);
          }
        }
        if (sparseArray.size() != 0) {
          InputFilter[] inputFilterArr = new InputFilter[filters.length - sparseArray.size()];
          int length = filters.length;
          int i3 = 0;
          while (i < length) {
            if (sparseArray.indexOfKey(i) < 0) {
              inputFilterArr[i3] = filters[i];
              i3++;
            }
            i++;
          }
          return inputFilterArr;
        }
        // With no emoji filter present, the caller's array is returned unchanged rather than
        // copied.
        return filters;
      }
      int length2 = filters.length;
      for (int i4 = 0; i4 < length2; i4++) {
        if (filters[i4] == this.emojiFilter) {
          return filters;
        }
      }
      InputFilter[] inputFilterArr2 = new InputFilter[filters.length + 1];
      System.arraycopy(filters, 0, inputFilterArr2, 0, length2);
      inputFilterArr2[length2] = this.emojiFilter;
      return inputFilterArr2;
    }

    @Override
    public final void setEnabled(boolean z) {
      this.enabled = z;
      updateTransformationMethod();
      // The filters are rebuilt from the TextView's current array, so filters added by others are
      // kept.
      InputFilter[] filters = this.textView.getFilters();
      this.textView.setFilters(applyFilters(filters));
    }

    public final void updateTransformationMethod() {
      TransformationMethod transformationMethod = this.textView.getTransformationMethod();
      if (this.enabled) {
        // Password transformations are left unwrapped. An existing emoji wrapper is kept, so
        // wrapping never nests.
        if (!(transformationMethod instanceof EmojiTransformationMethod)
            && !(transformationMethod instanceof PasswordTransformationMethod)) {
          transformationMethod = new EmojiTransformationMethod(transformationMethod);
        }
      } else if (transformationMethod instanceof EmojiTransformationMethod) {
        // Disabling restores the transformation method that the wrapper held.
        transformationMethod = ((EmojiTransformationMethod) transformationMethod).original;
      }
      this.textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final void onLoadStateChanged(boolean z) {
      // A false load state leaves the TextView as it is.
      if (z) {
        updateTransformationMethod();
      }
    }
  }

  // Forwards to the enabled helper only once the emoji instance is configured.
  public static final class EmojiHelperDelegate extends EmojiHelperBase {
    public final EmojiEnabledHelper delegate;

    public EmojiHelperDelegate(TextView textView) {
      this.delegate = new EmojiEnabledHelper(textView);
    }

    @Override
    public final InputFilter[] applyFilters(InputFilter[] filters) {
      // When EmojiCompat.j is null, the input array is returned untouched.
      return ((EmojiCompat.j != null ? 1 : 0) ^ 1) != 0
          ? filters
          : this.delegate.applyFilters(filters);
    }

    @Override
    public final void onLoadStateChanged(boolean z) {
      if (((EmojiCompat.j != null ? 1 : 0) ^ 1) != 0) {
        return;
      }
      this.delegate.onLoadStateChanged(z);
    }

    @Override
    public final void setEnabled(boolean z) {
      EmojiCompat emojiCompat = EmojiCompat.j;
      if (emojiCompat != null) {
        this.delegate.setEnabled(z);
      } else {
        // When EmojiCompat.j is null, only the flag is stored and the TextView's filters and
        // transformation stay unchanged.
        this.delegate.enabled = z;
      }
    }
  }

  public EmojiTextViewHelper(TextView textView) {
    if (textView != null) {
      this.helper = new EmojiHelperDelegate(textView);
    } else {
      // A null TextView fails fast in the constructor.
      throw new NullPointerException("textView cannot be null");
    }
  }
}
