/*
 * A mutable, Parcelable holder for one question in a CET question group, mixing server fields with
 * local display state. It travels between screens through a Parcel: writeToParcel writes every
 * field in one fixed order, the Parcel constructor reads them back in that order, and CREATOR is
 * the entry point the framework calls. String fields start as "" and lists as empty ArrayLists, so
 * a new object has no nulls, but a null written to the Parcel comes back as null.
 */
package com.selrario.classroom.model.cet.listenread.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrario.classroom.model.question.bean.Option;

import java.util.ArrayList;
import java.util.List;

/**
 * 四六级题组中的一道题。
 * result：0 错误，1 正确，2 未答；question_page_index / question_index 为所在组号与组内下标（本地计算）；
 * companion_write_tran_* 与 img_url 为作文翻译作答内容；scrollToButtom 为解析是否展开（本地状态）。
 */
public class Question implements Parcelable {
    public int id;
    public int section_id;
    public int number;
    public int question_sort;
    public int type;
    /**
     * score is the only float field and travels with writeFloat, so a value such as 7.5 keeps its
     * fraction.
     */
    public float score;
    /**
     * Defaults to unanswered rather than 0, which would mean wrong.
     */
    public int result = 2;
    public int is_collect;
    public int is_learned;
    public int wrong;
    public String title = "";
    public String title_translation = "";
    public String source = "";
    public String explain = "";
    public String vocabulary = "";
    public String objective_answer = "";
    public List<Option> options = new ArrayList<>();
    public List<OptionsTranslation> options_translation = new ArrayList<>();
    public List<String> right_answer = new ArrayList<>();
    public List<String> user_answer = new ArrayList<>();
    public int question_page_index;
    public int question_index;
    public int companion_write_tran_type;
    public String companion_write_tran_content = "";
    public String img_url = "";
    public boolean scrollToButtom;

    public Question() {
    }

    /**
     * Returns the raw int flag, not a boolean.
     */
    public int is_collect() {
        return is_collect;
    }

    public void set_collect(int isCollect) {
        this.is_collect = isCollect;
    }

    public void setScrollToButtom(boolean scrollToButtom) {
        this.scrollToButtom = scrollToButtom;
    }

    // Parcel 读写顺序必须与 writeToParcel 一致
    protected Question(Parcel in) {
        id = in.readInt();
        section_id = in.readInt();
        number = in.readInt();
        question_sort = in.readInt();
        type = in.readInt();
        score = in.readFloat();
        result = in.readInt();
        is_collect = in.readInt();
        is_learned = in.readInt();
        wrong = in.readInt();
        title = in.readString();
        title_translation = in.readString();
        source = in.readString();
        explain = in.readString();
        vocabulary = in.readString();
        objective_answer = in.readString();
        // Lists are rebuilt through each element type's CREATOR; a list written as null comes back
        // null rather than empty.
        options = in.createTypedArrayList(Option.CREATOR);
        options_translation = in.createTypedArrayList(OptionsTranslation.CREATOR);
        // createStringArrayList pairs with writeStringList below.
        right_answer = in.createStringArrayList();
        user_answer = in.createStringArrayList();
        question_page_index = in.readInt();
        question_index = in.readInt();
        companion_write_tran_type = in.readInt();
        companion_write_tran_content = in.readString();
        img_url = in.readString();
        // The boolean was written as 1 or 0; any non-zero int reads back as true.
        scrollToButtom = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(section_id);
        dest.writeInt(number);
        dest.writeInt(question_sort);
        dest.writeInt(type);
        dest.writeFloat(score);
        dest.writeInt(result);
        dest.writeInt(is_collect);
        dest.writeInt(is_learned);
        dest.writeInt(wrong);
        dest.writeString(title);
        dest.writeString(title_translation);
        dest.writeString(source);
        dest.writeString(explain);
        dest.writeString(vocabulary);
        dest.writeString(objective_answer);
        dest.writeTypedList(options);
        dest.writeTypedList(options_translation);
        dest.writeStringList(right_answer);
        dest.writeStringList(user_answer);
        dest.writeInt(question_page_index);
        dest.writeInt(question_index);
        dest.writeInt(companion_write_tran_type);
        dest.writeString(companion_write_tran_content);
        dest.writeString(img_url);
        dest.writeInt(scrollToButtom ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new Question[size];
        }
    };
}
