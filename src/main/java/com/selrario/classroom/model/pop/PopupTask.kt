package com.selrario.classroom.model.pop

// 弹框任务
data class PopupTask(
    val type: PopupType,              // 类型
    val priority: Int,               // 优先级
    val showCondition: () -> Boolean, // 是否应该显示
    val action: () -> Unit           // 执行显示
)
