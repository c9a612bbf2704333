/*
 * Tab subclass whose selected state is a local flag, set through setSelected and reported by
 * isSelected, instead of TabLayout's own state.
 */
package com.selrario.classroom.widget;

import com.google.android.material.tabs.TabLayout;

import org.w3c.dom.Text;

public class CustomTab extends TabLayout.Tab {
    private boolean isSelected= false;

    public CustomTab(Text text) {}

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
