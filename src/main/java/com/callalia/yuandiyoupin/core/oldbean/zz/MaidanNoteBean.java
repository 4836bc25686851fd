package com.callalia.yuandiyoupin.core.oldbean.zz;

/**
 * Orderin/maidan_note: the note shown before paying a shop directly.
 */
public class MaidanNoteBean {
    private String note;

    public String getNote() {
        return note;
    }
}
