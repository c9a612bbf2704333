/*
 * Carries a notification between parts of the app as an integer type code plus an optional untyped
 * payload. The public constants are the type codes. A sender builds a MyEvent with one of them and
 * any data, and a receiver branches on getType() and casts getData() to whatever that code's
 * sender stored. Nothing here checks that a type is one of the constants or that the data matches
 * it.
 */
package com.selrario.classroom.utils;

public class MyEvent {
    /**
     * Codes are plain ints compared by value, so each new constant needs a number no other
     * constant uses; a reused number would make two events indistinguishable to receivers.
     */
    public static final int EVENT_UPDATE_ADDRESS = 1;
    public static final int JUMP_MY_STUDY = 2;
    public static final int JUMP_MINE = 3;
    public static final int JUMP_MAIN = 4;
    // 跳转问答区
    public static final int JUMP_QUESTION = 5;
    public static final int JUMP_WELFARE = 6;
    public static final int USER_LOGIN_SUCCESS = 7;
    public static final int REFRESH_MY_ORDER = 8;
    public static final int REFRESH_PINTUAN_ORDER = 9;
    public static final int DELETE_DOWNLOADING_OR_FINISH_VIDEO = 10;
    public static final int FINISH_LOGIN_ACTIVITY = 11;

    public static final int REFRESH_BIND_INFO = 12;
    public static final int REMOTE_LOGIN_OUT = 13;
    public static final int RELOAD_WEBVIEW = 14;

    //刷新绑定手机号
    public static final int REFRESH_PHONE = 15;
    //刷新黑豆订单数据
    public static final int REFRESH_BLACK_BEAN_ORDER = 16;
    //刷新黑豆任务信息
    public static final int REFRESH_BLACK_BEAN_TASK_INFO = 17;
    //退出webview3
    public static final int FINISH_WEBVIEW3 = 18;
    //跳转到课程详情页面
    public static final int JUMP_COURSES_DETAIL = 19;

    //修改订单地址
    public static final int EVENT_MODIFY_ORDER_ADDRESS = 20;
    //登录后获取直播数据
    public static final int LOGIN_GET_LIVE_INFO = 21;
    //改变我的收藏页面习题分类
    public static final int CHANGE_QUESTION_CLASSIFY = 22;

    //跳到课堂直播的广告页
    public static final int JUMP_AD_ACTIVITY = 23;

    //刷新下载数据
    public static final int REFRESH_DOWNLOAD_FINISH = 24;
    //刷新毕业证明数据
    public static final int REFRESH_MYSTUDY_LIST = 25;
    //退出登录
    public static final int LOGIN_OUT = 26;
    //登录超时关闭页面
    public static final int LOGIN_OFF_FINISH_ACTIVITY = 27;
    //结束进入答题页面的Activity
    public static final int FINISH_RECORD_ACTIVITY = 28;
    public static final int REFRESH_QUESTION_EXPLAIN = 29;
    //跟新主观题解状态
    public static final int REFRESH_QUESTION_EXPLAIN_SHORT_ANSWER = 30;

    // 带练习题可以进入下一页
    public static final int EVERYDAY_EXERCISE_FINISH_GO_NEXT_PAGE = 31;
    /**
     * The sequence skips 32 here and 38 below; no constant in this class holds either value, so
     * both are free for a new code.
     */
    public static final int REFRESH_EXAM_CARD_LIST = 33;
    public static final int REFRESH_PRECTICE_RECORD_DELETE = 34;
    public static final int EVENT_UPDATE_ADDRESS_LIST = 35;
    public static final int EVENT_CLOSE_ADDRESS_LIST = 36;
    // 刷新cet数据头部的index
    public static final int EVENT_REFRESH_CET_CURRENT_INDEX = 37;
    public static final int EVENT_REFRESH_CET_CHILD_VIEW = 39;
    // 增加一页cet数据
    public static final int EVENT_CET_GO_NEXT_PAGE_AND_ADD_ONE_DATA = 40;
    // cet page切换
    public static final int EVENT_CET_GO_NEXT_PAGE = 41;

    // cet 提交answer card
    public static final int EVENT_CET_COMMIT_ANSWER_CARD = 42;


    public static final int REFRESH_CET_WORD_ANSWER = 43;


    public static final int REFRESH_BOOK_SECTION_ID = 44;

    /**
     * 更改每日目标
     */
    public static final int REFRESH_WORD_COUNT_PLAN = 45;

    public final static int CHANGE_CET_READ_TRAN_MODE = 46;
    public final static int EVENT_CET_LISTEN_READ_GO_NEXT_TOPIC = 47;

    // cet 重点单词 刷新ui
    public final static int REFRESH_CET_WORD_LIST = 48;

    public final static int REFRESH_LISTEN_READ_LIST_ERROR = 49;
    public final static int REFRESH_LISTEN_READ_LIST_COLLECTION = 50;
    public final static int REFRESH_REAL_EXAM_LIST = 51;

    public final static int CLOSE_COMPANION_REPORT = 52;
    public final static int REFRESH_COMPANION_DATA = 53;

    public final static int REFRESH_QUESTION_COLLECTION_LIST = 54;
    public final static int REFRESH_QUESTION_COLLECTION_LIST_EXAM = 55;
    public final static int CHANGE_DANMAKU_STATUS = 56;


    public final static int CHANGE_WRITE_TRAN_STEP1_COLLECTION_STATUS = 57;
    public final static int FINISH_SCAN_PAGE = 58;


    /**
     * The event code, expected to be one of the constants above; it is zero when built with the
     * no-argument constructor and not yet set.
     */
    private int type;
    /**
     * Payload of any kind, null when none was given; receivers must know which class to cast it to
     * for the given type.
     */
    private Object data;

    /**
     * Leaves type at 0, which matches none of the codes, so a receiver matching on the constants
     * would ignore the event until setType is called.
     */
    public MyEvent(){
    }

    /**
     * For events that need no payload; data stays null.
     */
    public MyEvent(int type){
        this(type, null);
    }
    public MyEvent(int type, Object data){
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
