/*
 * Public-field holder for one note: its content (empty unless set), teacher name and avatar,
 * counters, id, and a like flag kept as text.
 */
package com.selrario.classroom.thirdext.superplayer.model;

public class NoteDetailBean {
    public String content = "";
    public TeacherBean teacher;

    public String name;

    public int like_count;

    public int view_count;

    public int id;

    public String is_like;

    /**
     * Non-static inner class, so an instance needs an enclosing NoteDetailBean.
     */
    public class TeacherBean {
        public String nickname;
        public String avatar;
    }

}
