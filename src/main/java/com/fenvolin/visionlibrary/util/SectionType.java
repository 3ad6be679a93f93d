/*
 * Section kinds keyed by numeric ids that do not follow declaration order, with lookup by id and a
 * localized label.
 */
package com.fenvolin.visionlibrary.util;

import android.content.Context;
import android.util.SparseArray;

import com.fenvolin.visionlibrary.R;

public enum  SectionType {
    TRAY(0), SHEET(1), PEGBOARD(7), BLANK(2);

    int id;

    private static SparseArray<SectionType> array = new SparseArray<>();

    SectionType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    static {
        // Fills the id map at class load: valueOfEnum(7) returns PEGBOARD, and an unknown id such
        // as 3 returns null.
        for (SectionType s: SectionType.values())
        {
            array.put(s.id, s);
        }
    }

    public static SectionType valueOfEnum(int pId) {
        return array.get(pId);
    }

    /**
     * SHEET has no label here and gets null.
     */
    public String getDscSection(Context pContext) {
        if (id == TRAY.id) {
            return pContext.getResources().getString(R.string.tray);
        }
        else if (id == PEGBOARD.id) {
            return pContext.getResources().getString(R.string.section_hook);
        }
        else if (id == BLANK.id) {
            return pContext.getResources().getString(R.string.void_space);
        }
        return null;
    }
}
