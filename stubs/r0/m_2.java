// Stand-in for an emoji2 internal (the EditText text watcher) used by TypedHolder: only the members it calls.
package r0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class m_2 implements TextWatcher {
    public m_2(EditText editText, boolean enabled) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
