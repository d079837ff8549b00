/*
 * Soft keyboard and focus helpers; each call fetches the InputMethodManager from the application
 * context.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    private static InputMethodManager imm() {
        return (InputMethodManager) CommonUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Clears the focus of the view inside v that holds it.
     */
    public static void clearEditFocus(View v) {
        // findFocus searches v and its descendants, and returns null when none of them has focus.
        View focus = v.findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
    }

    public static void hideSoftInput(EditText edit) {
        // Uses the edit's window token, so the edit must be attached to a window.
        imm().hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    public static void showSoftInput(EditText edit) {
        // Focus comes first, because showSoftInput acts on the view that has input focus.
        edit.requestFocus();
        imm().showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleSoftInput() {
        // Shows the keyboard if it is hidden and hides it if it is shown.
        imm().toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
