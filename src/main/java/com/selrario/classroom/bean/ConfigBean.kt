package com.selrario.classroom.bean

/**
 * 全局配置-实体模型-业务类
 */
data class ConfigBean(
    val ICP: String = "",
    val android_apk_download_url: String = "",
    val android_version: String = "",
    val business_license: String = "",
    val company: String = "",//公司名称
    val company_address: String = "",//公司地址
    val company_tel: String = "",//公司电话
    val copyright: String = "",
    val coupon_url: String = "",
    /**
     * 团购
     */
    val group_buy_url: String = "",
    val question_share_title: String = "",
    val question_share_url: String = "",
    val question_domain: String = "",
    val is_must_update_android: String = "",
    val kf_wx_qrcode: String = "",
    val we_com_service_id: String = "",
    val privacy_agreement: String = "",//隐私政策
    val max_cache_course_number: Int = 5,
    val public_domain: String = "",
    val publications_license: String = "",
    val radio_license: String = "",
    val service_agreement: String = "",
    val close_account_agreement: String = "",
    val service_email: String = "",
    val service_working_time: String = "",//服务时间
    val wx_qrcode: String = "",
    val video_bind_course_close_time: Int = 3,
    val video_bind_course_show_time: Int = 10,
    val h5_domain: String = "",//静态域名，比如课程介绍，微课介绍之类的
    val home_domain: String = "",//图片域名
    val live_notice: String = "",
    val android_update_content: String = "",
    val is_memorial_day: String = "",//(1:显示纪念日,0:不显示纪念日)
    val video_test_time: Long = 0,
    val max_address_number: Int = 10,//我的地址-最多可以创建多少个地址
    val min_report_study_time: Int = 30,//上报最小时长(s)
    val bean_rule_h5_domain: String = "",//规则说明页
    val question_max_hide_time: Long = 300,//题目的time_over字段，当按照不报名隐藏时间描述为非空时，则将该字段数值加上题目结束时间后得到隐藏时间，如果隐藏时间<=当前时间，则题目不显示
    val app_h5_url: String = "",//站点域名
    val huawei_audit_version: Int = 100,//启动页界面选择，HUAWEI系统版本号100，选择界面1，200，选择界面2
    val oppo_audit_version: Int = 100,//启动页界面选择，OPPO系统版本号100，选择界面1，200，选择界面2
    val meizu_audit_version: Int = 229,//启动页界面选择，魅族系统版本号
    val android_version_code: Int = 229,//安卓版本号
    val captcha_time_limit: Int = 120,//客户端验证码有效时长（秒为单位，默认120秒）
    val sensitive_words_file: String = "",//全网公用敏感词库
    val study_video_report_period: Int = 60,//观看视频的时长（非拖动），每累计60s进行上传。
    val app_check_graph_switch: Int = 0,//验证码开关 0或其他为不开启，1为开启
    val video_speeds: String = "",//倍数切换
    val jiguang_ad_off: Int = 0,//极光砸屏
    val live_pop_time: Int = 300,//直播弹出间隔时间
    val min_android_version: Int = 229,//app更新相关安卓
    val captcha_app_id: String = "",//app 滑动验证
    val android_aliyun_one_click_login_key: String = "",//阿里云一键登录
    val app_one_click_login_open: Int = 0,//APP阿里云一键登录 0不打开，1打开
    val live_message_max_length: Int = 100,//直播留言框长度
    val scan_tips_text: String = "该二维码不是由示例学苑提供，无法确保内容 的安全性，请扫描正确的二维码",//扫一扫文本
    val app_tencent_licence_url: String = "",//app腾讯文档部分
    val app_tencent_licence_key: String = "",//app腾讯文档部分
    val pad_tencent_licence_url: String = "",//pad腾讯文档部分
    val pad_tencent_licence_key: String = "",//pad腾讯文档部分
)
