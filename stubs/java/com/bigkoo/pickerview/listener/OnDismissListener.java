// Stand-in for the Android-PickerView 2.1 API, written for this project.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /**
     * o is the picker that was dismissed.
     */
    void onDismiss(Object o);
}
