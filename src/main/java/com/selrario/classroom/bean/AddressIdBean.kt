/*
 * Wraps a single address id, which may be null.
 */
package com.selrario.classroom.bean

data class AddressIdBean(var user_address_id: String?)
