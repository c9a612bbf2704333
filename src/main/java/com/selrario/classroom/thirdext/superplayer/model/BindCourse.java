/*
 * Plain public-field holder for a course entry, its list position and nullable progress.
 */
package com.selrario.classroom.thirdext.superplayer.model;

public class BindCourse {
    public int id;
    public String name;
    public String cover;
    public int position;
    public Long progress;
}
