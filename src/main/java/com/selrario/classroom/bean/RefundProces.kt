package com.selrario.classroom.bean

/**
 * 退款流程
 */
data class RefundProces(
    val describe: String,
    val handle_at: String,
    val status: Int
)
