package com.selrario.classroom.base

/**
 * 有刷新头和分页需要的adapter的继承
 */
abstract class BaseListPageActivity<T>:BaseListActivity<T>() {
}
